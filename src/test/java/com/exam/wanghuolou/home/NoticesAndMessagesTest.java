/*
 * Covers notices from the home tab and the message list. `row` finds a notice row by its exact
 * title among the list's laid-out children. `icon` reads the resource id that a message row's
 * read/unread image was created from. The notice test opens the notice list and checks its rows. A
 * double tap on one row opens a single `WebActivity` with the notice's title and content. The
 * message test first sends a visitor to login. After registering there are two unread messages;
 * opening one starts its details screen, reorders the list, and lowers the server's unread count
 * from two to one.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaaslogin.LoginActivity;
import com.exam.wanghuolou.sesaasui.WebActivity;
import com.exam.wanghuolou.sesaasui.home.NoticeActivity;
import com.exam.wanghuolou.sesaasui.home.ui.MyMessageActivity;
import com.exam.wanghuolou.sesaasui.home.ui.MyMessageDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Notices from the home tab (list and the notice as a web page); my messages: list, open, marked read. */
public class NoticesAndMessagesTest extends HomeScreens {

    /**
     * Only children currently laid out are searched, so a row scrolled out of view returns null.
     * `contentEquals` compares the title's `CharSequence` without converting it to a string.
     */
    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_notice_title);
            if (title != null && text.contentEquals(title.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * `position` is a child index, which is the on-screen order rather than the adapter position.
     * The shadow reports which mipmap the drawable was created from.
     */
    private static int icon(RecyclerView rv, int position) {
        return shadowOf(((ImageView) rv.getChildAt(position).findViewById(R.id.iv_message_unread_read)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void noticeListOpensTheNoticeAsAWebPage() throws Exception {
        String token = TestSession.loggedIn(server);
        bindAndKeep(token, 1);
        openMain();
        tapText("通知公告");
        Intent list = nextStarted();
        assertEquals(NoticeActivity.class.getName(), started(list));
        RecyclerView rv = Robolectric.buildActivity(NoticeActivity.class, list).setup().get().getMBind().rvMyNotice;
        // The list loads asynchronously; once one expected title is shown the other can be checked
        // directly.
        waitFor(() -> row(rv, "深圳市考试安排公告") != null);
        assertNotNull(row(rv, "关于开展消防安全培训的通知"));
        assertNull(Screens.withText("家庭防火小常识"));              // another kind of article

        View notice = row(rv, "深圳市考试安排公告");
        tap(notice);
        notice.performClick();                                     // harmless mistake: a second tap at once opens nothing more
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), started(web));
        assertEquals("深圳市考试安排公告", web.getStringExtra("web_title"));
        // The notice body travels in `web_link` rather than a URL; only a phrase of it is checked.
        assertTrue(web.getStringExtra("web_link").contains("考试全年开放"));
        settle();
        // After `settle`, nothing further was started, so the second tap opened no extra page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void messagesAreListedOpenedAndMarkedRead() throws Exception {
        // Harmless mistake: messages without logging in ask to log in first.
        tap(home(openMain()).getMBind().ivMessageRight);
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));

        String token = TestSession.loggedIn(server);                 // registering sent two messages
        bindAndKeep(token, 1);
        tap(home(openMain()).getMBind().ivMessageRight);
        Intent list = nextStarted();
        assertEquals(MyMessageActivity.class.getName(), started(list));
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, list).setup().get();
        RecyclerView rv = messages.getMBind().rvMessage;
        // Waits until exactly two rows are laid out: the two messages created at registration.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("共收到 2 条消息", messages.getMBind().tvMessageList.getText().toString());
        assertEquals(R.mipmap.message_unread, icon(rv, 0));
        assertEquals(R.mipmap.message_unread, icon(rv, 1));

        // Tapping the first row opens it; the row counts and icons are read again only after the
        // list refreshes.
        tap(rv.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(MyMessageDetailsActivity.class.getName(), started(detail));
        assertEquals("实名认证提醒", detail.getStringExtra("RecordName"));
        // The tapped message, first at index 0, ends up at index 1 marked read, so the wait
        // targets that index.
        waitFor(() -> icon(rv, 1) == R.mipmap.message_read);
        assertEquals(R.mipmap.message_unread, icon(rv, 0));          // read ones go last, every row shown anew
        assertEquals(R.mipmap.message_read, icon(rv, 1));

        Robolectric.buildActivity(MyMessageDetailsActivity.class, detail).setup();
        assertNotNull(Screens.withText("报名考试前请完善个人信息并完成实名认证。"));
        // The server's count falls from two to one only after the details screen is built, so the
        // test waits on it instead of reading it once.
        waitFor(() -> unread(token) == 1);
        assertEquals(1, unread(token));
    }

    /**
     * The checked exception is turned into an `AssertionError` so the method can be used inside
     * the `waitFor` lambda and still fail the test. The count is read as the integer in the
     * response's "Response" field.
     */
    private static int unread(String token) {
        try {
            return TestSession.call(server, "GET", "studentNotice/getStudentNoticeRecordUnreadCount", null, token).get("Response").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
