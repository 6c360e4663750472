/*
 * Covers choosing a training agency and what follows: viewing details, calling after the phone
 * permission is refused and then granted, enrolling online or offline, and the my-learning screen
 * with its changes. goStudy builds the intent the agency list starts with. enrolledWithoutOrder
 * prepares a project 1 enrolment whose automatic order is deleted. agencies opens the list and
 * waits for both seeded agencies and the project's settings. After enrolling, project 1 leads to
 * the register-and-pay screen while project 2 leads back to my learning. Each case uses its own
 * card number, so enrolments differ between cases.
 */
package com.exam.wanghuolou.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.MyCoursesActivity;
import com.exam.wanghuolou.sesaasui.InstitutionalDetailsActivity;
import com.exam.wanghuolou.sesaasui.mine.ChangeExamItemsActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.MyLearningActivity;
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Going to study: the training agencies, enrolling online or offline, details and calling; my learning and its changes. */
public class StudyTest extends UnitsScreens {

    /** The intent the main screen's "去学习" builds from the account's exam check (MainActivityGoStudyListener). */
    static Intent goStudy(int enrollId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoStudyActivity.class);
        // The key is examEnrollInfoID with a capital D, spelled as this screen reads it, unlike
        // the examEnrollInfoId passed to the register screen.
        i.putExtra("examEnrollInfoID", String.valueOf(enrollId));
        i.putExtra("stationID", "12");
        i.putExtra("stationName", "社会单位员工");
        // tradeID "0" with an empty name and code means no trade; station 12 and GW002 match the
        // station given to enrol in these cases.
        i.putExtra("tradeID", "0");
        i.putExtra("tradeName", "");
        i.putExtra("StationCode", "GW002");
        i.putExtra("TradeCode", "");
        // false marks a first choice; the change flow in the last case arrives with true.
        i.putExtra("isChange", false);
        return i;
    }

    /**
     * Logged in and enrolled in project 1, whose enrolment comes with an order at the project's agency; that order
     * cancelled (my courses' 取消订单), the agency is chosen here. Answers the enrolment id.
     */
    static int enrolledWithoutOrder(String cardNo) throws Exception {
        String token = TestSession.loggedIn(server);
        int enrollId = enrol(token, 1, 12, cardNo);
        // The learning record that came with the project 1 enrolment is found through the
        // to-be-learned endpoint.
        int learn = TestSession.call(server, "GET", "studentLearnRecord/getToBeLearnEnrollInfoNewVersion?projectId=1", null, token)
                .getAsJsonObject("Response").get("StudentLearnRecordId").getAsInt();
        // Deleting that record's order lets an agency be chosen on the list, where 确认报名 makes a
        // new one.
        TestSession.call(server, "GET", "orderInfo/deleteOrderInfo?studentLearnRecordId=" + learn, null, token);
        keepProfile(token);
        return enrollId;
    }

    static Activity agencies(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(GoStudyActivity.class, intent).setup().get();
        // Both agencies must be listed, because the cases tap rows of either one.
        waitFor(() -> hasRow("深圳安培消防培训学校") && hasRow("鹏城线下消防实训中心"));
        callsFinished();                 // the project's settings too: what 确认报名 leads to depends on them
        return a;
    }

    @Test
    public void agencyDetailsCallAndOnlineEnrolment() throws Exception {
        int enrollId = enrolledWithoutOrder("440301199001010021");
        Activity a = agencies(goStudy(enrollId));

        tapInRow("深圳安培消防培训学校", "查看详情");
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(InstitutionalDetailsActivity.class.getName(), details.getComponent().getClassName());
        // AgencyInfoID "1" is the 深圳安培 agency, the same id the last case registers with as
        // AgencyInfoId 1.
        assertEquals("1", details.getStringExtra("AgencyInfoID"));

        // refused for good: the explanation goes and the app's settings page opens, no call
        tapInRow("鹏城线下消防实训中心", "电话：075500000002");
        // 确定 on the explanation starts the permission request, and the explanation stays on screen
        // while the request is open.
        tap("确定");
        assertNotNull(Screens.withText("电话权限使用说明"));
        // Robolectric records the permission request as an activity started for result; that
        // intent is needed to deliver the answer.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity(); // the same system dialog
        // The result uses the package manager's request-permission extra keys, with the call
        // permission denied.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
        // Idling runs the result handling, which removes the explanation and opens the app's
        // details settings.
        ShadowLooper.idleMainLooper();
        assertNull(Screens.withText("电话权限使用说明"));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // With the permission granted on the shadow application, the next tap places the call
        // without asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapInRow("鹏城线下消防实训中心", "电话：075500000002");
        tap("确定");
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI is made from the number shown in the row.
        assertEquals("tel:075500000002", call.getDataString());

        tapInRow("深圳安培消防培训学校", "报名参加");
        assertNotNull(Screens.withText("您确定要报名到深圳安培消防培训学校进行学习吗？"));
        tap("确认报名");
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();           // project 1 pays before studying
        assertEquals(RegisterForStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(enrollId), next.getStringExtra("examEnrollInfoId"));
        // A positive record id shows the enrolment created a learning record; the default of -1
        // would fail.
        assertTrue(next.getIntExtra("studentLearnRecordId", -1) > 0);
    }

    @Test
    public void offlineEnrolmentSyncsTheTraineeAndASecondIsRefused() throws Exception {
        int enrollId = enrolledWithoutOrder("440301199001010022");
        Activity a = agencies(goStudy(enrollId));

        tapInRow("鹏城线下消防实训中心", "报名参加");
        // The offline agency's confirmation shows its hotline and training instructions.
        assertNotNull(Screens.withText("请拨打客服电话075500000002参加培训，满足法定培训课时后，要求培训机构为您报考！"));
        tap("确认报名");
        // Matching the card number ensures the trainee post seen is this case's and not one left
        // by an earlier case.
        waitFor(() -> server.lastPosted("StudentTrainees") != null
                && "440301199001010022".equals(server.lastPosted("StudentTrainees").get("CardNo").getAsString()));
        JsonObject trainee = server.lastPosted("StudentTrainees");
        // AG0002 identifies the offline agency, and GW002 is the StationCode from the goStudy
        // intent.
        assertEquals("AG0002", trainee.get("AgencyUID").getAsString());
        assertEquals("GW002", trainee.get("StationCode").getAsString());
        assertEquals("张三", trainee.get("Name").getAsString());
        assertTrue(a.isFinishing());

        // A second list for the same enrolment: enrolling again is refused with a toast, and the
        // screen stays open.
        Activity again = agencies(goStudy(enrollId));
        tapInRow("深圳安培消防培训学校", "报名参加");
        tap("确认报名");
        waitFor(() -> "您已报名学习".equals(toast()));
        assertEquals("您已报名学习", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aKeptProfileWithoutUnitNameSendsTheServersUnitName() throws Exception {
        int enrollId = enrolledWithoutOrder("440301199001010025");
        // Binding unit 1 on the server with the stored token gives the server a unit name for this
        // account.
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":1,\"SocialUnitId\":1}",
                KVUtil.INSTANCE.getString("user_token", null));                   // the server knows the unit
        // The kept user is turned into a JSON tree, stripped of unitName and read back as a
        // PersonalCenterResponse before saving.
        JsonObject kept = KVUtil.INSTANCE.getGson().toJsonTree(KVUtil.INSTANCE.getUser()).getAsJsonObject();
        kept.remove("unitName");                                                 // the profile kept has no unit name
        KVUtil.INSTANCE.saveUser(KVUtil.INSTANCE.getGson().fromJson(kept, PersonalCenterResponse.class));
        agencies(goStudy(enrollId));

        tapInRow("鹏城线下消防实训中心", "报名参加");
        tap("确认报名");
        waitFor(() -> server.lastPosted("StudentTrainees") != null
                && "440301199001010025".equals(server.lastPosted("StudentTrainees").get("CardNo").getAsString()));
        // The posted trainee still carries the unit's name, taken from the server.
        assertEquals("深圳市示例科技有限公司", server.lastPosted("StudentTrainees").get("UnitName").getAsString());
    }

    @Test
    public void aFreeAgencysCourseIsLearnedWithoutPaying() throws Exception {
        int enrollId = enrolledWithoutOrder("440301199001010024");
        Activity a = agencies(goStudy(enrollId));
        tapInRow("鹏城线下消防实训中心", "报名参加");   // its fee is 0
        tap("确认报名");
        waitFor(a::isFinishing);
        Intent order = shadowOf(a).getNextStartedActivity();
        // Even with a fee of 0, enrolling leads to the register screen.
        assertEquals(RegisterForStudyActivity.class.getName(), order.getComponent().getClassName());

        // The started intent itself opens the register screen, just as the agency list passed it
        // on.
        Activity register = Robolectric.buildActivity(RegisterForStudyActivity.class, order).setup().get();
        TextView fee = register.findViewById(R.id.tv_learningfee_register_for_study);
        waitFor(() -> "0.0元".contentEquals(fee.getText()));
        assertEquals("本课程不需要关联行业", ((TextView) register.findViewById(R.id.tv_tradename_register_for_study)).getText().toString());
        // nothing was to pay: the course is ready to learn from my courses
        Activity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        // The button view existing means my courses has loaded its rows.
        waitFor(() -> courses.findViewById(R.id.tv_exam_go_mycourses) != null);
        tap("去学习");
        Intent learning = shadowOf(courses).getNextStartedActivity();
        assertEquals(SaaSLearningActivity.class.getName(), learning.getComponent().getClassName());
        // The defaults -1 and -2 differ, so two missing extras cannot pass as equal.
        assertEquals(order.getIntExtra("studentLearnRecordId", -1), learning.getIntExtra("studentLearnRecordId", -2));
    }

    @Test
    public void myLearningShowsTheAgencyAndChangesIt() throws Exception {
        weChatRegistered();
        String token = TestSession.loggedIn(server);
        int enrollId = enrol(token, 2, 11, "440301199001010023");          // project 2 studies first, pays nothing
        // Registering at agency 1 through the API sets up the learning that my learning shows.
        TestSession.call(server, "POST", "studentLearnRecord/registrationStudentLearn",
                "{\"AgencyInfoId\":1,\"ExamEnrollInfoId\":" + enrollId + ",\"ProjectId\":2}", token);
        keepProfile(token);
        Activity a = Robolectric.buildActivity(MyLearningActivity.class).setup().get();
        waitFor(() -> Screens.withText("深圳安培消防培训学校") != null);
        assertNotNull(Screens.withText("消防安全责任人、管理人"));
        assertNotNull(Screens.withText("我的学习-消防安全责任人、管理人"));
        // Each learning mode label ends with a space, including the last one.
        assertNotNull(Screens.withText("理论线上学习 理论线下面授 "));
        assertNotNull(Screens.withText("075500000001"));

        tap("去学习");                   // no WeChat on this phone
        assertEquals("微信未安装", toast());
        // A package under WeChat's name in the shadow package manager gets past the installed
        // check.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082")};   // not WeChat's own
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap("去学习");                   // the SDK finds no genuine WeChat: nothing opens
        idle();
        // With no genuine WeChat found, nothing is started and the screen stays open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        tap("变更培训机构");
        assertNotNull(Screens.withText("您当前已在本机构学习0课时，确定要变更培训机构？"));
        tap("确定");
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(GoStudyActivity.class.getName(), change.getComponent().getClassName());
        // The change flow reopens the agency list with isChange true and closes my learning.
        assertTrue(change.getBooleanExtra("isChange", false));
        assertTrue(a.isFinishing());

        Activity go = Robolectric.buildActivity(GoStudyActivity.class, change).setup().get();
        waitFor(() -> hasRow("深圳安培消防培训学校"));
        // As in agencies, the project's settings must load before 确认报名, since they decide where it
        // leads.
        callsFinished();
        tapInRow("深圳安培消防培训学校", "报名参加");
        tap("确认报名");
        waitFor(go::isFinishing);
        Intent back = shadowOf(go).getNextStartedActivity();               // project 2 studies without paying first
        assertEquals(MyLearningActivity.class.getName(), back.getComponent().getClassName());
        // For project 2 the list returns to my learning, with pullUpWeChat set to true.
        assertTrue(back.getBooleanExtra("pullUpWeChat", false));

        Activity b = Robolectric.buildActivity(MyLearningActivity.class).setup().get();
        // A non-empty duration shows the second screen's data has loaded before its buttons are
        // tapped.
        waitFor(() -> ((TextView) b.findViewById(R.id.tv_Learning_duration)).length() > 0); // (the first screen shows the agency too)
        tap("变更考试项目");
        assertNotNull(Screens.withText("您当前已在本机构学习0课时，确定要变更考试项目？"));
        tap("确定");
        // Confirming the exam-item change opens ChangeExamItemsActivity.
        assertEquals(ChangeExamItemsActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }
}
