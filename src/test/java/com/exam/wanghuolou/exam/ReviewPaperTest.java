package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.shown;
import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivity;
import com.exam.wanghuolou.sesaasui.mine.MyGradesDetailsActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A handed-in paper opened from its grade details: wrong answers only, then the whole paper; each
 * question shows the chosen letters against the key and can be collected.
 */
public class ReviewPaperTest extends AppTest {

    /** What the details screen's button opens (through its ARouter route). */
    private static Intent opened(String button) throws InterruptedException {
        tap(button);
        Intent[] next = new Intent[1];
        waitFor(button + " opens the paper", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ExamInterfaceActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void wrongAnswersThenWholePaperWithChoicesAgainstTheKey() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        // right: 1 (single), 8 (true/false); wrong: 2 (single), 5 (multiple, one missing); the rest unanswered
        int paper = e.handedPaper(server, "1:104", "2:201", "5:501,502", "8:802");
        int learn = TestSession.call(server, "POST", "studentLearnRecord/registrationStudentLearn", "{\"ProjectId\":\"2\",\"AgencyInfoId\":1,"
                + "\"ExamEnrollInfoId\":" + e.enrollId + "}", e.token).getAsJsonObject("Response").get("StudentLearnRecordId").getAsInt();
        Intent details = new Intent(RuntimeEnvironment.getApplication(), MyGradesDetailsActivity.class)
                .putExtra("paperID", "" + paper).putExtra("mExamClassification", 1);
        Robolectric.buildActivity(MyGradesDetailsActivity.class, details).setup();
        waitForText("试卷分析");
        callsFinished();                                   // the paper's answer too: the buttons open the enrolment it names

        ActivityController<ExamInterfaceActivity> wrong = Robolectric.buildActivity(ExamInterfaceActivity.class, opened("错题分析")).setup();
        waitForText("1/8");
        assertTrue(shown("1、我国的火警电话是？"));
        assertTrue(shown("您的选择是：A ，正确答案为：B"));
        tap("B.119");                                      // the mistake: a handed-in paper takes no answers
        assertTrue(shown("您的选择是：A ，正确答案为：B"));
        assertNull(ShadowToast.getTextOfLatestToast());
        tap("下一题");
        tap("下一题");
        tap("下一题");
        waitForText("4/8");
        assertTrue(shown("您的选择是：A, B ，正确答案为：A, B, D"));
        wrong.pause().stop().destroy();

        Robolectric.buildActivity(ExamInterfaceActivity.class, opened("试卷分析")).setup();
        waitForText("1/10");
        assertTrue(shown("您的选择是：D ，正确答案为：D"));
        tap("答题卡");
        tap("3");
        waitForText("本题未作答，正确答案为：B");
        tap("答题卡");
        tap("8");
        waitForText("您的选择是：B ，正确答案为：B");

        // the question on screen collected under the enrolment's learning record, then collected no more
        tap("收藏");
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray collected = TestSession.call(server, "GET", "studyExamRecord/getStudyCollectionQuestionsList?studentLearnRecordId="
                + learn, null, e.token).getAsJsonArray("Response");
        assertEquals(1, collected.size());
        assertEquals(8, collected.get(0).getAsJsonObject().get("ExamQuestionId").getAsInt());
        tap("收藏");
        waitFor("no longer collected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestSession.call(server, "GET", "studyExamRecord/getStudyCollectionQuestionsList?studentLearnRecordId="
                + learn, null, e.token).getAsJsonArray("Response").size());
    }
}
