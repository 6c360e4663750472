package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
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
        return new Intent(app, screen).putExtra("type", type).putExtra("name", name)
                .putExtra("mNotLoggedProjectId", notLoggedProjectId);
    }

    @Test
    public void applyingFromAJobOrTheIndustriesOpensTheEnrolmentFormOnce() throws Exception {
        loggedInWithProject(1);
        ActivityController<JobIndustryActivity> jobs = Robolectric.buildActivity(JobIndustryActivity.class,
                category(JobIndustryActivity.class, "1", "岗位分类", "")).setup();
        inRow("社会单位员工", "立即报名").performClick();
        Intent form = nextStarted();
        assertEquals(CertificationInformationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("12", form.getStringExtra("stationID"));
        assertEquals("社会单位员工", form.getStringExtra("stationName"));
        assertEquals("岗位分类", jobs.get().getMBind().tvLeftTitleJobindustry.getText().toString());
        jobs.pause().stop().destroy();

        JobIndustryClassificationActivity trades = Robolectric.buildActivity(JobIndustryClassificationActivity.class,
                category(JobIndustryClassificationActivity.class, "0", "行业分类", "")).setup().get();
        waitFor(() -> Screens.withText("餐饮行业") != null);
        assertEquals(View.VISIBLE, trades.getMBind().tvSignUpNowJob.getVisibility());
        Screens.withText("立即报名").performClick();
        assertEquals(CertificationInformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("one tap opens one form", nextStarted());
    }

    @Test
    public void aVisitorSeesTheJobsOfTheChosenProjectAndIsAskedToLogIn() throws Exception {
        TestSession.register(server);
        Robolectric.buildActivity(JobIndustryActivity.class, category(JobIndustryActivity.class, "1", "岗位分类", "1")).setup();
        inRow("特殊工种作业人员", "立即报名").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
