/*
 * Tests the home tab of the main screen against the server used by the tests. Most tests log in
 * and bind the account to a project with bindAndKeep, so the stored profile matches the server.
 * They then open the main screen with openMain and wait for its loaded content. Taps go through
 * HomeScreens helpers that clear the click-throttle time first, and each launched screen is popped
 * off the application's started list with nextStarted. The exam button is followed through its
 * chain of prompts as the server's records change between taps.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.FragmentHomeBinding;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasoverall.WebOverallActivity;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.home.bean.Banner;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The home tab: project header, banners, notices, pull to refresh, the update offer, the exam check and sign-up prompts. */
public class HomeTabTest extends HomeScreens {

    /** A person's pull down on the list; the spinner shows. */
    private static void pull(ViewGroup v) {
        // Every event shares the down time t and carries an event time offset from it, so they
        // form a single gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // Moves from y=40 to y=600 in 40-pixel steps, 15 moves after the press at y=20.
        for (int y = 40; y <= 600; y += 40) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        // Runs a second of looper time so that the work posted on release takes effect before the
        // spinner is ended.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frames, so the spinner's move into place never ends by itself; it ends here as a frame would end it.
        for (int i = 0; i < v.getChildCount(); i++)
            if (v.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) ReflectionHelpers.callInstanceMethod(v.getChildAt(i), "onAnimationEnd");
    }

    @Test
    public void homeShowsTheProjectWithBannersAndNoticesAndPullRefreshes() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 1);
        FragmentHomeBinding b = home(openMain()).getMBind();
        // Waits on both the notice text and the two banners, because the notices and the banners
        // are separate lists that can fill at different times.
        waitFor(() -> Screens.withText("关于开展消防安全培训的通知") != null && b.viewPager.getData().size() == 2);
        assertEquals("深圳消防", b.tvSwitchingProjects.getText().toString());
        assertEquals("深圳消防培训开班啦", ((Banner) b.viewPager.getData().get(1)).getTitle());
        assertEquals(2, b.noticeBanner.getData().size());
        assertNull(Screens.withText("发现新版本"));                 // the app is as new as the server's version

        // The identity is added on the server only after the tab has loaded, so the stored name
        // can change only if the pull fetches the profile again.
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity",
                "{\"Name\":\"孙七\",\"CardNo\":\"440301199002020017\",\"IdType\":1,\"Gender\":1}", token);
        pull(b.container);
        // Checked right after the pull, before the looper runs further, while the refresh is still
        // in progress.
        assertTrue(b.container.isRefreshing());
        // Waits on both the new name and the spinner stopping, so neither assertion below can race
        // the refresh.
        waitFor(() -> "孙七".equals(KVUtil.INSTANCE.getUser().getName()) && !b.container.isRefreshing());
        assertEquals("孙七", KVUtil.INSTANCE.getUser().getName());
        assertFalse(b.container.isRefreshing());
    }

    @Test
    public void examProjectIntroductionOpensForTheBoundProject() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 1);
        openMain();
        settle();
        // The label itself does not take the tap; its parent view does.
        tap((View) Screens.withText("考试项目简介").getParent());
        Intent intro = nextStarted();
        while (intro != null && !WebOverallActivity.class.getName().equals(started(intro))) intro = nextStarted();
        assertEquals("深圳市社会单位消防安全培训考试简介", intro.getStringExtra("web_title"));
        assertTrue(intro.getStringExtra("web_link").contains("学时达标后在线考试"));
        WebOverallActivity page = Robolectric.buildActivity(WebOverallActivity.class, intro).setup().get();
        assertEquals(View.VISIBLE, page.getMBind().tvSignUpNow.getVisibility());
    }

    @Test
    public void anOlderAppIsOfferedTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed version name is set below the server's, so the update offer appears. In
        // the other tests the app's version matches the server's and nothing is offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1.6";
        openMain();
        waitFor(() -> Screens.withText("修复已知问题") != null);
        assertNotNull(Screens.withText("发现新版本"));
        tapText("立即更新");                                           // the Android app's download link
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example.com/wanghuolou/android/wanghuolou-2.1.7.apk", download.getDataString());
    }

    @Test
    public void goToExamChecksEligibilityAndSignUpFindsThePendingEnrolment() throws Exception {
        // Harmless mistake: without logging in, the exam asks to log in first.
        openMain();
        tapText("去考试");
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));

        String token = TestSession.loggedIn(server);
        // Project 2 is bound with no identity and no enrolment, so signing up starts a fresh form
        // that carries no enrolment id.
        bindAndKeep(token, 2);
        openMain();
        settle();
        tapText("立即报名");                                          // no enrolment yet: a new one starts on the form
        Intent form = nextStarted();
        assertEquals(CertificationInformationActivity.class.getName(), started(form));
        assertNull(form.getStringExtra("examEnrollInfoID"));

        tapText("去考试");
        waitFor(() -> Screens.withText("您还未报名考试，请先报名") != null);
        tapText("去认证");                                            // no approval on file: on to the form
        assertEquals(CertificationInformationActivity.class.getName(), started(nextStarted()));

        // enrol adds the identity and enrols in post 11 of project 2. Passing verification then
        // clears the approval, so the next check asks for an institution to study with.
        int enrollId = enrol(token, 2, 11, "周八");
        TestSession.call(server, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":" + enrollId + "}", token);
        tapText("去考试");
        waitFor(() -> Screens.withText("请先选择培训机构进行学习") != null);
        tapText("去学习");
        Intent study = nextStarted();
        assertEquals(GoStudyActivity.class.getName(), started(study));
        assertEquals(String.valueOf(enrollId), study.getStringExtra("examEnrollInfoID"));
        // The post name comes from the enrolment in post 11.
        assertEquals("消防安全责任人、管理人", study.getStringExtra("stationName"));

        tapText("立即报名");
        // With an enrolment now pending, sign-up asks whether to view it instead of opening a
        // blank form.
        waitFor(() -> Screens.withText("您当前有在考项目，是否查看报名信息？") != null);
        tapText("查看");
        form = nextStarted();
        assertEquals(CertificationInformationActivity.class.getName(), started(form));
        // Viewing opens the form with the enrolment's id, where the first sign-up left it null.
        assertEquals(String.valueOf(enrollId), form.getStringExtra("examEnrollInfoID"));
    }

    @Test
    public void goToExamShortOfStudyLeadsToTheUnpaidOrderThenToTheLearning() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 1);                                       // Shenzhen: the learning is apart from the exam
        int enrollId = enrol(token, 1, 12, "吴九");
        TestSession.call(server, "POST", "studentExam/passVerificationExamEnrollInfo", "{\"ExamEnrollInfoId\":" + enrollId + "}", token);
        // The learning record is read from the server so the order's id is known before the taps.
        int recordId = TestSession.call(server, "GET", "studentLearnRecord/getToBeLearnEnrollInfoNewVersion?projectId=1", null, token)
                .getAsJsonObject("Response").get("StudentLearnRecordId").getAsInt();   // the order comes with the enrolment
        FragmentHomeBinding b = home(openMain()).getMBind();
        settle();
        // tap clears the click-throttle time, so the second tap on the same button further down is
        // not swallowed.
        tap(b.llGoForAnExam);
        waitFor(() -> Screens.withText("学时未达标，请继续学习") != null);
        tapText("确定");
        Intent pay = nextStarted();                                  // the order is unpaid: on to paying it
        assertEquals(RegisterForStudyActivity.class.getName(), started(pay));
        assertEquals(recordId, pay.getIntExtra("studentLearnRecordId", -1));

        // The server object's learns list is changed in place through reflection, without an API
        // call, to mark the order paid.
        for (JsonObject learn : ReflectionHelpers.<List<JsonObject>>getField(server, "learns"))
            if (learn.get("Id").getAsInt() == recordId) learn.addProperty("IsPayed", true);   // paid, as billing would mark it
        tap(b.llGoForAnExam);
        waitFor(() -> Screens.withText("学时未达标，请继续学习") != null);
        tapText("确定");
        Intent learning = nextStarted();
        // With the order paid, the same prompt and button now open the learning screen for the
        // same record.
        assertEquals(SaaSLearningActivity.class.getName(), started(learning));
        assertEquals(recordId, learning.getIntExtra("studentLearnRecordId", -1));
    }
}
