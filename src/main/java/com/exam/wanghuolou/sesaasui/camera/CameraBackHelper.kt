/*
 * Takes a photo with the back camera through CameraX, compresses it with Tiny and uploads the
 * compressed JPEG as a multipart part through MineViewModel.getOCRIDCord. startCamera's provider
 * listener must have finished before takePhotoAndUpload is called, because that listener
 * initializes imageCapture. The original and compressed files are kept in mfile and mTinyFile so
 * deleteFile can remove both afterwards, and releaseCamera unbinds the use cases. The context is
 * cast to LifecycleOwner, so it must be one.
 */
package com.exam.wanghuolou.sesaasui.camera

import android.content.Context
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
import okhttp3.RequestBody.Companion.asRequestBody

class CameraBackHelper(
    private val context: Context,
    private val previewView: PreviewView,
    private val mMineViewModel: MineViewModel,
) {

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var imageCapture: ImageCapture
    /**
     * The full-size capture, set when saving succeeds.
     */
    private var mfile: File? = null
    /**
     * The compressed copy that was uploaded, set in uploadPhoto.
     */
    private var mTinyFile: File? = null


    /**
     * Stores the compressed file for later deletion. It then wraps the file as an image/jpeg body
     * under the form field "file", using the file's own name, and hands it to the view model for
     * the OCR request.
     */
    private fun uploadPhoto(mTinyFile: File) {
        this.mTinyFile = mTinyFile
        try {
            LogUtil.d("CameraHelper 准备上传文件: ${mTinyFile.absolutePath}")
            try {
                val requestFile: RequestBody =
                    mTinyFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", mTinyFile.name, requestFile)
                mMineViewModel.getOCRIDCord(body)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("CameraHelper 文件上传失败: ${e.message}")
        }
    }

    /**
     * Call only after a photo has been saved and compressed: both file fields are dereferenced
     * with !!, so an earlier call throws a NullPointerException. The original file is deleted
     * directly and the outcome logged, while the compressed copy's path goes to
     * AppSesaasUtils.deleteCompressedImage.
     */
    fun deleteFile() {
        mfile!!.let {
            if (it.exists()) {
                if (it.delete()) {
                    LogUtil.d("CameraHelper 文件删除成功: ${it.absolutePath}")
                } else {
                    LogUtil.e("CameraHelper 文件删除失败: ${it.absolutePath}")
                }
            } else {
                LogUtil.e("CameraHelper 文件不存在，无法删除: ${it.absolutePath}")
            }
            mTinyFile!!.absolutePath.let { it1 ->
                AppSesaasUtils.deleteCompressedImage(
                    it1
                )
            }
        }

    }

    fun releaseCamera() {
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main thread once the provider future completes, so the
        // provider, the preview and imageCapture are all set up there.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbinding first lets startCamera be called again without binding the same use
                // cases twice; a binding failure is only logged.
                cameraProvider?.unbindAll()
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

    fun takePhotoAndUpload() {
        // Named by the current time in milliseconds inside the first external media directory, so
        // each capture gets a new file.
        val photoFile = File(
            context.externalMediaDirs.first(),
            "${System.currentTimeMillis()}.jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    LogUtil.d("CameraHelper 照片保存成功: ${photoFile.absolutePath}")
                    mfile = photoFile
                    val options = Tiny.FileCompressOptions()
                    val outfile = Tiny.getInstance()
                        .source(photoFile.absolutePath)
                        .asFile()
                        .withOptions(options);
                    // On success the compressed output path is uploaded. On failure only a log
                    // line is written and nothing is uploaded.
                    outfile.compress { isSuccess, outfile, t ->
                        if (isSuccess) {
                           uploadPhoto(File(outfile.toString()))
                        } else {
                            LogUtil.e("Tiny Image compression failed.")
                        }
                    }

                }

                override fun onError(exception: ImageCaptureException) {
                    LogUtil.e("CameraHelper 拍照失败: ${exception.message}")
                }
            }
        )
    }
}
