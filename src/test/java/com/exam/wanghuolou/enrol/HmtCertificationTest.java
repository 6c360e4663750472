/*
 * Walks the HMT certification screen from a refused submit, through two uploaded photos, to the
 * pending-review dialog, and then reopens the screen from the review the server returns. The test
 * logs in, binds project 3, grants camera and storage permissions and fills in a name and a
 * document number. Photos are generated JPEG files passed to the activity's upload method. The
 * review is fetched over HTTP and parsed with Gson into the bean that the screen receives as an
 * extra.
 */
package com.exam.wanghuolou.enrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityHmtBinding;
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity;
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The HMT certification screen (job 3): an application with its two photos goes to review, and its status shows. */
public class HmtCertificationTest extends AppTest {

    /**
     * The whole pending-review message; the test waits until the screen's description contains it.
     */
    private static final String PENDING = "您已提交报名信息，请等待人工审核，系统一般在24小时内会给出审核结果，请关注报名信息！";

    /**
     * Writes a blank 60 by 80 bitmap as a JPEG at quality 90 into the app's cache directory under
     * the given name, overwriting any earlier file of that name, and returns the file.
     */
    private static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void applicationGoesToReviewAndItsStatusShows() throws Exception {
        String token = TestSession.loggedIn(server);
        Enrol.bind(server, token, 3, 1);
        // Both permissions are granted before the screen is built; after 上传证件照 and 确定 the test
        // then expects the photo-or-album choice to appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        CertificationHmtActivity a = Robolectric.buildActivity(CertificationHmtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationHmtActivity.class)).setup().get();
        ActivityHmtBinding b = a.getMBind();
        b.etCertificationNameHmt.setText("陈大文");
        b.etCertificationIdcardHmt.setText("H12345678");
        Enrol.tap("提交");
        // A submit with a name and a number but no photos is refused with a toast that asks for
        // both photos.
        assertEquals("请上传证件照和手持证件照", Enrol.toast());

        Enrol.tap("上传证件照");
        Enrol.tap("确定");
        Enrol.waitUntil(() -> Enrol.shown(R.id.tv_photo) != null);
        assertNotNull("photo or album", Enrol.shown(R.id.tv_photo));
        Enrol.tap("取消");
        // PictureSelector's own screens hand the compressed picture over to be uploaded.
        a.upload(0, photo("card.jpg"));
        Enrol.waitForToast("图片上传成功");
        // Clearing the recorded toasts between uploads makes the second wait see the second 图片上传成功
        // and not the first; indices 0 and 1 select the two photo slots.
        ShadowToast.reset();
        a.upload(1, photo("holding-card.jpg"));
        Enrol.waitForToast("图片上传成功");

        Enrol.tap("提交");
        Enrol.waitUntil(() -> Screens.describe().contains(PENDING));
        assertTrue(Screens.describe(), Screens.describe().contains(PENDING));
        // Once the application is under review, the ID-photo view is hidden.
        assertEquals(View.GONE, b.tvIdPhoto.getVisibility());
        Screens.withText("确定").performClick();
        assertTrue(a.isFinishing());

        // Later the job-category screen opens it again with the review as the server has it.
        JsonObject approve = Enrol.call(server, token, "GET", "studentExam/getStudentApprove?projectId=3", null).getAsJsonObject("Response");
        // ReviewStatus 0 is what the server holds for the application just submitted; the reopened
        // screen must read the same 0 back from the extra.
        assertEquals("0", approve.get("ReviewStatus").getAsString());
        // UPPER_CAMEL_CASE maps the response's capitalised keys, such as ReviewStatus, onto the
        // bean's fields.
        StudentApproveResponse review = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(approve, StudentApproveResponse.class);
        CertificationHmtActivity again = Robolectric.buildActivity(CertificationHmtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationHmtActivity.class)
                        .putExtra("StudentApproveResponse", review)).setup().get();
        assertEquals(0, again.getMReviewStatus());
        assertEquals("陈大文", again.getMBind().etCertificationNameHmt.getText().toString());
        // The stored card-photo URL begins with the server's base URL, so the uploaded photo is
        // served back from that server.
        assertTrue(review.getCardPhotoUrl(), review.getCardPhotoUrl().startsWith(server.baseUrl()));
        Screens.withText("确定").performClick();
        assertTrue(again.isFinishing());
    }
}
