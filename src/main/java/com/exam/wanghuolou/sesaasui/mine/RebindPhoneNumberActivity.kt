/*
 * Drives a two-step phone rebind screen. In the first step the user confirms the current number
 * with an SMS code. In the second step the user enters a new number and its SMS code, and both
 * codes are posted together with the new number. Text watchers on the three inputs keep boolean
 * flags that choose the submit button's background. Each request goes through MineViewModel, and
 * its result returns to a LiveData observer registered in init, which decodes the captcha image,
 * starts the resend countdown or closes the screen. OldCode carries the first step's code into the
 * second step's request, so the "下一步" branch must run before the bind branch.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityRebindphonenumberBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaascommon.widget.VerifyCodeTimer
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AESUtils
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 更改手机号页面
 */
class RebindPhoneNumberActivity : BaseActivity<ActivityRebindphonenumberBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Created lazily on first use as a 60000 ms countdown ticking every 1000 ms, which gives 60
     * one-second ticks; sendVerification attaches it to the send-code button.
     */
    private val mTimer: VerifyCodeTimer by lazy {
        VerifyCodeTimer(60000L, 1000L)
    }

    /**
     * 输入状态：手机号、短信验证码、图形验证码是否已填写
     */
    var isPhone = false
    var isSmsCode = false
    var isGraphCode = false

    /**
     * 图形验证码图片字符串
     */
    var imgString: String? = null

    /**
     * 图形验证码的key
     */
    var uuid: String? = null
    /**
     * Set from the SMS field in step one and read only by the bind branch of the submit click
     * handler.
     */
    var OldCode: String? = null
    var NewCode: String? = null
    var NewPhoneNumber: String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_rebindphonenumber
    }


    /**
     * isPhone starts true because the phone field is prefilled with the stored user's number. The
     * field is made non-focusable, so during step one it cannot be typed into and the code request
     * targets the current number.
     */
    override fun init() {
        isPhone = true
        mBind.etPhoneChange.isFocusable = false
        mBind.etPhoneChange.text =
            Editable.Factory.getInstance()
                .newEditable(KVUtil.getUser()?.phoneNumber)
        mBind.stbRebindPhone.setTitle("绑定手机")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })


        mBind.etPhoneChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Empty text clears isPhone and hides the clear icon. For example, a filled phone
                // with an empty SMS field gives login_uncheck, and the button gets login_check
                // only when both isPhone and isSmsCode are true.
                if (s?.isNotEmpty() == true) {
                    this@RebindPhoneNumberActivity.isPhone = true
                    mBind.ivCleanPhoneChange.visibility = View.VISIBLE
                } else {
                    this@RebindPhoneNumberActivity.isPhone = false
                    mBind.ivCleanPhoneChange.visibility = View.GONE
                }
                if (this@RebindPhoneNumberActivity.isPhone && this@RebindPhoneNumberActivity.isSmsCode) {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

        })


        mBind.ivCleanPhoneChange.setOnClickListener {
            mBind.etPhoneChange.text.clear()
        }


        mBind.etGraphicCodeChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button style here is chosen from the phone and SMS flags only, the same way
                // as in the other two watchers.
                this@RebindPhoneNumberActivity.isGraphCode =
                    if (s?.isNotEmpty() == true) true else false
                if (this@RebindPhoneNumberActivity.isPhone && this@RebindPhoneNumberActivity.isSmsCode) {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

        })
        mBind.etSmsCodeChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@RebindPhoneNumberActivity.isSmsCode =
                    if (s?.isNotEmpty() == true) true else false
                if (this@RebindPhoneNumberActivity.isPhone && this@RebindPhoneNumberActivity.isSmsCode) {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_uncheck)
                }
            }
        })
        mineViewModel.getGraphCode().observe(this@RebindPhoneNumberActivity,
            object : BaseStateObserver<Response>(null) {
                // The response holds a Base64 image, decoded with NO_WRAP so no line breaks are
                // expected, and a uuid key. Both are kept in fields before the decoded bytes are
                // turned into a Bitmap for the captcha view.
                override fun getRespDataSuccess(t: BaseResp<Response>) {
                    imgString = t.response!!.img
                    uuid = t.response!!.uuid
                    t.response!!.img.toString()
                    val buffer = Base64.decode(t.response!!.img, Base64.NO_WRAP)
                    val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                    mBind.ivPwdImageChange.setImageBitmap(bitmap)
                }
            })


        /**
         * 发送验证码的点击逻辑
         */
        mBind.tvSmsCodeChange.setOnClickListener {
            // An empty phone field only shows a toast and sends nothing.
            if (mBind.etPhoneChange.text == null || mBind.etPhoneChange.text.isEmpty()) {
                ToastUtil.showMsg("请先输入手机号")
            } else {
                val jsonObject = JsonObject()
                jsonObject.addProperty("PhoneNumber", mBind.etPhoneChange.text.toString())
                jsonObject.addProperty("SendType", 6)
                jsonObject.addProperty("Code", "")
                jsonObject.addProperty("Uuid", "")
                // SecretData is a JSON object with a random 4-character resultKey and the current
                // time in whole seconds, for example 5123 ms giving 5. AESUtils encrypts it into a
                // single property of the request.
                val value = JSONObject()
                value.put("resultKey", AppSesaasUtils.generateRandomString(4))
                value.put("sT", System.currentTimeMillis() / 1000)
                val json = value.toString()
                val encryData = AESUtils.encrypt(json)
                jsonObject.addProperty("SecretData", encryData)
                val requestBody =
                    jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getChangeSendSMSCode(requestBody)
            }
        }

        mineViewModel.getChageSmsCode().observe(this@RebindPhoneNumberActivity,
            object : BaseStateObserver<Any>(null) {
                // The countdown starts only when the response is true, and a context from
                // AppCommonUitl is required. The payload is cast to Boolean, so a payload of any
                // other type throws ClassCastException.
                override fun getRespDataSuccess(t: BaseResp<Any>) {
                    t.response!!.toString()
                    if (t.response!! as Boolean) {
                        AppCommonUitl.getContext()?.let { context ->
                            mTimer.sendVerification(context, mBind.tvSmsCodeChange)
                        }
                    }
                }
            })

        mBind.ivPwdImageChange.setOnClickListener {


        }

        mineViewModel.getMChangeStudentExamineePhoneNumber()
            .observe(this@RebindPhoneNumberActivity, object : BaseStateObserver<Any>(null) {
                // A successful rebind just closes the activity, and the response content is not
                // used.
                override fun getRespDataSuccess(t: BaseResp<Any>) {
                    t.response!!.toString()
                    finish()
                }
            })

        // 第一步校验旧手机验证码，第二步提交新手机号绑定
        mBind.tvBindingChange.setOnClickListener {
            // The step is chosen from the button's visible label, so relabelling it to "绑定" below
            // is what switches later clicks into the bind branch.
            if (mBind.tvBindingChange.text == "下一步") {
                if (mBind.etSmsCodeChange.text.isEmpty()) {
                    ToastUtil.showMsg("请先输入验证码")
                    return@setOnClickListener
                }
                // The code is saved before the fields are cleared, because clearing the SMS field
                // would lose it.
                OldCode = mBind.etSmsCodeChange.text.toString()
                mBind.etPhoneChange.isFocusable = true
                mBind.etPhoneChange.isFocusableInTouchMode = true
                // Clearing the inputs fires their watchers, which reset the flags to false and
                // switch the button back to login_uncheck.
                mBind.etGraphicCodeChange.text.clear()
                mBind.etPhoneChange.text.clear()
                mBind.etSmsCodeChange.text.clear()
                mBind.etPhoneChange.hint = "请输入要绑定的手机号"
                mBind.tvBindingChange.text = "绑定"
                mTimer.onFinish()
            } else {
                // Step two sends OldCode from step one, plus the trimmed new SMS code and new
                // number, as a JSON body. Unlike the send-code request, it carries no SecretData.
                val jsonObject = JsonObject()
                jsonObject.addProperty("OldCode", OldCode)
                jsonObject.addProperty(
                    "NewCode",
                    mBind.etSmsCodeChange.text.toString().trim()
                )
                jsonObject.addProperty(
                    "NewPhoneNumber",
                    mBind.etPhoneChange.text.toString().trim()
                )
                val msgformData =
                    jsonObject.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getChangeStudentExamineePhoneNumber(msgformData)
            }
        }
    }
}
