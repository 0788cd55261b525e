/*
 * About screen that shows the text from Utils.getVersionName and goes back when the back view is
 * tapped.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

public class AboutActivity extends Activity {

    private View back;

    private TextView versionNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        // setContentView is called here rather than in onCreate, so initViews must stay the first
        // step, before initData and addListener touch the views.
        setContentView(R.layout.about_layout);
        back = findViewById(R.id.back);
        versionNameTv = findViewById(R.id.versionName);
    }

    private void initData() {
        versionNameTv.setText(Utils.getVersionName(this));
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
