/*
 * Shows a fixed two-entry list under a titled header and routes taps on it. The first entry opens
 * the web viewer on a bundled asset page, and the other entry opens the "more" screen. onCreate
 * runs initViews, initData and addListener in that order, because the last two use the views that
 * initViews looks up after setting the layout.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

public class ExamActivity extends Activity{
    private ListView listView;
    private View back;
    private TextView title;
    private ArrayAdapter<String> adapter;
    /**
     * These are the row labels. Index 0 is also passed as the web page title, so its position must
     * stay in step with the position check in the click listener.
     */
    private String[] datas=new String[]{"阶段测试一","更多"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        setContentView(R.layout.act_exam);
        listView = findViewById(R.id.listView);
        back = findViewById(R.id.navigationTv);
        title = findViewById(R.id.leafTitleTv);
    }

    private void initData() {
        title.setText(getString(R.string.exame_auth));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,datas);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the first row. Every other position, here only the last row, falls
                // to the else branch and opens MoreActivity without extras.
                if(position==0){
                    Intent intent = new Intent(ExamActivity.this,WebViewActivity.class);
                    intent.putExtra("title",datas[0]);
                    intent.putExtra("url","file:///android_asset/bishi1.html");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(ExamActivity.this,MoreActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

}
