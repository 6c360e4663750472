/*
 * Collects a phone number plus either an SMS code with a graphic code, or a password, and passes
 * each relevant edit to the host activity through MyListener.thanks. init sets up the mode toggle,
 * the SMS request, the clear buttons and the text watchers that report form values. observe
 * subscribes to the view model's graphic-code image and SMS results, and sets up the password eye
 * and clear controls. When an SMS result is Boolean true, the shared mTimer starts a countdown on
 * tvSmsCode. onAttach sets listener before any view exists, onResume refills the phone and empties
 * the SMS code, and onDestroy releases the timer.
 */
package com.exam.wanghuolou.sesaaslogin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentVerificationphoneBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.VerifyCodeTimer
import com.exam.wanghuolou.sesaaslogin.bean.Response
import com.exam.wanghuolou.sesaaslogin.viewmodel.LoginViewModel
import com.exam.wanghuolou.sesaasutils.AESUtils
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationPhoneFragment : BaseVMFragment<FragmentVerificationphoneBinding>() {
    /**
     * imgString and uuid come from the graphic-code response; the SMS request below still sends an
     * empty Uuid.
     */
    var imgString: String? = null
    var uuid: String? = null
    /**
     * false means the SMS-code panel is shown and true means the password panel is shown; only
     * tvPsdCode flips it.
     */
    var isCheck = false

    override fun getLayoutID(): Int {
        return R.layout.fragment_verificationphone
    }

    /**
     * 子类实现具体的初始化内容
     */
    override fun init() {
        // Each click swaps the two panels and relabels the button with the other mode. For
        // example, from the default false it hides llCode, shows llCodePwd, shows "验证码登录" and sets
        // isCheck to true.
        mBind.tvPsdCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isCheck) {
                    mBind.llCode.visibility = View.GONE
                    mBind.llCodePwd.visibility = View.VISIBLE
                    mBind.tvPsdCode.setText("验证码登录")
                    isCheck = true
                } else {
                    mBind.llCode.visibility = View.VISIBLE
                    mBind.llCodePwd.visibility = View.GONE
                    mBind.tvPsdCode.setText("密码登录")
                    isCheck = false
                }

            }

        })
        mBind.ivPwdImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }

        })

        //发送短信

        mBind.tvSmsCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // An empty phone gives the "请输入正确手机号" toast, and a non-empty number that fails
                // isValidPhoneNumber gives "手机号码错误". Only a valid number shows the loading dialog
                // and sends a request.
                if (!mBind.etPhone.text.isNullOrEmpty()) {
                    if (AppCommonUitl.isValidPhoneNumber(mBind.etPhone.text.toString())) {
                        showLoadingDialog()

                        // The body has PhoneNumber, SendType 0, an empty Uuid and an empty Code,
                        // plus SecretData added below.
                        var sendSMSCodePost = JsonObject()
                        sendSMSCodePost.addProperty("PhoneNumber", mBind.etPhone.text.toString())
                        sendSMSCodePost.addProperty("SendType", 0)
                        sendSMSCodePost.addProperty("Uuid", "")
                        sendSMSCodePost.addProperty("Code", "")

                        // SecretData is the AES-encrypted JSON of a random 4-character resultKey
                        // and sT in whole seconds. For example, 12345678 ms becomes 12345 because
                        // integer division drops the remainder.
                        val json2 = JSONObject()
                        json2.put("resultKey", AppSesaasUtils.generateRandomString(4))
                        json2.put("sT", System.currentTimeMillis() / 1000)
                        val json = json2.toString()
                        val secretData = AESUtils.encrypt(json)

                        sendSMSCodePost.addProperty("SecretData", secretData)

                        val body: RequestBody = sendSMSCodePost.toString()
                            .toRequestBody("application/json".toMediaTypeOrNull())

                        // The loading dialog shown above is dismissed only by the loginGraphCode
                        // observer callbacks in observe.
                        loginViewModel.getSendSMSCode(body)


                    } else {
                        ToastUtil.showMsg("手机号码错误")
                    }
                } else {
                    ToastUtil.showMsg("请输入正确手机号")
                }


            }

        })

        // On a non-empty field, clear() also fires etPhone's watcher, which reports the empty
        // phone with the current password. This handler then reports again with the current
        // graphic and SMS codes.
        mBind.ivCleanPhone.setOnClickListener {
            mBind.etPhone.text.clear()
            if (listener != null)
                listener!!.thanks(
                    mBind.etPhone.text.toString(),
                    mBind.etGraphicCode.text.toString(),
                    mBind.etSmsCode.text.toString(),
                    ""
                )
        }
        mBind.etPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the phone has text. Every phone edit reports empty
            // graphic and SMS codes with the current password, so codes typed earlier are not
            // paired with a changed number.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.ivCleanPhone.visibility = View.INVISIBLE
                } else {
                    mBind.ivCleanPhone.visibility = View.VISIBLE
                }
                if (listener != null)
                    listener!!.thanks(
                        "$s",
                        "",
                        "",
                        mBind.etCodePsd.text.toString()
                    )
            }

        })
        mBind.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The code is reported only once it reaches 6 characters. Edits that leave it
                // shorter, including deletions, send nothing, so the host keeps the last value it
                // was given.
                if (!s.isNullOrEmpty() && s.length >= 6) {
                    if (listener != null)
                        listener!!.thanks(
                            mBind.etPhone.text.toString(),
                            mBind.etGraphicCode.text.toString(),
                            mBind.etSmsCode.text.toString(),
                            ""
                        )
                }

            }
        })


        mBind.etGraphicCode.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty graphic code is reported with the current phone and SMS code;
                // clearing it reports nothing.
                if (!s.isNullOrEmpty() && s.length > 0) {
                    if (listener != null)
                        listener!!.thanks(
                            mBind.etPhone.text.toString(),
                            mBind.etGraphicCode.text.toString(),
                            mBind.etSmsCode.text.toString(),
                            ""
                        )
                }
            }

        })

        mBind.etCodePsd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A non-empty password is reported with the phone and empty codes, and the method
            // returns early. An empty password still reports the phone with all other fields
            // empty.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s.length > 0) {
                    if (listener != null)
                        listener!!.thanks(
                            mBind.etPhone.text.toString(),
                            "",
                            "",
                            mBind.etCodePsd.text.toString()
                        )
                    return
                }
                if (listener != null)
                    listener!!.thanks(
                        mBind.etPhone.text.toString(),
                        "",
                        "",
                        ""
                    )

            }

        })


    }

    /**
     * Koin creates the view model lazily, on first use in observe or in the SMS click.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    override fun observe() {
        // On success, img is decoded from Base64 (NO_WRAP) to bytes and then to a bitmap for
        // ivPwdImage. decodeByteArray returns null for bytes it cannot decode, which leaves the
        // image view empty.
        loginViewModel.graphCode.observe(this, object : BaseStateObserver<Response>(null) {
            override fun getRespDataSuccess(it: BaseResp<Response>) {
                imgString = it.response?.img
                uuid = it.response?.uuid
                val decodedString = Base64.decode(imgString, Base64.NO_WRAP)
                val decodedByte: Bitmap? =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                mBind.ivPwdImage.setImageBitmap(decodedByte)

            }

        })
        // Switches between masked and plain password text and swaps the eye icon. Changing the
        // transformation method moves the cursor, so it is set back to the end of the text.
        mBind.ivCodeEye.setOnClickListener {
            if (mBind.etCodePsd.transformationMethod is PasswordTransformationMethod) {
                mBind.etCodePsd.transformationMethod = null
                mBind.ivCodeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etCodePsd.transformationMethod = PasswordTransformationMethod()
                mBind.ivCodeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etCodePsd.setSelection(mBind.etCodePsd.text.length)
        }
        // Every callback dismisses the loading dialog started by the SMS click. Only a Boolean
        // true response starts the countdown on tvSmsCode, and only while the fragment still has a
        // context.
        loginViewModel.loginGraphCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.response as Boolean) {
                    var response = it.response!!
                    context?.run {
                        mTimer!!.sendVerification(this, mBind.tvSmsCode)
                    }

                }
            }

            override fun getRespDataFiled(it: BaseResp<Any>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })

        // A second watcher on etCodePsd that only controls the clear icon; the watcher added in
        // init handles reporting to the listener.
        mBind.etCodePsd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    mBind.ivCodePsdClear.visibility = View.VISIBLE
                } else {
                    mBind.ivCodePsdClear.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Clearing fires both etCodePsd watchers, so the icon hides and the host receives the
        // phone with an empty password.
        mBind.ivCodePsdClear.setOnClickListener { mBind.etCodePsd.text.clear() }
    }

    /**
     * Receives the current form values; fields that do not apply to the triggering edit are passed
     * as empty strings.
     */
    interface MyListener {
        fun thanks(phone: String?, graphicCode: String?,smsCode:String?,password: String?)
    }

    private var listener: MyListener? = null
    /**
     * onAttach runs before the fragment's views exist, so listener is set before any watcher or
     * click handler can use it.
     */
    override fun onAttach(context: Context) {
        // 宿主 Activity 需实现 MyListener
        listener = activity as MyListener
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the stored "phone" value, when present, replaces the field, which fires
        // etPhone's watcher and reports it to the host. The SMS code is always cleared, so it must
        // be typed again.
        if (KVUtil.getString("phone") != null)
            mBind.etPhone.text = Editable.Factory.getInstance().newEditable(KVUtil.getString("phone"))

        mBind.etSmsCode.text.clear()
    }

    /**
     * A single 60-second timer with 1-second ticks, created on first use and kept for the
     * fragment's lifetime.
     */
    private val mTimer: VerifyCodeTimer by lazy {
        VerifyCodeTimer(60 * 1000, 1000)
    }
    override fun onDestroy() {
        // Because mTimer is lazy, this call creates the timer if no countdown was ever started,
        // then releases it.
        mTimer!!.releaseTimer()
        super.onDestroy()
    }
}
