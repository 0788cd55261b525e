/*
 * Process-wide setup: Crasheye is initialized with this application first, then setDate stores the
 * install date once, and super.onCreate runs last.
 */
package com.zendatra.cplustudy;

import android.app.Application;

import com.zendatra.cplustudy.utils.SSPUtils;
import com.zendatra.cplustudy.utils.Utils;
import com.xsj.crasheye.Crasheye;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        Crasheye.init(this, "YOUR_CRASHEYE_APP_KEY");
        setDate();
        super.onCreate();
    }

    private void setDate() {
        String date = SSPUtils.getValue(this, "install_date");
        // It writes only when nothing is stored yet, so the first launch's date survives every
        // later launch; the value uses the yyyy-MM-dd pattern in the default locale.
        if(Utils.isNull(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = sdf.format(new Date());
            SSPUtils.setValue(this, "install_date", time);
        }
    }
}
