package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.shown;
import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A handed-in paper as the grade details open it: wrong answers only, then the whole paper; each
 * question shows the chosen letters against the key.
 */
public class ReviewPaperTest extends AppTest {

    @Test
    public void wrongAnswersThenWholePaperWithChoicesAgainstTheKey() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        // right: 1 (single), 8 (true/false); wrong: 2 (single), 5 (multiple, one missing); the rest unanswered
        int paper = e.handedPaper(server, "1:104", "2:201", "5:501,502", "8:802");

        ActivityController<ExamInterfaceActivity> wrong = Robolectric.buildActivity(ExamInterfaceActivity.class,
                TakeExamTest.examIntent("广州市消防安全责任人考试", "" + paper, true, 2)).setup();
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

        Robolectric.buildActivity(ExamInterfaceActivity.class,
                TakeExamTest.examIntent("广州市消防安全责任人考试", "" + paper, true, 1)).setup();
        waitForText("1/10");
        assertTrue(shown("您的选择是：D ，正确答案为：D"));
        tap("答题卡");
        tap("3");
        waitForText("本题未作答，正确答案为：B");
        tap("答题卡");
        tap("8");
        waitForText("您的选择是：B ，正确答案为：B");
    }
}
