package com.exam.wanghuolou.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** What the category, project, institution and intro-page tests share. */
abstract class HomeJobs extends AppTest {

    Application app;

    @Before
    public void app() {
        app = RuntimeEnvironment.getApplication();
        // a tap within a second of the last one is ignored; that time outlives a test, the test clock does not
        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
    }

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The activity started next (from any screen or ARouter), taken off the list; null when none was. */
    Intent nextStarted() throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for a visible text and taps the list row holding it. */
    static void tapRow(String text) throws InterruptedException {
        waitFor(() -> Screens.withText(text) != null);
        View v = Screens.withText(text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + Screens.describe());
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** The view showing the word in the list row holding the text. */
    static View inRow(String text, String word) throws InterruptedException {
        waitFor(() -> Screens.withText(text) != null);
        View v = Screens.withText(text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + Screens.describe());
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View w = Screens.find((View) p, word);
            if (w != null) return w;
        }
        throw new AssertionError("no \"" + word + "\" beside " + text);
    }

    /** The view showing the word on the screen in front: the last window that shows it. */
    static View onTop(String word) {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = Screens.find(windows.get(i), word);
            if (v != null) return v;
        }
        throw new AssertionError("no \"" + word + "\" on screen:\n" + Screens.describe());
    }

    /** A logged-in account with its name and ID number on file and no enrolment, bound to the project and stored as the app stores it. */
    static String withIdentity(int projectId) throws Exception {
        String token = TestSession.loggedIn(server);
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"钱七\",\"CardNo\":\"4403011990"
                + String.format("%08d", System.nanoTime() % 100_000_000L) + "\",\"IdType\":1,\"Gender\":1}", token);
        HomeScreens.bindAndKeep(token, projectId);
        return token;
    }

    /** A logged-in account with its training project bound on the stand-in, stored as the app stores it. */
    static String loggedInWithProject(int projectId) throws Exception {
        String token = TestSession.loggedIn(server);
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":" + projectId + "}", token);
        KVUtil.INSTANCE.saveUser(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token)
                        .get("Response"), PersonalCenterResponse.class));
        return token;
    }
}
