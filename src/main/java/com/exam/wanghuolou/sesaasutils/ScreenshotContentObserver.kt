/*
 * Watches a content URI and is notified through the given Handler. On each change it queries the
 * display name of the changed row. It calls the callback when that name contains "screenshot",
 * ignoring case.
 */
package com.exam.wanghuolou.sesaasutils

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore

class ScreenshotContentObserver(
    handler: Handler,
    private val context: Context,
    private val onScreenshotDetected: () -> Unit
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // 判断是否是截图
        uri?.let {
            val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
            val cursor = context.contentResolver.query(it, projection, null, null, null)
            // use closes the cursor even if reading the name throws.
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the row has no DISPLAY_NAME column.
                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    // Only the first row is checked; a name such as "Screenshot_1.png" matches.
                    if (displayName.contains("screenshot", ignoreCase = true)) {
                        onScreenshotDetected()
                    }
                }
            }
        }
    }
}
