/*
 * Drives the customer-service screens end to end and checks what each one lists and which screen
 * each tap opens. The hot-question tab runs as a fragment in a plain activity, and the service
 * screen is reached from the home tab's icon. The help-centre search starts from the service
 * screen. Because the screens load their lists from the server asynchronously, each check first
 * waits with until. Each started screen is read off the Robolectric intent record and built by
 * hand with the same intent.
 */
package com.exam.wanghuolou.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityCustomerserviceBinding;
import com.exam.wanghuolou.databinding.ActivityHelpcenterBinding;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.customer.CustomerDetailsActivity;
import com.exam.wanghuolou.sesaasui.customer.CustomerFragment;
import com.exam.wanghuolou.sesaasui.customer.CustomerServiceActivity;
import com.exam.wanghuolou.sesaasui.customer.HelpCenterActivity;
import com.exam.wanghuolou.sesaasui.customer.OnlineMessageActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The customer tab, the service screen from the home tab: the help centre's categories and search, and an answer's details. */
public class CustomerServiceTest extends AppTest {

    /**
     * Polls cond up to 1000 times, sleeping 20 ms and then running the main looper's due tasks
     * each time, so a false condition gives up after about 20 s plus looper time. It returns
     * silently either way, and the assertions that follow report the failure.
     */
    static void until(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Runs the looper once more after the loop ends, so work posted when cond first became
        // true also runs.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Expects the last tap to have started a screen. getNextStartedActivity takes that intent off
     * the record, so a second call for the same tap finds nothing.
     */
    private static void opensAnswer(Activity from, String name, String answer) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the screen itself, so the details screen is built here from
        // the recorded intent, and its extras carry the question to it.
        Robolectric.buildActivity(CustomerDetailsActivity.class, next).setup();
        assertNotNull(Screens.withText(name));
        assertNotNull(Screens.withText(answer));
        assertNotNull(Screens.withText("帮助中心"));
    }

    @Test
    public void customerTabListsHotQuestionsAndOpensAnAnswer() throws Exception {
        // The fragment gets a bare host, and commitNow attaches it at once, so its views exist
        // before the wait begins.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CustomerFragment.Companion.newInstance("0", "0")).commitNow();
        until(() -> Screens.withText("如何报名考试？") != null);

        assertNotNull(Screens.withText("考试多少分及格？"));
        // The tab shows only the recommended questions, so a question from the full list must be
        // absent.
        assertNull("only recommended questions", Screens.withText("学时如何计算？"));
        Screens.press("忘记密码怎么办？");
        opensAnswer(host, "忘记密码怎么办？", "在登录页点击“忘记密码”，通过短信验证码重置。");
    }

    @Test
    public void serviceScreenHasACategoryPerTypeAndTheOnlineMessageTab() throws Exception {
        // The session is stored before MainActivity is built, so the home tab loads as a logged-in
        // user.
        TestSession.loggedIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();   // the home tab
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_customer_service).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), opened.getComponent().getClassName());
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, opened).setup().get();
        ActivityCustomerserviceBinding b = service.mBind;
        // Four tabs arrive once the help types load: 热门 at position 0 and 账号问题 at position 3.
        until(() -> b.tabLayoutClassification.getTabCount() == 4);

        assertNotNull(Screens.withText("在线咨询"));
        assertEquals("热门", b.tabLayoutClassification.getTabAt(0).getText());
        assertEquals("账号问题", b.tabLayoutClassification.getTabAt(3).getText());
        Screens.press("账号问题");
        // The fragment is looked up by the tag "f3", which matches current item 3 checked below.
        // It is captured once, and the wait then polls its view for the account question.
        Fragment page = service.getSupportFragmentManager().findFragmentByTag("f3");
        until(() -> page.getView() != null && Screens.find(page.getView(), "如何更换绑定的手机号？") != null);
        assertEquals(3, b.viewPager.getCurrentItem());
        // The search stays inside this page, so a question of another type must not appear in it.
        assertNull("only this type's questions", Screens.find(page.getView(), "如何报名考试？"));

        // "在线留言" acts as a button: it opens the message screen and the help tab stays selected
        Screens.press("在线留言");
        // Pressing 在线留言 starts another screen, but selection stays on tab 0.
        assertEquals(0, b.tabLayout.getSelectedTabPosition());
        // The started screen is read from the application's record, not the service activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen is opened", next);
        assertEquals(OnlineMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpCentreFindsQuestionsByKeyword() throws Exception {
        ActivityController<CustomerServiceActivity> service = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
        until(() -> service.get().mBind.tabLayoutClassification.getTabCount() > 0);   // the search opens once the help types are in
        Screens.press("搜索");
        Intent search = shadowOf(service.get()).getNextStartedActivity();
        service.pause().stop().destroy();                           // its pages list questions too
        assertEquals(HelpCenterActivity.class.getName(), search.getComponent().getClassName());
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, search).setup().get();
        ActivityHelpcenterBinding b = help.mBind;

        // searching with an empty field is refused
        b.etHelpText.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The GO action on an empty field shows only this toast.
        assertEquals("请输入要搜索的关键词", ShadowToast.getTextOfLatestToast());

        // No editor action follows: the results are awaited straight after the text changes.
        b.etHelpText.setText("手机号");
        until(() -> Screens.withText("如何更换绑定的手机号？") != null);
        assertNull(Screens.withText("忘记密码怎么办？"));
        Screens.press("如何更换绑定的手机号？");
        opensAnswer(help, "如何更换绑定的手机号？", "在“账号与安全”中更换手机号，新旧号码都需要验证码。");
        // 取消 closes the help centre itself, which isFinishing confirms.
        Screens.press("取消");
        assertTrue(help.isFinishing());
    }
}
