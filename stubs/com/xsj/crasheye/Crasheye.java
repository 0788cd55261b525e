/*
 * Stand-in for the Crasheye crash-reporting SDK, a remote service that no registry here serves.
 * It keeps the one call the app makes and reports nothing anywhere.
 */
package com.xsj.crasheye;

import android.content.Context;

public class Crasheye {

    public static void init(Context context, String appKey) {
    }
}
