/*
 * Exercises the enrolment form from prefill to submit. It covers the post and gender pickers,
 * validation toasts, the ID-card camera scan read from a QR code, the ID-photo upload, the
 * training-exemption box, the link to the Hong Kong, Macau and Taiwan form, and the hand-off to
 * paying an order. open logs in, binds a project and unit 1, and keeps the token for later server
 * reads. form builds the screen and waits until its lists have loaded. Results are checked on
 * screen and, where stored, through the server's pending enrolment and identity.
 */
package com.exam.wanghuolou.enrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityCertificationinformationBinding;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity;
import com.exam.wanghuolou.sesaasui.camera.TextureCameraCopyActivity;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The enrolment form (job 1): prefill, post, gender, ID scan, ID photo, 免培, the HMT link, submit. */
public class EnrolmentFormTest extends AppTest {

    /**
     * Stores the token in the field before building the form, so the test can query the server
     * afterwards.
     */
    private CertificationInformationActivity open(int projectId) throws Exception {
        String token = TestSession.loggedIn(server);
        Enrol.bind(server, token, projectId, 1);
        this.token = token;
        return form();
    }

    /** The form as the stored user opens it, once its lists have come. */
    private CertificationInformationActivity form() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CertificationInformationActivity a = Robolectric.buildActivity(CertificationInformationActivity.class,
                new Intent(app, CertificationInformationActivity.class)).setup().get();
        ActivityCertificationinformationBinding b = a.getMBind();
        // Because && binds before ||, the form is ready when the job-position row is hidden, or
        // when it is visible with the hint "必填".
        Enrol.waitUntil(() -> b.llJobPosition.getVisibility() == View.GONE || b.llJobPosition.getVisibility() == View.VISIBLE
                && "必填".equals(String.valueOf(b.etJobPosition.getHint())));
        return a;
    }

    /**
     * Set by open, or directly by a test that builds the user itself.
     */
    private String token;

    @Test
    public void newIdentityIsSubmittedWithTheEnrolment() throws Exception {
        CertificationInformationActivity a = open(3);
        ActivityCertificationinformationBinding b = a.getMBind();
        // The unit is read from the user stored by bind, with no tap needed.
        assertEquals("unit prefilled from the stored user", "深圳市示例科技有限公司", b.tvCertificationAddress.getText().toString());

        Enrol.tap("提交");
        // An empty form fails on the name first.
        assertEquals("请先填写姓名", Enrol.toast());

        // Post index 0 is 消防安全责任人、管理人, and gender index 1 is 女.
        Enrol.pick(b.tvCertificationPost, 0);
        assertEquals("消防安全责任人、管理人", b.tvCertificationPost.getText().toString());
        Enrol.pick(b.rlCertificationGender, 1);
        assertEquals("女", b.tvCertificationSelectGender.getText().toString());
        b.etCertificationName.setText("李四");
        // A new card number on each call keeps identities from clashing across tests.
        String card = Enrol.cardNo();
        b.etCertificationIdcard.setText(card);
        Enrol.tap("提交");

        Enrol.waitUntil(a::isFinishing);
        assertEquals("报名成功", Enrol.toast());
        JsonObject e = Enrol.pending(server, token, 3);
        assertEquals("消防安全责任人、管理人", e.get("StationName").getAsString());
        // Project 3 does not ask for a photo, so the enrolment is stored as verified.
        assertTrue("verified without a photo", e.get("IsVerification").getAsBoolean());
        // The identity typed on the form was saved with the enrolment.
        JsonObject user = Enrol.call(server, token, "GET", "studentAccount/getStudentExamineeIdentity", null).getAsJsonObject("Response");
        assertEquals("李四", user.get("Name").getAsString());
        assertEquals(card, user.get("CardNo").getAsString());
    }

    @Test
    public void certifiedUserWithoutAStoredGenderChoosesItAndEnrols() throws Exception {
        token = TestSession.loggedIn(server);
        Enrol.bind(server, token, 3, 1);
        Enrol.identity(server, token, "吴九");
        // The stored user goes through a Gson tree so that its gender key alone can be dropped
        // before it is saved back.
        JsonObject kept = KVUtil.INSTANCE.getGson().toJsonTree(KVUtil.INSTANCE.getUser()).getAsJsonObject();
        kept.remove("gender");                                          // the profile kept has no gender
        KVUtil.INSTANCE.saveUser(KVUtil.INSTANCE.getGson().fromJson(kept, PersonalCenterResponse.class));
        CertificationInformationActivity a = form();
        ActivityCertificationinformationBinding b = a.getMBind();
        assertEquals("吴九", b.etCertificationName.getText().toString());
        // With no stored gender, the gender row stays enabled even for a certified user.
        assertTrue("the gender row can be tapped", b.rlCertificationGender.isEnabled());

        Enrol.pick(b.tvCertificationPost, 0);
        Enrol.pick(b.rlCertificationGender, 1);
        assertEquals("女", b.tvCertificationSelectGender.getText().toString());
        Enrol.tap("提交");
        Enrol.waitUntil(a::isFinishing);
        assertEquals("报名成功", Enrol.toast());
        assertEquals("消防安全责任人、管理人", Enrol.pending(server, token, 3).get("StationName").getAsString());
    }

    @Test
    public void enrolmentOfAProjectStudiedWithItsExamOpensItsOrder() throws Exception {
        CertificationInformationActivity a = open(1);                // Shenzhen: the exam goes with the study at its agency
        ActivityCertificationinformationBinding b = a.getMBind();
        Enrol.pick(b.tvCertificationPost, 1);
        Enrol.pick(b.rlCertificationGender, 0);
        b.etCertificationName.setText("周八");
        b.etCertificationIdcard.setText(Enrol.cardNo());
        Enrol.tap("提交");

        Enrol.waitUntil(a::isFinishing);
        Intent pay = shadowOf(a).getNextStartedActivity();           // the order is unpaid: on to paying it
        assertEquals(RegisterForStudyActivity.class.getName(), pay.getComponent().getClassName());
        RegisterForStudyActivity order = Robolectric.buildActivity(RegisterForStudyActivity.class, pay).setup().get();
        // The order screen is ready once its price of 199.0元 appears. It carries the name given on
        // the form.
        Enrol.waitUntil(() -> Screens.withText("199.0元") != null);
        assertEquals("周八", ((EditText) order.findViewById(R.id.et_name_register_for_study)).getText().toString());
        assertFalse(order.isFinishing());
    }

    /** The ID-card field's camera, a photo taken of what is in front of it, and the camera's answer back on the form. */
    private static TextureCameraCopyActivity scan(CertificationInformationActivity a) throws Exception {
        // The scan asks for confirmation first, then starts the camera for a result.
        Enrol.tap("扫描身份证");
        Enrol.tap("确定");
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TextureCameraCopyActivity.class.getName(), camera.getComponent().getClassName());
        TextureCameraCopyActivity c = Robolectric.buildActivity(TextureCameraCopyActivity.class, camera).setup().get();
        c.getMBind().takePictureIv.performClick();
        Enrol.waitUntil(c::isFinishing);
        // Delivers the camera's result code and data back to the form, as returning from it would.
        shadowOf(a).receiveResult(camera, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return c;
    }

    @Test
    public void idCardScanFillsTheFormFromTheCardAndFindsNothingOnAPlainPhoto() throws Exception {
        // Camera and storage access are granted up front, so no permission prompt interrupts the
        // scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage, where the camera puts its photos
        CertificationInformationActivity a = open(2);
        ActivityCertificationinformationBinding b = a.getMBind();

        scan(a);                                                 // nothing but a plain picture in front of the camera
        // With no card data found, the form shows this toast and leaves the fields empty and
        // editable.
        assertEquals("未识别到图片数据", Enrol.toast());
        assertEquals("", b.etCertificationName.getText().toString());
        assertTrue("name typed by hand", b.etCertificationName.isFocusable());
        assertTrue(b.etCertificationIdcard.isFocusable());

        // an ID card whose fields stand on it as a QR code
        String card = Enrol.cardNo();
        // The card's name, gender and number are encoded as UTF-8 JSON into a 360 by 360 QR
        // matrix.
        BitMatrix code = new QRCodeWriter().encode("{\"name\":\"王小明\",\"gender\":\"男\",\"id_card_number\":\"" + card + "\"}",
                BarcodeFormat.QR_CODE, 360, 360, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage picture = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Each set module becomes a black pixel and every other pixel white, and the result is
        // written as a PNG in a fresh temp directory.
        for (int x = 0; x < code.getWidth(); x++)
            for (int y = 0; y < code.getHeight(); y++) picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        File png = Files.createTempDirectory("id-card").resolve("card.png").toFile();
        ImageIO.write(picture, "png", png);
        // The property is set only for this second scan and is cleared in finally, even if the
        // scan throws, so later tests in the same JVM do not see it.
        System.setProperty("wanghuolou.camera.picture", png.getPath());
        try {
            scan(a);
        } finally {
            System.clearProperty("wanghuolou.camera.picture");
        }
        // The name, number and gender all come from the QR payload.
        assertEquals("王小明", b.etCertificationName.getText().toString());
        assertEquals(card, b.etCertificationIdcard.getText().toString());
        assertEquals("男", b.tvCertificationSelectGender.getText().toString());
    }

    @Test
    public void idPhotoIsUploadedAndExemptionNeedsAPost() throws Exception {
        CertificationInformationActivity a = open(2);
        ActivityCertificationinformationBinding b = a.getMBind();

        // Tapping the photo and confirming shows the photo-or-album choice, which is then
        // cancelled.
        b.ivCertificationPhoto.performClick();
        Enrol.tap("确定");
        assertNotNull("photo or album", Enrol.shown(R.id.tv_photo));
        Enrol.tap("取消");
        // PictureSelector's own screens hand the compressed picture to imageCropping.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.imageCropping(photo.getPath());
        Enrol.waitForToast("图片上传成功");
        // The uploaded photo's URL must start with the server's base URL. The URL itself is the
        // failure message.
        assertTrue(a.getMHeadPhotoUrl(), a.getMHeadPhotoUrl().startsWith(server.baseUrl()));

        Enrol.tap("申请免培考试");
        // Exemption is refused until a post is chosen.
        assertEquals("请先选择岗位分类", Enrol.toast());
        Enrol.pick(b.tvCertificationPost, 1);
        Enrol.settle(); // the exemption check answers
        Enrol.tap("申请免培考试");
        // After the check answers, the tap ticks the box and shows the exemption terms.
        assertTrue(b.cbBoxCertification.isChecked());
        assertNotNull("exemption terms", Enrol.shown(R.id.tv_warning_content_box));
    }

    @Test
    public void hongKongMacauTaiwanLinkOpensTheHmtForm() throws Exception {
        CertificationInformationActivity a = open(3);
        ActivityCertificationinformationBinding b = a.getMBind();
        // The link is visible for project 3. Tapping it opens the HMT form and closes this one.
        assertEquals(View.VISIBLE, b.tvCertificationHmt.getVisibility());
        Enrol.tap("港澳台认证");
        assertEquals(CertificationHmtActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
