/*
 * Drives a sign-up screen: it pre-fills the phone number from the launching intent, keeps the
 * register button's background in step with four text fields and the agreement checkbox, and sends
 * two JSON requests through RegisterViewModel. The send-code button posts the phone number
 * together with an AES-encrypted SecretData block. Its observer starts the countdown on that
 * button when the response is true. The register button posts phone, code and password, and its
 * observer hands the phone back to the caller with RESULT_OK, saves it through KVUtil and closes
 * the screen. Every listener and observer is wired once in init, and the lazily built timer is
 * released in onDestroy.
 */
package com.exam.wanghuolou.sesaasregister

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityRegisterBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaascommon.widget.VerifyCodeTimer
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasregister.viewmodel.RegisterViewModel
import com.exam.wanghuolou.sesaasutils.AESUtils
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 注册页面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_register
    }

    /**
     * Resolved from Koin on first use; the two requests and the three LiveData observed in init
     * all go through this one instance.
     */
    private val registerViewModel by viewModel<RegisterViewModel>()

    /**
     * Built on first access with the arguments 60000 and 1000; onDestroy also reads it, so it is
     * created there if no code was ever sent.
     */
    private val mTimer: VerifyCodeTimer? by lazy { VerifyCodeTimer(60000, 1000) }


    /**
     * Both are filled by the graphCode observer from the latest response: the Base64 image text
     * and its uuid.
     */
    var imgString: String? = null
    var uuid: String? = null


    override fun init() {
        // The extra check keeps setText from running when the caller passed no mPhone. The phone
        // watcher is attached only later in init, so this prefill does not change the button
        // background or the clear icon.
        if (intent != null && intent.getStringExtra("mPhone") != null) {
            val stringExtra = intent.getStringExtra("mPhone")
            mBind.etPhoneRegister.setText(Editable.Factory.getInstance().newEditable(stringExtra))
        }
        //自定义返回按钮
        mBind.stbTitleRegister
            .setTitle(getString(R.string.app_name_desktop))
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        //手机号监听
        mBind.etPhoneRegister.addTextChangedListener(object : TextWatcher {
            // Button background rule shared by all four watchers and the checkbox listener:
            // login_check only when the box is ticked and phone, code, password and confirm are
            // all non-empty, otherwise login_uncheck. Each watcher tests its own field through s
            // and the other three through the views. Example: box ticked, phone typed, code still
            // empty gives login_uncheck.
            override fun afterTextChanged(s: Editable?) {
                if (null == s || s.isEmpty()) {
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the row does not
                    // shift as text appears and disappears.
                    mBind.ivCleanPhoneRegister.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    mBind.ivCleanPhoneRegister.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty() && mBind.etPwdRegisterConfirm.text.isNotEmpty()) {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    } else {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //清除按钮事件
        mBind.ivCleanPhoneRegister.setOnClickListener {
            // Clearing fires this field's watcher with empty text, which hides the icon and resets
            // the button to login_uncheck.
            mBind.etPhoneRegister.text.clear()
        }
        //密码监听
        mBind.etPwdRegister.addTextChangedListener(object : TextWatcher {
            // Same rule as the phone watcher, with the password field tested through s.
            override fun afterTextChanged(s: Editable?) {
                if (null == s || s.isEmpty()) {
                    mBind.ivCleanPwdRegister.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    mBind.ivCleanPwdRegister.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPwdRegisterConfirm.text.isNotEmpty()) {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    } else {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //清除按钮事件
        mBind.ivCleanPwdRegister.setOnClickListener {
            mBind.etPwdRegister.text.clear()
        }
        //确认密码监听
        mBind.etPwdRegisterConfirm.addTextChangedListener(object : TextWatcher {
            // Same rule, with the confirm field tested through s.
            override fun afterTextChanged(s: Editable?) {
                if (null == s || s.isEmpty()) {
                    mBind.ivCleanPwdRegisterConfirm.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    mBind.ivCleanPwdRegisterConfirm.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty()) {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    } else {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //验证码监听
        mBind.etRegisterCode.addTextChangedListener(object : TextWatcher {
            // The code field has no clear icon, so this watcher only updates the button
            // background.
            override fun afterTextChanged(s: Editable?) {
                if (null == s || s.isEmpty()) {
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    if (mBind.cbBoxRegister.isChecked && mBind.etPwdRegisterConfirm.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty()) {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    } else {
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //清除按钮事件
        mBind.ivCleanPwdRegisterConfirm.setOnClickListener {
            mBind.etPwdRegisterConfirm.text.clear()
        }
        //密码监听----显示隐藏
        mBind.ivRegisterEye.setOnClickListener {
            // The current transformation decides the direction: a PasswordTransformationMethod
            // means masked, so null switches to plain text with the open-eye icon, and any other
            // state masks again.
            if (mBind.etPwdRegister.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdRegister.transformationMethod = null
                mBind.ivRegisterEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdRegister.transformationMethod = PasswordTransformationMethod()
                mBind.ivRegisterEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            mBind.etPwdRegister.setSelection(mBind.etPwdRegister.text.length)
        }

        //密码监听----显示隐藏
        mBind.ivRegisterEyeConfirm.setOnClickListener {
            if (mBind.etPwdRegisterConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdRegisterConfirm.transformationMethod = null
                mBind.ivRegisterEyeConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdRegisterConfirm.transformationMethod = PasswordTransformationMethod()
                mBind.ivRegisterEyeConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdRegisterConfirm.setSelection(mBind.etPwdRegisterConfirm.text.length)
        }
        /**
         * 隐私政策
         */
        mBind.tvPrivacyPolicyRegister.setOnClickListener {
            // Opens /ui/WebActivity through ARouter, passing the privacy policy address and title
            // as the web_link and web_title extras.
            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", resources.getString(R.string.app_privacy_policy_tip))
                .navigation()
        }
        /**
         * 用户协议
         */
        mBind.tvRegistrationAgreementRegister.setOnClickListener {
            // Same route and extras as the privacy link, with the user agreement address and
            // title.
            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", resources.getString(R.string.app_user_agreement_tip))
                .navigation()
        }

        //获取图形验证码
        registerViewModel.graphCode.observe(this, object : BaseStateObserver<Response>(null) {

            // Decodes the Base64 img with NO_WRAP into bytes and then into a Bitmap shown in
            // ivPwdImage, keeping uuid next to it.
            override fun getRespDataSuccess(it: BaseResp<Response>) {
                imgString = it.response?.img
                uuid = it.response?.uuid
                val bs = Base64.decode(imgString, Base64.NO_WRAP)

                val bas = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                mBind.ivPwdImage.setImageBitmap(bas)
            }
        })

        /**
         * 发送验证码
         */
        mBind.tvSmsCodeRegister.setOnClickListener {
            // Checked in order phone, password, confirm; the first empty one stops the tap with
            // its own toast, so one message at most appears. The code field is not required for
            // sending.
            if (mBind.etPhoneRegister.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入手机号")
                return@setOnClickListener
            }
            if (mBind.etPwdRegister.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请设置密码")
                return@setOnClickListener
            }
            if (mBind.etPwdRegisterConfirm.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请再次输入密码")
                return@setOnClickListener
            }
            // The loading dialog shown here is dismissed by the registerSmsCode observer
            // callbacks.
            showLoadingDialog()
            var map = JsonObject().run {
                addProperty("PhoneNumber", mBind.etPhoneRegister.text.toString())
                addProperty("SendType", 5)
                addProperty("Uuid", "")
                addProperty("Code", "")
                // SecretData is a JSON object with a random 4-character resultKey and sT, the
                // current time in whole seconds (Long division drops the milliseconds, e.g.
                // 12345678 ms becomes 12345), stringified and passed to AESUtils.encrypt.
                JSONObject().let {
                    it.put("resultKey", AppSesaasUtils.generateRandomString(4))
                    it.put("sT", System.currentTimeMillis() / 1000)
                    var toString = it.toString()
                    addProperty("SecretData", AESUtils.encrypt(toString))
                }
                // run returns this so the filled JsonObject, not the let block's result, is
                // serialized into the request body.
                this
            }.toString().toRequestBody("application/json".toMediaTypeOrNull())
            registerViewModel.getRegisterSendSMSCode(map)

        }

        //发送短信验证码结果

        registerViewModel.registerSmsCode.observe(this, object : BaseStateObserver<Any>(null) {

            // Each of these four overrides dismisses the loading dialog opened by the send-code
            // tap.
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataFiled(it: BaseResp<Any>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The response is force-unwrapped and cast to Boolean; only true starts the
                // countdown, which gets the context from AppCommonUitl and the send-code TextView.
                if (it.response!! as Boolean) {
                    val context = AppCommonUitl.getContext()
                    // With no context the method returns here and no countdown starts.
                    context ?: return
                    mTimer?.sendVerification(context, mBind.tvSmsCodeRegister)
                }

            }
        })
        mBind.ivPwdImage.setOnClickListener {
        }
        /**
         * 注册功能
         */
        mBind.tvRegisterRight.setOnClickListener {
            // Only the agreement checkbox and matching passwords block the request here. The
            // filled-field rule in the watchers and the checkbox listener only changes the button
            // background.
            if (!mBind.cbBoxRegister.isChecked) {
                ToastUtil.showMsg("请点击下面的同意按钮")
                return@setOnClickListener
            }
            // Compared as plain strings, so a difference only in a trailing space still counts as
            // a mismatch.
            if (mBind.etPwdRegister.text.toString() != mBind.etPwdRegisterConfirm.text.toString()) {
                ToastUtil.showMsg("两次输入的密码不一致")
                return@setOnClickListener
            }
            // The body carries phone, code, the password as typed and a Name property; run returns
            // this for the same reason as in the send-code body.
            var map = JsonObject().run {
                addProperty("PhoneNumber", mBind.etPhoneRegister.text.toString())
                addProperty("Code", mBind.etRegisterCode.text.toString())
                addProperty("LoginPassword", mBind.etPwdRegister.text.toString())
                addProperty("Name", "")

                this
            }.let { RequestBody.create("application/json".toMediaTypeOrNull(), it.toString()) }
            registerViewModel.getRegisterStudentAccount(map)

        }
        registerViewModel.registerStudentAccount.observe(this, object : BaseStateObserver<Any>(null) {

            override fun getRespDataSuccess(it: BaseResp<Any>) {

                // Success needs both the success flag and a Boolean response; the server message
                // is toasted on either branch.
                if (it.response is Boolean && it.success) {
                    ToastUtil.showMsg(it.message)
                    // The phone goes back to the caller in the phone extra with RESULT_OK and is
                    // also stored under the phone key through KVUtil before the screen finishes.
                    var mIntent = Intent()
                    mIntent.putExtra("phone", mBind.etPhoneRegister.text.toString())
                    setResult(RESULT_OK, mIntent)
                    KVUtil.put(
                        "phone",
                        mBind.etPhoneRegister.text.toString()
                    )
                    finish()
                } else {
                    ToastUtil.showMsg(it.message)
                }

            }
        })


        // A click listener runs after the box has toggled, so isChecked already holds the new
        // state here; it applies the same background rule as the watchers.
        mBind.cbBoxRegister.setOnClickListener {
            if (mBind.etPhoneRegister.text.isNotEmpty()
                && mBind.etRegisterCode.text.isNotEmpty()
                && mBind.etPwdRegister.text.isNotEmpty()
                && mBind.etPwdRegisterConfirm.text.isNotEmpty()
            ) {
                if (mBind.cbBoxRegister.isChecked)
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                else {
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
                }
            } else {
                mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_uncheck)
            }
        }
    }

    override fun onDestroy() {
        // Releases the countdown before the activity is torn down, since the timer was given
        // tvSmsCodeRegister from this screen.
        mTimer?.releaseTimer()
        super.onDestroy()
    }
}
