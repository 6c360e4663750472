/*
 * Shows three ways to set a training project (scan a code, pick from a project list, or enter a
 * work unit), plus a link to skip for now. Each option stores its number in mType and opens the
 * shared BulletFrameDialog. When the user confirms, onConfirmCancelOrder checks mType to choose
 * where to go. The scan path may first show a permission explanation and then ask for camera
 * access before opening ScanCodeActivity. The skip link starts a chain of MineViewModel calls, and
 * when personalCenterResponse succeeds the user is saved and the app moves to MainActivity.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySelectLoginItemBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity
import com.exam.wanghuolou.sesaasui.mine.SelectCompanyActivity
import com.exam.wanghuolou.sesaasui.mine.adapter.SelectUnitListAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.BulletFrameDialog
import com.exam.wanghuolou.sesaaswindow.BulletFrameDialogListener
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLoginItemActivity : BaseActivity<ActivitySelectLoginItemBinding>(),
    BulletFrameDialogListener {

    /**
     * Koin supplies this view model, and init observes its LiveData streams to decide where to
     * navigate.
     */
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var socialUnitListAdapter: SelectUnitListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    private val window2: CityPopupKtWindow by lazy {
        CityPopupKtWindow(this, mBind.llSelectItem)
    }

    private val areaWindow: CityPopupKtWindow by lazy {
        CityPopupKtWindow(this, mBind.llSelectItem)
    }

    /**
     * Shown while the system camera request is running; both permission callbacks dismiss it.
     */
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llSelectItem)
    }

    /**
     * Holds the option the dialog was opened for: 1 scan, 2 project list, 3 work unit. The value 0
     * falls into the else branch, where confirming does nothing.
     */
    private var mType: Int? = 0

    /**
     * One dialog is shared by all three options. This activity is its listener, so pressing
     * confirm calls onConfirmCancelOrder.
     */
    private val mBulletFrameDialog: BulletFrameDialog by lazy {
        BulletFrameDialog(this, this)
    }

    /**
     * First-step explanation, shown only when the camera permission is not yet granted.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llSelectItem)
    }

    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }


    // 判断是否有相机权限
    private fun hasCameraPermissions(context: Context): Boolean {
        val permission = android.Manifest.permission.CAMERA
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }


    // 申请相机权限
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA) // 设置权限组所需要的权限

            .request(object : OnPermissionCallback {
                // Proceed only when every requested permission was granted. On a partial grant
                // onDenied closes the explanation window.
                override fun onGranted(p0: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    mDoublePermissionWindow.dismiss()
                    startActivity(Intent(this@SelectLoginItemActivity, ScanCodeActivity::class.java))
                }

                // Every denial closes the explanation window. Only doNotAskAgain opens the
                // settings page.
                override fun onDenied(p0: MutableList<String>, doNotAskAgain: Boolean) {
                    mDoublePermissionWindow.dismiss()
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@SelectLoginItemActivity, p0)
                        return
                    }
                }
            })

    }


    /**
     * Works in two steps: the popup shows the tip, and only after the user confirms it does this
     * popup close. The same texts then appear in DoublePermissionWindow, which stays open during
     * the system request.
     */
    private fun showPermissionPopupAndRequest() {
        // Html.fromHtml lets the string resources contain markup.
        mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_photo_tip)))
        mPermissionPopUpKtWindow.setContent(Html.fromHtml(resources.getString(R.string.app_name_photo_tip_content)))
        mPermissionPopUpKtWindow.show(mBind.llSelectItem)
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
            PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()
                mDoublePermissionWindow.setData(resources.getString(R.string.app_name_photo_tip), resources.getString(R.string.app_name_photo_tip_content))
                mDoublePermissionWindow.show(mBind.llSelectItem)
                requestCameraPermission()
            }


        })
    }

    private fun startAnotherActivity() {
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_login_item
    }

    override fun init() {
        mineViewModel.getAreaDictionaryList("", "100000")
        mBind.llItemScanCode.setOnClickListener {
            // Every option sets mType before showing the dialog, because the confirm callback
            // reads it later.
            mType = 1
            mBulletFrameDialog.show()
            mBulletFrameDialog.setConfirmTextContent(
                "快速扫描", "如果您有培训项目的二维码，可以通过 扫码快速自动匹配项目。"
            )
        }
        // Both a missing user and a user without projectName get the "not set" title, because the
        // safe call returns null in either case.
        if (KVUtil.getUser()?.projectName == null) {
            mBind.tvSelectLoginItemTitle.text =
                "您还没有设置培训项目。不同的培训项目，培训内容是不同的。设置培训项目的方法有三种，请您根据实际情况准确选择："
        } else {
            mBind.tvSelectLoginItemTitle.text =
                "您设置的默认培训项目是：${KVUtil.getUser()?.projectName}，可以修改。修改默认培训项目的方法有三种，请您根据实际情况准确选择："
        }
        mBind.llItemSelectProjectName.setOnClickListener {
            mType = 2
            mBulletFrameDialog.show()
            mBulletFrameDialog.setConfirmTextContent(
                "选择项目", "显示系统中正在开展的所有培训项目列表， 您可以方便的选择所在城市的培训项目。"
            )
        }
        mBind.llItemAutomaticallyWorkUnit.setOnClickListener {
            mType = 3
            mBulletFrameDialog.show()
            mBulletFrameDialog.setConfirmTextContent(
                "填写单位", "如果您的工作单位和本平台开展了专项培训， 您填写工作单位后自动匹配培训项目。"
            )
        }

        // Skipping goes to the server first; nothing moves on until the observer below gets a
        // success.
        mBind.tvNotSetTemporarilyTalkLater.setOnClickListener {
            mineViewModel.checkStudentSkipBindingStatus()
        }

        mineViewModel.mCheckStudentSkipBindingStatus.observe(this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    // After a successful skip check, this starts the next request using the token
                    // stored under "user_token".
                    mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
                }

                override fun getRespDataEnd() {
                }


            })

        mineViewModel.personalCenterResponse.observe(
            this, object :
                BaseStateObserver<PersonalCenterResponse>(null) {
                override fun getRespDataEnd() {

                }

                // Expects a non-null response body, since !! throws otherwise. It saves the user,
                // sets the user_projectId flag, opens MainActivity and finishes, so Back does not
                // come back here.
                override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                    KVUtil.saveUser(it.response!!)
                    KVUtil.put("user_projectId", true)
                    startActivity(Intent(this@SelectLoginItemActivity, MainActivity::class.java))
                    finish()
                }

            }
        )

    }


    /**
     * Confirm handler of BulletFrameDialog; it routes by the mType stored when the dialog opened.
     */
    override fun onConfirmCancelOrder() {

        when (mType) {
            1 -> {
                // 判断是否有相机权限
                if (!AppSesaasUtils.isMultipleClick) {
                    // If isUserPhone is true, the ARouter login route opens instead of the
                    // scanner.
                    if (AppSesaasUtils.isUserPhone()) {
                        ARouter.getInstance().build("/login/LoginActivity")
                            .navigation()
                    } else {
                        // Stops before showing any window once the activity is finishing or
                        // destroyed, because popups need a live window.
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        // Without the permission, the explanation popup comes first. With it
                        // already granted, the request runs straight away and onGranted opens the
                        // scanner.
                        if (!hasCameraPermissions(this@SelectLoginItemActivity)) {
                            showPermissionPopupAndRequest()
                        } else {
                            requestCameraPermission()
                        }
                    }
                }
            }
            2 -> {
                startActivity(Intent(this, MorePopularProjectsActivity::class.java))
            }
            3 -> {
                val intent = Intent(this, SelectUnitActivity::class.java)
                // The "SelectItem" extra set to true is passed to SelectUnitActivity.
                intent.putExtra("SelectItem", true)
                startActivity(intent)
            }
            else -> {

            }
        }

    }

    /**
     * Cancel does nothing; mType keeps its value until the next option is clicked.
     */
    override fun onNotCancelOrder() {

    }


}
