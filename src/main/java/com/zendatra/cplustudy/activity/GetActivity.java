/*
 * Static screen inflated from a layout whose only wired control is the navigation view, which
 * finishes the activity to return to the caller.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

public class GetActivity extends Activity{
    private TextView navigationTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_get);
        navigationTv = findViewById(R.id.navigationTv);
        navigationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // This closes the screen directly with finish instead of going through onBackPressed.
             finish();
            }
        });
    }
}
