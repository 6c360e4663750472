/*
 * Holds file and image helpers that keep no shared state. They save a bitmap as a timestamped JPEG
 * in the public Documents folder, re-encode a bitmap through JPEG bytes and delete files or
 * folders recursively. They also pick an output folder for media and report free and total
 * external storage in megabytes.
 */
package com.exam.wanghuolou.sesaasutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.StatFs
import com.exam.wanghuolou.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileUtil {
    // 将图片以JPEG格式保存到公共文档目录
    fun saveBitmap(bitmap: Bitmap?): File? {
        val path: String
        path = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // sd存在的 才保存
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .toString() + File.separator
        } else {
            // Nothing is written when external storage is not mounted.
            return null
        }
        // 截图的名字
        val newFileName = "Pic_" + System.currentTimeMillis() + ".jpg"
        val file: File
        try {
            file = File(path + newFileName)
            if (!file.exists()) { // 文件不存在就创建一个文件，目录也可能不存在，所以要判断一下
                file.getParentFile().mkdirs()
                file.createNewFile()
            }
            val fileOutputStream = FileOutputStream(file)
            // With a null bitmap, nothing is compressed, but the empty file is still created and
            // returned.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            //刷新
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Any I/O failure while creating or writing the file yields null instead of a partial
            // result.
            return null
        }
        return file
    }

    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // Encodes at quality 100 and decodes the bytes into a new bitmap; the result is null if
        // decoding fails.
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }

    fun deleteFile(file: File){
        if(file.isDirectory){
            // Children are deleted first because File.delete() does not remove a folder that still
            // has entries.
            for (child in file.listFiles()){
                deleteFile(child)
            }
            file.delete()
        }else{
            if (file.exists()){
                file.delete()
            }
        }
    }

    companion object{
        /**
         * Use external media directory for photo and video storage, when available. Otherwise, use the
         * app's private directory.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Uses the first external media directory with a subfolder named after the
            // app_name_desktop string, created if needed.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name_desktop)).apply { mkdirs() }
            }
            // Falls back to the private filesDir when there is no media directory or the subfolder
            // could not be created.
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }

    // 获取SD卡当前剩余存储空间
    fun getAvailableSize(): Long {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        // toLong() before multiplying keeps the product from overflowing Int: a block size of 4096
        // with 262144 free blocks gives 1073741824 bytes, which is 1024 MB.
        return statFs.blockSize.toLong() * statFs.availableBlocks / 1024 / 1024
    }

    // 获取SD卡总储存空间
    fun getTotalSize(): Long {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        // Same arithmetic as above, but over all blocks instead of free ones.
        return statFs.blockCount.toLong() * statFs.blockSize / 1024 / 1024
    }
}
