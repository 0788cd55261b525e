/*
 * Drives MainActivity through Robolectric. It clicks each home tile and checks which screen or
 * page that tile starts, and checks that with no saved record the drawer's tap target only closes
 * the drawer. It also follows a lesson page's JavaScript record call through to the home screen's
 * record text and back into CourseContentActivity.
 */
package com.zendatra.cplustudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zendatra.cplustudy.activity.CourseContentActivity;
import com.zendatra.cplustudy.activity.EssayActivity;
import com.zendatra.cplustudy.activity.ExamActivity;
import com.zendatra.cplustudy.activity.FaceActivity;
import com.zendatra.cplustudy.activity.ResumeActivity;
import com.zendatra.cplustudy.activity.StudyMethodActivity;
import com.zendatra.cplustudy.activity.UserCenterActivity;
import com.zendatra.cplustudy.activity.WebViewActivity;
import com.zendatra.cplustudy.utils.view.MultiDirectionSlidingDrawer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 3 and 7: the home tiles and the learning record in the drawer. */
public class HomeTest extends AppTest {

    @Test
    public void tilesOpenTheirSections() {
        // setup() runs create, start and resume, so the click listeners are attached before the
        // tiles are pressed.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.courseView).performClick();
        assertPage(home, "课程专区", ASSET + "usaly.html");
        // Each row pairs a view id with the activity its click must start. assertStarted consumes
        // the intents in the same order as the clicks.
        Object[][] tiles = {
                {R.id.examView, ExamActivity.class}, {R.id.faceView, FaceActivity.class},
                {R.id.methodView, StudyMethodActivity.class}, {R.id.essayView, EssayActivity.class},
                {R.id.avatarIv, UserCenterActivity.class}, {R.id.resume, ResumeActivity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertStarted(home, (Class<?>) tile[1]);
        }
    }

    @Test
    public void drawerTapWithoutRecordOnlyCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MultiDirectionSlidingDrawer drawer = home.findViewById(R.id.drawer2);
        drawer.open();

        home.findViewById(R.id.clerk).performClick();
        // Advances the main looper by two seconds of fake time, so any work the click posted with
        // a delay up to that length has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertFalse(drawer.isOpened());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void lessonPageRecordsProgressThatReopensTheLesson() throws Exception {
        String url = ASSET + "1STDC01/01/PPT.html";
        // Takes the process.process call out of the bundled slide page, so the test passes the
        // same three arguments the page would. Group 2 also serves as the page title.
        Matcher call = Pattern.compile("process\\.process\\('([^']*)', '([^']*)', '([^']*)'\\)").matcher(asset(url));
        assertTrue(call.find());
        WebViewActivity lesson = openPage(call.group(2), url);
        WebViewActivity.Process process = (WebViewActivity.Process)
                shadowOf((WebView) lesson.findViewById(R.id.webview)).getJavascriptInterface("process");

        // The bridge object is called directly, as the page's script would call it, because
        // Robolectric's WebView executes no JavaScript.
        process.process(call.group(1), call.group(2), call.group(3));
        assertEquals(app.getString(R.string.recorded), ShadowToast.getTextOfLatestToast());

        // A new MainActivity reads the record that the call above saved, so both the record text
        // and the drawer tap reflect it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("开发环境搭建:已学完", ((TextView) home.findViewById(R.id.record)).getText().toString());
        MultiDirectionSlidingDrawer drawer = home.findViewById(R.id.drawer2);
        drawer.open();
        home.findViewById(R.id.clerk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        Intent reopened = assertStarted(home, CourseContentActivity.class);
        assertEquals("开发环境搭建", reopened.getStringExtra("title"));
        // The reopened lesson gets the course key, not the page URL, as its courseContent extra.
        assertEquals("STDC01_01", reopened.getStringExtra("courseContent"));
        assertFalse(drawer.isOpened());
    }
}
