/*
 * Base class for the Robolectric tests. Before each test it takes the Application built from the
 * manifest, and after each test it clears SSPUtils' cached preferences. Subclasses use its helpers
 * to open WebViewActivity pages, read bundled asset files and check which activity was started
 * next.
 */
package com.zendatra.cplustudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zendatra.cplustudy.activity.WebViewActivity;
import com.zendatra.cplustudy.utils.SSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** Common ground of the tests: the app as the manifest starts it, fresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Prefix of every URL that points into the bundled assets; asset() strips it to get the path
     * that AssetManager expects.
     */
    protected static final String ASSET = "file:///android_asset/";
    protected Application app;

    @Before
    public void takeApplication() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * SSPUtils keeps the first SharedPreferences it sees in a static field, which outlives this
     * test's Application; dropping it lets the next test start as a fresh install, as a new
     * process does.
     */
    @After
    public void dropCachedPreferences() throws Exception {
        Field prefs = SSPUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    protected WebViewActivity openPage(String title, String url) {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("title", title).putExtra("url", url);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs the tasks the page posted to the main looper during setup, so the WebView state has
        // settled before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    protected String asset(String url) throws IOException {
        // Any URL outside the assets, such as a web address, fails with the URL as the message
        // instead of opening a wrong path.
        assertTrue(url, url.startsWith(ASSET));
        try (InputStream in = app.getAssets().open(url.substring(ASSET.length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static Intent assertStarted(Activity from, Class<?> expected) {
        // Pops the next intent from the shadow's queue, so repeated calls check successive
        // launches in order. When nothing was started the intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void assertPage(Activity from, String title, String url) {
        Intent intent = assertStarted(from, WebViewActivity.class);
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
