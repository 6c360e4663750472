/*
 * Builds over HTTP an account enrolled with training waived and its enrolment verified, and gives
 * the exam tests a way to hand in papers and to find, wait for and tap views on screen. enrolled
 * logs in, binds the project, records an identity with a generated card number, enrols on post 11
 * and passes the verification. It then saves the fetched identity into the key-value store so that
 * screens read it as the user. The wait helpers idle Robolectric's main looper between checks, and
 * tap idles it after each click.
 */
package com.exam.wanghuolou.exam;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * An account enrolled for the Guangzhou exam (project 2, pass line 70; or another project) with its training waived and
 * its identity confirmed, made through the stand-in's HTTP API as the enrolment screens make it;
 * and the few moves a person makes on screen.
 */
final class ExamSetup {
    /**
     * Added to the time in each card number, so that calls made in the same microsecond still give
     * different numbers.
     */
    private static int next = 0;

    /**
     * The created account's session token, sent with every later call made for it.
     */
    final String token;
    final int enrollId;

    private ExamSetup(String token, int enrollId) {
        this.token = token;
        this.enrollId = enrollId;
    }

    /**
     * Uses project 2.
     */
    static ExamSetup enrolled(StandInServer server) throws Exception {
        return enrolled(server, 2);
    }

    static ExamSetup enrolled(StandInServer server, int project) throws Exception {
        String token = TestSession.loggedIn(server);
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":" + project + "}", token);
        // Five zero-padded digits from microseconds plus the counter, modulo 100000: a sum of
        // 1234567 gives 34567, so card is 44010619900134567, and the JSON below appends a 1 to it.
        String card = String.format("440106199001%05d", (System.nanoTime() / 1000 + next++) % 100_000);
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"王考生\",\"CardNo\":\""
                + card + "1\",\"Gender\":1,\"IdType\":1,\"ProjectId\":\"" + project + "\"}", token);
        // IsExemptTrain 1 waives training; the response's ExamEnrollId becomes enrollId, which
        // handedPaper and the tests use.
        JsonObject enrol = TestSession.call(server, "POST", "studentExam/addExamEnrollInfoNewVersion",
                "{\"ProjectId\":\"" + project + "\",\"StationId\":11,\"TradeId\":0,\"PositionName\":\"经理\",\"IsExemptTrain\":\"1\"}", token);
        int enrollId = enrol.getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
        // Marks the enrolment verified without any face check on screen.
        TestSession.call(server, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":\"" + enrollId + "\"}", token);
        JsonObject user = TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token);
        // UPPER_CAMEL_CASE lets the response's capitalised keys fill PersonalCenterResponse before
        // it is saved as the user.
        KVUtil.INSTANCE.saveUser(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(user.get("Response"), PersonalCenterResponse.class));
        return new ExamSetup(token, enrollId);
    }

    /** A paper joined, answered ("questionId:optionIds" pairs) and handed in over HTTP; its id. */
    int handedPaper(StandInServer server, String... answers) throws Exception {
        // Joins the exam for this enrolment; the paper id from the response goes with every answer
        // and with the hand-in.
        JsonObject paper = TestSession.call(server, "POST", "paperStudent/joinStudentExamineeExamWithCheckNew",
                "{\"ProjectId\":\"2\",\"ExamEnrollInfoId\":\"" + enrollId + "\"}", token);
        int paperId = paper.getAsJsonObject("Response").get("Id").getAsInt();
        for (String a : answers) {
            // qa[0] is the question id and qa[1] the option ids, kept as one comma-separated
            // string: "5:501,502,504" sends ID 5 with OptionIDs "501,502,504".
            String[] qa = a.split(":");
            TestSession.call(server, "POST", "paperStudent/recordStudentExamineePaperQuestion",
                    "{\"PaperId\":" + paperId + ",\"ID\":" + qa[0] + ",\"OptionIDs\":\"" + qa[1] + "\"}", token);
        }
        // The paper is handed in with HandType 0 once all answers are recorded.
        TestSession.call(server, "POST", "paperStudent/handStudentExamineePapers", "{\"PaperId\":" + paperId + ",\"HandType\":0}", token);
        return paperId;
    }

    /**
     * Checks the condition once, then up to 1000 more times, each after a 20 ms sleep and a
     * main-looper idle, so about 20 s in all; on failure the message names what was awaited and
     * adds the screen's description.
     */
    static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        boolean met = cond.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            met = cond.getAsBoolean();
        }
        assertTrue(what + "\n" + Screens.describe(), met);
    }

    static void waitForText(String text) throws InterruptedException {
        waitFor("shows " + text, () -> Screens.withText(text) != null);
    }

    /** The visible view showing this text in the topmost window that has one. */
    static View top(String text) {
        // Walks the window list from its end, taking the last window as the topmost, so a dialog's
        // text is found before the same text beneath it.
        List<View> roots = Screens.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = Screens.find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the visible text (topmost window first): the click goes to the nearest clickable view holding it. */
    static void tap(String text) {
        View v = top(text);
        assertTrue("no " + text + " on screen\n" + Screens.describe(), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Idling runs the work the click posted to the main looper before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    /** The visible view with this id in any window. */
    static View byId(int id) {
        for (View root : Screens.windows()) {
            View v = root.findViewById(id);
            // Unlike top, this searches the windows first to last and skips a match that is not
            // shown, trying the later windows.
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /**
     * True when any window holds a view with this text, as Screens.withText finds it.
     */
    static boolean shown(String text) {
        return Screens.withText(text) != null;
    }
}
