package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.mine.ChangePasswordActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.RebindPhoneNumberActivity;
import com.exam.wanghuolou.sesaasui.mine.SecurityManagementActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Security management: log out, delete the account, its links; change the password; rebind the phone number. */
public class SecurityTest extends AppTest {

    /**
     * Pages started through the application context, such as login after leaving, are queued here
     * rather than on the activity.
     */
    private static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void linksAndLogOut() throws Exception {
        TestSession.loggedIn(server);
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        ActivityController<SecurityManagementActivity> screen = Robolectric.buildActivity(SecurityManagementActivity.class).setup();
        SecurityManagementActivity security = screen.get();
        ((View) Screens.withText("修改密码").getParent()).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        ((View) Screens.withText("绑定手机").getParent()).performClick();
        assertEquals(RebindPhoneNumberActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        ((View) Screens.withText("我的信息").getParent()).performClick();
        assertEquals(MyInformationActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());

        Screens.withText("退出登录").performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Screens.withText("确定要退出登录吗？"));
        // Confirming the dialog performs the log-out; idling lets its posted work finish before
        // the checks.
        Screens.press("确定");
        ShadowLooper.idleMainLooper();
        assertTrue(security.isFinishing());
        assertNull(KVUtil.INSTANCE.getString("user_token", null));
        assertEquals(LoginActivity.class.getName(), nextFromApp().getComponent().getClassName());
        screen.pause().stop().destroy();                    // the closed screen no longer listens for a log-out
        // The log-out action is matched against a fresh intent, so an empty list means no receiver
        // is registered for it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent("com.exam.wanghuolou.ACTION_LOGOUT")).isEmpty());
    }

    @Test
    public void deleteAccountAfterTheCountdown() throws Exception {
        String token = TestSession.loggedIn(server);
        SecurityManagementActivity security = Robolectric.buildActivity(SecurityManagementActivity.class).setup().get();
        Screens.withText("注销账号").performClick();
        ShadowLooper.idleMainLooper();
        // the confirm button counts down 30 s: an early tap deletes nothing
        assertTrue(((TextView) MineFixture.byId(R.id.tv_window_cancel_dismiss_prompt)).getText().toString().startsWith("确定("));
        // Tapped while the countdown runs; the sleep and second idle give a request time to reach
        // the server if one were sent.
        MineFixture.byId(R.id.tv_window_cancel_dismiss_prompt).performClick();
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(security.isFinishing());
        // The account still answers with success, so nothing was deleted.
        assertTrue(TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token)
                .get("Success").getAsBoolean());

        // Advancing the main looper's clock past 30 s ends the countdown, after which the button's
        // label is the plain confirm word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Screens.withText("确定").performClick();
        assertTrue(MineFixture.await(security::isFinishing));
        assertNull(KVUtil.INSTANCE.getString("user_token", null));
        assertEquals(LoginActivity.class.getName(), nextFromApp().getComponent().getClassName());
        // The deleted account's token is answered with status 401.
        assertEquals(401, TestSession.call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token)
                .get("Status").getAsInt());
    }

    @Test
    public void changePassword() throws Exception {
        TestSession.loggedIn(server);
        String phone = KVUtil.INSTANCE.getUser().getPhoneNumber();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        TextView old = change.findViewById(R.id.et_pwd_change_old), one = change.findViewById(R.id.et_pwd_change),
                two = change.findViewById(R.id.et_pwd_change_confirm);
        // The old password has to stop working afterwards, so this must be the one the session was
        // created with.
        old.setText("123456");
        one.setText("654321");
        // the confirmation is empty: nothing is sent
        Screens.withText("提交").performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(change.isFinishing());
        two.setText("654321");
        Screens.withText("提交").performClick();
        assertTrue(MineFixture.await(change::isFinishing));
        // Logging in on the server with each password shows the change took effect there, not only
        // on screen.
        assertTrue(login(server, phone, "654321"));
        assertFalse(login(server, phone, "123456"));
    }

    private static boolean login(StandInServer s, String phone, String pwd) throws Exception {
        return TestSession.call(s, "GET", "login/getStudentJwtToken?number=" + phone + "&pwd=" + pwd + "&type=1", null, null)
                .get("Success").getAsBoolean();
    }

    @Test
    public void rebindPhoneInTwoSteps() throws Exception {
        String token = TestSession.loggedIn(server);
        String old = KVUtil.INSTANCE.getUser().getPhoneNumber();
        // A fresh number is 137 followed by eight digits of the clock: nanoTime 123456789012345
        // divided by 1000 is 123456789012, modulo 100000000 is 56789012, giving 13756789012.
        String fresh = String.format("137%08d", System.nanoTime() / 1000 % 100_000_000);
        RebindPhoneNumberActivity rebind = Robolectric.buildActivity(RebindPhoneNumberActivity.class).setup().get();
        TextView phone = rebind.findViewById(R.id.et_phone_change), code = rebind.findViewById(R.id.et_sms_code_change);
        TextView send = rebind.findViewById(R.id.tv_sms_code_change), bind = rebind.findViewById(R.id.tv_binding_change);
        assertEquals(old, phone.getText().toString());

        // step 1: a code to the number bound now
        Screens.withText("获取验证码").performClick();
        assertTrue(MineFixture.await(() -> StandInServer.lastSmsCode(old) != null && send.getText().toString().endsWith("s")));
        code.setText(StandInServer.lastSmsCode(old));
        Screens.withText("下一步").performClick();
        // Passing step one switches the button to bind and empties the number field for the new
        // one.
        assertEquals("绑定", bind.getText().toString());
        assertEquals("", phone.getText().toString());

        // step 2: the new number and its code; a wrong code first is refused and the screen stays
        phone.setText(fresh);
        Screens.withText("获取验证码").performClick();
        assertTrue(MineFixture.await(() -> StandInServer.lastSmsCode(fresh) != null));
        // Chooses whichever of two fixed codes differs from the real one, so this try is surely
        // wrong.
        code.setText("000000".equals(StandInServer.lastSmsCode(fresh)) ? "111111" : "000000");
        Screens.withText("绑定").performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(rebind.isFinishing());
        // the refused try used up neither code
        code.setText(StandInServer.lastSmsCode(fresh));
        Screens.withText("绑定").performClick();
        assertTrue(MineFixture.await(rebind::isFinishing));
        // The server's profile, fetched anew, now holds the new number.
        assertEquals(fresh, MineFixture.refreshUser(server, token).getPhoneNumber());
    }
}
