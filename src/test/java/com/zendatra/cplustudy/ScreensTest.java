/*
 * Opens the secondary screens with Robolectric and checks what each shows and starts. This covers
 * the exam and interview menus, the static text screens and their back view, the essay list order,
 * and the user centre's share chooser and rows. It also covers MoreActivity's fallback text, the
 * image list built from an integer-list extra, and the work screen's per-field overrides. Each
 * activity is built through setup by the two open overloads, and text, clickRow and allText read
 * the resulting views.
 */
package com.zendatra.cplustudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendatra.cplustudy.activity.AboutActivity;
import com.zendatra.cplustudy.activity.BasicActivity;
import com.zendatra.cplustudy.activity.DataActivity;
import com.zendatra.cplustudy.activity.EssayActivity;
import com.zendatra.cplustudy.activity.ExamActivity;
import com.zendatra.cplustudy.activity.FaceActivity;
import com.zendatra.cplustudy.activity.GetActivity;
import com.zendatra.cplustudy.activity.MoreActivity;
import com.zendatra.cplustudy.activity.ResumeActivity;
import com.zendatra.cplustudy.activity.StudyMethodActivity;
import com.zendatra.cplustudy.activity.TechActivity;
import com.zendatra.cplustudy.activity.UserCenterActivity;
import com.zendatra.cplustudy.activity.WorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 8 to 15: the menus and the plain screens. */
public class ScreensTest extends AppTest {

    /**
     * setup() brings the activity to resumed, so layouts are inflated and listeners attached
     * before any lookup or click.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // This is an explicit intent with no extras, which is the case where screens fall back to
        // their defaults.
        return open(screen, new Intent(app, screen));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void clickRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.listView);
        // The row view argument is null and the position doubles as the id, matching adapters that
        // return the position as the id. A listener that uses only position or id still works this
        // way.
        list.performItemClick(null, position, position);
    }

    @Test
    public void examMenuOpensTestAndMore() {
        ExamActivity exam = open(ExamActivity.class);
        assertEquals(app.getString(R.string.exame_auth), text(exam, R.id.leafTitleTv));
        clickRow(exam, 0);
        assertPage(exam, "阶段测试一", ASSET + "bishi1.html");
        clickRow(exam, 1);
        assertStarted(exam, MoreActivity.class);
    }

    @Test
    public void interviewMenusOpenTheirPages() {
        FaceActivity face = open(FaceActivity.class);
        assertEquals(app.getString(R.string.face), text(face, R.id.leafTitleTv));
        face.findViewById(R.id.personnel).performClick();
        assertPage(face, app.getString(R.string.personel), ASSET + "face.html");
        face.findViewById(R.id.technology).performClick();
        assertStarted(face, TechActivity.class);

        TechActivity tech = open(TechActivity.class);
        assertEquals(app.getString(R.string.technology_face), text(tech, R.id.leafTitleTv));
        clickRow(tech, 0);
        assertPage(tech, "分阶段面试题", ASSET + "face1.html");
        clickRow(tech, 1);
        assertPage(tech, "Java基础试题", ASSET + "face3.html");
        clickRow(tech, 2);
        assertStarted(tech, MoreActivity.class);
    }

    @Test
    public void staticPagesShowTitleAndTextAndClose() {
        Object[][] pages = {
                {StudyMethodActivity.class, "学习方法"}, {ResumeActivity.class, app.getString(R.string.resume)},
                {GetActivity.class, "获取资料"}, {DataActivity.class, app.getString(R.string.data)}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) page[0]);
            // The text is concatenated in layout order, so the expected prefix is the back view's
            // text followed directly by the title.
            String shown = allText(screen.findViewById(android.R.id.content));
            assertTrue(shown, shown.startsWith("返回" + page[1]));
            // More than ten characters past the header shows that the body text loaded, not just
            // the title bar.
            assertTrue(shown, shown.length() > ("返回" + page[1]).length() + 10);
            screen.findViewById(R.id.navigationTv).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Depth-first walk. A TextView returns its own text and stops there, which also covers
     * subclasses such as buttons. A ViewGroup appends its children's text in child order, and any
     * other view yields "".
     */
    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(allText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void essaysListInReverseOrder() {
        EssayActivity essays = open(EssayActivity.class);
        ListView list = essays.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        String[] expected = {app.getString(R.string.essay3), app.getString(R.string.essay2), app.getString(R.string.essay1)};
        for (int i = 0; i < expected.length; i++) {
            // Each row is built fresh from the adapter with a null convertView, so the check does
            // not depend on which rows the ListView has laid out.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.tv);
            assertEquals(expected[i], row.getText().toString());
        }
    }

    @Test
    public void userCentreRowsOpenTheirScreens() {
        UserCenterActivity centre = open(UserCenterActivity.class);
        centre.findViewById(R.id.share).performClick();
        // Share goes through Intent.createChooser, so the started intent is the chooser and the
        // ACTION_SEND intent travels in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app.getString(R.string.share_url), send.getStringExtra(Intent.EXTRA_TEXT));
        centre.findViewById(R.id.about).performClick();
        assertStarted(centre, AboutActivity.class);
        centre.findViewById(R.id.help).performClick();
        assertPage(centre, "常见问题帮助", ASSET + "help.html");
        centre.findViewById(R.id.get).performClick();
        assertStarted(centre, GetActivity.class);
        centre.findViewById(R.id.back).performClick();
        // The back control here is R.id.back, not the navigationTv view that the static pages use.
        assertTrue(centre.isFinishing());

        AboutActivity about = open(AboutActivity.class);
        assertEquals("1.0", text(about, R.id.versionName));
    }

    @Test
    public void moreShowsDataWhenGiven() {
        MoreActivity given = open(MoreActivity.class, new Intent(app, MoreActivity.class).putExtra("data", "资料内容"));
        assertEquals("资料内容", text(given, R.id.tv));
        MoreActivity plain = open(MoreActivity.class);
        assertEquals(app.getString(R.string.more), text(plain, R.id.tv));
    }

    @Test
    public void imageListShowsOneDrawablePerRow() {
        Intent intent = new Intent(app, BasicActivity.class).putExtra("title", "图解")
                .putIntegerArrayListExtra("integers", new ArrayList<>(Arrays.asList(android.R.drawable.btn_star, android.R.drawable.ic_delete)));
        BasicActivity basic = open(BasicActivity.class, intent);
        assertEquals("图解", text(basic, R.id.leafTitleTv));
        ListView list = basic.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        ImageView row = list.getAdapter().getView(1, null, list).findViewById(R.id.iv);
        // Robolectric records the resource id each drawable was created from, so the row at
        // position 1 must carry ic_delete as its background.
        assertEquals(android.R.drawable.ic_delete, shadowOf(row.getBackground()).getCreatedFromResId());

        BasicActivity empty = open(BasicActivity.class);
        // Without the integers extra the list is empty instead of failing.
        assertEquals(0, ((ListView) empty.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void workTextsReplaceOnlyTheGivenOnes() {
        // Only work2 is passed, so the other fields keep the layout's default text and work4 is
        // still present.
        WorkActivity work = open(WorkActivity.class, new Intent(app, WorkActivity.class).putExtra("work2", "完成指针练习"));
        assertEquals(app.getString(R.string.work), text(work, R.id.leafTitleTv));
        assertEquals("完成指针练习", text(work, R.id.work2));
        assertEquals("作业一", text(work, R.id.work1));
        assertNotNull(work.findViewById(R.id.work4));
    }
}
