/*
 * Shows the stored user's profile (phone, name, gender, card number, unit, credit code and avatar)
 * from KVUtil.user, and lets the user go back or open MyInformationPerfectActivity to add details.
 * init wires the title bar and the two text buttons, then fills the views. onResume fills them
 * again each time the screen returns to the foreground, so values changed while another screen was
 * open appear on return. The activity keeps no profile state of its own.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import coil.load

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyinformationBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyInformationActivity : BaseActivity<ActivityMyinformationBinding>() {

    override fun getLayoutID(): Int = R.layout.activity_myinformation


    private val mineViewModel: MineViewModel by viewModel()



    /**
     * Re-reads KVUtil.user on every resume, and each field falls back to an empty string when the
     * user or that field is missing.
     */
    override fun onResume() {
        super.onResume()
        mBind.tvInforMationPhone.text = KVUtil.user?.phoneNumber
        if (KVUtil.user?.name == null){
            mBind.tvInforMationName.text = ""
        }else{
            mBind.tvInforMationName.text = KVUtil.user?.name
        }

        // toString() on a null gender gives "null", not an empty string, so a null gender reaches
        // the else branch and ends up as "" there.
        if (KVUtil.user?.gender.toString().isEmpty()){
            mBind.tvInforMationGender.text = ""
        } else {
            // Gender is matched by its string form: 1.0 shows 男, 0.0 shows 女, and any other value,
            // null included, shows nothing.
            mBind.tvInforMationGender.text = if (KVUtil.user?.gender.toString() == "1.0") "男" else if (KVUtil.user?.gender.toString() == "0.0") "女" else ""
        }
        mBind.tvInforMationCardNubmer.text =
            if (KVUtil.user?.cardNo.isNullOrEmpty()) "" else KVUtil.user?.cardNo

        // A missing unit, an empty one or the placeholder "无单位" blanks the unit field and also
        // clears the hint of the credit-code field below it.
        if (KVUtil.user?.unitName.toString().isNullOrEmpty() || KVUtil.user?.unitName == null || KVUtil.user?.unitName.toString() == "无单位") {
            mBind.tvInforMationUnitName.setHint("")
            mBind.tvInforMationUnitName.setText("")
            mBind.tvInforMationAddress.setHint("")
        } else {
            mBind.tvInforMationUnitName.setText(KVUtil.user?.unitName.toString())
        }
        // 社会统一认征码
        mBind.tvInforMationAddress.text =
            if (KVUtil.user?.socialCreditNumber.toString().isNullOrEmpty()) "" else  if (KVUtil.user?.socialCreditNumber == null) "" else KVUtil.user?.socialCreditNumber.toString()
        // Coil loads the avatar URL into the image view asynchronously.
        if (KVUtil.user?.headPhotoUrl.toString().length > 0) {
            mBind.ivInforMationAvatar.load(KVUtil.user?.headPhotoUrl)
        }

    }


    /**
     * Sets up the back actions and the edit link, then fills the same fields as onResume.
     */
    override fun init() {


        mBind.stbMyInformation.setTitle("我的信息").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        // 返回上一界面
        mBind.tvSupplementImproveBack.setOnClickListener {
            finish()
        }
        // 跳转到补充完善信息
        mBind.tvSupplementImprove.setOnClickListener {
            // Opens the supplementary-info screen without finishing this one, so coming back here
            // runs onResume and refreshes the fields.
            Intent(this, MyInformationPerfectActivity::class.java).apply {
                startActivity(this)
            }
        }

        mBind.tvInforMationPhone.text = KVUtil.user?.phoneNumber
         mBind.tvInforMationName.text = KVUtil.user?.name
        if (KVUtil.user?.gender.toString().isEmpty()){
            mBind.tvInforMationGender.text = ""
        } else {
            mBind.tvInforMationGender.text = if (KVUtil.user?.gender.toString() == "1.0") "男" else if (KVUtil.user?.gender.toString() == "0.0") "女" else ""
        }

        mBind.tvInforMationCardNubmer.text =
            if (KVUtil.user?.cardNo.toString().isNullOrEmpty()) "" else KVUtil.user?.cardNo.toString()

        if (KVUtil.user?.unitName.toString().isNullOrEmpty() || KVUtil.user?.unitName == null || KVUtil.user?.unitName == "无单位") {
            mBind.tvInforMationUnitName.setHint("")
        } else {
            mBind.tvInforMationUnitName.setText(KVUtil.user?.unitName.toString())
        }
        // 社会统一认征码
        mBind.tvInforMationAddress.text =
            if (KVUtil.user?.socialCreditNumber.toString().isNullOrEmpty()) "" else  if (KVUtil.user?.socialCreditNumber == null) "" else KVUtil.user?.socialCreditNumber.toString()
        if (KVUtil.user?.headPhotoUrl.toString().length > 0) {
            mBind.ivInforMationAvatar.load(KVUtil.user?.headPhotoUrl)
        }

    }

}
