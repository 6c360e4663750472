/*
 * Runs the login screen. Both tab fragments share one container, and a tab click only hides one
 * and shows the other, so each keeps what was typed. The phone tab pushes its fields in through
 * thanks(), while the ID tab is read straight from its binding when the user taps login. A
 * successful code or password login stores the token and expiry, then fetches the personal center
 * with that token. That second result saves the user and picks the next screen, so the two
 * observers always run in that order.
 */
package com.exam.wanghuolou.sesaaslogin

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityLoginBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaaslogin.bean.ResponseCode
import com.exam.wanghuolou.sesaaslogin.viewmodel.LoginViewModel
import com.exam.wanghuolou.sesaasregister.ForgotPasswordActivity
import com.exam.wanghuolou.sesaasregister.RegisterActivity
import com.exam.wanghuolou.sesaasui.MainActivity
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 登录页面：手机号（验证码或密码）登录和身份证号登录两个标签。登录成功后保存token和用户信息，
 * 没有绑定培训项目时去选择项目，否则进入首页。
 */
@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>(), VerificationPhoneFragment.MyListener {

    /**
     * Both login calls publish to LiveData observed in init(); the MineViewModel fetch starts only
     * after a token arrives.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Created with the activity and added once in init(); login() reads idNumberFragment.mBind
     * directly instead of being told its values.
     */
    private val phoneFragment = VerificationPhoneFragment()
    private val idNumberFragment = LoginIdNumberFragment()

    /** true while the ID-number tab is shown */
    private var isIdNumber = false

    // 手机号登录页报上来的内容
    private var mPhone = ""
    /**
     * Each stays empty until thanks() reports, and login() treats empty as not entered.
     */
    private var mSmsCode = ""
    private var mPassword = ""

    override fun getLayoutID(): Int = R.layout.activity_login

    override fun init() {
        mBind.stbTitleLogin.setTitle("登录").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // Both fragments go into the same frame at once, with the ID tab hidden to match
        // isIdNumber = false; showTab() only toggles which one is visible.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_fragment, phoneFragment)
            .add(R.id.frame_fragment, idNumberFragment)
            .hide(idNumberFragment)
            .commit()

        mBind.llPhoneLogin.setOnClickListener { showTab(false) }
        mBind.llIdnumberLogin.setOnClickListener { showTab(true) }

        mBind.tvRegist.setOnClickListener {
            // Passes the last phone the phone tab reported, which may be empty.
            startActivity(Intent(this, RegisterActivity::class.java).putExtra("mPhone", mPhone))
        }
        mBind.tvForgot.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        mBind.tvPrivacyPolicy.setOnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", resources.getString(R.string.app_privacy_policy_tip))
                .navigation()
        }
        mBind.tvRegistrationAgreement.setOnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", resources.getString(R.string.app_user_agreement_tip))
                .navigation()
        }

        mBind.tvLogin.setOnClickListener { login() }

        // One observer serves both login LiveData, so a code login and a password login end the
        // same way.
        val loginObserver = object : BaseStateObserver<ResponseCode>(null) {
            override fun getRespDataSuccess(it: BaseResp<ResponseCode>) {
                // A success without a body stores nothing and goes no further.
                val response = it.response ?: return
                KVUtil.put("user_token", response.token)
                KVUtil.put("user_expiresin", response.expiresIn.toString())
                // The phone is saved only for phone logins; on the ID tab mPhone may still hold
                // what the phone tab last reported.
                if (!isIdNumber) KVUtil.put("phone", mPhone)
                // The fresh token is passed in directly rather than read back from KVUtil.
                mineViewModel.getAllMyStudentExamineePaperListPage(response.token)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        }
        loginViewModel.loginByCode.observe(this, loginObserver)
        loginViewModel.loginByPwd.observe(this, loginObserver)

        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                KVUtil.saveUser(it.response!!)
                // Only when both the project id and the skip-binding flag are invalid does the
                // user go on to choose a project; every other case goes home, and the login screen
                // closes either way.
                if (AppSesaasUtils.isProjectIdInvalid() && AppSesaasUtils.isSkipBindingInvalid()) {
                    startActivity(Intent(this@LoginActivity, SelectLoginItemActivity::class.java))
                } else {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                }
                finish()
            }
        })
    }

    /**
     * isIdNumber is set before the transaction so that login() and the login observer see the new
     * tab; the two underline views follow the same flag.
     */
    private fun showTab(idNumber: Boolean) {
        isIdNumber = idNumber
        val transaction = supportFragmentManager.beginTransaction()
        if (idNumber) transaction.hide(phoneFragment).show(idNumberFragment) else transaction.hide(idNumberFragment).show(phoneFragment)
        transaction.commit()
        mBind.viewPhoneLogin.visibility = if (idNumber) View.INVISIBLE else View.VISIBLE
        mBind.viewIdnumberLogin.visibility = if (idNumber) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Checks in order: the agreement box, then the fields of the current tab. The first failure
     * shows a toast and stops; only a passing check shows the loading dialog, which the login
     * observer's getRespDataEnd closes.
     */
    private fun login() {
        if (!mBind.cbBox.isChecked) {
            ToastUtil.showMsg("请点击下面的同意按钮")
            return
        }
        if (isIdNumber) {
            // The ID number is trimmed, but the password is taken exactly as typed.
            val idNumber = idNumberFragment.mBind.etIdNumber.text.toString().trim()
            val password = idNumberFragment.mBind.etNumberPsd.text.toString()
            if (idNumber.isEmpty()) {
                ToastUtil.showMsg("请输入身份证号")
                return
            }
            if (password.isEmpty()) {
                ToastUtil.showMsg("请输入密码")
                return
            }
            showLoadingDialog()
            // Type "2" marks an ID-number login; the phone password path sends "1" to the same
            // call.
            loginViewModel.getStudentPwdToken(idNumber, password, "2")
            return
        }
        if (mPhone.isEmpty()) {
            ToastUtil.showMsg("请输入正确手机号")
            return
        }
        // isCheck selects password mode; otherwise the SMS code path is taken.
        if (phoneFragment.isCheck) {
            if (mPassword.isEmpty()) {
                ToastUtil.showMsg("请输入密码")
                return
            }
            showLoadingDialog()
            loginViewModel.getStudentPwdToken(mPhone, mPassword, "1")
        } else {
            if (mSmsCode.isEmpty()) {
                ToastUtil.showMsg("请输入验证码")
                return
            }
            showLoadingDialog()
            loginViewModel.getLoginByCode(mPhone, mSmsCode)
        }
    }

    /**
     * Called by the phone fragment. Nulls become empty strings, so the checks in login() see them
     * as missing; graphicCode is not kept.
     */
    override fun thanks(phone: String?, graphicCode: String?, smsCode: String?, password: String?) {
        mPhone = phone ?: ""
        mSmsCode = smsCode ?: ""
        mPassword = password ?: ""
    }
}
