/*
 * Opens GenerateQrCodeActivity and checks its two QR images. The plain image is decoded back to
 * its text with ZXing; for the logo image only the bitmap size is checked. read is package-visible
 * so other tests here can decode an ImageView too.
 */
package com.exam.wanghuolou.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.sesaasui.GenerateQrCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The QR code page (opened from the mine tab): the project link as a plain code and one with the logo. */
public class GenerateQrCodeTest extends AppTest {

    static String read(ImageView v) throws Exception {
        // Expects the image to be set as a BitmapDrawable; any other drawable fails the cast.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Stride equals width, so the rows are packed one after another as ARGB ints, the layout
        // RGBLuminanceSource takes.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // decode throws when no QR code is found, which fails the test instead of returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void projectLinkIsShownAsQrCodes() throws Exception {
        GenerateQrCodeActivity a = Robolectric.buildActivity(GenerateQrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenerateQrCodeActivity.class)).setup().get();
        assertNotNull(Screens.withText("生成二维码"));
        assertEquals("https://qrdemo.example?projectId=1&City=深圳市&projectName=示例培训项目", read(a.getMBind().qrCodeImageView));
        Bitmap withLogo = ((BitmapDrawable) a.getMBind().qrCodeImageView2.getDrawable()).getBitmap();
        // The logo version is drawn at 512 px wide.
        assertEquals(512, withLogo.getWidth());

        // The title back arrow must finish the screen.
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }
}
