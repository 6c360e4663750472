package com.exam.wanghuolou.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaaslogin.VerificationPhoneFragment;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the login-area tests share: waiting for the stand-in, the screen started next, the login screen. */
abstract class LoginScreens extends AppTest {

    Application app;

    @Before
    public void app() {
        app = RuntimeEnvironment.getApplication();
    }

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity started next (from any screen or ARouter), taken off the list; null when none was. */
    Intent nextStarted() throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    static String freshPhone() {
        return String.format("137%08d", System.nanoTime() / 1000 % 100_000_000);
    }

    LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return login;
    }

    static VerificationPhoneFragment phoneForm(LoginActivity login) {
        for (Object f : login.getSupportFragmentManager().getFragments())
            if (f instanceof VerificationPhoneFragment) return (VerificationPhoneFragment) f;
        throw new AssertionError("no phone login form");
    }

    /** Presses the control showing this word as a finger does: in the window on top, the word's own view or the row around it. */
    static void press(String word) {
        Screens.press(word);
    }
}
