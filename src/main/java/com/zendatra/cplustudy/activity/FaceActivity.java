/*
 * Header screen with two tappable areas. One opens the web viewer on a bundled page, titled from a
 * string resource, and the other opens TechActivity's list. initViews sets the layout first, since
 * initData and addListener both use the views it finds.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

public class FaceActivity extends Activity{
    private View back;
    private TextView titleTv;
    private View personnel;
    private View technology;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        setContentView(R.layout.act_face);
        back = findViewById(R.id.navigationTv);
        titleTv = findViewById(R.id.leafTitleTv);
        personnel = findViewById(R.id.personnel);
        technology = findViewById(R.id.technology);

    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        personnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "title" and "url" are the two extras WebViewActivity reads in onCreate, and it
                // loads the url only when it points inside the app's asset folder.
                Intent intent = new Intent(FaceActivity.this,WebViewActivity.class);
                intent.putExtra("title",getString(R.string.personel));
                intent.putExtra("url","file:///android_asset/face.html");
                startActivity(intent);
            }
        });
        technology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TechActivity reads nothing from its intent, so no extras are added here.
                Intent intent = new Intent(FaceActivity.this,TechActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        titleTv.setText(getString(R.string.face));
    }
}
