/*
 * Drives both password forms of LoginActivity against the test server. The phone test registers an
 * account and then walks the checks in the order the screen applies them: the agreement tick
 * before any request, a wrong password leaving no token, and the right one starting
 * SelectLoginItemActivity with the user cached. The ID-number test first gives a logged-in account
 * an identity and a bound project through direct server calls. It then clears the local store and
 * expects that login to go straight to MainActivity.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.FragmentLoginidnumberBinding;
import com.exam.wanghuolou.databinding.FragmentVerificationphoneBinding;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaaslogin.LoginIdNumberFragment;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity;
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and password, and with ID number and password. */
public class LoginByPasswordTest extends LoginScreens {

    @Test
    public void phoneAndPassword() throws Exception {
        String phone = TestSession.register(server);
        LoginActivity login = openLogin();
        FragmentVerificationphoneBinding form = phoneForm(login).getMBind();
        press("密码登录");
        form.etPhone.setText(phone);
        form.etCodePsd.setText("654321");
        // A null transformation method means the text is shown in the clear, so this relies on the
        // field starting masked.
        Screens.byId(R.id.iv_code_eye).performClick();
        assertNull("the eye's first tap shows the password", form.etCodePsd.getTransformationMethod());
        press("登录");
        assertEquals("请点击下面的同意按钮", ShadowToast.getTextOfLatestToast());   // the agreement is not ticked yet
        press("我已阅读并同意");

        press("登录");
        waitForToast("账号或密码错误");
        // A rejected login stores no token, so the next attempt starts without a session.
        assertNull(KVUtil.INSTANCE.getString("user_token", null));

        // The test relies on "123456" being the password that TestSession.register gives the
        // account.
        form.etCodePsd.setText("123456");
        press("登录");
        assertEquals(SelectLoginItemActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(phone, KVUtil.INSTANCE.getUser().getPhoneNumber());
    }

    @Test
    public void idNumberOfAnAccountWithAProjectGoesToMain() throws Exception {
        String token = TestSession.loggedIn(server);
        String phone = KVUtil.INSTANCE.getUser().getPhoneNumber();
        // Builds an 18-character ID number from the phone: 8 fixed digits, then the phone without
        // its first two digits, then X. For an 11-digit phone such as 13712345678 that is 11010119
        // + 712345678 + X.
        String card = "11010119" + phone.substring(2) + "X";
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity", "{\"Name\":\"张三\",\"CardNo\":\"" + card + "\",\"IdType\":1}", token);
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":1}", token);
        // Empties the local store, so the project and card number checked at the end can only have
        // come from the ID-number login.
        AppSesaasUtils.INSTANCE.mClearLocalCacheMmkv();

        LoginActivity login = openLogin();
        press("身份证号登录");
        LoginIdNumberFragment idForm = null;
        // The loop keeps the last LoginIdNumberFragment found; if there is none, idForm stays null
        // and the next line throws NullPointerException instead of failing an assertion.
        for (Object f : login.getSupportFragmentManager().getFragments())
            if (f instanceof LoginIdNumberFragment) idForm = (LoginIdNumberFragment) f;
        assertTrue("ID-number form shown", idForm.isVisible() && !phoneForm(login).isVisible());
        FragmentLoginidnumberBinding form = idForm.getMBind();
        form.etIdNumber.setText(card);
        form.etNumberPsd.setText("123456");
        press("我已阅读并同意");
        press("登录");

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The bound project, id 1, comes back on the cached user as the string "1".
        assertEquals("1", KVUtil.INSTANCE.getUser().getProjectId());
        assertEquals(card, KVUtil.INSTANCE.getUser().getCardNo());
    }
}
