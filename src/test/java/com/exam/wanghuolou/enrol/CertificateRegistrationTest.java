/*
 * Prepares an account on the server that already holds a certificate, then registers that
 * certificate through the screen opened from the certificate list. The account is bound to project
 * 1 and unit 1, given an identity, and passes the exam. The test then drives the screen's
 * certificate picker and the unit search by name. Finally it reads the registration back from the
 * server.
 */
package com.exam.wanghuolou.enrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityCertificateRegistrationBinding;
import com.exam.wanghuolou.sesaasui.CertificateRegistrationActivity;
import com.exam.wanghuolou.sesaasui.mine.MyCertificateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Certificate registration (job 4): a certificate earned by passing the exam is registered with a unit found by name. */
public class CertificateRegistrationTest extends AppTest {

    @Test
    public void certificateIsRegisteredWithTheUnitPicked() throws Exception {
        // Binding, identity and a passed exam all go through the server, so the certificate list
        // already has an entry when the screen opens.
        String token = TestSession.loggedIn(server);
        Enrol.bind(server, token, 1, 1);
        Enrol.identity(server, token, "赵六");
        Enrol.passExam(server, token, 1);
        // The first certificate of the server's list is kept for its Id, which the final lookup
        // uses.
        JsonObject cert = Enrol.call(server, token, "GET", "certificate/getMyCertificateList?pageIndex=1&pageSize=20", null)
                .getAsJsonArray("Response").get(0).getAsJsonObject();

        MyCertificateActivity list = Robolectric.buildActivity(MyCertificateActivity.class).setup().get();
        Enrol.waitUntil(() -> Screens.withText("证书登记") != null);
        ((View) Screens.withText("证书登记").getParent()).performClick();
        CertificateRegistrationActivity a = Robolectric.buildActivity(CertificateRegistrationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ActivityCertificateRegistrationBinding b = a.getMBind();
        // Lets the registration screen's remaining answers arrive before the first tap.
        Enrol.settle();
        Enrol.tap("确认无误，立即添加");
        // Adding with no certificate chosen is refused with this toast.
        assertEquals("请选择需要添加的证书", Enrol.toast());

        Enrol.pick(b.tvPleaseSelectCertificate, 0);
        assertTrue(b.tvPleaseSelectCertificate.getText().toString().startsWith("消防安全责任人、管理人"));
        b.etPleaseTheCompanyName.setText("示例");
        // Typing part of a unit name starts a search, and the result list becomes non-empty once
        // it answers.
        Enrol.waitUntil(() -> b.rvCertificateRegistration.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, b.nsViewSelect.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame lays the rows out
        Enrol.tap("深圳市示例科技有限公司");
        // Choosing a row hides the result panel and copies the full unit name into the field.
        Enrol.waitUntil(() -> b.nsViewSelect.getVisibility() == View.GONE);
        assertEquals("深圳市示例科技有限公司", b.etPleaseTheCompanyName.getText().toString());

        Enrol.tap("确认无误，立即添加");
        // A successful add closes the screen.
        Enrol.waitUntil(a::isFinishing);
        Enrol.settle();
        // After closing, no further screen is started.
        assertNull("back on the one certificate list", shadowOf(a).getNextStartedActivity());
        // The server holds exactly one registration for the certificate, and it is bound to the
        // unit that was picked.
        JsonArray registered = Enrol.call(server, token, "GET", "certificateRegister/getCertificateRegisterByIdList?certificateId="
                + cert.get("Id").getAsString(), null).getAsJsonArray("Response");
        assertEquals(1, registered.size());
        assertEquals("深圳市示例科技有限公司", registered.get(0).getAsJsonObject().getAsJsonObject("SocialUnit").get("UnitName").getAsString());
    }
}
