/*
 * Drives the exam-instructions screen against the server used by the tests. Each test enrols an
 * account through ExamSetup, stores the enrolment id under the key the screen reads, builds the
 * screen with an empty intent and waits for the paper's figures to load. Taps then go through the
 * agreement box, the start button and the start sheet. The assertions read the intent the screen
 * launches, or the lack of one.
 */
package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivity;
import com.exam.wanghuolou.sesaasui.StartTheExamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The instructions of the stored enrolment's paper; agreeing and the start sheet lead to the paper. */
public class StartTheExamTest extends AppTest {

    @Test
    public void showsInstructionsAndStartsAfterAgreeing() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        // The screen is built with an empty intent and finds its enrolment in the key-value store,
        // so this must be written before the activity is built.
        KVUtil.INSTANCE.put("examenrollinfoid", "" + e.enrollId);
        StartTheExamActivity start = Robolectric.buildActivity(StartTheExamActivity.class, new Intent()).setup().get();
        waitForText("考试时长：60分钟");
        waitForText("试卷总分：100分，70分及格");
        waitForText("多选题：共3题，每题10分");

        tap("开始答题");                                    // the mistake: not agreed yet
        assertEquals("请先阅读并勾选同意考试须知", ShadowToast.getTextOfLatestToast());
        // The refused start launches nothing. getNextStartedActivity also takes what it returns
        // off the list, so the check at the start sheet sees only the intent launched there.
        assertNull(shadowOf(start).getNextStartedActivity());

        tap("我已阅读并同意考试须知");
        tap("开始答题");
        waitForText("开始考试");
        tap("开始考试");
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ExamInterfaceActivity.class.getName(), next.getComponent().getClassName());
        // The id comes back as the same string that was stored. IsShowAnalyze is read with a
        // default of true, so false proves the screen set the extra.
        assertEquals("" + e.enrollId, next.getStringExtra("ExamEnrollInfoID"));
        assertEquals("广州市消防安全责任人考试", next.getStringExtra("ExamName"));
        assertFalse(next.getBooleanExtra("IsShowAnalyze", true));
        waitFor("the instructions close", start::isFinishing);
    }

    @Test
    public void anExamNotYetBegunCountsDownToItsStart() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server, 3);                  // the Dongcheng exam begins 2027-12-01 09:00
        KVUtil.INSTANCE.put("examenrollinfoid", "" + e.enrollId);
        StartTheExamActivity start = Robolectric.buildActivity(StartTheExamActivity.class, new Intent()).setup().get();
        waitForText("考试时长：60分钟");
        // Waits until mExamBeginTime is no longer the empty string, so the enrolment's begin time
        // is loaded before the start is tapped and the countdown can be measured against it.
        waitFor("the enrolment's exam time", () -> !"".equals(ReflectionHelpers.getField(start, "mExamBeginTime")));
        tap("我已阅读并同意考试须知");
        tap("开始答题");
        waitFor("the countdown", () -> Screens.byId(R.id.tv_exam_countdown) != null
                && ((TextView) Screens.byId(R.id.tv_exam_countdown)).length() > 0);
        tap("开始考试");                                               // not before the exam begins
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
