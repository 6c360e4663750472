/*
 * Tests scanning a project QR code on ScanCodeActivity without a camera. decoded posts a ready
 * decode result to the barcode view's handler, and waitFor polls a condition while draining the
 * main looper; CameraTest uses waitFor as well. The first test feeds codes that are not a
 * project's, which are rejected with toasts, then a project code, whose card is shown and bound
 * before MainActivity opens. The second uses "re-choose" to clear the card, scans another project,
 * then opens the project list.
 */
package com.exam.wanghuolou.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.MorePopularProjectsActivity;
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Scanning a training project's QR code from home: the project shown, bound as the default one. */
public class ScanCodeTest extends AppTest {

    /** Hands a decoded code to the scanner view as its decoder thread does (no camera here). */
    static void decoded(ScanCodeActivity a, String text) {
        // The private handler that the decoder thread posts its results to, read by reflection.
        Handler results = ReflectionHelpers.getField(a.getMBind().decoratedBarcodeView.getBarcodeView(), "resultHandler");
        // The raw bytes are just the text's bytes, and there are no result points.
        Result r = new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE);
        // The message id and BarcodeResult are what the handler expects on success; the source
        // image is null.
        Message.obtain(results, com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(r, null)).sendToTarget();
        // The handler runs on the main looper, so idling delivers the result before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Tries at most 1000 times, 20 ms apart (about 20 s), and returns silently on timeout, so the
     * caller's next assertion reports the failure. Each pass drains the main looper, so callbacks
     * posted by background network work can run.
     */
    static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void scannedProjectIsShownAndBound() throws Exception {
        TestSession.loggedIn(server);
        ScanCodeActivity a = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();

        // A code that is not a project's: told so, and the scanner goes on.
        decoded(a, "https://www.example.com/?id=7");
        assertEquals("未识别到培训项目二维码", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.withText("确定绑定"));
        decoded(a, "WIFI:S:net;;");                          // nor a Wi-Fi code, which is no link at all
        // Two toasts so far, one for each rejected code, which shows the Wi-Fi code was also
        // refused.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(Screens.withText("确定绑定"));

        // The name the screen shows differs from the link's projectName, so it comes from the
        // server's record for projectId 1, not from the link.
        decoded(a, "https://qrdemo.example?projectId=1&City=深圳市&projectName=示例培训项目");
        waitFor(() -> Screens.withText("确定绑定") != null);
        // The screen dump is the failure message, which helps when the text is not found.
        assertNotNull(Screens.describe(), Screens.withText("项目名称：深圳市社会单位消防安全培训考试"));
        assertNotNull(Screens.withText("项目所在地：深圳市"));
        assertNotNull(Screens.withText("项目状态：使用中"));

        Screens.withText("确定绑定").performClick();
        waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding writes the project id into the saved user and sets the "user_projectId" flag.
        assertEquals("1", KVUtil.INSTANCE.getUser().getProjectId());
        assertTrue(KVUtil.INSTANCE.getBoolean("user_projectId", false));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chooseAgainScansAnotherCodeOrOpensTheProjectList() throws Exception {
        TestSession.loggedIn(server);
        ScanCodeActivity a = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();
        // A link with only a projectId is enough for the card to appear.
        decoded(a, "https://qrdemo.example?projectId=2");
        waitFor(() -> Screens.withText("重新选择") != null);
        Screens.withText("重新选择").performClick();
        ShadowLooper.idleMainLooper();
        // Re-choosing removes the card so the scanner can take another code.
        assertNull(Screens.withText("确定绑定"));

        decoded(a, "https://qrdemo.example?projectId=3");
        waitFor(() -> Screens.withText("项目名称：北京市东城区消防安全知识考试") != null);
        assertNotNull(Screens.describe(), Screens.withText("项目名称：北京市东城区消防安全知识考试"));

        // "选择其他项目": the list of training projects instead.
        Screens.withText("选择其他项目").performClick();
        assertTrue(a.isFinishing());
        assertEquals(MorePopularProjectsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
