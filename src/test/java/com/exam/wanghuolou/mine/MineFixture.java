package com.exam.wanghuolou.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the mine screens need on the stand-in before a person opens them (a profile, an enrolment, an order, a
 * certificate), made through the server's own endpoints; and small screen helpers.
 */
final class MineFixture {
    private static final Gson WIRE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    private static int next = 0;

    private MineFixture() {}

    static JsonObject call(StandInServer s, String method, String path, String json, String token) throws Exception {
        JsonObject r = TestSession.call(s, method, path, json, token);
        if (!r.get("Success").getAsBoolean()) throw new AssertionError(path + ": " + r.get("Message"));
        return r;
    }

    /** Stores the account's profile as the server now has it, as the app does after a refresh. */
    static PersonalCenterResponse refreshUser(StandInServer s, String token) throws Exception {
        JsonElement user = call(s, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token).get("Response");
        PersonalCenterResponse u = WIRE.fromJson(user, PersonalCenterResponse.class);
        KVUtil.INSTANCE.saveUser(u);
        return u;
    }

    static String newCardNo() {
        return String.format("440301199001%06d", (System.nanoTime() / 1000 + next++) % 1_000_000);
    }

    /** Project 1 and unit 1 bound, name and ID number given. */
    static void profile(StandInServer s, String token, String name) throws Exception {
        call(s, "POST", "studentAccount/bindingProject", "{\"Id\":\"1\",\"SocialUnitId\":1}", token);
        call(s, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"" + name + "\",\"Gender\":1,\"CardNo\":\""
                + newCardNo() + "\",\"IdType\":1,\"SocialUnitId\":1,\"ProjectId\":\"1\",\"IsVerification\":true}", token);
        refreshUser(s, token);
    }

    /** Enrolled for the staff post of project 1 and confirmed; answers the enrolment id. */
    static int enrolled(StandInServer s, String token, boolean exempt) throws Exception {
        int id = call(s, "POST", "studentExam/addExamEnrollInfoNewVersion", "{\"StationId\":12,\"TradeId\":0,\"IsExemptTrain\":"
                + (exempt ? 1 : 0) + ",\"ProjectId\":\"1\",\"SocialUnitId\":1}", token).getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
        call(s, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":" + id + "}", token);
        return id;
    }

    /**
     * The enrolment's study at agency 1 (an unpaid order of 199): the one a project 1 enrolment comes with, or registered
     * anew once that order is cancelled; answers the learning record id.
     */
    static int studying(StandInServer s, String token, int enrollId) throws Exception {
        for (JsonElement r : call(s, "GET", "studentLearnRecord/getEffectiveLearnRecord?projectId=1", null, token).getAsJsonArray("Response"))
            if (r.getAsJsonObject().get("ExamEnrollInfoId").getAsInt() == enrollId && r.getAsJsonObject().get("Id").getAsInt() > 0)
                return r.getAsJsonObject().get("Id").getAsInt();
        return call(s, "POST", "studentLearnRecord/registrationStudentLearn", "{\"ProjectId\":\"1\",\"ExamEnrollInfoId\":" + enrollId
                + ",\"AgencyInfoId\":1}", token).getAsJsonObject("Response").get("StudentLearnRecordId").getAsInt();
    }

    /** Marks the order of the learning record paid, as a payment would (the stand-in takes none). */
    @SuppressWarnings("unchecked")
    static void paid(StandInServer s, int learnId) throws Exception {
        java.lang.reflect.Field learns = StandInServer.class.getDeclaredField("learns");
        learns.setAccessible(true);
        synchronized (s) {
            for (JsonObject l : (java.util.List<JsonObject>) learns.get(s))
                if (l.get("Id").getAsInt() == learnId) l.addProperty("IsPayed", true);
        }
    }

    /** Sits the exam of the enrolment and answers every question right, which issues the certificate. */
    static void passed(StandInServer s, String token, int enrollId) throws Exception {
        JsonObject paper = call(s, "POST", "paperStudent/joinStudentExamineeExamWithCheckNew",
                "{\"ProjectId\":\"1\",\"ExamEnrollInfoId\":" + enrollId + "}", token).getAsJsonObject("Response");
        int paperId = paper.get("Id").getAsInt();
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement q : seed.getAsJsonObject("paper").getAsJsonArray("Questions")) {
            StringBuilder key = new StringBuilder();
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("Options"))
                if (o.getAsJsonObject().has("IsAnswer") && o.getAsJsonObject().get("IsAnswer").getAsBoolean())
                    key.append(key.length() == 0 ? "" : ",").append(o.getAsJsonObject().get("ID").getAsString());
            call(s, "POST", "paperStudent/recordStudentExamineePaperQuestion", "{\"PaperId\":" + paperId + ",\"ID\":"
                    + q.getAsJsonObject().get("ID").getAsInt() + ",\"OptionIDs\":\"" + key + "\"}", token);
        }
        call(s, "POST", "paperStudent/handStudentExamineePapers", "{\"PaperId\":" + paperId + ",\"HandType\":1}", token);
    }

    /**
     * The person's answer to the system's permission question last asked by this activity, delivered as the system
     * does (which also lets the activity ask again later).
     */
    static void answerPermissions(Activity a, boolean grant) {
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[ask.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        ReflectionHelpers.setField(Activity.class, a, "mHasCurrentPermissionsRequest", false);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until cond holds (the network answers on other threads). */
    static boolean await(BooleanSupplier cond) throws InterruptedException {
        boolean held = cond.getAsBoolean();
        for (int i = 0; i < 1000 && !held; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            held = cond.getAsBoolean();
        }
        return held; // not asked again: a condition may take what it looks at (a started page)
    }

    /** The visible view with this id in any window (activities, dialogs, popups); null when none. */
    static View byId(int id) {
        return Screens.byId(id);
    }

    /** A tap as a person makes it: the guard against double taps lets a second tap through only after a second. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(1100);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the text in the topmost window showing it, as a person does: the click goes to the nearest clickable view holding it. */
    static void tap(String text) throws InterruptedException {
        Thread.sleep(1100);
        Screens.press(text);
    }
}
