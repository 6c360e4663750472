/*
 * Checks AboutUsActivity and FeedBackActivity, both started directly by Robolectric. The about
 * screen fills its service phone from the profile that MineFixture sets up, and its update label
 * from the server's version. Calling that number goes through an explanation dialog, then the
 * CALL_PHONE request, then a grant, and only then does the dial intent appear. The feedback screen
 * runs on main-looper time: its submit does nothing without a category, and with one it toasts and
 * finishes only after a delay.
 */
package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.mine.AboutUsActivity;
import com.exam.wanghuolou.sesaasui.mine.FeedBackActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** About us: version, service phone from the project's settings and calling it, the update check; app feedback. */
public class AboutUsFeedBackTest extends AppTest {

    @Test
    public void versionServicePhoneCallAndUpdateCheck() throws Exception {
        String token = TestSession.loggedIn(server);
        MineFixture.profile(server, token, "张三");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView phone = about.findViewById(R.id.tv_contact_us_phone);
        TextView check = about.findViewById(R.id.tv_check_version);
        // The two labels are filled by separate replies, so the wait covers whichever arrives
        // last.
        assertTrue(MineFixture.await(() -> "400-000-0119".contentEquals(phone.getText()) && check.getText().length() > 0));
        // The version ends a multi-line label, so only its last line is compared.
        assertTrue(((TextView) about.findViewById(R.id.tv_about_version)).getText().toString().endsWith("\nVersion 2.1.7"));
        // the server's latest version is the installed one: nothing to update, the label no longer reacts
        assertEquals("当前已是最新版本", check.getText().toString());
        assertFalse(check.isClickable());

        // calling: the explanation first, then the system's question; a grant dials the number shown
        MineFixture.tap("联系我们");
        ShadowLooper.idleMainLooper();
        // 确定 belongs to the explanation dialog; the activity asks for the permission only after it
        // is pressed.
        Screens.press("确定");
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest ask = shadowOf(about).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        // The system's answer is fed in by hand, and the dial intent is read only after the looper
        // has run its handling.
        about.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0119", call.getDataString());

        MineFixture.tap("APP意见反馈");
        assertEquals(FeedBackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsACategoryAndText() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TextView describe = feedback.findViewById(R.id.et_describe_problem);
        describe.setText("考试页面字太小");
        // no category picked: the button does nothing
        MineFixture.tap("提交");
        // Idling four seconds, more than the three the successful submit needs below, shows that
        // the press without a category scheduled nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(feedback.isFinishing());

        RecyclerView categories = feedback.findViewById(R.id.rv_feedback);
        // The list is measured and laid out by hand so its rows exist and a tap on a category's
        // text can find that view.
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 600);
        assertEquals(5, categories.getAdapter().getItemCount());
        MineFixture.tap("优化建议");
        MineFixture.tap("提交");
        // Right after the press there is no toast yet; the toast and the finish come only once the
        // looper advances three seconds.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        assertNotNull(describe);
    }
}
