/*
 * Sets up a passed exam on the test server through MineFixture calls so that a certificate exists,
 * then opens the certificate screens on it. The list test registers the certificate with unit 1 so
 * the history screen has a row, and it follows both links from the list, rebuilding each screen
 * from the intent the list started. The save test runs the permission flow of
 * CertificatePreviewActivity three ways: refused, granted on a WebView that Robolectric never
 * sizes, and saveImage called on a laid-out view.
 */
package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.mine.CertificatePreviewActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCertificateActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCertificateDetailsActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Certificates: the list, a certificate's registration history, its preview page and saving that page as an image. */
public class CertificateTest extends AppTest {

    @Test
    public void listHistoryAndPreview() throws Exception {
        String token = TestSession.loggedIn(server);
        MineFixture.profile(server, token, "王五");
        // Enrolling and passing are chained: passed takes what enrolled returns.
        MineFixture.passed(server, token, MineFixture.enrolled(server, token, true));
        // The first certificate on page one, at 20 per page, is the one the screens must show; its
        // Id and CertificateNumber are the expected values below.
        JsonObject cert = MineFixture.call(server, "GET", "certificate/getMyCertificateList?pageIndex=1&pageSize=20", null, token)
                .getAsJsonArray("Response").get(0).getAsJsonObject();
        int id = cert.get("Id").getAsInt();
        // Registering the certificate with SocialUnitId 1 gives the history screen its unit row,
        // checked by name below.
        MineFixture.call(server, "POST", "certificateRegister/registrationCertificate", "{\"CertificateId\":" + id + ",\"SocialUnitId\":1}", token);

        MyCertificateActivity list = Robolectric.buildActivity(MyCertificateActivity.class).setup().get();
        // InvoiceTest.row waits until row 0 of the list is bound before returning its view.
        TextView number = (TextView) InvoiceTest.row(list, R.id.rv_my_certificate, 0, R.id.tv_certificatenumber);
        assertEquals(cert.get("CertificateNumber").getAsString(), number.getText().toString());
        assertEquals("王五", ((TextView) InvoiceTest.row(list, R.id.rv_my_certificate, 0, R.id.tv_certificate_name)).getText().toString());

        MineFixture.tap("证书登记历史");
        Intent history = shadowOf(list).getNextStartedActivity();
        // The certificate id travels as a string extra, although the server sent it as a number.
        assertEquals(String.valueOf(id), history.getStringExtra("id"));
        MyCertificateDetailsActivity details = Robolectric.buildActivity(MyCertificateDetailsActivity.class, history).setup().get();
        assertEquals("深圳市示例科技有限公司", ((TextView) InvoiceTest.row(details, R.id.rv_my_certificate_details, 0,
                R.id.tv_certificate_UnitName)).getText().toString());

        MineFixture.tap("证书预览");
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(CertificatePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview URL ends with the certificate id as a query parameter, and the page must
        // load exactly that URL.
        assertTrue(preview.getStringExtra("web_link").endsWith("certificateId=" + id));
        CertificatePreviewActivity page = Robolectric.buildActivity(CertificatePreviewActivity.class, preview).setup().get();
        assertEquals(preview.getStringExtra("web_link"), shadowOf((WebView) page.findViewById(R.id.web_certificate_review)).getLastLoadedUrl());
    }

    @Test
    public void savingThePreviewAsksForPermissionsFirst() throws Exception {
        // No server is involved here: the preview gets a fixed link and title, and only its
        // download flow is exercised.
        Intent preview = new Intent().putExtra("web_link", "https://cert.example/c?certificateId=1").putExtra("web_title", "证书");
        CertificatePreviewActivity page = Robolectric.buildActivity(CertificatePreviewActivity.class, preview).setup().get();

        // refused: nothing is saved
        MineFixture.tap("下载");
        ShadowLooper.idleMainLooper();
        // Tapping 下载 first opens an explanation window; the system request follows only after 确定.
        assertNotNull("the window says what it asks for", Screens.withText("相机和存储权限使用说明"));
        Screens.press("确定");
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        assertTrue(Arrays.asList(ask.requestedPermissions).contains(Manifest.permission.CAMERA));
        // A refusal produces no toast; with answerPermissions given false, the screen treats the
        // refusal as permanent and opens the app's detail settings.
        MineFixture.answerPermissions(page, false);
        assertNull(ShadowToast.getTextOfLatestToast());

        // refused for good: the app's settings page opens, where the person turns them on
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        // Granting on the application has the same effect as turning the permissions on in
        // settings, so the second tap gets past the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // granted: the page is captured; Robolectric's WebView is never given a size, so its capture is refused as it
        // would be for an empty page
        MineFixture.tap("下载");
        ShadowLooper.idleMainLooper();
        Screens.press("确定");
        ShadowLooper.idleMainLooper();
        // The failure toast shows that the capture itself was attempted after the grant, and was
        // refused because the view has no size.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // a view that has a size is drawn into an image and stored in the gallery
        page.saveImage(page.findViewById(R.id.ll_certificate_preview));
        ShadowLooper.idleMainLooper();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
