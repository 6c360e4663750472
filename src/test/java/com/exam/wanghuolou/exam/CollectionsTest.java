/*
 * Checks the collections list and the collected-question screen against the server. A question is
 * collected over HTTP for learning record 0 and opened from the list; it is then uncollected and
 * collected again, with the server's count checked after each step, then shared, resized and
 * finally uncollected, after which the list must come back empty. Once the question screen is
 * destroyed, no receiver for connectivity changes may remain registered with the application.
 */
package com.exam.wanghuolou.exam;

import static com.exam.wanghuolou.exam.ExamSetup.tap;
import static com.exam.wanghuolou.exam.ExamSetup.waitFor;
import static com.exam.wanghuolou.exam.ExamSetup.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.CollectInterfaceActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My collections by learning record, a collected question with its key, uncollecting and collecting, sharing, text size, the emptied list. */
public class CollectionsTest extends AppTest {

    /**
     * Counts the questions the server lists as collected for learning record 0 in project 2, the
     * record id an enrolment without training has.
     */
    private int collected(ExamSetup e) throws Exception {
        return TestSession.call(server, "GET", "studyExamRecord/getStudyCollectionQuestionsList?studentLearnRecordId=0&projectId=2",
                null, e.token).getAsJsonArray("Response").size();
    }

    @Test
    public void reviewsUncollectsCollectsSharesAndResizes() throws Exception {
        ExamSetup e = ExamSetup.enrolled(server);
        // the enrolment has no learning record (training waived): its record id is 0
        TestSession.call(server, "GET", "studyExamRecord/addStudyCollectionQuestion?studentLearnRecordId=0"
                + "&studyExamPaperQuestionsId=2&examQuestionId=2", null, e.token);

        // The controller is kept so that the list can be paused and resumed at the end, which
        // brings it up to date.
        ActivityController<MyCollectionActivity> list = Robolectric.buildActivity(MyCollectionActivity.class, new Intent()).setup();
        MyCollectionActivity mine = list.get();
        waitForText("消防安全责任人、管理人");
        waitForText("1、我国的火警电话是？");
        tap("1、我国的火警电话是？");
        // Robolectric does not start the next screen, so its intent is captured and built into an
        // activity by the test.
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(CollectInterfaceActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<CollectInterfaceActivity> question = Robolectric.buildActivity(CollectInterfaceActivity.class, open).setup();
        waitForText("正确答案为：B");
        waitForText("1/1");
        tap("收藏");
        // Each 收藏 tap toggles the state: the server count goes from 1 to 0 and then back to 1.
        waitFor("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, collected(e));
        tap("收藏");
        waitFor("collected again", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, collected(e));

        tap("分享");                                        // the mistake: no WeChat on this phone
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        tap("设置");
        tap("大号");
        // Choosing 大号 stores 18 under size_float in the key-value store.
        assertEquals(18, KVUtil.INSTANCE.getInt("size_float", 0));

        tap("收藏");                                        // uncollected for good: back on the list, its row goes
        waitFor("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        question.pause().resume().pause().stop().destroy(); // a closed question no longer watches the network
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
        // Pausing and resuming the list makes it drop the row uncollected before.
        list.pause().resume();
        waitFor("the list is empty", () -> Screens.withText("1、我国的火警电话是？") == null);
    }
}
