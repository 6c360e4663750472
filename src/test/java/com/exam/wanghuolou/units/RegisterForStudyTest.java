/*
 * Exercises the register-for-study screen, opened with an enrolment id, a learning record id and
 * an empty order code. The first test walks the whole path in order. The fee and profile load,
 * registering without a region is refused, and a three-level region is picked. Registering then
 * prepays and leaves the screen open. Finally WeChat's pay callback is simulated through
 * payAnswer, first cancelled and then successful, and only the success makes the screen check the
 * order's status. The second test checks that picking a province alone after a full address posts
 * zero city and district codes, read straight from the server's learns list.
 */
package com.exam.wanghuolou.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity;
import com.exam.wanghuolou.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Registering for study: the pending order, the mailing region, paying (billing answers unpaid), WeChat's answer and the check after paying. */
public class RegisterForStudyTest extends UnitsScreens {

    /** What WeChat starts the app's pay callback with: the pay answer in the SDK's message envelope. */
    private static Intent payAnswer(int errCode) {
        // PayResp holds the result code, and toBundle writes its fields into the bundle so the
        // callback activity can rebuild the answer from the intent's extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The checksum extra is built from this content, the SDK version and this package, so
        // those three must stay equal to the values put in the matching extras.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID", wechat = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
    }

    @Test
    public void orderRegionPaymentAndCheck() throws Exception {
        weChatRegistered();
        String token = TestSession.loggedIn(server);
        // Project 1, station 12 and a card number no other case here uses, so this enrolment stays
        // apart from the other cases' enrolments.
        int enrollId = enrol(token, 1, 12, "440301199001010031");
        JsonObject learn = TestSession.call(server, "GET", "studentLearnRecord/getToBeLearnEnrollInfoNewVersion?projectId=1", null, token)
                .getAsJsonObject("Response");                                // project 1's order comes with the enrolment
        keepProfile(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterForStudyActivity.class);  // as GoStudyActivity builds it
        intent.putExtra("examEnrollInfoId", String.valueOf(enrollId));
        intent.putExtra("studentLearnRecordId", learn.get("StudentLearnRecordId").getAsInt());
        // The order code is empty, so the screen has only the learning record id to work from.
        intent.putExtra("orderCode", "");
        Activity a = Robolectric.buildActivity(RegisterForStudyActivity.class, intent).setup().get();
        TextView fee = a.findViewById(R.id.tv_learningfee_register_for_study);
        // The fee arrives asynchronously. contentEquals compares the view's CharSequence directly,
        // and 199.0 is the same price my courses shows.
        waitFor(() -> "199.0元".contentEquals(fee.getText()));
        assertEquals("张三", ((EditText) a.findViewById(R.id.et_name_register_for_study)).getText().toString());
        assertEquals("社会单位员工", ((TextView) a.findViewById(R.id.tv_stationname_register_for_study)).getText().toString());
        // The visible mailing block is why a region is demanded before registering, as the next
        // toast shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_mailing_address).getVisibility());

        tap("立即报名");
        assertEquals("请选择正确的省、市、区", toast());

        TextView region = a.findViewById(R.id.tv_perfect_detailed_address);
        region.performClick();
        // The province wheel fills asynchronously, so the wait needs more than one item before
        // index 1 is turned. Each lower wheel fills only after the one above turns, which is why
        // every turn has its own wait.
        waitFor(() -> byId(R.id.provincePicker) != null && ((WheelView) byId(R.id.provincePicker)).getAdapter() != null
                && ((WheelView) byId(R.id.provincePicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.provincePicker), 1);                                  // 广东省
        waitFor(() -> ((WheelView) byId(R.id.cityPicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.cityPicker), 1);                                      // 深圳市
        waitFor(() -> ((WheelView) byId(R.id.areaPicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.areaPicker), 2);                                      // 罗湖区, 福田区
        tap("确定");
        // The three picked names are joined with 、 into the region text.
        assertEquals("广东省、深圳市、福田区", region.getText().toString());
        ((EditText) a.findViewById(R.id.et_detailed_address)).setText("南园路2号");

        tap("立即报名");          // prepay, then WeChat Pay
        idle();
        // Waiting until the loading dialog is hidden lets the prepay requests complete before the
        // screen is checked.
        waitFor(() -> !com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog.INSTANCE.isShowing());
        assertFalse(a.isFinishing());
        // Nothing is started and the screen stays open, because billing answers unpaid.
        assertNull(shadowOf(a).getNextStartedActivity());
        // The order code comes from the learning record fetched at the start, since the screen was
        // given an empty one.
        String orderCode = learn.get("OrderCode").getAsString();
        JsonObject status = TestSession.call(server, "GET", "orderInfo/getOrderStatusByOrderCode?projectId=1&orderCode=" + orderCode, null, token);
        assertEquals("订单未支付", status.get("Message").getAsString());

        // Clearing toasts first means the null check below proves the cancelled answer produced no
        // toast at all.
        ShadowToast.reset();
        // Building WXPayEntryActivity with the intent delivers the answer the way WeChat would, by
        // starting the callback activity.
        Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)).setup();
        idle();                                                              // paying given up in WeChat: nothing is checked
        assertNull(toast());
        assertFalse(a.isFinishing());

        Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_OK)).setup();
        // After the OK answer, the order check still finds it unpaid, so the screen shows the
        // toast, stays open and keeps showing the fee.
        waitFor(() -> "订单未支付".equals(toast()));                           // back from paying: the order is checked
        assertEquals("订单未支付", toast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(Screens.withText("199.0元"));
    }

    @Test
    public void aProvinceAloneChosenAfterAFullAddressSendsNoCityOrDistrict() throws Exception {
        String token = TestSession.loggedIn(server);
        int enrollId = enrol(token, 1, 12, "440301199001010032");
        JsonObject learn = TestSession.call(server, "GET", "studentLearnRecord/getToBeLearnEnrollInfoNewVersion?projectId=1", null, token)
                .getAsJsonObject("Response");
        keepProfile(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterForStudyActivity.class);
        intent.putExtra("examEnrollInfoId", String.valueOf(enrollId));
        intent.putExtra("studentLearnRecordId", learn.get("StudentLearnRecordId").getAsInt());
        intent.putExtra("orderCode", "");
        // The controller is kept so the screen can be torn down at the end of this case.
        ActivityController<RegisterForStudyActivity> screen = Robolectric.buildActivity(RegisterForStudyActivity.class, intent).setup();
        Activity a = screen.get();
        waitFor(() -> "199.0元".contentEquals(((TextView) a.findViewById(R.id.tv_learningfee_register_for_study)).getText()));

        TextView region = a.findViewById(R.id.tv_perfect_detailed_address);
        region.performClick();
        waitFor(() -> byId(R.id.provincePicker) != null && ((WheelView) byId(R.id.provincePicker)).getAdapter() != null
                && ((WheelView) byId(R.id.provincePicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.provincePicker), 1);                                  // 广东省、深圳市、福田区
        waitFor(() -> ((WheelView) byId(R.id.cityPicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.cityPicker), 1);
        waitFor(() -> ((WheelView) byId(R.id.areaPicker)).getAdapter().getItemsCount() > 1);
        turn(byId(R.id.areaPicker), 2);
        tap("确定");
        region.performClick();                                               // then 北京市 alone
        turn(byId(R.id.provincePicker), 1);
        // City item 1 reading 北京市 shows the city wheel was refilled for the newly turned province
        // before confirming.
        waitFor(() -> "北京市".equals(((WheelView) byId(R.id.cityPicker)).getAdapter().getItem(1)));
        tap("确定");
        // With only the province changed, city and district show the bare 市 and 区, and the order
        // below carries code 0 for both.
        assertEquals("北京市、市、区", region.getText().toString());
        ((EditText) a.findViewById(R.id.et_detailed_address)).setText("东华门大街1号");

        tap("立即报名");
        List<JsonObject> learns = ReflectionHelpers.getField(server, "learns");                // the order as the server keeps it
        JsonObject order = learns.stream().filter(l -> l.get("Id").getAsInt() == learn.get("StudentLearnRecordId").getAsInt()).findFirst().get();
        // The registration is sent in the background; PostAddress appearing on the kept order
        // shows the post has arrived.
        waitFor(() -> order.has("PostAddress"));
        // 110000 is the province code posted for 北京市, while city and district fall to "0".
        assertEquals("110000", order.get("PostProvinceCode").getAsString());
        assertEquals("0", order.get("PostCityCode").getAsString());
        assertEquals("0", order.get("PostDistrictCode").getAsString());
        screen.pause().stop().destroy();           // left: WeChat's pay answers in later cases are not for this screen
    }
}
