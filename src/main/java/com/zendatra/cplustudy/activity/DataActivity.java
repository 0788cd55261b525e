/*
 * Static screen whose header and body come only from the data and buy string resources; it reads
 * no intent extras, and tapping the navigation view goes back.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

public class DataActivity extends Activity {

    private View back;
    private TextView title;

    private String data;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        setContentView(R.layout.act_data);
        back = findViewById(R.id.navigationTv);
        title = findViewById(R.id.leafTitleTv);
        tv = findViewById(R.id.tv);
    }

    /**
     * Runs after initViews, because both TextViews must already be found.
     */
    private void initData() {
        title.setText(getString(R.string.data));
        tv.setText(getString(R.string.buy));
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
