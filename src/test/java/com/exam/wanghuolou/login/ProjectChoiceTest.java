/*
 * Covers what SelectLoginItemActivity offers a logged-in user who has no project. Skipping starts
 * MainActivity and records the skip in KVUtil. The work-unit route passes through
 * SelectUnitActivity, whose search needs a keyword, then ConfirmProjectActivity, whose pick binds
 * both the project and the unit to the cached user. Each started screen is rebuilt by hand from
 * the intent nextStarted returns, because Robolectric only records the start.
 */
package com.exam.wanghuolou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivitySelectUnitBinding;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.ConfirmProjectActivity;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity;
import com.exam.wanghuolou.sesaasui.SelectUnitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** After login: choosing how to set the training project, "not now", and a work unit with its search. */
public class ProjectChoiceTest extends LoginScreens {

    /**
     * Builds a new activity through its full lifecycle on each call; the caller must log in first,
     * as both tests do.
     */
    private SelectLoginItemActivity openChoice() {
        return Robolectric.buildActivity(SelectLoginItemActivity.class, new Intent(app, SelectLoginItemActivity.class)).setup().get();
    }

    @Test
    public void notNowSkipsBindingAndGoesToMain() throws Exception {
        TestSession.loggedIn(server);
        SelectLoginItemActivity choice = openChoice();
        assertTrue(choice.getMBind().tvSelectLoginItemTitle.getText().toString().startsWith("您还没有设置培训项目"));

        press("暂不设置，以后再说");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(choice.isFinishing());
        // The "user_projectId" key holds a boolean, set true by skipping, alongside the skip flag
        // on the cached user.
        assertTrue(KVUtil.INSTANCE.getBoolean("user_projectId", false));
        assertTrue(KVUtil.INSTANCE.getUser().getSkipBinding());
    }

    @Test
    public void workUnitSearchedPickedAndItsProjectBound() throws Exception {
        TestSession.loggedIn(server);
        openChoice();
        press("填写工作单位自动匹配项目");
        // The first press leads to a step that shows the 填写单位 control only later, so the test
        // waits for it before pressing.
        waitFor(() -> Screens.withText("填写单位") != null);
        press("填写单位");
        Intent intent = nextStarted();
        assertEquals(SelectUnitActivity.class.getName(), intent.getComponent().getClassName());
        // SelectUnitActivity is opened in picking mode, which the SelectItem extra flags.
        assertTrue(intent.getBooleanExtra("SelectItem", false));

        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class, intent).setup().get();
        ActivitySelectUnitBinding b = select.getMBind();
        // Searching with the field empty is refused with a toast.
        b.etSelectCompanyText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入要搜索的关键词");

        b.etSelectCompanyText.setText("深圳");
        b.etSelectCompanyText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Screens.withText("深圳市示例科技有限公司") != null);
        press("深圳市示例科技有限公司");
        intent = nextStarted();
        assertEquals(ConfirmProjectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("深圳市示例科技有限公司", intent.getStringExtra("UnitName"));
        // The picked unit's id, 1, travels to ConfirmProjectActivity together with its name.
        assertEquals(1, intent.getIntExtra("ID", 0));

        ConfirmProjectActivity confirm = Robolectric.buildActivity(ConfirmProjectActivity.class, intent).setup().get();
        waitFor(() -> Screens.withText("深圳市社会单位消防安全培训考试") != null);
        assertNotNull(Screens.withText("深圳市社会单位消防安全培训考试"));
        press("深圳市社会单位消防安全培训考试");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // After binding, the cached user holds the project id as the string "1" and the social
        // unit id as the number 1.
        assertEquals("1", KVUtil.INSTANCE.getUser().getProjectId());
        assertEquals(1, KVUtil.INSTANCE.getUser().getSocialUnitId());
    }
}
