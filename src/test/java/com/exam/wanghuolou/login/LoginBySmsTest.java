/*
 * Exercises the SMS path of the phone form end to end. The code the screen requests is read back
 * from StandInServer by phone number. A code known to differ is tried first, to check that a
 * rejected login stores no token. The real code must then finish LoginActivity, start
 * SelectLoginItemActivity and leave the token, its lifetime, the user and the phone in KVUtil.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.databinding.FragmentVerificationphoneBinding;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity;

import org.junit.Test;

/** The login screen, by SMS code: send the code, log in with it, the session kept, on to choosing a project. */
public class LoginBySmsTest extends LoginScreens {

    @Test
    public void smsCodeLogsInStoresTheSessionAndAsksForAProject() throws Exception {
        String phone = TestSession.register(server);
        LoginActivity login = openLogin();
        FragmentVerificationphoneBinding form = phoneForm(login).getMBind();

        // With the phone field still empty the screen refuses locally, so no code is recorded for
        // this number.
        press("获取验证码");
        waitForToast("请输入正确手机号");
        assertNull(StandInServer.lastSmsCode(phone));

        form.etPhone.setText(phone);
        press("获取验证码");
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        String code = StandInServer.lastSmsCode(phone);
        assertNotNull("code sent", code);
        // The send button stops being clickable while its countdown runs; the wait covers the
        // reply arriving off the main thread.
        waitFor(() -> !form.tvSmsCode.isClickable());
        assertFalse("countdown on the send button", form.tvSmsCode.isClickable());

        // Picks a code that cannot match the sent one: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        form.etSmsCode.setText(code.equals("000000") ? "111111" : "000000");
        press("我已阅读并同意");
        press("登录");
        waitForToast("验证码错误");
        assertNull(KVUtil.INSTANCE.getString("user_token", null));

        form.etSmsCode.setText(code);
        press("登录");
        assertEquals(SelectLoginItemActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(KVUtil.INSTANCE.getString("user_token", null));
        // The lifetime is kept as the string form of a double, hence "7200.0" rather than "7200".
        assertEquals("7200.0", KVUtil.INSTANCE.getString("user_expiresin", null));
        assertEquals(phone, KVUtil.INSTANCE.getUser().getPhoneNumber());
        assertEquals(phone, KVUtil.INSTANCE.getString("phone", null));
    }
}
