/*
 * Drives a password-reset screen where a phone field, two password fields, a graphic-code field,
 * an SMS-code field and an agreement checkbox decide which background the submit button shows.
 * Each text watcher and the checkbox work this out again from the other fields, so the rule lives
 * in several listeners that must change together. The send button builds a JSON body with the
 * phone number and an AESUtils-encrypted payload for RegisterViewModel, and a true registerSmsCode
 * result starts VerifyCodeTimer. Submit posts the phone, SMS code and both passwords, and a true
 * reset result routes to the login screen; onDestroy releases the timer.
 */
package com.exam.wanghuolou.sesaasregister

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityForgotPasswordBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaascommon.widget.VerifyCodeTimer
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasregister.viewmodel.RegisterViewModel
import com.exam.wanghuolou.sesaasutils.AESUtils
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turns off deprecation warnings for the whole class body, not just one call.
 */
@Suppress("DEPRECATION")
class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    /** VM */
    private val registerViewModel by viewModel<RegisterViewModel>()

    // 验证码倒计时器
    private val mTimer by lazy { VerifyCodeTimer(60 * 1000L, 1000L) }

    /**
     * Gives BaseActivity the layout that backs the ActivityForgotPasswordBinding exposed as mBind.
     */
    override fun getLayoutID(): Int = R.layout.activity_forgot_password

    /**
     * Wires every listener and registers all three LiveData observers with this activity as
     * lifecycle owner, so results arriving later update these same views.
     */
    override fun init() {
        /** 返回按钮 */
        mBind.stbForgot.setTitle("忘记密码").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                // The back arrow only closes this screen, and no result is returned to the caller.
                finish()
            }

            override fun onClickOther() {

            }
        })

        // 手机号输入监听
        mBind.etPhoneForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The phone field shows its own clear icon whenever it has text, but the submit
            // background turns to login_check only if the checkbox is ticked and the password,
            // confirm and SMS-code fields are all non-empty. The graphic-code field is not part of
            // this check.
            override fun afterTextChanged(editable: Editable?) {
                // 设置<清除>按钮
                if (!editable.isNullOrEmpty()) {
                    mBind.ivCleanPhoneForgot.visibility = View.VISIBLE
                    // 手机号长度大于零的时候,则判断密码输入框和确认密码输入框是否已拥有内容
                    if (mBind.cbBoxForgot.isChecked) {
                        // For example, phone "138", password "a", confirm "a" and an empty SMS
                        // code give a length of 0 for the last field, so the button stays
                        // login_uncheck.
                        if (mBind.etPwdForgot.text?.length!! > 0 && mBind.etPwdForgotConfirm.text?.length!! > 0
                            && mBind.etSmsCodeForgot.text?.length!! > 0) {
                            // 按钮可点击
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                        } else {
                            // 按钮置灰
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                        }
                    } else {
                        // 按钮置灰
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // 按钮置灰
                    mBind.ivCleanPhoneForgot.visibility = View.GONE
                    // Emptying the phone always greys the button, whatever the other fields hold.
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                }
            }
        })

        // <清除>手机号按钮
        mBind.ivCleanPhoneForgot.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty input, which hides this icon and
            // greys the button.
            mBind.etPhoneForgot.text?.clear()
        }

        // 密码输入框监听
        mBind.etPwdForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same rule as the phone watcher, seen from the password field: it needs the checkbox
            // plus phone, confirm and SMS code.
            override fun afterTextChanged(editable: Editable?) {
                // 设置<清除>按钮
                if (!editable.isNullOrEmpty()) {
                    mBind.ivCleanPwdForgot.visibility = View.VISIBLE
                    // 密码长度大于零的时候,则判断其余输入框是否已拥有内容
                    if (mBind.cbBoxForgot.isChecked) {
                        if (mBind.etPhoneForgot.text?.length!! > 0 && mBind.etPwdForgotConfirm.text?.length!! > 0
                            && mBind.etSmsCodeForgot.text?.length!! > 0) {
                            // 按钮可点击
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                        } else {
                            // 按钮置灰
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                        }
                    } else {
                        // 按钮置灰
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // 按钮置灰
                    mBind.ivCleanPwdForgot.visibility = View.GONE
                    // An empty password hides its clear icon and always greys the button.
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                }
            }
        })

        // <清除>密码输入框按钮
        mBind.ivCleanPwdForgot.setOnClickListener {
            mBind.etPwdForgot.text?.clear()
        }

        // 确认密码输入框监听
        mBind.etPwdForgotConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The confirm-password watcher checks phone, password and SMS code. Its clear icon,
            // ivCleanForgotConfirm, is the same view toggled by the graphic-code and SMS-code
            // watchers, so whichever field changed last decides whether it shows.
            override fun afterTextChanged(editable: Editable?) {
                // 设置<清除>按钮
                if (!editable.isNullOrEmpty()) {
                    mBind.ivCleanForgotConfirm.visibility = View.VISIBLE
                    // 确认密码长度大于零的时候,则判断其余输入框是否已拥有内容
                    if (mBind.cbBoxForgot.isChecked) {
                        if (mBind.etPhoneForgot.text?.length!! > 0 && mBind.etPwdForgot.text?.length!! > 0
                            && mBind.etSmsCodeForgot.text?.length!! > 0) {
                            // 按钮可点击
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                        } else {
                            // 按钮置灰
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                        }
                    } else {
                        // 按钮置灰
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // 按钮置灰
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    // The icon is hidden after the background update, which is the reverse of the
                    // order in the phone and password watchers. Neither order changes the result.
                    mBind.ivCleanForgotConfirm.visibility = View.GONE
                }
            }
        })

        // 图形验证码输入框监听
        mBind.etGraphicCodeForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The graphic-code watcher is the only one that needs all four other fields (phone,
            // password, confirm and SMS code) before it shows login_check.
            override fun afterTextChanged(editable: Editable?) {
                // 设置<清除>按钮
                if (!editable.isNullOrEmpty()) {
                    // Shows ivCleanForgotConfirm, whose click clears the confirm-password field,
                    // not this one.
                    mBind.ivCleanForgotConfirm.visibility = View.VISIBLE
                    // 图形验证码长度大于零的时候,则判断其余输入框是否已拥有内容
                    if (mBind.cbBoxForgot.isChecked) {
                        if (mBind.etPhoneForgot.text?.length!! > 0 && mBind.etPwdForgot.text?.length!! > 0
                            && mBind.etPwdForgotConfirm.text?.length!! > 0 && mBind.etSmsCodeForgot.text?.length!! > 0) {
                            // 按钮可点击
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                        } else {
                            // 按钮置灰
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                        }
                    } else {
                        // 按钮置灰
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // 按钮置灰
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    mBind.ivCleanForgotConfirm.visibility = View.GONE
                }
            }
        })

        // 验证码输入框监听
        mBind.etSmsCodeForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The SMS-code watcher checks phone, password and confirm. Like the graphic-code
            // watcher, it shows and hides ivCleanForgotConfirm.
            override fun afterTextChanged(editable: Editable?) {
                // 设置<清除>按钮
                if (!editable.isNullOrEmpty()) {
                    mBind.ivCleanForgotConfirm.visibility = View.VISIBLE
                    // 验证码长度大于零的时候,则判断其余输入框是否已拥有内容
                    if (mBind.cbBoxForgot.isChecked) {
                        // Example: with the checkbox ticked and phone, password and confirm all
                        // filled, typing the first digit of the code turns the button to
                        // login_check.
                        if (mBind.etPhoneForgot.text?.length!! > 0 && mBind.etPwdForgot.text?.length!! > 0 && mBind.etPwdForgotConfirm.text?.length!! > 0) {
                            // 按钮可点击
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                        } else {
                            // 按钮置灰
                            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                        }
                    } else {
                        // 按钮置灰
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // 按钮置灰
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    mBind.ivCleanForgotConfirm.visibility = View.GONE
                }
            }
        })

        /** 点击图片清除确认密码输入框 */
        mBind.ivCleanForgotConfirm.setOnClickListener {
            // Only the confirm-password text is cleared here, even when the icon was shown by the
            // graphic-code or SMS-code watcher.
            mBind.etPwdForgotConfirm.text?.clear()
        }

        /** 显示/隐藏密码 */
        mBind.ivPwdForgot.setOnClickListener {
            // A PasswordTransformationMethod means the text is masked, so setting null shows it in
            // plain form and swaps in the open-eye icon. Any other state goes back to masking.
            if (mBind.etPwdForgot.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdForgot.transformationMethod = null
                mBind.ivPwdForgot.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdForgot.transformationMethod = PasswordTransformationMethod()
                mBind.ivPwdForgot.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Puts the caret back at the end, because swapping the transformation method can move
            // it.
            mBind.etPwdForgot.setSelection(mBind.etPwdForgot.text.length)
        }

        /** 显示/隐藏确认密码 */
        mBind.ivPwdForgotConfirm.setOnClickListener {
            // Same toggle as the password field, applied to the confirm field and its own icon.
            if (mBind.etPwdForgotConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdForgotConfirm.transformationMethod = null
                mBind.ivPwdForgotConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdForgotConfirm.transformationMethod = PasswordTransformationMethod()
                mBind.ivPwdForgotConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdForgotConfirm.setSelection(mBind.etPwdForgotConfirm.text.length)
        }

        /** 跳转隐私政策 */
        mBind.tvPrivacyPolicyForgot.setOnClickListener {
            // Opens the shared web route and passes the URL and page title as the extras
            // "web_link" and "web_title".
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link",Constants.PRIVACY_POLICY)
                .withString("web_title",resources.getString(R.string.app_privacy_policy_tip))
                .navigation()
        }

        /** 跳转用户协议 */
        mBind.tvRegistrationAgreementForgot.setOnClickListener {
            // Same route as the privacy-policy link, with the user-agreement URL and title.
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link",Constants.USER_AGREEMENT)
                .withString("web_title",resources.getString(R.string.app_user_agreement_tip))
                .navigation()
        }

        /**
         * @descption 图形验证码
         */
        registerViewModel.graphCode.observe(this, object : BaseStateObserver<Response>(null) {
            // Saves img and uuid into the activity fields, then decodes img as Base64 with NO_WRAP
            // into bytes and then into a bitmap. If the bytes are not a valid image, BitmapFactory
            // returns null and the ImageView ends up empty.
            override fun getRespDataSuccess(it: BaseResp<Response>) {
                // 将Base64字符串转换为Bitmap
                imgString = it.response?.img
                uuid = it.response?.uuid
                val imageBytes = Base64.decode(imgString,Base64.NO_WRAP)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                mBind.ivPwdImageForgot.setImageBitmap(bitmap)
            }
        })

        /** 发送验证码 */
        mBind.tvSmsCodeForgot.setOnClickListener {
            // Sending a code needs phone, password and confirm to be non-empty. The SMS-code
            // field, the checkbox and the graphic-code field are not checked here.
            if (mBind.etPhoneForgot.text?.isNotEmpty() == true && mBind.etPwdForgot.text?.isNotEmpty() == true
                && mBind.etPwdForgotConfirm.text?.isNotEmpty() == true) {
                // The loading dialog shown here is dismissed in the registerSmsCode success
                // callback.
                showLoadingDialog()
                val params = JsonObject()
                params.addProperty("PhoneNumber",mBind.etPhoneForgot.text.toString())
                // SendType is sent as the literal number 7 in the JSON body.
                params.addProperty("SendType",7)
                params.addProperty("Uuid","")
                params.addProperty("Code","")

                val json  = JSONObject()
                // The secret payload is a small JSON object holding a 4-character string from
                // generateRandomString and the current Unix time in whole seconds, for example
                // 1000500 ms becomes 1000.
                json.put("resultKey", AppSesaasUtils.generateRandomString(4))
                json.put("sT",System.currentTimeMillis() / 1000)
                // The encrypted form of that JSON text becomes the SecretData property of the
                // request.
                params.addProperty("SecretData", AESUtils.encrypt(json.toString()))

                // The body is the serialized Gson object with an application/json media type.
                val requestBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
                registerViewModel.getRegisterSendSMSCode(requestBody)
            } else {
                // Only the first missing field in the order phone, password, confirm gets a toast,
                // so a user with all three empty sees just the phone prompt.
                if (mBind.etPhoneForgot.text?.isNotEmpty() != true) {
                    ToastUtil.showMsg("请先输入手机号")
                } else if (mBind.etPwdForgot.text?.isNotEmpty() != true) {
                    ToastUtil.showMsg("请设置密码")
                } else if (mBind.etPwdForgotConfirm.text?.isNotEmpty() != true) {
                    ToastUtil.showMsg("请再次输入密码")
                }
            }
        }

        /**
         * @description 发送验证码回调
         */
        registerViewModel.registerSmsCode.observe(this@ForgotPasswordActivity, object : BaseStateObserver<Any>(null) {
            // Dismisses the dialog first, then reads response as a Boolean. The countdown on the
            // send button starts only when it is true.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.response!! as Boolean) {
                    // The timer gets the app-wide context from AppCommonUitl; when that is null,
                    // no countdown starts.
                    AppCommonUitl.getContext()?.let { it1 -> mTimer.sendVerification(it1, mBind.tvSmsCodeForgot) }
                }
            }
        })

        /** 已阅读协议勾选框 */
        mBind.cbBoxForgot.setOnClickListener {
            // 是否已点击同意
            if (mBind.cbBoxForgot.isChecked) {
                // Ticking the box does the same four-field check as the graphic-code watcher.
                // Unticking it always greys the button.
                if (mBind.etPhoneForgot.text.isNotEmpty() && mBind.etPwdForgot.text.isNotEmpty() && mBind.etPwdForgotConfirm.text.isNotEmpty()
                    && mBind.etSmsCodeForgot.text.isNotEmpty()) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                }
            } else {
                mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
            }
        }

        /** 提交修改密码 */
        mBind.tvPreserveForgot.setOnClickListener {
            // 是否已点击同意
            if (mBind.cbBoxForgot.isChecked) {
                // Submission only checks the checkbox. The button's background is visual only, so
                // a ticked box sends the request even when fields are empty.
                val params = JsonObject()
                params.addProperty("PhoneNumber", mBind.etPhoneForgot.text.toString())
                params.addProperty("Code", mBind.etSmsCodeForgot.text.toString())
                // Both password fields are sent as typed, one as NewPasswordOne and the other as
                // NewPasswordTwo.
                params.addProperty("NewPasswordOne", mBind.etPwdForgot.text.toString())
                params.addProperty("NewPasswordTwo", mBind.etPwdForgotConfirm.text.toString())
                val requestBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // The result comes back through the registerStudentForgetPassword observer
                // registered below.
                registerViewModel.getModifyStudentForgetPassword(requestBody)
            } else {
                // With the box unticked, nothing is sent and only this toast appears.
                ToastUtil.showMsg("请点击下面的同意按钮")
            }
        }

        // Tapping the graphic-code image does nothing in this handler.
        mBind.ivPwdImageForgot.setOnClickListener {
        }

        /**
         * @description 修改密码
         */
        registerViewModel.registerStudentForgetPassword.observe(this@ForgotPasswordActivity, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // A true result opens the login route. This activity is not finished here, so it
                // stays on the back stack.
                if (it.response as Boolean) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }
            }
        })
    }

    /**
     * Filled by the graphCode observer with the latest Base64 image string, and null until its
     * first success.
     */
    var imgString: String? = null
    /**
     * The uuid that came with the same graph-code response, replaced each time a new one arrives.
     */
    var uuid: String? = null

    override fun onDestroy() {
        // Because mTimer is lazy, reading it here creates the timer if the user never sent a code,
        // and then releases it right away.
        mTimer.releaseTimer()
        super.onDestroy()
    }
}
