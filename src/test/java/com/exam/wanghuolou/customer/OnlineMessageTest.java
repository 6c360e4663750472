/*
 * Checks the online-message form's character counter, its minimum length and the submit that
 * closes the screen on success.
 */
package com.exam.wanghuolou.customer;

import static com.exam.wanghuolou.customer.CustomerServiceTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityOnlinemessageBinding;
import com.exam.wanghuolou.sesaasui.customer.OnlineMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Leaving an online message: at least 10 characters, counted against 200; a sent message closes the screen. */
public class OnlineMessageTest extends AppTest {

    @Test
    public void aMessageOfTenCharactersIsSentAndAShortOneIsRefused() throws Exception {
        TestSession.loggedIn(server);
        OnlineMessageActivity screen = Robolectric.buildActivity(OnlineMessageActivity.class).setup().get();
        ActivityOnlinemessageBinding b = screen.mBind;

        b.etOnlineMessageContent.setText("太短了");
        // The counter reads the typed length over 200: "太短了" is 3 characters, giving "3/200".
        assertEquals("3/200", b.tvOnlineMessageContentSize.getText().toString());
        Screens.press("提交");
        // Three characters is below the minimum, so submit shows this toast and the screen stays
        // open.
        assertEquals("请先输入要提交的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        b.etOnlineMessageContent.setText("学时没有及时更新，请帮忙看一下");
        // This message is 15 characters (8 + comma + 6), which passes the minimum.
        assertEquals("15/200", b.tvOnlineMessageContentSize.getText().toString());
        Screens.press("提交");
        // until never fails on its own, so the assertTrue after it is what fails if the send never
        // closes the screen.
        until(screen::isFinishing);
        assertTrue("sent and closed", screen.isFinishing());
    }
}
