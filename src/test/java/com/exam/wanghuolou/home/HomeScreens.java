package com.exam.wanghuolou.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.HomeFragment;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** What the home-tab tests share: the account's state on the stand-in, the main screen, waiting, taps. */
abstract class HomeScreens extends AppTest {

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets answers that change nothing on screen arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A tap as a person makes it: not within a second of the last guarded one (that time stays in the process). */
    static void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap\n" + Screens.describe());
        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the word as a person does: the nearest clickable view around it takes the tap. */
    static void tapText(String text) {
        ReflectionHelpers.setStaticField(AppSesaasUtils.class, "lastClickTime", 0L);
        Screens.press(text);
    }

    /** The screen started next from any screen or route, taken off the list; null when none was. */
    static Intent nextStarted() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String started(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    private ActivityController<MainActivity> main;

    /** The main screen, opened anew; the one opened before is gone (its window with it). */
    MainActivity openMain() {
        if (main != null) main.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        return main.get();
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T byId(int id) {
        View found = null;
        for (View root : Screens.windows()) {
            View v = Screens.find(root, id);
            if (v != null) found = v;
        }
        return (T) found;
    }

    /** Binds the account to a project on the stand-in and stores its profile as the app keeps it. */
    static void bindAndKeep(String token, int projectId) throws Exception {
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":" + projectId + "}", token);
        KVUtil.INSTANCE.saveUser(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create().fromJson(
                TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token).get("Response"),
                PersonalCenterResponse.class));
    }

    /** Name and ID number filled in, then an enrolment in this post; returns the enrolment's id. */
    static int enrol(String token, int projectId, int stationId, String name) throws Exception {
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"" + name + "\",\"CardNo\":\"4403011990"
                + String.format("%08d", System.nanoTime() % 100_000_000L) + "\",\"IdType\":1,\"Gender\":1}", token);
        return TestSession.call(server, "POST", "studentExam/addExamEnrollInfoNewVersion",
                "{\"ProjectId\":" + projectId + ",\"StationId\":" + stationId + ",\"PositionName\":\"职员\"}", token)
                .getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
    }
}
