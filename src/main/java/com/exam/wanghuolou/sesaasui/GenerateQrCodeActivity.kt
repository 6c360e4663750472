/*
 * Shows two QR codes for the same fixed link on a screen whose title bar only handles back. Both
 * are encoded by ZXing's QRCodeWriter at a requested 512×512 with UTF-8 text and copied pixel by
 * pixel into an RGB_565 bitmap. The first uses low error correction; the second uses high and has
 * a bundled logo drawn over its centre. A WriterException is printed and gives null, leaving that
 * image view unset.
 */
package com.exam.wanghuolou.sesaasui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityGenerateqrcodeBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

class GenerateQrCodeActivity : BaseActivity<ActivityGenerateqrcodeBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_generateqrcode
    }

    override fun init() {
        mBind.stbGenerateQr.setTitle(name = "生成二维码")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        val generateQRCode = generateQRCode("https://qrdemo.example?projectId=1&City=深圳市&projectName=示例培训项目")
        generateQRCode?.let {
            mBind.qrCodeImageView.setImageBitmap(it)
        }
        // 加载Logo
        val logo = BitmapFactory.decodeResource(resources, R.drawable.pg_logo)
        val qrWnthLogo = generateQRCodeWithLogo("https://qrdemo.example?projectId=1&City=深圳市&projectName=示例培训项目", logo!!)
        qrWnthLogo?.let {
            mBind.qrCodeImageView2.setImageBitmap(it)
        }
    }

    private fun generateQRCode(text: String): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L // 设置容错级别

            // The requested size is a minimum: ZXing may return a larger matrix when the content
            // needs more modules, so width and height are read back from the matrix rather than
            // assumed to be 512.
            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            // One setPixel call per pixel, 262,144 for a 512×512 matrix; set bits become black and
            // the rest white.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    // 创建包含Logo的QR码
    private fun generateQRCodeWithLogo(text: String, logo: Bitmap): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // High correction keeps the code readable with its centre hidden by the logo, which
            // covers 0.2 × 0.2 = 4% of the area.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H // 设置容错级别

            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    qrBitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            // 创建一个新的Bitmap来绘制QR码和Logo
            val combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(combinedBitmap)

            // 绘制QR码
            canvas.drawBitmap(qrBitmap, 0f, 0f, null)

            // 计算Logo的位置和大小（这里假设Logo是QR码的1/5）
            val logoWidth = (width * 0.2f).toInt()
            val logoHeight = (height * 0.2f).toInt()
            // At 512 pixels the logo becomes 102×102 (512 × 0.2 = 102.4, truncated), stretched to
            // a square whatever its own proportions; filter false gives unsmoothed scaling.
            val scaledLogo = Bitmap.createScaledBitmap(
                logo, logoWidth, logoHeight, false
            )

            // 将Logo绘制到QR码的中央
            val left = (width - logoWidth) / 2
            // Centring example: (512 − 102) / 2 = 205, so the logo covers pixels 205 to 306 on
            // each axis.
            val top = (height - logoHeight) / 2
            canvas.drawBitmap(scaledLogo, left.toFloat(), top.toFloat(), null)

            return combinedBitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
