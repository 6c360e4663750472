/*
 * Binds a front-camera preview and a still-capture use case to the context's lifecycle, then saves
 * a JPEG into the first external media directory. It compresses that JPEG with Tiny and passes the
 * compressed file to MineViewModel as a multipart "file" part. startCamera's listener must finish
 * before takePhotoAndUpload is called, because imageCapture is only assigned inside that listener.
 * The raw capture is kept in mfile and the compressed copy in mTinyFile, so deleteFile can remove
 * both later. releaseCamera unbinds all use cases.
 */
package com.exam.wanghuolou.sesaasui.camera

import android.content.Context
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.zxy.tiny.Tiny
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CameraHelper(
    private val context: Context,
    private val previewView: PreviewView,
    private val mMineViewModel: MineViewModel
) {
    /**
     * Stays null until the provider future completes, so releaseCamera's safe call does nothing
     * before that.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Reading this before startCamera's listener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * Set by uploadPhoto and read by deleteFile to remove the compressed copy.
     */
    private var mTinyFile: File? = null


    // 1. 启动摄像头预览
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // All use-case setup is deferred into this listener, which runs on the main thread once
        // the provider is ready.
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            // Falls back to 0 (Surface.ROTATION_0) when the WindowManager or its display cannot be
            // obtained.
            val rotation = ContextCompat.getSystemService(context, WindowManager::class.java)
                ?.defaultDisplay?.rotation ?: 0

            val preview = Preview.Builder()
                .setTargetRotation(rotation)
                .build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetRotation(rotation)
                .build()

            // If the device has no front camera, bindToLifecycle throws and the catch below only
            // logs it.
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            try {
                // Clearing earlier bindings first means a repeated startCamera replaces the use
                // cases rather than adding to them.
                cameraProvider?.unbindAll()
                // The cast sits inside the try, so a Context that is not a LifecycleOwner ends in
                // a logged ClassCastException and nothing is bound.
                cameraProvider?.bindToLifecycle(
                    context as LifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                LogUtil.e("CameraHelper 启动摄像头失败: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Assigned only after a capture is saved successfully, so it keeps the previous file if a
     * later capture fails.
     */
    private var mfile: File? = null
    // 2. 拍照并保存
    fun takePhotoAndUpload() {
        val mainExecutor = ContextCompat.getMainExecutor(context)
        // 获取保存目录
        val photoDir = context.externalMediaDirs.first()
        // The name is the current epoch milliseconds, so two captures in the same millisecond
        // would share one file.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val photoFile = File(photoDir, fileName)
        // 配置拍照参数
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // 执行拍照
        imageCapture.takePicture(
            outputOptions,
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged, and neither compression nor upload runs.
                override fun onError(exception: ImageCaptureException) {
                    LogUtil.e("CameraHelper 拍照失败: ${exception.message}")
                }

                // Runs on the main executor passed to takePicture.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    LogUtil.d("CameraHelper 照片保存成功: ${photoFile.absolutePath}")
                    mfile = photoFile
                    // Default options are used; the upload happens only when Tiny reports success,
                    // using the path taken from outfile.
                    val options = Tiny.FileCompressOptions() // 创建压缩选项

                    //调用压缩方法
                    Tiny.getInstance()
                        .source(photoFile.absolutePath)
                        .asFile()
                        .withOptions(options)
                        .compress { isSuccess, outfile, t ->
                            if (isSuccess) uploadPhoto(File(outfile.toString()))
                        }


                }
            })
    }

    //上传文件
    internal fun uploadPhoto(file: File) {
        // Stored before the request is built, so deleteFile can find the compressed copy even if
        // building the part throws.
        this.mTinyFile = file
        try {
            // Streams the file as image/jpeg under form field "file", keeping the compressed
            // file's own name.
            val requestFile =
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            // Nothing is returned here; the server response comes back through the ViewModel.
            mMineViewModel.getUploadTempImage(filePart)
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("CameraHelper 文件上传失败: ${e.message}")
        }
    }

    //删除存储的文件
    fun deleteFile() {
        // Requires both mfile and mTinyFile to be set, which means a completed capture and
        // uploadPhoto call; otherwise the !! throws NullPointerException.
        if (mfile!!.exists()) {
            // 调用 delete() 方法删除文件
            if (mfile!!.delete()) {
                LogUtil.d("CameraHelper 文件删除成功: ${mfile!!.absolutePath}")
            } else {
                LogUtil.e("CameraHelper 文件删除失败: ${mfile!!.absolutePath}")
            }
        } else {
            LogUtil.e("CameraHelper 文件不存在，无法删除: ${mfile!!.absolutePath}")
        }
        // The compressed copy is removed whether or not the raw file was deleted.
        AppSesaasUtils.deleteCompressedImage(mTinyFile!!.absolutePath)
    }

    //    3. 释放资源
    fun releaseCamera() {
        // Does nothing if startCamera's listener never set the provider.
        cameraProvider?.unbindAll()
    }
}
