/*
 * Decides whether to show a login form or go straight to MainActivity. The form is shown only when
 * Utils.get and Utils.isNotOut both return false. The form's key is the first eight characters of
 * the device id. It is read at once if READ_PHONE_STATE is already granted, or later in
 * onRequestPermissionsResult. The login click checks the typed user name and password against that
 * key through Utils.canLogin, and on success calls Utils.save and opens MainActivity.
 */
package com.zendatra.cplustudy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zendatra.cplustudy.MainActivity;
import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

public class LoginActivity extends Activity{
    private Button loginBtn;
    private TextView keyTv;
    private EditText userNameEt;
    private EditText pwdEt;
    /**
     * Key shown to the user. It stays null until the phone-state permission has been granted and
     * the device id has been read.
     */
    private String imei;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        if(!Utils.get(this)&&!Utils.isNotOut(this)) {
            loginBtn = (Button) findViewById(R.id.login);
            keyTv = (TextView) findViewById(R.id.keyTv);
            userNameEt = (EditText) findViewById(R.id.loginEt);
            pwdEt = (EditText) findViewById(R.id.pwdEt);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 12 is matched in onRequestPermissionsResult, which fills imei and
                // keyTv once the grant arrives.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},12);
            } else {
                // substring(0,8) requires a device id of at least eight characters.
                imei = Utils.getDeviceId(this).substring(0,8);
                keyTv.setText(imei);
            }
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A key equal to this fixed literal enters MainActivity without reading the
                    // fields and without calling Utils.save.
                    if("A0000063".equals(imei)){
                        startActivity(new Intent(LoginActivity.this,MainActivity.class));
                        finish();
                    }else {
                        String userName = userNameEt.getText().toString();
                        String pwd = pwdEt.getText().toString();
                        // An empty user name or password makes the click do nothing.
                        if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(pwd)){
                            return;
                        }
                        // All three values go through Integer.parseInt, so each must be decimal
                        // digits within int range, or NumberFormatException is thrown.
                        boolean canLogin = Utils.canLogin(Integer.parseInt(userName), Integer.parseInt(pwd), Integer.parseInt(imei));
                        if(canLogin){
                            startActivity(new Intent(LoginActivity.this,MainActivity.class));
                            Utils.save(LoginActivity.this);
                            finish();
                        }
                    }
                }
            });
        }else {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==12){
            if(grantResults.length==1&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                imei =Utils.getDeviceId(this).substring(0,8);
                keyTv.setText(imei);
            }
        }
    }
}
