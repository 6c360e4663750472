package com.exam.wanghuolou.sesaasutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Login and project state kept in KVUtil, and the small helpers the screens share.
 */
object AppSesaasUtils {

    private const val MIN_CLICK_DELAY = 1000L
    private var lastClickTime = 0L

    /** true when nobody is logged in (no token or no stored user). */
    fun isUserPhone(): Boolean = KVUtil.getString(Constants.USER_TOKEN).isNullOrEmpty() || KVUtil.getUser() == null

    val isUserPhone: Boolean
        @JvmName("isUserPhoneValue") get() = isUserPhone()

    /** true when the stored user has no training project bound. */
    fun isProjectIdInvalid(): Boolean = (KVUtil.getUser()?.projectId?.toIntOrNull() ?: 0) <= 0

    val isProjectIdInvalid: Boolean
        @JvmName("isProjectIdInvalidValue") get() = isProjectIdInvalid()

    /** true unless the user chose "not now" when asked to bind a project. */
    fun isSkipBindingInvalid(): Boolean = KVUtil.getUser()?.skipBinding != true

    /** true for a second tap within a second of the last one. */
    fun isMultipleClick(): Boolean {
        val now = System.currentTimeMillis()
        val multiple = now - lastClickTime < MIN_CLICK_DELAY
        lastClickTime = now
        return multiple
    }

    val isMultipleClick: Boolean
        @JvmName("isMultipleClickValue") get() = isMultipleClick()

    /** 退出登录：清除本地的登录信息 */
    fun mClearLocalCacheMmkv() {
        listOf(
            Constants.USER_TOKEN, Constants.USER_KEY, Constants.USER_PROJECTID, Constants.USER_EXPIRESIN,
            Constants.USER_COOKIE, Constants.EXAM_PROJECT
        ).forEach { KVUtil.remove(it) }
        KVUtil.clearButtonIds()
    }

    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun generateRandomString(length: Int): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"
        return (1..length).map { chars.random() }.joinToString("")
    }

    /** 12.0 -> "12", 12.50 -> "12.5", null -> "0" */
    fun formatNumberToString(number: Any?): String {
        val value = number?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return value.stripTrailingZeros().toPlainString()
    }

    /** "2024-05-01T08:30:00" -> pattern, e.g. "2024-05-01"; text that is no date is returned as it is. */
    fun convertToDatePattern(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        for (from in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val parsed = SimpleDateFormat(from, Locale.CHINA).parse(date) ?: continue
                return SimpleDateFormat(pattern, Locale.CHINA).format(parsed)
            } catch (e: Exception) {
            }
        }
        return date
    }

    /** 统一社会信用代码：18 位，末位为校验码（GB 32100） */
    fun isValidOrganizationCode(code: String): Boolean {
        val chars = "0123456789ABCDEFGHJKLMNPQRTUWXY"
        val weights = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)
        if (code.length != 18 || code.any { chars.indexOf(it) < 0 }) return false
        val sum = (0 until 17).sumOf { chars.indexOf(code[it]) * weights[it] }
        return chars[(31 - sum % 31) % 31] == code[17]
    }

    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun deleteCompressedImage(path: String) {
        File(path).delete()
    }

    /** > 0 when version a is newer than b ("2.1.10" > "2.1.9"). */
    fun compareVersionsApk(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    fun showUpdateDialog(context: Context, downloadUrl: String, updateContent: String) {
        AlertDialog.Builder(context)
            .setTitle("发现新版本")
            .setMessage(updateContent)
            .setNegativeButton("以后再说", null)
            .setPositiveButton("立即更新") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            }
            .show()
    }

    /** 分享试题到微信 */
    fun testQuestions(activity: Activity, url: String, title: String) {
        val api = SesaasApp.getWXManager()
        if (api == null || !api.isWXAppInstalled) {
            ToastUtil.showMsg("您还未安装微信客户端")
            return
        }
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url }).apply { this.title = title }
        api.sendReq(SendMessageToWX.Req().apply {
            transaction = "webpage${System.currentTimeMillis()}"
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }
}
