/*
 * Exercises the launch path. It covers the Application storing the install date, LoginActivity
 * forwarding to home during the trial and showing the activation form after it, and the permission
 * flow that reveals the device key. It also checks the seven-day boundary in Utils.isNotOut and
 * that canLogin refuses pairs not derived from the key.
 */
package com.zendatra.cplustudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zendatra.cplustudy.activity.LoginActivity;
import com.zendatra.cplustudy.consts.Const;
import com.zendatra.cplustudy.utils.SSPUtils;
import com.zendatra.cplustudy.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 1 and 2: the launcher entry, the trial and the activation form. */
public class LaunchTest extends AppTest {
    /**
     * Device id given to the shadow TelephonyManager. The assertions expect the form's key to be
     * its first eight characters, 86123456.
     */
    private static final String DEVICE_ID = "8612345678901234";

    private static String daysAgo(int days) {
        // Uses the same yyyy-MM-dd pattern that isNotOut parses. The multiplication is done in
        // long, so large day counts cannot overflow int.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    private LoginActivity startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    private LoginActivity openFormAfterTrial(boolean phoneStateGranted) {
        // Thirty days back is well past the seven-day trial, so LoginActivity must stay on the
        // form instead of forwarding to home.
        SSPUtils.setValue(app, Const.INSTALL_DATE, daysAgo(30));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
        if (phoneStateGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        LoginActivity login = startFromLauncher();
        // A finishing activity here would mean the trial check still passed, and then the callers'
        // form checks would be meaningless.
        assertFalse(login.isFinishing());
        return login;
    }

    private static void tryLogin(LoginActivity login, String userName, String pwd) {
        ((EditText) login.findViewById(R.id.loginEt)).setText(userName);
        ((EditText) login.findViewById(R.id.pwdEt)).setText(pwd);
        login.findViewById(R.id.login).performClick();
    }

    @Test
    public void freshInstallStoresDateAndOpensHome() {
        assertTrue(app instanceof MyApplication);
        // Today's date is expected because each test starts as a fresh install, which the AppTest
        // after hook keeps true across tests.
        assertEquals(daysAgo(0), SSPUtils.getValue(app, Const.INSTALL_DATE));

        LoginActivity login = startFromLauncher();

        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void formShowsKeyAndRefusesEmptyAndWrongPairs() {
        LoginActivity login = openFormAfterTrial(true);
        assertEquals("86123456", ((TextView) login.findViewById(R.id.keyTv)).getText().toString());

        // An empty pair and a pair unrelated to the key must both leave the form open, start
        // nothing and keep the activation flag unset.
        tryLogin(login, "", "");
        tryLogin(login, "123", "456");

        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(Utils.get(app));
    }

    @Test
    public void keyShowsOnceThePermissionIsGranted() {
        LoginActivity login = openFormAfterTrial(false);
        TextView keyTv = login.findViewById(R.id.keyTv);
        assertEquals("", keyTv.getText().toString());
        // Without the phone-state permission the key stays blank and the activity requests the
        // permission with code 12. Robolectric shows no dialog, so the result callbacks below are
        // fed by hand.
        assertEquals(12, shadowOf(login).getLastRequestedPermission().requestCode);

        login.onRequestPermissionsResult(12, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("", keyTv.getText().toString());

        // Granting the permission on the shadow app before the GRANTED callback makes the real
        // permission state match the result that is passed in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.onRequestPermissionsResult(12, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("86123456", keyTv.getText().toString());
    }

    @Test
    public void trialEndsSevenDaysAfterInstall() {
        // daysAgo(6) parses to midnight six days back, and adding seven days gives tomorrow's
        // midnight, still ahead of now. daysAgo(7) reaches today's midnight, which has already
        // passed, so the trial is out. An empty date also counts as out.
        SSPUtils.setValue(app, Const.INSTALL_DATE, daysAgo(6));
        assertTrue(Utils.isNotOut(app));
        SSPUtils.setValue(app, Const.INSTALL_DATE, daysAgo(7));
        assertFalse(Utils.isNotOut(app));
        SSPUtils.setValue(app, Const.INSTALL_DATE, "");
        assertFalse(Utils.isNotOut(app));
    }

    @Test
    public void canLoginRefusesPairsNotDerivedFromTheKey() {
        // For key 86123456 the rule expects user 827143. For key 0 it expects user 7 and password
        // 7, so -1/-1 fails. Both values are taken modulo 1000000, so they can never equal
        // 86123456.
        assertFalse(Utils.canLogin(0, 0, 86123456));
        assertFalse(Utils.canLogin(86123456, 86123456, 86123456));
        assertFalse(Utils.canLogin(-1, -1, 0));
    }
}
