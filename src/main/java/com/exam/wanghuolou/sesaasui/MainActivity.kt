/*
 * Runs the app's main screen: the tab buttons switch fragments through selectTab, and init wires
 * the view-model observers before firing the startup requests they answer. A stored token triggers
 * a token refresh and an account lookup. A non-phone user with a valid project id also triggers
 * the pending-learning and pending-exam-enrolment requests. The learning reply drives
 * mMineExamWindow. The enrolment reply drives mButtonPromptBoxWindow and is kept in
 * mToBeExamEnrollResponse, which the approval observer reads later. Each prompt installs its own
 * listener class on the shared window just before showing it.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMainBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaaslogin.viewmodel.LoginViewModel
import com.exam.wanghuolou.sesaasui.customer.CustomerFragment
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow

/**
 * Main shell: hosts the four tabs (home, customer, about, mine) in f_content by add/hide/show, and
 * on start refreshes the token and prompts pending learning and enrolment.
 */
@Route(path = "/ui/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Each view model is built on first use by its provider and cast to the declared type; the
     * three nulls are passed through as given.
     */
    val mineViewModel: MineViewModel by lazy {
        MainActivityMineViewModelProvider(this, null, null, null).invoke() as MineViewModel
    }
    val homeViewModel: HomeViewModel by lazy {
        MainActivityHomeViewModelProvider(this, null, null, null).invoke() as HomeViewModel
    }
    val loginViewModel: LoginViewModel by lazy {
        MainActivityLoginViewModelProvider(this, null, null, null).invoke() as LoginViewModel
    }

    /**
     * 1 when the learning window should open GoStudyActivity; -1 otherwise.
     */
    var mToBeLearnEnroll = -1
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    /**
     * Set by the enrolment observer before its verification and prompt checks, so even a verified
     * enrolment leaves it non-null. The approval observer's getRespSuccess prompts whenever it is
     * non-null.
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null

    /**
     * Both windows are created on first use over clMainActivity and are shared by every prompt.
     * Each show is preceded by setOnfitListener, so a button press goes to the listener of the
     * latest prompt.
     */
    val mMineExamWindow: HomeExamWindow by lazy { HomeExamWindow(this, mBind.clMainActivity) }
    val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(this, mBind.clMainActivity)
    }

    override fun getLayoutID(): Int = R.layout.activity_main

    /**
     * Observers are registered before the requests are sent at the end of init, and selectTab runs
     * first so the home tab is on screen meanwhile.
     */
    override fun init() {
        mBind.setHomeBanner(homeViewModel)

        mBind.llBtnHome.setOnClickListener { selectTab(TAB_HOME) }
        mBind.llBtnExamination.setOnClickListener { selectTab(TAB_CUSTOMER) }
        mBind.btnExamination.setOnClickListener { selectTab(TAB_CUSTOMER) }
        mBind.btnAbout.setOnClickListener { selectTab(TAB_ABOUT) }
        mBind.llBtnMine.setOnClickListener { selectTab(TAB_MINE) }
        selectTab(TAB_HOME)

        // 刷新token / 按token获取账号
        loginViewModel.loginByPwd.observe(this, TokenRefreshObserver())
        loginViewModel.loginAccountByToken.observe(this, AccountByTokenObserver())

        // 待学习：继续学习提示
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this, object :
            BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                val response = it.response ?: return
                // Continue-learning needs both a positive record id and examDeviateStudy 1. For
                // example, record 7 with flag 1 prompts to continue, record 0 falls through to the
                // unpaid-order check, and when neither case matches nothing is shown.
                if (response.studentLearnRecordId > 0 && response.examDeviateStudy == 1) {
                    // A class is being studied: continue in MyLearningActivity.
                    mToBeLearnEnroll = -1
                    mMineExamWindow.setOnfitListener(MainActivityGoStudyListener(this@MainActivity))
                    mMineExamWindow.show(mBind.clMainActivity, "您有未完成的学习课程，是否继续学习？", false, "继续学习")
                } else if (response.isGenerateOrder && response.orderStatus == 0) {
                    // The learning order is not paid yet: check again once it is.
                    mMineExamWindow.setOnfitListener(MainActivityRecheckLearnListener(this@MainActivity))
                    mMineExamWindow.show(mBind.clMainActivity, "您有待支付的学习订单，支付完成后请重新检测", false, "重新检测")
                }
            }
        })

        // 待考报名：资格认证提示
        mineViewModel.toBeExamEnrollResponse.observe(this, object :
            BaseStateObserver<ToBeExamEnrollResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                // Status 201 returns before the response is stored, so mToBeExamEnrollResponse
                // keeps whatever it held.
                if (it.status == 201) {
                    return
                }
                val response = it.response ?: return
                mToBeExamEnrollResponse = response
                // Only an enrolment that is not verified yet is prompted, once per enrolment
                // unless the user leaves "no more prompts" unticked.
                if (response.examEnrollInfoId <= 0 || response.isVerification) {
                    return
                }
                // One key per enrolment, e.g. id 42 gives "MainEnroll42". The same key is handed
                // to show, and once KVUtil holds it this enrolment is not prompted again.
                val buttonId = "MainEnroll${response.examEnrollInfoId}"
                if (KVUtil.containsButtonId(buttonId)) {
                    return
                }
                // idTypes 2 to 5 go to identity certification; any other value, such as 1, gets
                // the complete-enrolment prompt instead.
                if (response.idType == 2 || response.idType == 3 || response.idType == 4 || response.idType == 5) {
                    mButtonPromptBoxWindow.setOnfitListener(MainActivityCertifyPromptListener(this@MainActivity, it))
                    mButtonPromptBoxWindow.show(mBind.clMainActivity, "温馨提示",
                        "您报考的${response.stationName}尚未完成身份认证，是否前往认证？", buttonId, "去认证")
                } else {
                    mButtonPromptBoxWindow.setOnfitListener(MainActivityCompleteEnrollPromptListener(it, this@MainActivity))
                    mButtonPromptBoxWindow.show(mBind.clMainActivity, "温馨提示",
                        "您报考的${response.stationName}尚未完善报名信息，是否前往完善？", buttonId, "去完善")
                }
            }
        })

        // 信息审核结果
        homeViewModel.mStudentApprove.observe(this, object :
            BaseStateObserver<StudentApproveResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                val response = it.response
                // Only reviewStatus "0" or "2" opens the certification screen, with IsReject added
                // for "2". A null response or any other status, such as "1", falls through to
                // getRespSuccess.
                if (response != null && (response.reviewStatus == "0" || response.reviewStatus == "2")) {
                    // Under review or rejected: the certification screen shows the state.
                    val intent = Intent(this@MainActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", response)
                    if (response.reviewStatus == "2") {
                        intent.putExtra("IsReject", true)
                    }
                    startActivity(intent)
                } else {
                    getRespSuccess()
                }
            }

            // No approval under review or rejected: on with the enrolment.
            override fun getRespSuccess() {
                // Uses the enrolment kept from the pending-exam reply; with none stored, no prompt
                // appears. The fixed button id "0" is the same for every enrolment.
                if (mToBeExamEnrollResponse != null) {
                    mButtonPromptBoxWindow.setOnfitListener(MainActivityContinueEnrollPromptListener(this@MainActivity))
                    mButtonPromptBoxWindow.show(mBind.clMainActivity, "温馨提示",
                        "请继续完善报名信息", "0", "去完善")
                }
            }
        })

        // A missing or empty token skips both calls.
        val token = KVUtil.getString(Constants.USER_TOKEN)
        if (!token.isNullOrEmpty()) {
            loginViewModel.getRefreshTokenStudent(token)
            loginViewModel.getGetAccountByToken(token)
        }
        // Phone users and an invalid project id send neither pending request.
        if (!AppSesaasUtils.isUserPhone() && !AppSesaasUtils.isProjectIdInvalid()) {
            // With no stored user, the nullable projectId turns into the string "null".
            val projectId = KVUtil.getUser()?.projectId.toString()
            mineViewModel.getToBeLearnEnrollInfoNewVersion(projectId)
            // Missing or non-numeric coordinates become 0.0; for example, a stored latitude of
            // "abc" is sent as 0.0.
            mineViewModel.getGetToBeExamEnrollProjectInfo(
                projectId, "",
                KVUtil.getString(Constants.USER_LATITUDE)?.toDoubleOrNull() ?: 0.0,
                KVUtil.getString(Constants.USER_LONGITUDE)?.toDoubleOrNull() ?: 0.0
            )
        }
    }

    /**
     * Opens the enrolment's certification information with its station, trade and enrolment ids.
     */
    fun setOnClickToBeExamEnroll(response: ToBeExamEnrollResponse) {
        // The ids go out as strings, while StudentLearnRecordId and IsPayed keep their own types.
        val intent = Intent(this, CertificationInformationActivity::class.java)
        intent.putExtra("stationID", response.stationId.toString())
        intent.putExtra("stationName", response.stationName)
        intent.putExtra("tradeID", response.tradeId.toString())
        intent.putExtra("tradeName", response.tradeName)
        intent.putExtra("examEnrollInfoID", response.examEnrollInfoId.toString())
        intent.putExtra("StudentLearnRecordId", response.studentLearnRecordId)
        intent.putExtra("IsPayed", response.isPayed)
        startActivity(intent)
    }

    /**
     * Shows the tab's fragment (added on first use, found again by its tag after a recreation) and
     * hides the others.
     */
    private fun selectTab(tab: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments whose tag is one of TABS are hidden; any other fragment in the manager is
        // left as it is.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.tag in TABS && fragment.tag != tab) {
                transaction.hide(fragment)
            }
        }
        val current = supportFragmentManager.findFragmentByTag(tab)
        // The tab is added under its tag, so later calls find and show the same instance instead
        // of adding another.
        if (current == null) {
            transaction.add(R.id.f_content, newTab(tab), tab)
        } else {
            transaction.show(current)
        }
        transaction.commit()

        // Home and mine mark three views each with isSelected. The customer tab marks its layout
        // with isSelected and its button with isChecked, and about only checks its button.
        mBind.llBtnHome.isSelected = tab == TAB_HOME
        mBind.ivBtnHome.isSelected = tab == TAB_HOME
        mBind.btnHome.isSelected = tab == TAB_HOME
        mBind.llBtnExamination.isSelected = tab == TAB_CUSTOMER
        mBind.btnExamination.isChecked = tab == TAB_CUSTOMER
        mBind.btnAbout.isChecked = tab == TAB_ABOUT
        mBind.llBtnMine.isSelected = tab == TAB_MINE
        mBind.ivBtnMine.isSelected = tab == TAB_MINE
        mBind.btnMine.isSelected = tab == TAB_MINE
    }

    /**
     * Any tag outside the three named cases, home included, builds a HomeFragment.
     */
    private fun newTab(tab: String): Fragment = when (tab) {
        TAB_CUSTOMER -> CustomerFragment.newInstance("0", "0")
        TAB_ABOUT -> AboutFragment()
        TAB_MINE -> MineFragment()
        else -> HomeFragment()
    }

    companion object {
        private const val TAB_HOME = "home"
        private const val TAB_CUSTOMER = "customer"
        private const val TAB_ABOUT = "about"
        private const val TAB_MINE = "mine"
        /**
         * TABS bounds which fragments selectTab may hide.
         */
        private val TABS = listOf(TAB_HOME, TAB_CUSTOMER, TAB_ABOUT, TAB_MINE)
    }
}
