/*
 * A Robolectric test that starts the app from its launch intent and checks that the privacy
 * consent appears while isSplash is still false. It shows that the Back key leaves the consent up.
 * It then taps 同意 and checks three things: the flag is stored, the launcher is finishing, and
 * MainActivity is the next activity started.
 */
package com.exam.wanghuolou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher shows the privacy consent; agreeing stores it and hands on to the main screen. */
public class SplashTest extends AppTest {

    @Test
    public void consentIsAskedStoredAndLeadsToMain() throws Exception {
        SesaasApp app = (SesaasApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted to the main thread during startup before the screen is checked.
        ShadowLooper.idleMainLooper();

        assertNotNull("consent shown", Screens.withText("用户注册与隐私保护服务协议"));
        assertFalse(KVUtil.INSTANCE.getBoolean("isSplash", false));

        // the Back key leaves the consent up: only an answer closes it
        View consent = Screens.withText("同意").getRootView();
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNotNull("consent still shown", Screens.withText("用户注册与隐私保护服务协议"));

        Screens.withText("同意").performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(KVUtil.INSTANCE.getBoolean("isSplash", false));
        assertTrue(splash.isFinishing());
        // The next started intent shows where agreeing hands on, even though the launcher is only
        // finishing and not yet gone.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
