/*
 * Checks that the two agreement links on the login screen start WebActivity, and that WebActivity
 * loads whatever link it is given. Each link is pressed and the started intent is taken with
 * nextStarted. The page helper then builds a WebActivity from that intent, so the URL its WebView
 * loaded can be compared with the value in Constants. A hand-made intent whose link is HTML text
 * checks the other path, loadDataWithBaseURL.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.sesaascommon.util.Constants;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The agreement and privacy pages the login screen opens; a link that is no URL is shown as HTML. */
public class AgreementPagesTest extends LoginScreens {

    /**
     * Builds WebActivity from the intent through its full setup and returns the first child of its
     * web container, taken to be the WebView the activity added; the cast fails if that child is
     * anything else.
     */
    private WebView page(Intent intent) {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return (WebView) web.getMBind().webContainer.getChildAt(0);
    }

    @Test
    public void agreementAndPrivacyOpenAsWebPages() throws Exception {
        LoginActivity login = openLogin();
        press("《用户协议》");
        Intent agreement = nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.Companion.getUSER_AGREEMENT(), shadowOf(page(agreement)).getLastLoadedUrl());
        assertNotNull("title", Screens.withText("用户协议"));

        press("《隐私政策》");
        Intent privacy = nextStarted();
        assertEquals("隐私政策", privacy.getStringExtra("web_title"));
        assertEquals(Constants.Companion.getPRIVACY_POLICY(), shadowOf(page(privacy)).getLastLoadedUrl());

        // The link "<p>说明</p>" is not a URL, so it must arrive through getLastLoadDataWithBaseURL
        // rather than getLastLoadedUrl.
        Intent html = new Intent(app, WebActivity.class).putExtra("web_title", "说明").putExtra("web_link", "<p>说明</p>");
        assertEquals("<p>说明</p>", shadowOf(page(html)).getLastLoadDataWithBaseURL().data);
    }
}
