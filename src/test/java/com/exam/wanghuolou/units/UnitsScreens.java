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
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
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
            View v = find(root, id);
            if (v != null) found = v;
        }
        return (T) found;
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text (the row is the child of its RecyclerView). */
    static void tapRow(String text) {
        View v = Screens.withText(text);
        if (v == null) throw new AssertionError("no row shows " + text + "\n" + Screens.describe());
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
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
                "{\"ProjectId\":" + projectId + ",\"StationId\":" + stationId + "}", token)
                .getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
