/*
 * Drives TextureCameraCopyActivity under Robolectric with a signed-in session. open logs in, adds
 * shared storage and builds the screen; photos lists the .jpg files left in the first external
 * media directory, so each test can check that captures are deleted. The first test presses the
 * capture button and waits for the screen to finish. The second drives a CameraHelper directly,
 * waits for the view model's upload result, downloads the stored file from the returned URL, and
 * then captures again after the camera is released.
 */
package com.exam.wanghuolou.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.network.BaseResp;
import com.exam.wanghuolou.sesaasui.camera.CameraHelper;
import com.exam.wanghuolou.sesaasui.camera.TextureCameraCopyActivity;
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The camera screens on the CameraX stand-in: preview, a photo, and the photo handed to its upload. */
public class CameraTest extends AppTest {

    private TextureCameraCopyActivity open() throws Exception {
        // The session is stored before the screen is built, so the screen starts signed in.
        TestSession.loggedIn(server);
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage, where photos are saved
        return Robolectric.buildActivity(TextureCameraCopyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TextureCameraCopyActivity.class)).setup().get();
    }

    private static File[] photos(Activity a) {
        // listFiles gives null when the directory is missing or unreadable; an empty array keeps
        // the length checks at 0 in that case.
        File[] f = a.getExternalMediaDirs()[0].listFiles((d, n) -> n.endsWith(".jpg"));
        return f == null ? new File[0] : f;
    }

    @Test
    public void idCardPhotoGoesToRecognitionAndIsCleanedUp() throws Exception {
        TextureCameraCopyActivity a = open();
        a.getMBind().takePictureIv.performClick();
        // waitFor polls for up to about 20 s and drains the main looper, so the capture's
        // background work and callbacks can finish.
        ScanCodeTest.waitFor(a::isFinishing);
        // A plain picture holds no card, so the screen says so and returns no data.
        assertEquals("未识别到图片数据", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals(0, photos(a).length);
    }

    @Test
    public void snapshotIsUploadedAndNoneOnceTheCameraIsReleased() throws Exception {
        TextureCameraCopyActivity a = open();
        // A second helper on the screen's own preview view and view model, so its upload result
        // lands in the same LiveData that the test reads.
        CameraHelper front = new CameraHelper(a, a.getMBind().previewView, a.getMineViewModel());
        front.startCamera();
        // Runs the camera start-up callbacks posted to the main looper before any capture is
        // taken.
        ShadowLooper.idleMainLooper();

        front.takePhotoAndUpload();
        // The value first appears as REQUEST_START, so the wait lasts until it has moved on to
        // success or failure.
        ScanCodeTest.waitFor(() -> a.getMineViewModel().getUploadTempImage().getValue() != null
                && a.getMineViewModel().getUploadTempImage().getValue().getResponseState() != BaseResp.ResponseState.REQUEST_START);
        BaseResp<? extends UpDataImageResponse> up = a.getMineViewModel().getUploadTempImage().getValue();
        assertTrue(up.getMessage(), up.getSuccess());
        byte[] stored = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(up.getResponse().getWeburl())).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the server holds the captured JPEG
        // bytes.
        assertEquals("a JPEG reached the server", (byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        front.deleteFile();
        assertEquals(0, photos(a).length);

        // Released: a capture has no camera, so nothing is saved or sent.
        a.getMineViewModel().getUploadTempImage().setValue(null);
        front.releaseCamera();
        front.takePhotoAndUpload();
        // The condition never holds, so this runs all 1000 passes (about 20 s) to give any late
        // upload time to show up.
        ScanCodeTest.waitFor(() -> false);
        assertNull(a.getMineViewModel().getUploadTempImage().getValue());
        assertEquals(0, photos(a).length);
    }
}
