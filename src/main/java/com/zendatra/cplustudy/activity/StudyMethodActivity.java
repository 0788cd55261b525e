/*
 * Shows the study-method layout under a fixed title, with a navigation view that goes back.
 * initViews finds the views before initData sets the title and addListener wires the click.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

public class StudyMethodActivity extends Activity {
    private TextView title;
    private View back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        setContentView(R.layout.act_study_method);
        back = findViewById(R.id.navigationTv);
        title = findViewById(R.id.leafTitleTv);
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        // The title here is a literal string, whereas the sibling screens read theirs from string
        // resources.
        title.setText("学习方法");
    }
}
