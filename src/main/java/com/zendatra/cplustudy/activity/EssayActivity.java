/*
 * Shows three essay strings in a ListView through StrAdapter, under a title from the my_essay
 * resource, and the navigation view goes back. onCreate calls initViews before initData, because
 * initData sets the title text and attaches the adapter to views found there.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.adatper.StrAdapter;

public class EssayActivity extends Activity {

    private View back;
    private TextView title;
    private ListView listView;

    private String[] datas;
    private StrAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initData() {
        // The order is essay3, essay2, essay1, so the last-numbered resource appears first in the
        // list.
        datas = new String[]{getString(R.string.essay3), getString(R.string.essay2), getString(R.string.essay1)};
        title.setText(getString(R.string.my_essay));

        adapter = new StrAdapter(this, datas);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        setContentView(R.layout.act_essay);
        back = findViewById(R.id.navigationTv);
        title = findViewById(R.id.leafTitleTv);
        listView = findViewById(R.id.listView);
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
