package com.exam.wanghuolou.enrol;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Steps the enrolment tests share: an account's project and identity on the stand-in, waiting, the pickers. */
public final class Enrol {
    private static final Gson WIRE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    private static long next = System.nanoTime() % 100_000_000L;

    private Enrol() {}

    /** Runs the main looper until cond holds (the network answers on it), for at most about 6 s. */
    static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets answers that change nothing on screen arrive (about 1 s). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the text in the topmost window showing it, as a person does: the click goes to the nearest clickable view holding it. */
    static void tap(String text) {
        Screens.press(text);
    }

    static void waitForToast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible view with this id in any window (popups and dialogs included); null when none. */
    static View shown(int id) {
        return Screens.byId(id);
    }

    /**
     * Taps the field and turns the wheel picker it opens to index, then confirms. A field whose list
     * has not arrived yet opens none (some say so), so it is tapped again every half second.
     */
    static void pick(View field, int index) throws InterruptedException {
        field.performClick();
        for (int i = 1; i < 1000 && shown(R.id.wv_duration) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            if (i % 25 == 0 && shown(R.id.wv_duration) == null) field.performClick();
        }
        ((WheelView) shown(R.id.wv_duration)).setCurrentItem(index);
        tap("确定");
        ShadowLooper.idleMainLooper();
    }

    /** A fresh, valid ID-card number. */
    static String cardNo() {
        return String.format("4403001990%07d", next++ % 10_000_000L) + "X";
    }

    static JsonObject call(StandInServer server, String token, String method, String path, String json) throws Exception {
        JsonObject o = TestSession.call(server, method, path, json, token);
        if (!o.get("Success").getAsBoolean()) throw new AssertionError(path + ": " + o.get("Message"));
        return o;
    }

    /** Binds the account to a project and unit (as choosing them on the start screens does) and stores the user anew. */
    static void bind(StandInServer server, String token, int projectId, int unitId) throws Exception {
        call(server, token, "POST", "studentAccount/bindingProject", "{\"Id\":\"" + projectId + "\",\"SocialUnitId\":" + unitId + "}");
        refreshUser(server, token);
    }

    /** Stores the user as the server now has it, as the app does on its next profile load. */
    static void refreshUser(StandInServer server, String token) throws Exception {
        JsonObject user = call(server, token, "GET", "studentAccount/getStudentExamineeIdentity", null);
        KVUtil.INSTANCE.saveUser(WIRE.fromJson(user.get("Response"), PersonalCenterResponse.class));
    }

    /** The identity a person certifies once (name, gender, ID card). */
    static void identity(StandInServer server, String token, String name) throws Exception {
        call(server, token, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"" + name + "\",\"Gender\":\"1\",\"CardNo\":\""
                + cardNo() + "\",\"IdType\":\"1\",\"SocialUnitId\":\"1\"}");
        refreshUser(server, token);
    }

    /** An enrolment for a post of the project; answers its id. */
    static int enrol(StandInServer server, String token, int projectId, int stationId, boolean exempt) throws Exception {
        JsonObject o = call(server, token, "POST", "studentExam/addExamEnrollInfoNewVersion", "{\"StationId\":\"" + stationId
                + "\",\"TradeId\":\"\",\"IsExemptTrain\":\"" + (exempt ? 1 : 0) + "\",\"ProjectId\":\"" + projectId + "\",\"PositionName\":\"安全员\"}");
        return o.getAsJsonObject("Response").get("ExamEnrollId").getAsInt();
    }

    /** Whether the project asks for an ID photo with the enrolment (a setting of the back office; the stand-in has no endpoint for it). */
    static void photoRequired(StandInServer server, int projectId, boolean on) throws Exception {
        java.lang.reflect.Field seed = StandInServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        for (com.google.gson.JsonElement p : ((JsonObject) seed.get(server)).getAsJsonArray("projects"))
            if (p.getAsJsonObject().get("Id").getAsInt() == projectId)
                p.getAsJsonObject().getAsJsonObject("Settings").addProperty("EnrollPhotoUpload", on ? 1 : 0);
    }

    /** The pending enrolment of the project as the server has it (null when none). */
    static JsonObject pending(StandInServer server, String token, int projectId) throws Exception {
        JsonObject o = call(server, token, "GET", "studentExam/getToBeExamEnrollProjectInfo?projectId=" + projectId + "&searchType=1&lat=0&lon=0", null);
        return o.get("Response").isJsonNull() ? null : o.getAsJsonObject("Response");
    }

    /**
     * Takes the project's formal exam with the right answers and hands it in (a training-free enrolment, verified):
     * the pass that earns the project's certificate.
     */
    public static void passExam(StandInServer server, String token, int projectId) throws Exception {
        int enrolId = enrol(server, token, projectId, 11, true);
        call(server, token, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":\"" + enrolId + "\"}");
        JsonObject paper = call(server, token, "POST", "paperStudent/joinStudentExamineeExamWithCheckNew",
                "{\"ProjectId\":\"" + projectId + "\",\"ExamEnrollInfoId\":\"" + enrolId + "\"}").getAsJsonObject("Response");
        String paperId = paper.get("Id").getAsString();
        JsonObject seed;
        try (java.io.Reader in = new java.io.InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"),
                java.nio.charset.StandardCharsets.UTF_8)) {
            seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        for (com.google.gson.JsonElement q : seed.getAsJsonObject("paper").getAsJsonArray("Questions")) {
            StringBuilder key = new StringBuilder();
            for (com.google.gson.JsonElement o : q.getAsJsonObject().getAsJsonArray("Options")) {
                JsonObject opt = o.getAsJsonObject();
                if (opt.has("IsAnswer") && opt.get("IsAnswer").getAsBoolean()) key.append(key.length() == 0 ? "" : ",").append(opt.get("ID").getAsString());
            }
            call(server, token, "POST", "paperStudent/recordStudentExamineePaperQuestion", "{\"PaperId\":\"" + paperId + "\",\"ID\":\""
                    + q.getAsJsonObject().get("ID").getAsString() + "\",\"OptionIDs\":\"" + key + "\"}");
        }
        call(server, token, "POST", "paperStudent/handStudentExamineePapers", "{\"PaperId\":\"" + paperId + "\",\"HandType\":0}");
    }
}
