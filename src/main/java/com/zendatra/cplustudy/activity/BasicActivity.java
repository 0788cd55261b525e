/*
 * Lists images from the Integer list passed in the integers extra through ImagesAdapter, under a
 * title taken from the title extra. onCreate order matters: initViews finds the views and initData
 * reads the extras and attaches the adapter. setupView runs last because titleStr is only filled
 * in initData.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.adatper.ImagesAdapter;

import java.util.List;

public class BasicActivity extends Activity {

    private View navigation;
    private TextView title;

    private ListView listView;
    private ImagesAdapter adapter;
    private List<Integer> integers;

    private String titleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
        addListener();
        setupView();
    }

    private void initViews() {
        setContentView(R.layout.act_basic);
        listView = findViewById(R.id.listView);
        navigation = findViewById(R.id.navigationTv);
        title = findViewById(R.id.leafTitleTv);
    }

    private void setupView() {
        title.setText(titleStr);
    }

    private void addListener() {
        navigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        integers = getIntent().getIntegerArrayListExtra("integers");
        titleStr = getIntent().getStringExtra("title");
        // initData runs once from onCreate while adapter is still null, so a new ImagesAdapter is
        // always built around the received list; a missing extra gives it a null list.
        if(adapter == null) {
            adapter = new ImagesAdapter(this, integers);
        }
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
