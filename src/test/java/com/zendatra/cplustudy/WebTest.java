/*
 * Checks the web-backed screens. The course zone's skip bridge must open every lesson key found in
 * Const, and MoreActivity for the OTHER key. Each lesson screen must open its slide, case and
 * exercise pages from the bundled assets. WebViewActivity must load asset URLs in place, hand
 * other URLs to an outside viewer, and push the version name into the page once loading completes.
 */
package com.zendatra.cplustudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zendatra.cplustudy.activity.CourseContentActivity;
import com.zendatra.cplustudy.activity.MoreActivity;
import com.zendatra.cplustudy.activity.WebViewActivity;
import com.zendatra.cplustudy.consts.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 4 to 6: the course zone, the lesson screen and the web page screen. */
public class WebTest extends AppTest {

    private static ShadowWebView webOf(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview));
    }

    /**
     * Reads every public static STDC field of Const by reflection, so a new lesson key is covered
     * without editing the tests. The TreeSet drops duplicates and makes the comparison independent
     * of order.
     */
    private static Set<String> lessonKeys() throws IllegalAccessException {
        Set<String> keys = new TreeSet<>();
        for (Field field : Const.class.getFields()) {
            if (field.getName().startsWith("STDC")) {
                keys.add((String) field.get(null));
            }
        }
        return keys;
    }

    @Test
    public void courseZoneOpensEveryLessonAndMore() throws Exception {
        WebViewActivity zone = openPage("课程专区", ASSET + "usaly.html");
        WebViewActivity.Skip skip = (WebViewActivity.Skip) webOf(zone).getJavascriptInterface("skip");
        // Every skip call written in the zone page's markup is replayed, so a link added to the
        // page gets tested automatically.
        Matcher call = Pattern.compile("skip\\.skip\\('([^']*)', '([^']*)'\\)").matcher(asset(ASSET + "usaly.html"));
        Set<String> opened = new TreeSet<>();
        while (call.find()) {
            skip.skip(call.group(1), call.group(2));
            if (call.group(2).equals(Const.OTHER)) {
                assertStarted(zone, MoreActivity.class);
                continue;
            }
            Intent lesson = assertStarted(zone, CourseContentActivity.class);
            assertEquals(call.group(1), lesson.getStringExtra("title"));
            opened.add(lesson.getStringExtra("courseContent"));
        }
        // Set equality checks both directions: every page link opens a known key, and every key in
        // Const has a link.
        assertEquals(lessonKeys(), opened);
    }

    @Test
    public void lessonScreenShowsSummaryAndOpensItsPages() {
        Intent intent = new Intent(app, CourseContentActivity.class)
                .putExtra("title", "开发环境搭建").putExtra("courseContent", Const.STDC01_01);
        CourseContentActivity lesson = Robolectric.buildActivity(CourseContentActivity.class, intent).setup().get();

        assertEquals("开发环境搭建", ((TextView) lesson.findViewById(R.id.leafTitleTv)).getText().toString());
        assertEquals(app.getString(R.string.one4_environment), ((TextView) lesson.findViewById(R.id.one4)).getText().toString());
        lesson.findViewById(R.id.courseContent).performClick();
        assertPage(lesson, "开发环境搭建", ASSET + "1STDC01/01/PPT.html");
        lesson.findViewById(R.id.classicsView).performClick();
        assertPage(lesson, "开发环境搭建", ASSET + "1STDC01/01/CASE.html");
        lesson.findViewById(R.id.workView).performClick();
        assertPage(lesson, "开发环境搭建", ASSET + "1STDC01/01/EXERCISE.html");
        lesson.findViewById(R.id.dataView).performClick();
        // The material tile starts MoreActivity with the lesson's data text as its data extra.
        assertEquals(app.getString(R.string.data1), assertStarted(lesson, MoreActivity.class).getStringExtra("data"));
    }

    @Test
    public void everyLessonPageIsBundledAndSlidesRecordTheirLesson() throws Exception {
        for (String key : lessonKeys()) {
            Intent intent = new Intent(app, CourseContentActivity.class).putExtra("title", key).putExtra("courseContent", key);
            CourseContentActivity lesson = Robolectric.buildActivity(CourseContentActivity.class, intent).setup().get();
            for (int tile : new int[]{R.id.courseContent, R.id.classicsView, R.id.workView}) {
                lesson.findViewById(tile).performClick();
                // asset() fails for a URL outside the assets, and open throws if the file is not
                // bundled, so every tile's target must exist.
                String page = asset(shadowOf(lesson).getNextStartedActivity().getStringExtra("url"));
                if (tile == R.id.courseContent) {
                    // The slide page must contain a process call that ends in this key, which ties
                    // each slide page to the lesson that the record reopens.
                    assertTrue(key, page.contains("', '" + key + "')\">"));
                }
            }
        }
        for (String page : new String[]{"bishi1.html", "face.html", "face1.html", "face3.html", "help.html"}) {
            asset(ASSET + page);
        }
    }

    @Test
    public void pageScreenLoadsOnlyAssetsAndHandsOnVersion() {
        WebViewActivity page = openPage("常见问题帮助", ASSET + "help.html");
        ShadowWebView web = webOf(page);
        assertEquals("常见问题帮助", ((TextView) page.findViewById(R.id.leafTitleTv)).getText().toString());
        assertEquals(ASSET + "help.html", web.getLastLoadedUrl());

        WebView view = page.findViewById(R.id.webview);
        // An asset URL is consumed and loaded into the same WebView. An outside URL is also
        // consumed, but it is handed to an ACTION_VIEW intent instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, ASSET + "face.html"));
        assertEquals(ASSET + "face.html", web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/"));
        Intent outside = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.com/", outside.getDataString());

        // At 100 percent the screen pushes the version into the page through a javascript: URL,
        // which becomes the last loaded URL once the posted work runs.
        web.getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:setVersionName('1.0')", web.getLastLoadedUrl());

        page.findViewById(R.id.navigationTv).performClick();
        assertTrue(page.isFinishing());

        // A start URL outside the assets is never loaded, so the WebView records no URL.
        assertNull(webOf(openPage("外部", "https://example.com/")).getLastLoadedUrl());
    }
}
