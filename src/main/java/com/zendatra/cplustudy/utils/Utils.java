package com.zendatra.cplustudy.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.zendatra.cplustudy.consts.Const;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    /** Length of the free trial, counted from the stored install date. */
    private static final int TRIAL_DAYS = 7;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String KEY_ACTIVATED = "activated";

    /**
     * True for null and for "", which SSPUtils gives for a key never saved.
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The manifest's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Offers the content as plain text to any app that can send it.
     */
    public static void share(Context context, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * True while the trial runs: fewer than TRIAL_DAYS days since the install date that
     * MyApplication stored. A missing or unreadable date counts as run out.
     */
    public static boolean isNotOut(Context context) {
        String date = SSPUtils.getValue(context, Const.INSTALL_DATE);
        if (isNull(date)) {
            return false;
        }
        try {
            Date installDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return System.currentTimeMillis() < installDate.getTime() + TRIAL_DAYS * DAY_MILLIS;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Keeps the activation once a user name and password were accepted; the pair itself is not
     * stored.
     */
    public static void save(Context context) {
        SSPUtils.setValue(context, KEY_ACTIVATED, "true");
    }

    public static boolean get(Context context) {
        return "true".equals(SSPUtils.getValue(context, KEY_ACTIVATED));
    }

    /**
     * Accepts only the user name and password that the fixed rule derives from the device key.
     */
    public static boolean canLogin(int userName, int pwd, int key) {
        long expectedUser = ((long) key * 31 + 7) % 1000000;
        long expectedPwd = ((long) key * 17 + expectedUser) % 1000000;
        return userName == expectedUser && pwd == expectedPwd;
    }
}
