/*
 * Steps through the My exams screen for one enrolment that is waived and verified: going to the
 * exam, opening the enrolment details after the review prompt, cancelling the exemption so that
 * the exam asks for training first, and cancelling the enrolment. A second account with a
 * handed-in paper then finds nothing to complete under 报名详情. Each screen that is started is read
 * from the activity's next started intent and never built.
 */
package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.shown;
import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.StartTheExamActivity;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.MyExamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My exams: the enrolment listed, going to its exam, its details, cancelling the exemption (then training comes first), then the enrolment. */
public class MyExamTest extends AppTest {

    @Test
    public void listsGoesToExamAndCancels() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        MyExamActivity my = Robolectric.buildActivity(MyExamActivity.class, new Intent()).setup().get();
        waitForText("广州市消防安全责任人考试");

        tap("去考试");
        // A one-element array lets the lambda keep the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor("the exam's instructions open", () -> (next[0] = shadowOf(my).getNextStartedActivity()) != null);
        assertEquals(StartTheExamActivity.class.getName(), next[0].getComponent().getClassName());
        // Going to the exam stores the enrolment id, as a string, under examenrollinfoid in the
        // key-value store.
        assertEquals("" + e.enrollId, KVUtil.INSTANCE.getString("examenrollinfoid", null));

        tap("报名详情");                                     // no 港澳台 approval on file: the review is asked for, none is found
        waitForText("报名前需先提交信息审核，是否现在提交？");
        tap("提交审核");
        Intent[] details = new Intent[1];
        waitFor("the enrolment's details open", () -> (details[0] = shadowOf(my).getNextStartedActivity()) != null);
        assertEquals(CertificationInformationActivity.class.getName(), details[0].getComponent().getClassName());
        // The details intent carries the same enrolment id under examEnrollInfoID.
        assertEquals("" + e.enrollId, details[0].getStringExtra("examEnrollInfoID"));

        tap("取消豁免");
        tap("确定");
        // The wait ends once 取消豁免 is no longer on screen.
        waitFor("the exemption is gone", () -> !shown("取消豁免"));

        tap("去考试");                                      // the mistake: training is now required first
        waitForText("请先选择培训机构进行学习");
        // With training required, 去考试 starts no screen and only shows the prompt.
        assertNull(shadowOf(my).getNextStartedActivity());
        tap("去学习");
        Intent study = shadowOf(my).getNextStartedActivity();
        assertEquals(GoStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals("" + e.enrollId, study.getStringExtra("examEnrollInfoID"));

        tap("取消报名");
        tap("确定");
        waitFor("the enrolment is gone", () -> !shown("广州市消防安全责任人考试"));
        assertEquals("已取消报名", ShadowToast.getTextOfLatestToast());

        // the only enrolment has passed: nothing is left to complete
        ExamSetup passed = ExamSetup.enrolled(server);
        // These eight answers are the set that GradesTest shows as 80, above the pass line of 70.
        passed.handedPaper(server, "1:104", "2:202", "3:302", "4:401", "5:501,502,504", "6:601,602,604", "8:802", "9:901");
        Robolectric.buildActivity(MyExamActivity.class, new Intent()).setup();
        waitForText("广州市消防安全责任人考试");
        tap("报名详情");
        waitFor("told so", () -> "暂无需要完善的报名信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
