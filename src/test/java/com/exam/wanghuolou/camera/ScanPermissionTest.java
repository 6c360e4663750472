package com.exam.wanghuolou.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.HomeFragment;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity;
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity;
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera permission on the way to the scanner: the explanation window stays while the system asks,
 * and goes on a grant or on any refusal; a refusal for good opens the app's settings page.
 */
public class ScanPermissionTest extends AppTest {

    private static final String TIP = "相机和存储权限使用说明";

    /** "快速扫描" on the project choice, through its prompt and the permission pre-prompt, to the system's dialog. */
    private static ShadowActivity.IntentForResult askToScan(SelectLoginItemActivity choice) {
        // The screen ignores a tap within a second of the last one; that time stays in the process
        // across tests while the test clock starts anew, so it is cleared as a fresh start has it.
        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
        ((View) Screens.withText("扫码自动匹配项目").getParent()).performClick();
        Screens.withText("快速扫描").performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Screens.withText(TIP));
        Screens.withText("确定").performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("explanation shown while the system asks", Screens.withText(TIP));
        ShadowActivity.IntentForResult ask = shadowOf(choice).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        shadowOf(choice).getNextStartedActivity(); // the same system dialog
        return ask;
    }

    /** The system dialog's answer for the camera, as the permission controller returns it. */
    private static void answer(Activity a, ShadowActivity.IntentForResult ask, int result) {
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeScanButtonExplanationClosesOnARefusalForGoodAndTheScannerOpensOnAGrant() throws Exception {
        TestSession.loggedIn(server);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        View scan = home.getMBind().imgScanCode;
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the tab shell opened on start

        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
        scan.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("explanation shown while the system asks", Screens.withText(TIP));
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity(); // the same system dialog
        answer(main, ask, PackageManager.PERMISSION_DENIED);
        assertNull(Screens.describe(), Screens.withText(TIP));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
        scan.performClick();
        ShadowLooper.idleMainLooper();
        ask = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answer(main, ask, PackageManager.PERMISSION_GRANTED);
        assertNull(Screens.withText(TIP));
        assertEquals(ScanCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlainDenialClosesTheExplanationAndOpensNothing() throws Exception {
        TestSession.loggedIn(server);
        Application app = RuntimeEnvironment.getApplication();
        SelectLoginItemActivity choice = Robolectric.buildActivity(SelectLoginItemActivity.class,
                new Intent(app, SelectLoginItemActivity.class)).setup().get();

        // A plain denial (the system may ask again): the window goes, no settings page, no scanner.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answer(choice, askToScan(choice), PackageManager.PERMISSION_DENIED);
        assertNull(Screens.describe(), Screens.withText(TIP));
        assertNull(shadowOf(choice).getNextStartedActivity());
    }
}
