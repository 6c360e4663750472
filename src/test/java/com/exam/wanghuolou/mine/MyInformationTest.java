package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.camera.TextureCameraCopyActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInformationPerfectActivity;
import com.exam.wanghuolou.sesaasui.mine.SelectCompanyActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My information, and completing the profile: ID scan, gender, unit, head photo, submit. */
public class MyInformationTest extends AppTest {

    /**
     * Idles so the app's explanation window shows, confirms it, then grants every permission in
     * the system request that follows.
     */
    private static void agree(Activity a) {
        ShadowLooper.idleMainLooper();
        Screens.press("确定");
        MineFixture.answerPermissions(a, true);
    }

    @Test
    public void completeTheProfile() throws Exception {
        String token = TestSession.loggedIn(server);
        MineFixture.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":\"1\"}", token);
        // Storing the refreshed profile is what lets my information show the account's phone
        // number.
        String phone = MineFixture.refreshUser(server, token).getPhoneNumber();
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        assertEquals(phone, ((TextView) info.findViewById(R.id.tv_infor_mation_phone)).getText().toString());
        MineFixture.tap("补充完善");
        Intent perfect = shadowOf(info).getNextStartedActivity();
        assertEquals(MyInformationPerfectActivity.class.getName(), perfect.getComponent().getClassName());

        MyInformationPerfectActivity form = Robolectric.buildActivity(MyInformationPerfectActivity.class, perfect).setup().get();
        // The submit button is enabled only once the form has loaded, so await polls for it while
        // idling the looper.
        assertTrue(MineFixture.await(() -> form.findViewById(R.id.tv_information_commit).isEnabled()));

        // refused for good: the explanation window goes and the app's settings page opens
        MineFixture.tap("扫描身份证");
        ShadowLooper.idleMainLooper();
        Screens.press("确定");
        assertNotNull(MineFixture.byId(R.id.tv_double_title_permission));
        // On this denial, the explanation window closes and the form starts the system's details
        // page for the app.
        MineFixture.answerPermissions(form, false);
        assertNull(MineFixture.byId(R.id.tv_double_title_permission));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(form).getNextStartedActivity().getAction());

        // the ID card scanned: name, gender and number come back from the camera screen
        MineFixture.tap("扫描身份证");
        agree(form);
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(TextureCameraCopyActivity.class.getName(), camera.getComponent().getClassName());
        String card = MineFixture.newCardNo();
        // The form receives the camera screen's answer under code 10001, with name, gender and ID
        // number as extras.
        shadowOf(form).receiveResult(camera, 10001, new Intent().putExtra("name", "赵六").putExtra("gender", "男")
                .putExtra("id_card_number", card));
        assertEquals("赵六", ((TextView) form.findViewById(R.id.et_infor_mation_name)).getText().toString());

        // gender corrected on the wheel
        MineFixture.tap("性别");
        ShadowLooper.idleMainLooper();
        ((WheelView) MineFixture.byId(R.id.wv_duration)).setCurrentItem(1);
        Screens.press("确定");
        assertEquals("女", ((TextView) form.findViewById(R.id.tv_infor_mation_gender_perfect)).getText().toString());

        // the unit picked from the list
        MineFixture.tap("单位名称");
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("UnitName", "深圳市示例科技有限公司")
                .putExtra("Address", "91440300MA5EXAMP01").putExtra("ID", "1"));
        // The credit-code row appearing shows that the form took the unit the picker answered on
        // success.
        assertNotNull(Screens.withText("统一社会信用代码"));

        // no photo yet: refused
        MineFixture.tap("提交");
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());

        // the photo: permissions, then the album window; the picked (cropped, compressed) image is uploaded
        form.findViewById(R.id.iv_infor_mation_Avatar_perfect).performClick();
        agree(form);
        assertNotNull("album window", MineFixture.byId(R.id.tv_album));
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0, (byte) 0xFF, (byte) 0xD9});
        form.imageCropping(photo.getPath());
        assertTrue(MineFixture.await(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())));

        MineFixture.tap("提交");
        assertTrue(MineFixture.await(form::isFinishing));
        PersonalCenterResponse user = KVUtil.INSTANCE.getUser();
        assertEquals("赵六", user.getName());
        assertEquals(card, user.getCardNo());
        assertEquals("深圳市示例科技有限公司", user.getUnitName());
        assertTrue(user.getHeadPhotoUrl().startsWith(server.baseUrl()));
        // The gender picked on the wheel is stored as 0.0.
        assertEquals("0.0", String.valueOf(user.getGender()));
        assertFalse(photo.length() == 0);
    }
}
