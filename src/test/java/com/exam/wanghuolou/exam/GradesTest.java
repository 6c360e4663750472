/*
 * Checks the grades list and a paper's details against papers handed in over HTTP, judged by
 * project 2's pass line of 70. A fresh account first shows the adapter's empty view. Then two
 * papers are handed in, one judged a fail and one scoring 80, and the failed row opens the details
 * screen with its paper id. The details show the verdict and the right/wrong count, and the same
 * screen opened with the other paper's id shows a pass.
 */
package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.byId;
import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.mine.MyGradesActivity;
import com.exam.wanghuolou.sesaasui.mine.MyGradesDetailsActivity;
import com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Grades: the list of handed-in papers and a paper's details, pass or fail against the project's pass line (70). */
public class GradesTest extends AppTest {

    @Test
    public void listsPapersAndJudgesPassAgainstTheShownPassLine() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        ActivityController<MyGradesActivity> none = Robolectric.buildActivity(MyGradesActivity.class, new Intent()).setup();
        // The loading dialog closing marks the list request as finished, so the empty check reads
        // the settled adapter.
        waitFor("loaded", () -> !GlobalLoadingDialog.INSTANCE.isShowing());
        assertTrue("no papers yet: the empty view", none.get().myGradesAdapter.hasEmptyView()
                && none.get().myGradesAdapter.getData().isEmpty());
        none.pause().stop().destroy();

        // Six answers and eight answers; the list then shows one paper marked (不及格) and one at 80.
        int sixty = e.handedPaper(server, "1:104", "2:202", "3:302", "4:401", "8:802", "9:901");
        int eighty = e.handedPaper(server, "1:104", "2:202", "3:302", "4:401", "5:501,502,504", "6:601,602,604", "8:802", "9:901");

        MyGradesActivity grades = Robolectric.buildActivity(MyGradesActivity.class, new Intent()).setup().get();
        waitForText("(不及格)");
        waitForText("80");
        tap("(不及格)");
        Intent details = shadowOf(grades).getNextStartedActivity();
        assertEquals(MyGradesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("" + sixty, details.getStringExtra("paperID"));
        // The details intent carries the paper id as a string and mExamClassification 1.
        assertEquals(1, details.getIntExtra("mExamClassification", 0));

        ActivityController<MyGradesDetailsActivity> failed = Robolectric.buildActivity(MyGradesDetailsActivity.class, details).setup();
        // The verdict view starts empty and fills once the details arrive, so the wait polls its
        // text length.
        waitFor("the verdict", () -> ((TextView) byId(R.id.tv_adopt_not)).getText().length() > 0);
        assertTrue(((TextView) byId(R.id.tv_adopt_not)).getText().toString().startsWith("不及格，总分100分，70分及格"));
        // The failed paper's right/wrong counter reads 4 /0.
        assertEquals("4 /0", ((TextView) byId(R.id.tv_true_fasle)).getText().toString());
        failed.pause().stop().destroy();

        // A copy of the details intent with only paperID replaced opens the second paper, so
        // mExamClassification stays 1.
        Robolectric.buildActivity(MyGradesDetailsActivity.class, new Intent(details).putExtra("paperID", "" + eighty)).setup();
        waitFor("the verdict", () -> ((TextView) byId(R.id.tv_adopt_not)).getText().length() > 0);
        assertTrue(((TextView) byId(R.id.tv_adopt_not)).getText().toString().startsWith("及格，总分100分，70分及格"));
    }
}
