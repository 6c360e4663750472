/*
 * Logs in on the test server, replaces the stored token with another value, then presses a control
 * on SelectLoginItemActivity that triggers a server call. The test expects the reply to start
 * LoginActivity and to wipe both the token and the cached user from KVUtil.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A call answered 401 with a token message clears the stored session and sends to the login screen. */
public class ForcedReloginTest extends LoginScreens {

    @Test
    public void invalidTokenClearsTheCacheAndOpensLogin() throws Exception {
        TestSession.loggedIn(server);
        // The token is overwritten after loggedIn, so the cached user is still present; the two
        // null checks at the end therefore prove the failure path cleared them, not that they were
        // never set.
        KVUtil.INSTANCE.put("user_token", "no-longer-valid");
        Robolectric.buildActivity(SelectLoginItemActivity.class,
                new Intent(app, SelectLoginItemActivity.class)).setup().get();

        press("暂不设置，以后再说");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(KVUtil.INSTANCE.getString("user_token", null));
        assertNull(KVUtil.INSTANCE.getUser());
    }
}
