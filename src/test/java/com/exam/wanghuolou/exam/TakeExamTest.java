/*
 * Exercises the exam-taking screen against the server used by the tests. Each test enrols an
 * account, opens the paper with the intent examIntent builds, and drives it by tapping visible
 * text. Results are checked two ways: through the intent the screen launches next, and through the
 * server's own records fetched with TestSession and the account's token. The main looper is
 * advanced by hand in place of the clock, so time up and time away from the screen happen without
 * real waiting.
 */
package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.shown;
import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivity;
import com.exam.wanghuolou.sesaasui.mine.MyGradesDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

/** Taking the paper: one answer of each type, the answer sheet, handing in with questions left, returning to a begun paper; the clock and leaving the exam. */
public class TakeExamTest extends AppTest {

    /**
     * Builds the extras the exam screen reads. ExamClassification is always 1 here; analyze false
     * opens the paper for answering, and searchType is passed through as given.
     */
    static Intent examIntent(String name, String id, boolean analyze, int searchType) {
        return new Intent(RuntimeEnvironment.getApplication(), ExamInterfaceActivity.class)
                .putExtra("ExamName", name).putExtra("ExamEnrollInfoID", id).putExtra("ExamClassification", 1)
                .putExtra("IsShowAnalyze", analyze).putExtra("SearchType", searchType);
    }

    @Test
    public void answersEachTypeAndAsksBeforeHandingInWithQuestionsLeft() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        ExamInterfaceActivity exam = Robolectric.buildActivity(ExamInterfaceActivity.class,
                examIntent("广州市消防安全责任人考试", "" + e.enrollId, false, 1)).setup().get();
        waitForText("1/10");
        assertTrue(shown("单选题"));
        assertFalse("no collecting while the exam runs", shown("收藏") || shown("分享"));

        tap("D.二氧化碳");                                  // single choice
        // Four taps move from question 1 to question 5, the first multiple-choice question.
        for (int i = 0; i < 4; i++) tap("下一题");
        waitForText("5/10");
        assertTrue(shown("多选题"));
        tap("A.用湿毛巾捂住口鼻");                          // multiple choice
        tap("B.低姿弯腰前进");
        tap("D.沿疏散指示标志撤离");
        tap("答题卡");
        tap("8");                                          // the sheet jumps to question 8
        waitForText("8/10");
        assertTrue(shown("判断题"));
        tap("B.错误");                                      // true/false

        tap("交卷");
        tap("交卷");                                        // on the hand-in sheet
        // Three of the ten questions are answered (1, 5 and 8), leaving the 7 that the prompt
        // counts.
        waitForText("您还有7道题未作答，确定要交卷吗？");
        tap("继续答题");                                    // the mistake: not handed in yet
        // Choosing to continue launches nothing. Because getNextStartedActivity pops from the
        // list, the later hand-in is read fresh and not hidden by an earlier launch.
        assertEquals(null, shadowOf(exam).getNextStartedActivity());

        tap("交卷");
        tap("交卷");
        waitForText("您还有7道题未作答，确定要交卷吗？");
        tap("交卷");                                        // hand in anyway
        Intent[] started = new Intent[1];
        // The result screen is launched only after the hand-in call, so it is polled for. The
        // lambda stores the popped intent in a one-element array because a lambda can only write
        // through an effectively final reference.
        waitFor("hands in and shows the result", () -> (started[0] = shadowOf(exam).getNextStartedActivity()) != null);
        Intent result = started[0];
        assertEquals(MyGradesDetailsActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isPaperID", false));

        // what was recorded: the chosen option set of each question, scored against the key
        JsonObject paper = TestSession.call(server, "GET", "paperStudent/getStudentExamRecords?studentExamineePaperId="
                + result.getStringExtra("paperID") + "&searchType=1", null, e.token).getAsJsonObject("Response");
        StringBuilder chosen = new StringBuilder();
        for (JsonElement q : paper.getAsJsonArray("StudentExamineeQuestionsList")) {
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("Options"))
                if (o.getAsJsonObject().get("IsChoice").getAsBoolean()) chosen.append(o.getAsJsonObject().get("ID")).append(' ');
        }
        // Option ids in paper order: 104 from question 1, then 501, 502 and 504 from question 5,
        // then 802 from question 8. Any extra or missing selection changes this string.
        assertEquals("104 501 502 504 802 ", chosen.toString());
        JsonObject grade = TestSession.call(server, "GET", "paperStudent/getMyStudentExamineePaper?paperId="
                + result.getStringExtra("paperID"), null, e.token).getAsJsonObject("Response");
        assertEquals(30.0, grade.get("TotalScore").getAsDouble(), 0.0);
    }

    /** The option ids of the question as the unfinished paper holds them on the server, joined again. */
    private static String saved(ExamSetup e, int questionId) {
        StringBuilder ids = new StringBuilder();
        try {
            // Calls the same join endpoint the next test uses to begin the paper, and reads the
            // IsChoice flags of question questionId from the response.
            JsonObject paper = TestSession.call(server, "POST", "paperStudent/joinStudentExamineeExamWithCheckNew",
                    "{\"ProjectId\":\"2\",\"ExamEnrollInfoId\":\"" + e.enrollId + "\"}", e.token).getAsJsonObject("Response");
            for (JsonElement q : paper.getAsJsonArray("StudentExamineeQuestionsList"))
                if (q.getAsJsonObject().get("ID").getAsInt() == questionId)
                    for (JsonElement o : q.getAsJsonObject().getAsJsonArray("Options"))
                        if (o.getAsJsonObject().get("IsChoice").getAsBoolean()) ids.append(o.getAsJsonObject().get("ID")).append(' ');
        } catch (Exception x) {
            // Rethrown unchecked so that saved can be called inside the BooleanSupplier given to
            // waitFor, which cannot throw checked exceptions.
            throw new AssertionError(x);
        }
        // Each id is followed by a space, so an empty result means nothing is chosen.
        return ids.toString();
    }

    @Test
    public void anOptionAddedOnReturningToThePaperKeepsTheSavedOnes() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        // the paper begun earlier, A and B of question 5 saved
        int paperId = TestSession.call(server, "POST", "paperStudent/joinStudentExamineeExamWithCheckNew",
                "{\"ProjectId\":\"2\",\"ExamEnrollInfoId\":\"" + e.enrollId + "\"}", e.token).getAsJsonObject("Response").get("Id").getAsInt();
        // Options 501 and 502 of question 5 are saved straight to the server before the screen
        // opens, so the screen must load them rather than start blank.
        TestSession.call(server, "POST", "paperStudent/recordStudentExamineePaperQuestion",
                "{\"PaperId\":" + paperId + ",\"ID\":5,\"OptionIDs\":\"501,502\"}", e.token);

        Robolectric.buildActivity(ExamInterfaceActivity.class, examIntent("广州市消防安全责任人考试", "" + e.enrollId, false, 1)).setup();
        waitForText("1/10");
        for (int i = 0; i < 4; i++) tap("下一题");
        waitForText("5/10");
        tap("D.沿疏散指示标志撤离");
        // Polls the server, because the save is not assumed to finish by the time the tap returns.
        waitFor("D saved", () -> saved(e, 5).contains("504"));
        // Exact match: 501 and 502 kept from before, plus 504. If only the new choice were sent,
        // the saved ones would be missing from the string.
        assertEquals("501 502 504 ", saved(e, 5));
    }

    @Test
    public void timeUpTakesASnapshotAndHandsThePaperIn() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");        // the phone's storage, where the snapshot is saved
        ExamSetup e = ExamSetup.enrolled(server);
        ExamInterfaceActivity exam = Robolectric.buildActivity(ExamInterfaceActivity.class,
                examIntent("广州市消防安全责任人考试", "" + e.enrollId, false, 1)).setup().get();
        waitForText("1/10");
        // Sixty-one minutes of looper time carries the timer past the 60-minute exam length.
        ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES);
        // Waits for the clock to read zero before looking for the hand-in.
        waitForText("0:0");
        Intent[] started = new Intent[1];
        waitFor("handed in at time up", () -> (started[0] = shadowOf(exam).getNextStartedActivity()) != null);
        assertEquals(MyGradesDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        // The null check comes first because the LiveData holds no value until the upload answers;
        // only a posted value with success true passes.
        waitFor("the snapshot is uploaded", () -> exam.getMineViewModel().getUploadTempImage().getValue() != null
                && exam.getMineViewModel().getUploadTempImage().getValue().getSuccess());
        File media = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
        // Counts the .jpg files in the first external media directory; zero means the snapshot did
        // not stay there after the upload.
        waitFor("and not kept on the phone", () -> media.list((d, n) -> n.endsWith(".jpg")).length == 0);
    }

    @Test
    public void leavingTheExamForTenSecondsHandsItInOnReturn() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        ActivityController<ExamInterfaceActivity> exam = Robolectric.buildActivity(ExamInterfaceActivity.class,
                examIntent("广州市消防安全责任人考试", "" + e.enrollId, false, 1)).setup();
        waitForText("1/10");
        exam.pause().stop();
        // Five seconds away, under the ten seconds the test name gives.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        exam.restart().resume();                              // back within ten seconds: the exam goes on
        assertNull(shadowOf(exam.get()).getNextStartedActivity());
        exam.pause().stop();
        // Eleven seconds away, over ten, so this return must hand the paper in.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        exam.restart().resume();
        Intent[] started = new Intent[1];
        // Polled, because the hand-in follows the return rather than finishing inside resume.
        waitFor("handed in on return", () -> (started[0] = shadowOf(exam.get()).getNextStartedActivity()) != null);
        assertEquals(MyGradesDetailsActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
