package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.Constants;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.MineFragment;
import com.exam.wanghuolou.sesaasui.WebActivity;
import com.exam.wanghuolou.sesaasui.MyStudiesActivity;
import com.exam.wanghuolou.sesaasui.mine.AboutUsActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCertificateActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.SecurityManagementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The mine tab: profile header and its refresh, the rows, the agreement/privacy/exam-notice pages, changing institution. */
public class MineFragmentTest extends AppTest {

    /**
     * Adds a fresh MineFragment to a plain FragmentActivity's content view and commits at once.
     * Idling the main looper afterwards runs whatever the fragment posted while starting, so its
     * views are filled before the test reads them.
     */
    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * Pops the next activity the host started and names its class, or null when the queue is
     * empty. Because each call consumes the entry, two calls after one tap see the page and then
     * null.
     */
    private static String opened(FragmentActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Pages started through the application context are queued on the application's shadow, not
     * the host's, so they are read here.
     */
    private static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void profileRowsPagesAndChangingInstitution() throws Exception {
        String token = TestSession.loggedIn(server);
        // The profile, an enrolment without exemption and the study that comes with it all exist
        // before the tab opens, so the institution change has a training to show.
        MineFixture.profile(server, token, "周八");
        MineFixture.studying(server, token, MineFixture.enrolled(server, token, false));
        // the server's profile changed since it was stored
        MineFixture.call(server, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"周小八\",\"Gender\":1,\"CardNo\":\""
                + KVUtil.INSTANCE.getUser().getCardNo() + "\",\"IdType\":1,\"SocialUnitId\":1,\"ProjectId\":\"1\"}", token);

        FragmentActivity host = host();
        // The header first shows the name stored locally; the refresh answers on another thread
        // and only later stores the server's changed name.
        assertEquals("周八", ((TextView) host.findViewById(R.id.tv_mine_phone)).getText().toString());
        assertTrue("refreshed", MineFixture.await(() -> "周小八".equals(KVUtil.INSTANCE.getUser().getName())));
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_firefighters).getVisibility());

        MineFixture.tap(host.findViewById(R.id.iv_mine_image));
        assertEquals(MyInformationActivity.class.getName(), opened(host));
        MineFixture.tap("我的学习");
        assertEquals(MyStudiesActivity.class.getName(), opened(host));
        MineFixture.tap("我的证书");
        assertEquals(MyCertificateActivity.class.getName(), opened(host));
        MineFixture.tap("安全管理");
        assertEquals(SecurityManagementActivity.class.getName(), opened(host));
        // a double tap opens the page once
        MineFixture.tap("关于我们");
        // This click comes straight after the timed tap, inside the one-second guard, so it must
        // open nothing more.
        host.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), opened(host));
        assertNull(opened(host));

        MineFixture.tap("用户协议");
        Intent agreement = routed();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.Companion.getUSER_AGREEMENT(), agreement.getStringExtra("web_link"));
        assertEquals("用户协议", agreement.getStringExtra("web_title"));
        MineFixture.tap("隐私政策");
        assertEquals("隐私政策", routed().getStringExtra("web_title"));
        // the project's exam notes open as a page of their own
        MineFixture.tap("考试须知");
        Intent[] notice = new Intent[1];
        // routed() consumes what it finds, so the condition keeps the intent in a one-slot array
        // rather than asking again after the wait.
        assertTrue(MineFixture.await(() -> (notice[0] = routed()) != null));
        assertEquals("考试须知", notice[0].getStringExtra("web_title"));
        assertTrue(notice[0].getStringExtra("web_link").contains("<p>1. 考试时长60分钟，满分100分，60分及格。<br/>2. 考试过程中请勿切换应用。"));

        // changing the training institution: the training in progress, then confirmed
        MineFixture.tap("变更培训机构");
        // The confirmation names the current institution and the hours studied, 0.0 for a study
        // just registered.
        assertTrue(MineFixture.await(() -> Screens.withText("您当前已在深圳安培消防培训学校学习0.0课时，确定要变更培训机构？") != null));
        MineFixture.tap("确定");
        // The change flow is started by the host and carries the enrolment, the post's code and a
        // change flag.
        Intent study = shadowOf(host).getNextStartedActivity();
        assertEquals(GoStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals("1", study.getStringExtra("examEnrollInfoID"));
        assertEquals("GW002", study.getStringExtra("StationCode"));
        assertTrue(study.getBooleanExtra("isChange", false));
    }

    @Test
    public void mineOpensForAnAccountWithoutAProject() throws Exception {
        TestSession.loggedIn(server);                                // registered, no project bound
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().get();
        // The tab's label sits inside the clickable tab, so its parent is tapped.
        MineFixture.tap((View) Screens.withText("我的").getParent());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mine").isVisible());
        // no project (0): the app drops its stored session, so the next login fetches the account anew
        assertNull(KVUtil.INSTANCE.getUser());
        assertNotNull(Screens.withText("登录/注册"));
    }

    @Test
    public void loggedOutAsksToLogIn() throws Exception {
        // Nothing in this test logs in, so the fragment opens without a stored session.
        FragmentActivity host = host();
        assertNotNull(Screens.withText("登录/注册"));
        MineFixture.tap("登录/注册");
        assertEquals(LoginActivity.class.getName(), opened(host));
        // rows that need an account take the login route, not their page
        MineFixture.tap("我的学习");
        assertEquals(LoginActivity.class.getName(), opened(host));
    }
}
