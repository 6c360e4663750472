/*
 * Checks the job and industry category screens. A logged-in account with a name and ID number,
 * bound to a project, taps the sign-up button and must get exactly one enrolment form. An account
 * that is not logged in is sent to the login screen instead. The screens are built by hand from
 * the intents the home tab launches or the category method makes, and each launch is read off the
 * application's started list.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.home.ui.JobIndustryActivity;
import com.exam.wanghuolou.sesaasui.home.ui.JobIndustryClassificationActivity;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job and industry categories from the home tab, and applying from them. */
public class CategoriesTest extends HomeJobs {

    /** The intent the home tab builds for a category screen. */
    private Intent category(Class<? extends Activity> screen, String type, String name, String notLoggedProjectId) {
        // Carries the type, name and project-id extras the home tab passes, so a category screen
        // can be opened without the home tab, as a visitor would reach it.
        return new Intent(app, screen).putExtra("type", type).putExtra("name", name)
                .putExtra("mNotLoggedProjectId", notLoggedProjectId);
    }

    @Test
    public void applyingFromAJobOrTheIndustriesOpensTheEnrolmentFormOnce() throws Exception {
        withIdentity(1);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        HomeScreens.tapText("岗位分类");
        // nextStarted pops the intent the home tab launched; building the screen from it gives the
        // screen the extras the tab set.
        ActivityController<JobIndustryActivity> jobs = Robolectric.buildActivity(JobIndustryActivity.class, nextStarted()).setup();
        assertEquals("岗位分类", jobs.get().getMBind().tvLeftTitleJobindustry.getText().toString());
        inRow("社会单位员工", "立即报名").performClick();
        Intent form = nextStarted();
        assertEquals(CertificationInformationActivity.class.getName(), form.getComponent().getClassName());
        // The form is told which post was chosen: id 12 and the name of the row that was tapped.
        assertEquals("12", form.getStringExtra("stationID"));
        assertEquals("社会单位员工", form.getStringExtra("stationName"));
        HomeScreens.settle();
        // settle lets any second launch arrive before the list is checked for being empty.
        assertNull("one tap opens one form", shadowOf(app).getNextStartedActivity());
        jobs.pause().stop().destroy();                                   // back to the home tab

        HomeScreens.tapText("行业分类");
        Robolectric.buildActivity(JobIndustryClassificationActivity.class, nextStarted()).setup();
        waitFor(() -> Screens.withText("餐饮行业") != null);
        // onTop takes the last window that shows the word, so the tap lands on the screen in front
        // rather than on the home tab still behind it.
        onTop("立即报名").performClick();
        assertEquals(CertificationInformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        HomeScreens.settle();
        assertNull("one tap opens one form", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aVisitorSeesTheJobsOfTheChosenProjectAndIsAskedToLogIn() throws Exception {
        TestSession.register(server);
        Robolectric.buildActivity(JobIndustryActivity.class, category(JobIndustryActivity.class, "1", "岗位分类", "1")).setup();
        inRow("特殊工种作业人员", "立即报名").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
