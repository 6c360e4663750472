/*
 * Checks what `MainActivity` does on start, and its tab switching, against the test server. In the
 * first test a bound user whose enrolment name differs from the stored one gets a new token, a
 * refreshed stored name and the enrolment prompt. Two confirmations then lead to the certification
 * form, which carries the enrolment id and station. The tab bar shows and hides one fragment per
 * tab and colours the chosen label apart. In the second test a verified enrolment with a learning
 * record gets the continue-learning prompt instead, and a token the server does not know clears
 * the stored token and starts the single-top login screen.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.HomeFragment;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.MineFragment;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.MyLearningActivity;

import org.junit.Test;

/** The main shell: its tabs, and what it does on start (token, stored user, continue-learning and enrolment prompts). */
public class MainShellTest extends HomeScreens {

    /**
     * Both tests use this prompt text. The first waits for it; the second asserts it never appears
     * once the enrolment is verified.
     */
    private static final String ENROL_PROMPT = "您报考的社会单位员工尚未完善报名信息，是否前往完善？";

    @Test
    public void startRefreshesSessionShowsTabsAndLeadsOnToTheEnrolment() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 1);
        int enrollId = enrol(token, 1, 12, "王五");                  // the name changes on the server after the user was stored

        MainActivity main = openMain();
        // Both conditions are waited on together, so neither assertion below runs before the
        // prompt is shown and the stored name has changed.
        waitFor(() -> Screens.withText(ENROL_PROMPT) != null && "王五".equals(KVUtil.INSTANCE.getUser().getName()));
        // A stored token different from the login token shows that start refreshed the session
        // rather than keeping the old one.
        assertNotEquals(token, KVUtil.INSTANCE.getString("user_token", null));
        assertEquals("王五", KVUtil.INSTANCE.getUser().getName());
        Fragment home = home(main);
        assertTrue(home instanceof HomeFragment && home.isVisible());

        tapText("去完善");                                          // no 港澳台 approval on file: asked to go on, then to the form
        waitFor(() -> Screens.withText("请继续完善报名信息") != null);
        tapText("去完善");
        Intent form = nextStarted();
        assertEquals(CertificationInformationActivity.class.getName(), started(form));
        // The form gets the enrolment id as a string extra, so the `int` from `enrol` is converted
        // before comparing.
        assertEquals(String.valueOf(enrollId), form.getStringExtra("examEnrollInfoID"));
        assertEquals("社会单位员工", form.getStringExtra("stationName"));

        tapText("我的");
        // The shell keeps the mine fragment under the tag "mine". Switching tabs hides the home
        // fragment instead of removing it, so the same instance is visible again after returning.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(mine instanceof MineFragment && mine.isVisible());
        assertTrue(home.isHidden());
        assertNotEquals("the chosen tab reads apart", colour("首页"), colour("我的"));
        tapText("首页");
        assertTrue(home.isVisible() && mine.isHidden());
        assertNotEquals(colour("关于"), colour("首页"));
        assertEquals("tabs not chosen read alike", colour("关于"), colour("我的"));
    }

    /**
     * Compares the current text colour of the tab labels found by their text; the cast holds
     * because the tabs are `TextView`s.
     */
    private static int colour(String tab) {
        return ((TextView) Screens.withText(tab)).getCurrentTextColor();
    }

    @Test
    public void pendingLearningIsContinuedAndAnUnknownTokenLogsOut() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 2);
        int enrollId = enrol(token, 2, 11, "赵六");
        // Verifying the enrolment before start removes the enrolment prompt. Registering learning
        // with agency 1 and project 2 creates the unfinished course that the other prompt offers.
        TestSession.call(server, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":" + enrollId + "}", token);
        TestSession.call(server, "POST", "studentLearnRecord/registrationStudentLearn",
                "{\"AgencyInfoId\":1,\"ExamEnrollInfoId\":" + enrollId + ",\"ProjectId\":2}", token);

        openMain();
        waitFor(() -> Screens.withText("您有未完成的学习课程，是否继续学习？") != null);
        assertNull(Screens.withText(ENROL_PROMPT));                   // verified: no enrolment prompt
        tapText("继续学习");
        assertEquals(MyLearningActivity.class.getName(), started(nextStarted()));

        // Harmless mistake: a token the server does not know ends the session and asks to log in again.
        KVUtil.INSTANCE.put("user_token", "no-such-token");
        MainActivity main = openMain();
        // Start ends the session asynchronously, so the test waits for the stored token to be
        // removed before reading the started screens.
        waitFor(() -> KVUtil.INSTANCE.getString("user_token", null) == null);
        assertNull(KVUtil.INSTANCE.getString("user_token", null));
        Intent next = nextStarted();
        while (next != null && !LoginActivity.class.getName().equals(started(next))) next = nextStarted();
        assertNotNull(next);
        // each failing call asks for the login screen; one on top takes the others' requests, so one shows
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, main.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
    }
}
