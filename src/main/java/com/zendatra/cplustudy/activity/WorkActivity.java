/*
 * Shows up to four text lines passed in as the "work1" to "work4" intent extras, under a title
 * from a string resource. onCreate finds the views, reads the extras, fills the views and wires
 * the back click, in that order. setupView needs both the views and the strings to be set first.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

public class WorkActivity extends Activity{
    private TextView leafTitleTv;
    private TextView work1Tv;
    private TextView work2Tv;
    private TextView work3Tv;
    private TextView work4Tv;
    private String work1Str;
    private String work2Str;
    private String work3Str;
    private String work4Str;
    private View navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        setupView();
        addListener();
    }

    private void addListener() {
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupView() {
        // When Utils.isNull returns true for a string, that TextView keeps whatever text the
        // layout gives it.
        if(!Utils.isNull(work1Str)){
            work1Tv.setText(work1Str);
        }
        if(!Utils.isNull(work2Str)){
            work2Tv.setText(work2Str);
        }
        if(!Utils.isNull(work3Str)){
            work3Tv.setText(work3Str);
        }
        if(!Utils.isNull(work4Str)){
            work4Tv.setText(work4Str);
        }
        leafTitleTv.setText(getString(R.string.work));
    }

    private void initData() {
        // getStringExtra returns null for an absent key, so the caller may leave out any of the
        // four.
        work1Str = getIntent().getStringExtra("work1");
        work2Str = getIntent().getStringExtra("work2");
        work3Str = getIntent().getStringExtra("work3");
        work4Str = getIntent().getStringExtra("work4");
    }

    private void initViews() {
        setContentView(R.layout.act_work);
        work1Tv = findViewById(R.id.work1);
        work2Tv = findViewById(R.id.work2);
        work3Tv = findViewById(R.id.work3);
        work4Tv = findViewById(R.id.work4);
        navigation = findViewById(R.id.navigationTv);
        leafTitleTv = findViewById(R.id.leafTitleTv);
    }

}
