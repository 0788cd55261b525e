/*
 * Account-center menu with five tappable views: share, back, about, help and get. Share hands an
 * empty first argument and a link from string resources to Utils.share. Help opens the web viewer
 * on a bundled help page, while about and get start their own screens without extras. initViews
 * inflates the layout before addListener wires the clicks.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

public class UserCenterActivity extends Activity {
    private View back;
    private View get;
    private View help;
    private View about;
    private View share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        addListener();
    }

    private void initViews() {
        // The layout must contain all five ids. findViewById returns null for a missing one, and
        // setting its listener would then throw.
        setContentView(R.layout.acc_center_layout);
        share = findViewById(R.id.share);
        back = findViewById(R.id.back);
        about = findViewById(R.id.about);
        help = findViewById(R.id.help);
        get = findViewById(R.id.get);
    }

    private void addListener() {
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.share(UserCenterActivity.this,"", getString(R.string.share_url));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCenterActivity.this,AboutActivity.class);
                startActivity(intent);
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCenterActivity.this,WebViewActivity.class);
                // The title is a literal here. WebViewActivity reads "title" and "url", and it
                // loads only asset-folder urls.
                intent.putExtra("title","常见问题帮助");
                intent.putExtra("url","file:///android_asset/help.html");
                startActivity(intent);
            }
        });
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserCenterActivity.this,GetActivity.class);
                startActivity(intent);
            }
        });
    }

}
