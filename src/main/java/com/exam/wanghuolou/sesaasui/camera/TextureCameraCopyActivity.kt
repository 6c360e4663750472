/*
 * Shows a camera preview and, on a tap, shows a loading dialog and asks the helper to capture and
 * upload a photo. It then turns the OCR response observed from MineViewModel into an activity
 * result. When the response holds at least one card, the first card's id number, name and gender
 * are returned with result code 10001. After any data response, the stored files are deleted and
 * the screen finishes. The helper is held in the companion object, so it is reassigned on every
 * init and shared across instances.
 */
package com.exam.wanghuolou.sesaasui.camera

import android.content.Intent
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityTextureCameraBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.mine.bean.OCRIDCordBeanResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.google.gson.Gson
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextureCameraCopyActivity : BaseActivity<ActivityTextureCameraBinding>() {
    override val TAG = "TextureCameraActivity"

    override fun getLayoutID(): Int {
        return R.layout.activity_texture_camera
    }

    companion object {
        /**
         * Because this is lateinit in the companion, onDestroy throws if init never assigned it.
         */
        private lateinit var cameraHelper: CameraBackHelper

        private var mCameraProxy: CameraProxy? = null
        private var mfile: File? = null
    }

    /**
     * This Koin-supplied instance is both handed to the helper and observed below.
     */
    val mineViewModel by viewModel<MineViewModel>()

    override fun init() {


        cameraHelper = CameraBackHelper(
            this, getMBind().previewView,
            mineViewModel
        )
        cameraHelper.startCamera()


        getMBind().takePictureIv.setOnClickListener {
            showLoadingDialog()
            cameraHelper.takePhotoAndUpload()
        }

        mineViewModel.mOCRIDCordBean.observe(this, object : BaseStateObserver<Any?>(null) {

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any?>) {
                dismissLoadingDialog()
                // An empty string and null are both treated as no recognised data.
                if (it.response!="" && it.response !=null){
                    val ocridCordBeanResponse = Gson().fromJson(
                        it.response.toString(),
                        OCRIDCordBeanResponse::class.java
                    ) as OCRIDCordBeanResponse
                    // With zero cards no result is set, so the caller receives the default
                    // RESULT_CANCELED.
                    if (ocridCordBeanResponse.cards.size ==0){
                        ToastUtil.showMsg("未识别到图片数据")
                    }else{
                        val intent = Intent().apply {
                            putExtra("id_card_number", ocridCordBeanResponse.cards[0].id_card_number)
                            putExtra("name", ocridCordBeanResponse.cards[0].name)
                            putExtra("gender", ocridCordBeanResponse.cards[0].gender)
                        }
                        // Callers must check for 10001; only the first card's fields are returned.
                        setResult(10001,intent)
                    }
                }else{
                    ToastUtil.showMsg("未识别到图片数据")
                }

                // Runs for every data response, including the no-card cases, before the screen
                // closes.
                cameraHelper.deleteFile()
                finish()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

    }

//  2. 在Activity销毁时释放资源
    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the camera use cases once the activity is destroyed.
        cameraHelper.releaseCamera()
    }
}
