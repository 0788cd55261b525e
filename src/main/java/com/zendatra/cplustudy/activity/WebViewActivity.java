/*
 * Hosts a WebView that shows a bundled HTML page named by the "title" and "url" intent extras.
 * Links stay in the view only when they point into the app's asset folder, and any other link is
 * handed to the system as a view intent. When loading reaches 100 percent it calls a page script
 * with the app's version name. Pages call back through two JavaScript objects: "skip" opens
 * another screen, and "process" saves a progress Record through SSPUtils.
 */
package com.zendatra.cplustudy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.entity.Record;
import com.zendatra.cplustudy.utils.SSPUtils;
import com.zendatra.cplustudy.utils.Utils;

public class WebViewActivity extends Activity {
    private String title = "";
    private String url = "";
    private TextView navigation_tv;
    private TextView leafTitleTv;
    private WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        // getExtras must be non-null, so callers must start this activity with both extras. Both
        // are read before initViews, which shows the title and posts the first load.
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
        initViews();
        setupWebView();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This uses the same asset-folder test as the first load. Returning true below
                // means the WebView never navigates on its own, so every link goes through this
                // branch.
                if (isAssetUrl(url)) {
                    webview.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no application available to open this link
                    }
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 marks the end of loading. The call is posted to run after this callback
                // returns, and it expects the page to define setVersionName.
                if (newProgress == 100) {
                    webview.post(new Runnable() {
                        @Override
                        public void run() {
                            webview.loadUrl("javascript:setVersionName('"+ Utils.getVersionName(WebViewActivity.this)+"')");
                        }
                    });
                }
            }
        });
        // These names are the global objects page scripts call, such as skip.skip(title, html) and
        // process.process(str, title, html).
        webview.addJavascriptInterface(new Skip(), "skip");
        webview.addJavascriptInterface(new Process(),"process");
    }

    public class Skip {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void skip(String title, String html) {
            // "other" opens MoreActivity. Any other value is passed on as course content.
            if (html.equals("other")) {
                Intent intent = new Intent(WebViewActivity.this, MoreActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WebViewActivity.this, CourseContentActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("courseContent", html);
                startActivity(intent);
            }

        }
    }

    public class Process{
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void process(String processStr,String title,String html){
            // processStr must contain both "(" and ")", or substring gets -1 and throws. For
            // "Lesson (3) done", lastOpenIndex is 7 and lastCloseIndex is 9, so titleKey is
            // "Lesson " and titleValue is " done". The saved record is "Lesson : done", and the
            // text inside the last parentheses is dropped.
            int lastOpenIndex = processStr.lastIndexOf("(");
            int lastCloseIndex = processStr.lastIndexOf(")");
            String titleKey = processStr.substring(0,lastOpenIndex);
            String titleValue = processStr.substring(lastCloseIndex+1,processStr.length());
            String record = titleKey+":"+titleValue;
            Record recordEntity = new Record();
            recordEntity.setHtml(html);
            recordEntity.setRecord(record);
            recordEntity.setTitle(title);
            SSPUtils.saveRecord(WebViewActivity.this,recordEntity);
            Toast.makeText(WebViewActivity.this, getString(R.string.recorded), Toast.LENGTH_LONG).show();
        }
    }

    private void initViews() {
        navigation_tv = findViewById(R.id.navigationTv);
        leafTitleTv = findViewById(R.id.leafTitleTv);
        webview = findViewById(R.id.webview);
        leafTitleTv.setText(title);
        // The load is posted so it runs after the view is attached. A url outside the asset folder
        // is never loaded, which leaves the view blank.
        webview.post(new Runnable() {
            @Override
            public void run() {
                if (isAssetUrl(url)) {
                    webview.loadUrl(url);
                }
            }
        });
        navigation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private static boolean isAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equals(uri.getScheme()) && path != null
                && path.startsWith("/android_asset/") && !path.contains("..");
    }


}
