/*
 * Shows one training agency's details, fetched by an ID taken from the launching intent. The
 * result arrives through the view model's agencyInfoResponse observer, which fills the text
 * fields, shows program tags from the first program, and loads up to eight photos with Glide. Each
 * loaded photo opens ShowImageActivity when tapped, and empty ones are hidden along with any photo
 * row whose images are all empty. The phone icon starts a two-window permission flow before
 * requesting CALL_PHONE. On a full grant it dials the number shown on screen, unless the SIM state
 * read once in init was absent.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityInstitutionaldetailsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen backed by ActivityInstitutionaldetailsBinding; all views are reached through mBind.
 */
class InstitutionalDetailsActivity : BaseActivity<ActivityInstitutionaldetailsBinding>() {

    /**
     * Returns the layout resource that matches the binding type parameter above.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_institutionaldetails
    }

    /**
     * Koin supplies this view model lazily; init both triggers its fetch and observes its
     * agencyInfoResponse LiveData.
     */
    private val mineViewModel by viewModel<MineViewModel>()


    /**
     * Runs the setup in a fixed order: title bar, data request, response observer, then phone-icon
     * listener.
     */
    override fun init() {
        //获取电话卡状态
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // This SIM state is read once here and captured by the permission callback, so the later
        // dial check uses this value rather than the state at tap time.
        val state = telephonyManager.simState//获取电话卡状态
        //初始化标题
        mBind.stbInstitutionalTitle.setTitle("培训机构详情").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            // The title bar's extra action does nothing on this screen.
            override fun onClickOther() {
            }

            override fun onClickBack() {
                finish()
            }
        })

        // With no intent, init returns here, so neither the observer nor the phone-icon listener
        // is registered.
        if (intent == null) { return }
        // The fetch runs only when the "AgencyInfoID" extra is present; without it the observer is
        // still registered but nothing arrives, and the fields keep their layout defaults.
        intent.getStringExtra("AgencyInfoID")?.let { mineViewModel.getAgencyInfoByID(it) }
        //Glide加载图片配置
        val options = RequestOptions().centerCrop()
            .placeholder(R.mipmap.icon_placeholder)
            .error(R.mipmap.icon_placeholder)
            .fallback(R.mipmap.icon_placeholder)

        //监听数据成功返回
        mineViewModel.agencyInfoResponse.observe(this,
            object : BaseStateObserver<AgencyInfoResponse>(null) {
                // Called for a successful response; every read uses response!!, so a success
                // carrying a null body throws here.
                override fun getRespDataSuccess(resp: BaseResp<AgencyInfoResponse>) {
                    dismissLoadingDialog()
                    mBind.tvInstitutionalLeftTitle.text = resp.response!!.name
                    mBind.tvInstitutionalContacts.text = resp.response!!.contactPerson
                    mBind.tvInstitutionalPhone.text = resp.response!!.contactPersonPhoneNumber
                    // Appends a unit suffix, e.g. scaleCount 200 shows as "200人" and
                    // registeredCapital 50 shows as "50万元".
                    mBind.tvInstitutionalSchoolScale.text = "${resp.response!!.scaleCount}人"//培训人数规模
                    mBind.tvRegisteredCapital.text = "${resp.response!!.registeredCapital}万元"//注册资金

                    // Only the first program entry drives the three tags. An empty programList
                    // gives null, and a null flag is not equal to true, so each tag becomes GONE.
                    mBind.tvOnline.visibility =
                        if (resp.response!!.programList.firstOrNull()?.online == true) View.VISIBLE else View.GONE
                    mBind.tvOffLine.visibility =
                        if (resp.response!!.programList.firstOrNull()?.offLine == true) View.VISIBLE else View.GONE
                    mBind.tvHandsOn.visibility =
                        if (resp.response!!.programList.firstOrNull()?.handsOn == true) View.VISIBLE else View.GONE

                    // Pattern for every photo: a non-empty URL is loaded with the shared options,
                    // which show the placeholder while loading, on error and for a null model.
                    // Tapping that photo passes that single URL as the "images" extra.
                    if (resp.response!!.businessLicenseImgUrl.isNotEmpty()) {//营业执照
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.businessLicenseImgUrl).apply(options)
                            .into(mBind.ivBusinessLicense)

                        // The click listener captures this resp, so it opens the URL from the
                        // response that set it.
                        mBind.ivBusinessLicense.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.businessLicenseImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.llBusinessLicense.visibility = View.GONE }

                    // For the two licence photos, an empty URL hides the surrounding container
                    // (llSchoolLicense, llBusinessLicense) rather than the ImageView itself.
                    if (resp.response!!.schoolLicenceImgUrl.isNotEmpty()) {//办学许可证
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.schoolLicenceImgUrl).apply(options)
                            .into(mBind.ivSchoolLicense)

                        mBind.ivSchoolLicense.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.schoolLicenceImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.llSchoolLicense.visibility = View.GONE }

                    // The licence row is visible when at least one of the two URLs is non-empty.
                    // For example, an empty business URL with a non-empty school URL gives
                    // VISIBLE, and only both empty gives GONE.
                    if (resp.response!!.schoolLicenceImgUrl.isEmpty()) {
                        if (resp.response!!.businessLicenseImgUrl.isEmpty()) {
                            mBind.llBusinessSchool.visibility = View.GONE
                        } else{ mBind.llBusinessSchool.visibility = View.VISIBLE }
                    } else { mBind.llBusinessSchool.visibility = View.VISIBLE }

                    // For the reception, classroom and operation photos, an empty URL hides only
                    // that ImageView; the pair's row is decided separately below.
                    if (resp.response!!.receptionOneImgUrl.isNotEmpty()) {//接待一
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.receptionOneImgUrl).apply(options)
                            .into(mBind.ivReceptionOne)

                        mBind.ivReceptionOne.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.receptionOneImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivReceptionOne.visibility = View.GONE }
                    if (resp.response!!.receptionTwoImgUrl.isNotEmpty()) {//接待二
                        Glide.with(this@InstitutionalDetailsActivity).load(resp.response!!.receptionTwoImgUrl).apply(options).into(mBind.ivReceptionTwo)

                        mBind.ivReceptionTwo.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.receptionTwoImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivReceptionTwo.visibility = View.GONE }

                    // Same rule as the licence row: GONE only when both reception URLs are empty.
                    if (resp.response!!.receptionOneImgUrl.isEmpty()) {
                        if (resp.response!!.receptionTwoImgUrl.isEmpty()) {
                            mBind.llReceptiononeReceptionTwo.visibility = View.GONE
                        } else{ mBind.llReceptiononeReceptionTwo.visibility = View.VISIBLE }
                    } else { mBind.llReceptiononeReceptionTwo.visibility = View.VISIBLE }

                    // First classroom photo, following the same load-and-tap pattern as above.
                    if (resp.response!!.classRoomOneImgUrl.isNotEmpty()) {//教室一
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.classRoomOneImgUrl).apply(options)
                            .into(mBind.ivClassRoomOne)

                        mBind.ivClassRoomOne.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.classRoomOneImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivClassRoomOne.visibility = View.GONE }
                    if (resp.response!!.classRoomTwoImgUrl.isNotEmpty()) {//教室二
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.classRoomTwoImgUrl).apply(options)
                            .into(mBind.ivClassRoomTwo)

                        mBind.ivClassRoomTwo.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.classRoomTwoImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivClassRoomTwo.visibility = View.GONE }

                    // The classroom row is hidden only when both classroom URLs are empty.
                    if (resp.response!!.classRoomOneImgUrl.isEmpty()) {
                        if (resp.response!!.classRoomTwoImgUrl.isEmpty()) {
                            mBind.llClassroomoneClassroomtwo.visibility = View.GONE
                        } else{ mBind.llClassroomoneClassroomtwo.visibility = View.VISIBLE }
                    } else { mBind.llClassroomoneClassroomtwo.visibility = View.VISIBLE }

                    // First operation photo, following the same load-and-tap pattern as above.
                    if (resp.response!!.operationOneImgUrl.isNotEmpty()) {//实操一
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.operationOneImgUrl).apply(options)
                            .into(mBind.ivOperationOne)

                        mBind.ivOperationOne.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.operationOneImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivOperationOne.visibility = View.GONE }
                    if (resp.response!!.operationTwoImgUrl.isNotEmpty()) {//实操二
                        Glide.with(this@InstitutionalDetailsActivity)
                            .load(resp.response!!.operationTwoImgUrl).apply(options)
                            .into(mBind.ivOperationTwo)

                        mBind.ivOperationTwo.setOnClickListener {
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", resp.response!!.operationTwoImgUrl)
                            startActivity(intent)
                        }
                    } else { mBind.ivOperationTwo.visibility = View.GONE }

                    // The operation row is hidden only when both operation URLs are empty.
                    if (resp.response!!.operationOneImgUrl.isEmpty()) {
                        if (resp.response!!.operationTwoImgUrl.isEmpty()) {
                            mBind.llOperationoneOperationtwo.visibility = View.GONE
                        } else{ mBind.llOperationoneOperationtwo.visibility = View.VISIBLE }
                    } else { mBind.llOperationoneOperationtwo.visibility = View.VISIBLE }
                }

                // No extra work is done when a request ends.
                override fun getRespDataEnd() {}
            })

        // The phone icon starts the permission flow; dialing happens only at the end of the grant
        // callback.
        mBind.ivInstitutionalPhoneNumber.setOnClickListener {
            // Skips showing the popup windows once the activity is finishing or destroyed, since
            // they are anchored to this activity's views.
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            // The title comes from a string resource and the body from inline HTML; both go
            // through Html.fromHtml so the markup is rendered.
            mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_phone_tip)))
            mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
            // Both windows are shown anchored to the root llInstitutionalDetails view.
            mPermissionPopUpKtWindow.show(mBind.llInstitutionalDetails)
            mPermissionPopUpKtWindow.setOnSelectItemKtListener (object : PermissionPopUpKtWindow.OnSelectItemListener {
            // Confirming in the first window closes it, opens the second window as an explanation
            // while the system dialog is up, and only then requests CALL_PHONE.
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()

                //二次授权弹窗
                mDoublePermissionWindow.setData(resources.getString(R.string.app_name_phone_tip), "用于联系客服。拒绝或取消授权不影响使用其他服务")
                mDoublePermissionWindow.show(mBind.llInstitutionalDetails)

                //申请电话权限
                XXPermissions.with(this@InstitutionalDetailsActivity).permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        // ACTION_CALL places the call directly rather than opening the dialer,
                        // which is why CALL_PHONE must be fully granted before the intent is
                        // built.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant places no call; onDenied then closes the window.
                            if (!allGranted) {
                                return
                            }
                            // The second window is closed here only on a full grant; denial paths
                            // close it in onDenied.
                            mDoublePermissionWindow.dismiss()

                            // The dialed number is whatever tvInstitutionalPhone shows. After a
                            // response that is contactPersonPhoneNumber; before one, it is the
                            // layout's default text.
                            if (state == TelephonyManager.SIM_STATE_ABSENT) {
                                ToastUtil.showMsg("设备没有电话卡！")
                                return
                            }
                            // 创建拨号的意图
                            val intent = Intent()
                            // 设置拨号的动作
                            intent.action = Intent.ACTION_CALL
                            // 设置拨打的号码
                            intent.data = Uri.parse("tel:${mBind.tvInstitutionalPhone.text}")
                            // 开启拨号器
                            startActivity(intent)
                        }

                        // Called by XXPermissions when any requested permission is refused.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // Every denial closes the explanation window; on a partial
                            // grant this comes after onGranted.
                            mDoublePermissionWindow.dismiss()
                            // On a permanent denial, XXPermissions opens the app's permission
                            // settings page for the denied permissions, since the system dialog
                            // will no longer appear.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(this@InstitutionalDetailsActivity,
                                    permissions)
                            }
                        }
                    })
            }
        })
        }
    }
    // 第一次授权
    internal val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        // Built lazily on the first phone-icon tap and then reused on every later tap; by then
        // init has already run, so mBind is ready to serve as the anchor.
        PermissionPopUpKtWindow(this, mBind.llInstitutionalDetails)
    }
    // 二次授权
    internal val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        // Built lazily the first time the user confirms the first window; the same instance is
        // shown and dismissed on each attempt.
        DoublePermissionWindow(this, mBind.llInstitutionalDetails)
    }
}
