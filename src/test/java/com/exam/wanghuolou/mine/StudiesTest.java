/*
 * Drives the my-studies screen and the screens it opens against the test server from AppTest. It
 * checks which activity each menu entry starts and what the course and collection lists show. The
 * single test must run in its fixed order. It logs in and stores a profile, checks navigation, and
 * confirms the course list is empty before enrolling. Then it enrols, opens a learning record,
 * collects a question under that record, and walks the unpaid and paid order flows. Later steps
 * depend on server state that earlier steps built, such as the learning record id reused in the
 * review, payment and learning intents.
 */
package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.AppTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.MyCoursesActivity;
import com.exam.wanghuolou.sesaasui.MyStudiesActivity;
import com.exam.wanghuolou.sesaasui.mine.CollectInterfaceActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCollectionActivity;
import com.exam.wanghuolou.sesaasui.mine.MyGradesActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInvoiceActivity;
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePageData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** My studies and what it opens: my courses (to pay, to study, cancelling the order), my collection by learning record. */
public class StudiesTest extends AppTest {

    @Test
    public void studiesCoursesAndCollection() throws Exception {
        // The token returned here is passed to every fixture call, so the enrolment, learning
        // records and collected question all belong to this account.
        String token = TestSession.loggedIn(server);
        MineFixture.profile(server, token, "孙七");

        MyStudiesActivity studies = Robolectric.buildActivity(MyStudiesActivity.class).setup().get();
        MineFixture.tap("我的课程");
        // getNextStartedActivity removes the oldest intent from the shadow's queue, so each tap
        // has to be checked before the next tap, or the assertion would read the wrong intent.
        assertEquals(MyCoursesActivity.class.getName(), shadowOf(studies).getNextStartedActivity().getComponent().getClassName());
        MineFixture.tap("我的成绩");
        Intent grades = shadowOf(studies).getNextStartedActivity();
        assertEquals(MyGradesActivity.class.getName(), grades.getComponent().getClassName());
        // The default of false in this lookup means a missing isMockExam extra fails the assertion
        // instead of passing.
        assertTrue(grades.getBooleanExtra("isMockExam", false));
        MineFixture.tap("我的发票");
        assertEquals(MyInvoiceActivity.class.getName(), shadowOf(studies).getNextStartedActivity().getComponent().getClassName());
        MineFixture.tap("我的收藏");
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(studies).getNextStartedActivity().getComponent().getClassName());

        // no course before enrolling (a project 1 enrolment comes with its study order)
        MyCoursesActivity none = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        RecyclerView noneList = none.findViewById(R.id.rv_courses);
        // The course list loads asynchronously. The sleep lets the request return, and idling the
        // main looper runs the callback that fills the adapter. An empty size therefore means no
        // course came back, not that loading was still under way.
        Thread.sleep(500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) noneList.getAdapter()).getData().size());

        // enrolled answers the enrolment id and studying answers a learning record id for it; that
        // record id is expected later in the review, payment and learning intents.
        int enroll = MineFixture.enrolled(server, token, false);
        int learn = MineFixture.studying(server, token, enroll);
        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        assertEquals("深圳市社会单位消防安全培训考试", ((TextView) InvoiceTest.row(courses, R.id.rv_courses, 0, R.id.tv_mycourses_title)).getText().toString());
        // No trade is displayed on the row, so the first row's bean is read straight from the
        // adapter; null shows the reply carried no trade name.
        assertNull("no trade: none is sent", ((AllMyStudyCoursePageData) ((BaseQuickAdapter<?, ?>) ((RecyclerView) courses.findViewById(R.id.rv_courses))
                .getAdapter()).getData().get(0)).getTradeName());
        // The total shows as the currency sign, a space and one decimal, so a 199 course reads "￥
        // 199.0".
        assertEquals("￥ 199.0", ((TextView) InvoiceTest.row(courses, R.id.rv_courses, 0, R.id.tv_mycourses_orderTotal)).getText().toString());
        assertEquals("去支付", ((TextView) InvoiceTest.row(courses, R.id.rv_courses, 0, R.id.tv_exam_go_mycourses)).getText().toString());

        // a question collected while studying shows under its learning record's tab
        MineFixture.call(server, "GET", "studyExamRecord/addStudyCollectionQuestion?studentLearnRecordId=" + learn
                + "&studyExamPaperQuestionsId=1&examQuestionId=1", null, token);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TabLayout tabs = collection.findViewById(R.id.tab_my_collection);
        // Tabs appear only after the collection request returns, so await polls until the single
        // learning record with a collected question has produced its one tab.
        assertTrue(MineFixture.await(() -> tabs.getTabCount() == 1));
        assertEquals("社会单位员工", tabs.getTabAt(0).getText().toString());
        TextView question = (TextView) InvoiceTest.row(collection, R.id.rv_customer_fragment, 0, R.id.tv_adapter_QuestionTitle);
        assertEquals("1、燃烧的三要素不包括以下哪一项？", question.getText().toString());
        ((android.view.View) question.getParent()).performClick();
        Intent review = shadowOf(collection).getNextStartedActivity();
        assertEquals(CollectInterfaceActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(String.valueOf(learn), review.getStringExtra("studentLearnRecordId"));
        assertEquals("社会单位员工", review.getStringExtra("webpageUrlName"));

        // an unpaid course: 去支付 opens registering for study with its order; 取消订单 cancels the order
        Screens.withText("去支付").performClick();
        Intent pay = shadowOf(courses).getNextStartedActivity();
        assertEquals(RegisterForStudyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(learn, pay.getIntExtra("studentLearnRecordId", -1));
        // Only the OD prefix is asserted, so the rest of the order code may be anything the server
        // assigns.
        assertTrue(pay.getStringExtra("orderCode").startsWith("OD"));
        Screens.withText("取消订单").performClick();
        // Cancelling is confirmed both by the toast and by the adapter becoming empty, which shows
        // the list was reloaded without the cancelled order.
        assertTrue(MineFixture.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast())
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) courses.findViewById(R.id.rv_courses)).getAdapter()).getData().isEmpty()));

        // a paid course: 去学习 opens its learning; its order can't be cancelled
        int paidLearn = MineFixture.studying(server, token, enroll);
        // Every learning record the server holds, reached by reflection on its learns field, gets
        // IsPayed set. This includes the record created just above, and the screen built next
        // reads that state.
        for (JsonObject l : ReflectionHelpers.<List<JsonObject>>getField(server, "learns")) l.addProperty("IsPayed", true); // paid in WeChat
        MyCoursesActivity paid = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        // The paid screen's rows load asynchronously, so the wait for 去学习 must come before any tap
        // on it.
        assertTrue(MineFixture.await(() -> Screens.withText("去学习") != null));
        Screens.withText("去学习").performClick();
        Intent study = shadowOf(paid).getNextStartedActivity();
        assertEquals(SaaSLearningActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(paidLearn, study.getIntExtra("studentLearnRecordId", -1));
        Screens.withText("取消订单").performClick();
        // For a paid order, the cancel tap ends in this toast only; the row stays, still offering
        // 去学习 as the next assertion checks.
        assertTrue(MineFixture.await(() -> "订单已支付，不能取消".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("去学习", ((TextView) InvoiceTest.row(paid, R.id.rv_courses, 0, R.id.tv_exam_go_mycourses)).getText().toString());
        // A positive width shows each view was laid out rather than set to GONE, which would
        // measure zero.
        assertTrue("去学习 and the price both show", Screens.withText("去学习").getWidth() > 0
                && InvoiceTest.row(paid, R.id.rv_courses, 0, R.id.tv_mycourses_orderTotal).getWidth() > 0);
    }
}
