/*
 * onCreate runs its three steps in a fixed order: inflate and look up the views, fill them, then
 * attach the back listener. Both later steps use the fields that initViews assigns, so running
 * either of them first would hit null views.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

/**
 * The "更多" screen. Reuses the act_data layout and shows the "data" extra when one is given.
 */
public class MoreActivity extends Activity {

    private View back;
    private TextView title;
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

    private void initData() {
        title.setText("更多");
        String data = getIntent().getStringExtra("data");
        // Utils.isNull treats null and "" alike, so a missing extra and an empty one both fall
        // back to the more string resource.
        tv.setText(Utils.isNull(data) ? getString(R.string.more) : data);
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tap is handled like the system back key, which finishes this screen unless
                // something else consumes the back press.
                onBackPressed();
            }
        });
    }
}
