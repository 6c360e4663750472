/*
 * Runs registration and password reset through their screens and checks the outcome against the
 * server itself. canLogIn asks the login endpoint directly, so each test can tell whether a
 * password took effect without going through LoginActivity. Registration must finish with
 * RESULT_OK and hand back the phone. A mismatched confirmation must leave neither password usable.
 * The reset screen must refuse an unknown number, clear its leftover loading dialog, reject a
 * mismatched pair, and then save and return to LoginActivity.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.databinding.ActivityForgotPasswordBinding;
import com.exam.wanghuolou.databinding.ActivityRegisterBinding;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasregister.ForgotPasswordActivity;
import com.exam.wanghuolou.sesaasregister.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** From the login screen: registering an account, and resetting a forgotten password, each with its SMS code. */
public class RegisterAndForgotPasswordTest extends LoginScreens {

    /**
     * Calls the token endpoint with type=1 and no session, and returns the server's Success flag,
     * so a refused pair gives false.
     */
    private static boolean canLogIn(String phone, String pwd) throws Exception {
        return TestSession.call(server, "GET", "login/getStudentJwtToken?number=" + phone + "&pwd=" + pwd + "&type=1", null, null)
                .get("Success").getAsBoolean();
    }

    @Test
    public void register() throws Exception {
        // freshPhone is 137 plus eight digits taken from the clock in microseconds: nanoTime
        // 5,000,123,456,789 gives 5,000,123,456 µs, then modulo 100,000,000 gives 123,456, padded
        // to 13700123456.
        String phone = freshPhone();
        LoginActivity login = openLogin();
        phoneForm(login).getMBind().etPhone.setText(phone);
        press("注册账号");
        Intent intent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ActivityRegisterBinding b = reg.getMBind();
        // The phone typed on the login screen is carried over and prefilled.
        assertEquals(phone, b.etPhoneRegister.getText().toString());
        press("获取验证码");
        // Requesting a code needs a password first, so this first press only shows a toast.
        waitForToast("请设置密码");

        b.etPwdRegister.setText("123456");
        b.etPwdRegisterConfirm.setText("123456");
        press("获取验证码");
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        b.etRegisterCode.setText(StandInServer.lastSmsCode(phone));
        press("我已阅读并同意");
        press("注册");
        // Registration completes asynchronously; waiting on isFinishing keeps the result checks
        // from racing it.
        waitFor(reg::isFinishing);

        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertEquals(phone, shadowOf(reg).getResultIntent().getStringExtra("phone"));
        assertEquals(phone, KVUtil.INSTANCE.getString("phone", null));
        assertTrue(canLogIn(phone, "123456"));
    }

    @Test
    public void mismatchedConfirmationRegistersNothing() throws Exception {
        String phone = freshPhone();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
        ActivityRegisterBinding b = reg.getMBind();
        b.etPhoneRegister.setText(phone);
        b.etPwdRegister.setText("123456");
        b.etPwdRegisterConfirm.setText("654321");
        press("获取验证码");
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        b.etRegisterCode.setText(StandInServer.lastSmsCode(phone));
        press("我已阅读并同意");
        press("注册");
        // Waits for either outcome, so the checks below decide which one happened instead of the
        // wait deciding.
        waitFor(() -> reg.isFinishing() || "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));

        // Both passwords are tried, so a registration made with either one would be noticed.
        assertFalse("registered with the first password", canLogIn(phone, "123456"));
        assertFalse(canLogIn(phone, "654321"));
        assertFalse(reg.isFinishing());
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPassword() throws Exception {
        String phone = TestSession.register(server);
        LoginActivity login = openLogin();
        // 48dp converted to pixels with the screen density; at density 2.0 the link must be at
        // least 96 pixels high.
        assertTrue("a finger can hit it", Screens.withText("忘记密码").getHeight() >= 48 * login.getResources().getDisplayMetrics().density);
        press("忘记密码");
        Intent intent = nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        ActivityForgotPasswordBinding b = forgot.getMBind();
        b.etPhoneForgot.setText(freshPhone());              // the mistake: a number with no account
        // The pair differs by one letter; it passes the code request and is rejected only when 保存
        // is pressed below.
        b.etPwdForgot.setText("abcdef");
        b.etPwdForgotConfirm.setText("abcdeg");
        press("获取验证码");
        waitForToast("该手机号未注册");
        View loading = Screens.withText("加载中...").getRootView();   // left up by the screen: Back closes it
        // Down and up are both sent because one key press is that pair of events; only the dialog
        // may close, the activity must stay open.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(Screens.withText("加载中..."));
        assertFalse(forgot.isFinishing());

        b.etPhoneForgot.setText(phone);
        press("获取验证码");
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        b.etSmsCodeForgot.setText(StandInServer.lastSmsCode(phone));
        press("我已阅读并同意");
        press("保存");
        // Nothing is saved on the mismatch, so the new password cannot log in yet.
        waitForToast("两次输入的密码不一致或少于6位");
        assertFalse(canLogIn(phone, "abcdef"));

        b.etPwdForgotConfirm.setText("abcdef");
        press("保存");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server now accepts the new password, so the reset reached the server and did not
        // stay local.
        assertTrue(canLogIn(phone, "abcdef"));
    }
}
