/*
 * Lists three entries on the same layout ExamActivity uses, titled from a string resource. Tapping
 * the first or second entry opens the web viewer on a different bundled page, using that entry's
 * label as title. The third entry opens MoreActivity. onCreate sets up views, then data, then
 * listeners, since the later steps use the views.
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

public class TechActivity extends Activity {
    private ListView listView;
    private View back;
    private TextView title;
    private ArrayAdapter<String> adapter;
    /**
     * Order matters here. Positions 0, 1 and 2 in the click listener map to these labels, and the
     * first two labels also become page titles.
     */
    private String[] datas=new String[]{"分阶段面试题","Java基础试题","更多"};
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
        title.setText(getString(R.string.technology_face));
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
                // Each position has its own branch, including 2. A row added to datas would
                // therefore do nothing when tapped until a matching branch is added.
                if(position==0){
                    Intent intent = new Intent(TechActivity.this,WebViewActivity.class);
                    intent.putExtra("title",datas[0]);
                    intent.putExtra("url","file:///android_asset/face1.html");
                    startActivity(intent);
                }else if(position==1){
                    Intent intent = new Intent(TechActivity.this,WebViewActivity.class);
                    intent.putExtra("title",datas[1]);
                    intent.putExtra("url","file:///android_asset/face3.html");
                    startActivity(intent);
                }else if(position==2){
                    Intent intent = new Intent(TechActivity.this,MoreActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
}
