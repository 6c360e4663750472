/*
 * Runs one barcode decode at a time and reads an integer projectId from the scanned link. It
 * fetches that project's information and shows it in the bind dialog. Confirming posts the project
 * id with the user's social unit id, and a true result requests the user's exam papers. The
 * personal-center observer then saves the user, marks user_projectId and opens MainActivity.
 * Unreadable codes, failed lookups and refused or failed bindings all call scanAgain, which clears
 * mProjectId and arms the next decode.
 */
package com.exam.wanghuolou.sesaasui.home.ui

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityScancodeBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.MainActivity
import com.exam.wanghuolou.sesaasui.MorePopularProjectsActivity
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaaswindow.ScanCodeBindProjectDialog
import com.exam.wanghuolou.sesaaswindow.ScanCodeBindProjectListener
import com.google.gson.JsonObject
import com.journeyapps.barcodescanner.BarcodeCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Scans a training project's QR code (a link carrying projectId, as GenerateQrCodeActivity makes),
 * shows the project in ScanCodeBindProjectDialog and binds it as the default training project.
 */
class ScanCodeActivity : BaseActivity<ActivityScancodeBinding>(), ScanCodeBindProjectListener {

    private val mineViewModel: MineViewModel by viewModel()

    private val mScanCodeBindProjectDialog: ScanCodeBindProjectDialog by lazy {
        ScanCodeBindProjectDialog(this, this)
    }

    /**
     * Project id of the code being handled: 0 while idle, and the value onConfirmBinding sends.
     */
    private var mProjectId = 0

    /** One code per scan: the decoder stops after a result and is started again for the next one. */
    private val barcodeCallback = BarcodeCallback { result ->
        val projectId = Uri.parse(result.text).takeIf { it.isHierarchical }?.getQueryParameter("projectId")?.toIntOrNull()
        // For example, a link ending in ?projectId=42 gives 42. Plain text, a non-hierarchical
        // URI, a missing parameter or a non-numeric value gives null, and scanning restarts.
        if (projectId == null) {
            ToastUtil.showMsg("未识别到培训项目二维码")
            scanAgain()
            return@BarcodeCallback
        }
        // Stored before the lookup, so confirming in the dialog binds this same project.
        mProjectId = projectId
        showLoadingDialog()
        mineViewModel.getProjectInformation(projectId.toString())
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scancode
    }

    override fun init() {
        // The decode is posted, so the observers below are registered before any scan result can
        // arrive.
        scanAgain()

        mineViewModel.getMProjectInformation().observe(this, object : BaseStateObserver<ProjectInformation>(null) {
            override fun getRespDataSuccess(it: BaseResp<ProjectInformation>) {
                // A success without a project body shows nothing and does not restart scanning.
                val project = it.response ?: return
                // The dialog binds its views in onCreate, so its data is set after show().
                mScanCodeBindProjectDialog.show()
                mScanCodeBindProjectDialog.setData(project.projectName, project.city, project.isEnable)
            }

            override fun getRespDataFiled(it: BaseResp<ProjectInformation>) {
                scanAgain()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mBindingProject.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // Only a Boolean true counts as bound; any other body closes the loading dialog
                // and scans again.
                if (it.response as? Boolean == true) {
                    ToastUtil.showMsg(it.message)
                    // The loading dialog is left open on this path.
                    mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
                } else {
                    dismissLoadingDialog()
                    scanAgain()
                }
            }

            override fun getRespDataFiled(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // Only status 202 shows its message, as a centred toast; every failure scans
                // again.
                if (it.status == 202) {
                    ToastCustomizeUtil.showMsg(it.message, Gravity.CENTER, 0, 0)
                }
                scanAgain()
            }
        })

        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                dismissLoadingDialog()
                // Throws if the success carries no body. user_projectId is stored as the Boolean
                // true.
                KVUtil.saveUser(it.response!!)
                KVUtil.put("user_projectId", true)
                startActivity(Intent(this@ScanCodeActivity, MainActivity::class.java))
                finish()
            }
        })
    }

    /** Posted: a single decode ends only after its callback returns, which would undo a call made inside it. */
    private fun scanAgain() {
        mProjectId = 0
        mBind.decoratedBarcodeView.post { mBind.decoratedBarcodeView.decodeSingle(barcodeCallback) }
    }

    override fun onResume() {
        super.onResume()
        // The camera preview runs only between resume and pause.
        mBind.decoratedBarcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        mBind.decoratedBarcodeView.pause()
    }

    /** "重新选择": scan another code. */
    override fun onCloseDialog() {
        scanAgain()
    }

    override fun onConfirmBinding() {
        showLoadingDialog()
        val body = JsonObject().apply {
            // Id is the scanned project; SocialUnitId falls back to 0 when no user is stored.
            addProperty("Id", mProjectId)
            addProperty("SocialUnitId", KVUtil.getUser()?.socialUnitId ?: 0)
        }
        // Sent as a JSON body, for example {"Id":42,"SocialUnitId":7}.
        mineViewModel.bindingProject(body.toString().toRequestBody("application/json".toMediaType()))
    }

    /** "选择其他项目": the list of training projects instead. */
    override fun onChooseAgain() {
        mScanCodeBindProjectDialog.dismiss()
        startActivity(Intent(this, MorePopularProjectsActivity::class.java))
        // Finishing here means going back from the project list does not return to the scanner.
        finish()
    }
}
