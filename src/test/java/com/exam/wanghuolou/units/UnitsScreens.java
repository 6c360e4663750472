package com.exam.wanghuolou.units;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the tests of this area share: waiting for the stand-in, views by id in any window, list rows. */
public abstract class UnitsScreens extends AppTest {

    /** Lets the main looper run until the condition holds (the stand-in answers on its own threads). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The last shown visible view with this id in any window (popups are added after the activity). */
    @SuppressWarnings("unchecked")
    static <T extends View> T byId(int id) {
        View found = null;
        for (View root : Screens.windows()) {
            View v = Screens.find(root, id);
            if (v != null) found = v;
        }
        return (T) found;
    }

    /** The view with this id in the list row that shows this text, in the window shown last that has one. */
    @SuppressWarnings("unchecked")
    static <T extends View> T inRow(String text, int id) {
        return (T) row(text).findViewById(id);
    }

    /** Taps the list row that shows this text. */
    static void tapRow(String text) {
        row(text).performClick();
    }

    static boolean hasRow(String text) {
        for (View root : Screens.windows()) if (findRow(root, text, null) != null) return true;
        return false;
    }

    /** The list row (a RecyclerView's child) that shows this text, in the window shown last that has one. */
    static View row(String text) {
        java.util.List<View> roots = Screens.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findRow(roots.get(i), text, null);
            if (v != null) return v;
        }
        throw new AssertionError("no row shows " + text + "\n" + Screens.describe());
    }

    private static View findRow(View v, String text, View row) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getParent() instanceof RecyclerView) row = v;
        if (row != null && v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return row;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findRow(g.getChildAt(i), text, row);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the text in the topmost window showing it, as a person does: the click goes to the nearest clickable view holding it. */
    static void tap(String text) {
        Screens.press(text);
    }

    /** Taps the word in the list row that shows this text. */
    static void tapInRow(String text, String word) {
        press(Screens.find(row(text), word), word);
    }

    private static void press(View v, String text) {
        if (v == null) throw new AssertionError("no " + text + " on screen\n" + Screens.describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(int id) {
        View v = byId(id);
        if (v == null) throw new AssertionError("no view " + id + "\n" + Screens.describe());
        v.performClick();
    }

    /** Registers this phone on the stand-in and logs it in; returns the token (the app's session is not touched). */
    static String account(String phone) throws Exception {
        TestSession.call(server, "POST", "login/getLoginCode", "{\"PhoneNumber\":\"" + phone + "\",\"SendType\":5,\"Uuid\":\"\",\"Code\":\"\"}", null);
        TestSession.call(server, "POST", "studentAccount/registerStudentExamineeAccount", "{\"PhoneNumber\":\"" + phone
                + "\",\"LoginPassword\":\"123456\",\"Code\":\"" + StandInServer.lastSmsCode(phone) + "\"}", null);
        return TestSession.call(server, "GET", "login/getStudentJwtToken?number=" + phone + "&pwd=123456&type=1", null, null)
                .getAsJsonObject("Response").get("Token").getAsString();
    }

    /** What a person does before studying: binds a project, fills in name and ID number, enrols in a post. Returns the enrolment id. */
    static int enrol(String token, int projectId, int stationId, String cardNo) throws Exception {
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":" + projectId + "}", token);
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity",
                "{\"Name\":\"张三\",\"CardNo\":\"" + cardNo + "\",\"IdType\":1,\"Gender\":1}", token);
        return TestSession.call(server, "POST", "studentExam/addExamEnrollInfoNewVersion",
                "{\"ProjectId\":" + projectId + ",\"StationId\":" + stationId + ",\"PositionName\":\"职员\"}", token)
                .getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
    }

    /** Stores the account's current profile as the app keeps it (what the mine tab refreshes). */
    static void keepProfile(String token) throws Exception {
        com.google.gson.JsonObject user = TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token);
        com.exam.wanghuolou.sesaascommon.util.KVUtil.INSTANCE.saveUser(new com.google.gson.GsonBuilder()
                .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(user.get("Response"), com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse.class));
    }

    /**
     * The WeChat part of what the launcher sets up once the consent is stored (SesaasApp.registerOnWeChat);
     * the crash reporter it also starts would reach its own host, so it is left out here.
     */
    static void weChatRegistered() {
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(
                org.robolectric.RuntimeEnvironment.getApplication(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        com.exam.wanghuolou.SesaasApp.Companion.setApi(api);
    }

    /** Turns a wheel by this many items, a tap below its middle row each. */
    static void turn(com.contrarywind.view.WheelView wheel, int items) {
        for (int i = 0; i < items; i++) {
            float y = wheel.getHeight() > 0 ? wheel.getHeight() - 1 : 10000;
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
