/*
 * Drives the app's home tab. init sets up the banner and notice carousels, the pull-to-refresh and
 * each entry's click handler. observe turns the view models' LiveData replies into a screen to
 * open or a prompt window to show. Most clicks pass a double-click guard, and often a
 * login-and-project check, before they ask a view model for data. The matching observer then reads
 * the reply and picks the route. Some fields carry state between these steps: mNotLoggedProjectId
 * for guests, the last check and enrolment replies for later branches, and mToBeLearnEnroll for
 * the study listener.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentHomeBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasoverall.WebOverallActivity
import com.exam.wanghuolou.sesaasui.customer.CustomerServiceActivity
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import com.exam.wanghuolou.sesaasui.home.NoticeActivity
import com.exam.wanghuolou.sesaasui.home.adapter.BannerAdapter
import com.exam.wanghuolou.sesaasui.home.adapter.NoticeAdapter
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetail
import com.exam.wanghuolou.sesaasui.home.bean.Banner
import com.exam.wanghuolou.sesaasui.home.bean.ExamItemsBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.ui.JobIndustryActivity
import com.exam.wanghuolou.sesaasui.home.ui.JobIndustryClassificationActivity
import com.exam.wanghuolou.sesaasui.home.ui.MyMessageActivity
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Home tab: banners, notices, the current project, the exam and enrolment entries, categories,
 * messages and the scanner.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding>() {

    /**
     * Built on first access from this fragment. The result of invoke() is cast, and the cast
     * throws ClassCastException if the provider returns another kind of object. The two view
     * models below follow the same pattern.
     */
    val homeViewModel: HomeViewModel by lazy {
        HomeFragmentHomeViewModelProvider(
            this, null, HomeFragmentHomeViewModelOwner(this), null, null
        ).invoke() as HomeViewModel
    }
    val mineViewModel: MineViewModel by lazy {
        HomeFragmentMineViewModelProvider(
            this, null, HomeFragmentMineViewModelOwner(this), null, null
        ).invoke() as MineViewModel
    }
    val customerViewModel: CustomerViewModel by lazy {
        HomeFragmentCustomerViewModelProvider(
            this, null, HomeFragmentCustomerViewModelOwner(this), null, null
        ).invoke() as CustomerViewModel
    }

    /**
     * 1 when the learning window should open GoStudyActivity; -1 otherwise.
     */
    var mToBeLearnEnroll = -1
    /**
     * Last body of the exam-eligibility check; null until the first reply with a body. The study
     * observer reads its examEnrollInfoId later.
     */
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    /**
     * Last pending-enrolment body. It is reset to null when the server reports none. The approval
     * observer reads it to choose between the enrolment's details and a new enrolment.
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null

    /**
     * The project chosen on the switching screen by a user who is not logged in.
     */
    var mNotLoggedProjectId: String = ""

    /**
     * The windows are built on first use and anchored to clHomeLayout. One instance of each is
     * reused, so every caller sets its listener again before it calls show.
     */
    val mMineExamWindow: HomeExamWindow by lazy { HomeExamWindow(mContext, mBind.clHomeLayout) }
    val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(mContext, mBind.clHomeLayout)
    }
    val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(mContext, mBind.clHomeLayout)
    }

    /**
     * 切换项目：返回所选项目后刷新首页
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled or failed selection leaves the tab unchanged.
                return@registerForActivityResult
            }
            // Without result data there is no project to apply.
            val data = result.data ?: return@registerForActivityResult
            val projectId = data.getStringExtra(Constants.PROJECT_ID)
            // Only a guest's choice is kept in the field. For a logged-in user, currentProjectId
            // still reads the stored user.
            if (AppSesaasUtils.isUserPhone()) {
                mNotLoggedProjectId = projectId ?: ""
            }
            val projectName = data.getStringExtra(Constants.NAMEINSHORT)
            // The short name is preferred. An empty or missing short name falls back to the full
            // project name.
            mBind.tvSwitchingProjects.text =
                if (projectName.isNullOrEmpty()) data.getStringExtra(Constants.PROJECTNAME) else projectName
            mBind.tvWorkLocation.text = data.getStringExtra(Constants.USER_CITY)
            // The id returned by the switching screen is passed directly and may be null when the
            // extra is absent.
            lifecycleScope.launch {
                refreshHomeData(this, projectId, this@HomeFragment)
            }
        }

    override fun getLayoutID(): Int = R.layout.fragment_home

    override fun init() {
        // Both carousels start empty and are filled later through refreshData in the banner and
        // article observers.
        mBind.viewPager.setAdapter(BannerAdapter())
        mBind.viewPager.create(emptyList())
        mBind.noticeBanner.setAdapter(NoticeAdapter())
        mBind.noticeBanner.create(emptyList())

        // The spinner is turned off in the banner observer's getRespDataEnd.
        mBind.container.setOnRefreshListener { loadHomeData() }

        mBind.tvSwitchingProjects.setOnClickListener {
            // The result comes back through activityResultLauncher, which updates the labels and
            // reloads.
            activityResultLauncher.launch(Intent(mContext, SwitchingProjectsActivity::class.java))
        }

        mBind.rlNoticeAnnouncement.setOnClickListener {
            val intent = Intent(mContext, NoticeActivity::class.java)
            // Only a guest passes the project chosen on the switching screen.
            if (AppSesaasUtils.isUserPhone()) {
                intent.putExtra("NotLoggedProjectId", mNotLoggedProjectId)
            }
            startActivity(intent)
        }

        mBind.ivMessageRight.setOnClickListener {
            // A guest is sent to login instead of the message list.
            if (AppSesaasUtils.isUserPhone()) {
                ARouter.getInstance().build(Constants.PATH_LOGIN).navigation()
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MyMessageActivity::class.java))
        }

        // 客服
        mBind.root.findViewById<View>(R.id.iv_customer_service).setOnClickListener {
            startActivity(Intent(mContext, CustomerServiceActivity::class.java))
        }

        // 岗位分类（dataType 1）/ 行业分类（dataType 0）
        mBind.llJobClassification.setOnClickListener {
            // The label now shown on the tile becomes the name extra. dataType "1" marks jobs and
            // "0" marks industries.
            openCategory(Intent(mContext, JobIndustryActivity::class.java), "1",
                mBind.tvStudyClassification.text.toString())
        }
        mBind.llIndustryClassification.setOnClickListener {
            openCategory(Intent(mContext, JobIndustryClassificationActivity::class.java), "0",
                mBind.tvStudyIndustry.text.toString())
        }

        mBind.imgScanCode.setOnClickListener {
            // The guard runs first, so a quick second tap neither opens the scanner twice nor
            // starts a second request.
            if (AppSesaasUtils.isMultipleClick()) {
                return@setOnClickListener
            }
            // When the camera is already granted, the scanner opens at once and no explanation
            // window is shown.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(mContext, ScanCodeActivity::class.java))
                return@setOnClickListener
            }
            mDoublePermissionWindow.setData(
                resources.getString(R.string.app_name_photo_tip),
                resources.getString(R.string.app_name_photo_tip_content)
            )
            // The explanation window stays up while the system dialog runs.
            // HomeFragmentPermissionCallback receives the result.
            mDoublePermissionWindow.show(mBind.clHomeLayout)
            XXPermissions.with(requireActivity())
                .permission(Manifest.permission.CAMERA)
                .request(HomeFragmentPermissionCallback(this))
        }

        // 去考试：检查是否满足考试要求
        mBind.llGoForAnExam.setOnClickListener {
            // checkLoggedInWithProject also applies the double-click guard and has already
            // navigated away when it returns false.
            if (!checkLoggedInWithProject()) {
                return@setOnClickListener
            }
            // The paper id is sent only when a hand type is stored, otherwise an empty string. A
            // missing or unparsable coordinate becomes 0.0, so "abc" sends 0.0.
            homeViewModel.getHomeCheckIsAllowToExamine(
                currentProjectId(),
                if (KVUtil.getString(Constants.USER_HANDTYPE) != null) "${KVUtil.getString(Constants.USER_PAPERID)}" else "",
                KVUtil.getString(Constants.USER_LATITUDE)?.toDoubleOrNull() ?: 0.0,
                KVUtil.getString(Constants.USER_LONGITUDE)?.toDoubleOrNull() ?: 0.0
            )
        }

        // 立即报名：先查待考报名信息
        mBind.tvSignUpNow.setOnClickListener {
            if (!checkLoggedInWithProject()) {
                return@setOnClickListener
            }
            // The reply reaches the toBeExamEnrollResponse observer, which picks the prompt. It
            // uses the same 0.0 fallback for coordinates.
            mineViewModel.getGetToBeExamEnrollProjectInfo(
                currentProjectId(), "",
                KVUtil.getString(Constants.USER_LATITUDE)?.toDoubleOrNull() ?: 0.0,
                KVUtil.getString(Constants.USER_LONGITUDE)?.toDoubleOrNull() ?: 0.0
            )
        }

        // 考试项目简介
        mBind.llExamItems.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) {
                return@setOnClickListener
            }
            // No login check here, so a guest can open the introduction of the project they
            // picked.
            homeViewModel.getExamProjectExplain(currentProjectId())
        }

        // The version check runs once per init. observe compares the reply with the installed
        // version.
        mineViewModel.getNewAPPVersionInfo("0")
    }

    override fun observe() {
        // Every observer is bound to viewLifecycleOwner, so LiveData stops delivering to it once
        // the view is destroyed.
        homeViewModel.bannerList.observe(viewLifecycleOwner, object : BaseStateObserver<List<Banner>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<Banner>>) {
                // A reply without a list empties the carousel instead of keeping the old banners.
                mBind.viewPager.refreshData(it.response ?: emptyList())
            }

            override fun getRespDataEnd() {
                // Ends the pull-to-refresh started by loadHomeData.
                mBind.container.isRefreshing = false
            }
        })
        homeViewModel.article.observe(viewLifecycleOwner, object : BaseStateObserver<ArticleDetail>(null) {
            override fun getRespDataSuccess(it: BaseResp<ArticleDetail>) {
                // Notices are the article's data list. A missing article or list empties the
                // notice banner.
                mBind.noticeBanner.refreshData(it.response?.data ?: emptyList())
            }
        })
        homeViewModel.mIsAllowCharge.observe(viewLifecycleOwner, AllowChargeObserver())
        homeViewModel.mHomeCheckIsAllowToExamine.observe(viewLifecycleOwner, object :
            BaseStateObserver<HomeCheckIsAllowResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<HomeCheckIsAllowResponse>) {
                // A reply without a body is ignored, and the previous check result stays in the
                // field.
                val response = it.response ?: return
                mHomeCheckIsAllowResponse = response
                // The enrolment id is stored before the code is examined, so every branch below
                // runs with it already saved.
                KVUtil.put(Constants.EXAMENROLLINFOID, "${response.examEnrollInfoId}")
                // The code picks one route: start the exam, a sign-up prompt, the study prompt or
                // a tooltip. Any other code only shows the server message.
                when (response.code) {
                    Constants.STUDENT_INTO_EXAMINE -> {
                        startActivity(Intent(mContext, StartTheExamActivity::class.java))
                    }

                    Constants.STUDENT_REDIR_SING_UP_PAGE -> {
                        // A verified user gets the recheck window. Otherwise the whole reply is
                        // handed to the certification listener.
                        if (response.isVerification) {
                            mMineExamWindow.setOnfitListener(HomeFragmentRecheckLearnListener(this@HomeFragment))
                            mMineExamWindow.show(mBind.clHomeLayout, it.message, false, "确定")
                        } else {
                            mButtonPromptBoxWindow.setOnfitListener(HomeFragmentCertifyPromptListener(it, this@HomeFragment))
                            mButtonPromptBoxWindow.show(mBind.clHomeLayout, "温馨提示", it.message, "0", "去认证")
                        }
                    }

                    Constants.STUDENT_REDIR_CHOOSE_AGENCY_PAGE -> {
                        // Marks this path for HomeFragmentGoStudyListener. The unfinished-study
                        // prompt below sets -1 instead.
                        mToBeLearnEnroll = 1
                        mMineExamWindow.setOnfitListener(HomeFragmentGoStudyListener(this@HomeFragment))
                        mMineExamWindow.show(mBind.clHomeLayout, it.message, false, "去学习")
                    }

                    Constants.STUDENT_TOOLTIP_AND_REDIR -> {
                        mMineExamWindow.setOnfitListener(HomeFragmentRecheckLearnListener(this@HomeFragment))
                        mMineExamWindow.show(mBind.clHomeLayout, it.message, false, "确定")
                    }

                    else -> ToastUtil.showMsg(it.message)
                }
            }
        })
        // The unread-count and allow-charge changes are handled by their own observer classes.
        homeViewModel.studentNoticeRecordUnreadCount.observe(viewLifecycleOwner, UnreadNoticeCountObserver())
        homeViewModel.mChangeStatusOfIsAllowCharge.observe(viewLifecycleOwner, AllowChargeChangeObserver())
        // Both observers receive every personalCenterResponse value, in the order they were
        // registered.
        mineViewModel.personalCenterResponse.observe(viewLifecycleOwner, UserProfileSaveObserver())
        mineViewModel.personalCenterResponse.observe(viewLifecycleOwner, PersonalCenterObserver())

        // 待学习：继续学习
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(viewLifecycleOwner, object :
            BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                val response = it.response ?: return
                // examDeviateStudy 1 asks first. 2 routes at once without a window. Any other
                // value does nothing.
                if (response.examDeviateStudy == 1) {
                    mToBeLearnEnroll = -1
                    mMineExamWindow.setOnfitListener(HomeFragmentGoStudyListener(this@HomeFragment))
                    mMineExamWindow.show(mBind.clHomeLayout, "您有未完成的学习课程，是否继续学习？", false, "继续学习")
                } else if (response.examDeviateStudy == 2) {
                    // As on the enrolment's information: no learning record yet opens the study entry
                    // with the check result; otherwise the order is paid for (0) or learnt (1).
                    if (response.studentLearnRecordId == 0) {
                        mToBeLearnEnroll = 1
                        // Calls the same action the window's button would trigger, without showing
                        // a window.
                        HomeFragmentGoStudyListener(this@HomeFragment).onChange()
                    } else if (response.orderStatus == 0) {
                        val intent = Intent(mContext, RegisterForStudyActivity::class.java)
                        intent.putExtra("examEnrollInfoId", "${mHomeCheckIsAllowResponse?.examEnrollInfoId}")
                        intent.putExtra("studentLearnRecordId", response.studentLearnRecordId)
                        // A missing order code is sent as "".
                        intent.putExtra("orderCode", response.orderCode ?: "")
                        startActivity(intent)
                    } else if (response.orderStatus == 1) {
                        val intent = Intent(mContext, SaaSLearningActivity::class.java)
                        intent.putExtra("studentLearnRecordId", response.studentLearnRecordId)
                        startActivity(intent)
                    }
                }
            }
        })

        // 待考报名信息
        mineViewModel.toBeExamEnrollResponse.observe(viewLifecycleOwner, object :
            BaseStateObserver<ToBeExamEnrollResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                // Status 201 only shows the message, and the body is not read.
                if (it.status == 201) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                val response = it.response ?: return
                mToBeExamEnrollResponse = response
                // idType 2, 3, 4 or 5 selects the hmt route. For example, idType 3 with an
                // unverified enrolment takes the first branch, while idType 1 takes the second.
                val hmt = response.idType == 2 || response.idType == 3 || response.idType == 4 || response.idType == 5
                // Order matters. The three examEnrollInfoId > 0 cases go from most to least
                // specific, so a verified enrolment reaches only the third. With no enrolment (id
                // 0 or less), only isApprove is checked.
                when {
                    response.examEnrollInfoId > 0 && !response.isVerification && hmt -> {
                        mButtonPromptBoxWindow.setOnfitListener(HmtEnrollPromptListener(this@HomeFragment, it))
                        mButtonPromptBoxWindow.show(mBind.clHomeLayout, "温馨提示",
                            "您报考的${response.stationName}尚未完成身份认证，是否前往认证？", "0", "去认证")
                    }

                    response.examEnrollInfoId > 0 && !response.isVerification -> {
                        mButtonPromptBoxWindow.setOnfitListener(CertificationInfoPromptListener(this@HomeFragment, it))
                        mButtonPromptBoxWindow.show(mBind.clHomeLayout, "温馨提示",
                            "您报考的${response.stationName}尚未完善报名信息，是否前往完善？", "0", "去完善")
                    }

                    response.examEnrollInfoId > 0 -> {
                        mButtonPromptBoxWindow.setOnfitListener(SetEnrollResponseListener(this@HomeFragment))
                        mButtonPromptBoxWindow.show(mBind.clHomeLayout, "温馨提示",
                            "您当前有在考项目，是否查看报名信息？", "0", "查看")
                    }

                    !response.isApprove -> {
                        mButtonPromptBoxWindow.setOnfitListener(StudentApproveListener(this@HomeFragment))
                        mButtonPromptBoxWindow.show(mBind.clHomeLayout, "温馨提示",
                            "报名前需先提交信息审核，是否现在提交？", "0", "提交审核")
                    }

                    else -> startActivity(Intent(mContext, CertificationInformationActivity::class.java))
                }
            }

            // No pending enrolment: a new one starts on the information screen.
            override fun getRespSuccess() {
                // Cleared so that the approval observer's getRespSuccess opens a new enrolment and
                // not an earlier one.
                mToBeExamEnrollResponse = null
                startActivity(Intent(mContext, CertificationInformationActivity::class.java))
            }
        })

        // 信息审核结果
        homeViewModel.mStudentApprove.observe(viewLifecycleOwner, object :
            BaseStateObserver<StudentApproveResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                val response = it.response
                // reviewStatus "0" or "2" opens the certification screen with the approval record,
                // and "2" also flags it as rejected. No body, or any other status, continues as
                // getRespSuccess does.
                if (response != null && (response.reviewStatus == "0" || response.reviewStatus == "2")) {
                    val intent = Intent(mContext, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", response)
                    if (response.reviewStatus == "2") {
                        intent.putExtra("IsReject", true)
                    }
                    startActivity(intent)
                } else {
                    getRespSuccess()
                }
            }

            // No approval under review or rejected: on to the pending enrolment, else a new one.
            override fun getRespSuccess() {
                // Set by the enrolment observer. It is null before that observer's first reply and
                // after it reported no enrolment.
                val enroll = mToBeExamEnrollResponse
                if (enroll != null && enroll.examEnrollInfoId > 0) {
                    setOnClickToBeExamEnroll(enroll)
                } else {
                    startActivity(Intent(mContext, CertificationInformationActivity::class.java))
                }
            }
        })

        // 考试项目简介
        homeViewModel.listExplainResponse.observe(viewLifecycleOwner, object :
            BaseStateObserver<ExamItemsBeanResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ExamItemsBeanResponse>) {
                // Opens the introduction page with the reply's title and content.
                open(it.response)
            }

            // A project without an introduction: the page says so.
            override fun getRespSuccess() {
                // Opens the same page with no reply: the tile label as title and an empty link.
                open(null)
            }

            // The title falls back to the tile label when the reply's title is null or empty.
            // IsRelation is sent as text, which is "null" without a reply.
            fun open(response: ExamItemsBeanResponse?) {
                val intent = Intent(mContext, WebOverallActivity::class.java)
                intent.putExtra(Constants.WEB_TITLE,
                    if (response?.title.isNullOrEmpty()) mBind.tvExamItems.text.toString() else response?.title)
                intent.putExtra(Constants.WEB_LINK, response?.content ?: "")
                intent.putExtra("IsRelation", "${response?.isRelation}")
                startActivity(intent)
            }
        })

        // 版本更新
        mineViewModel.getAPPVersionInfoResponse().observe(viewLifecycleOwner, object :
            BaseStateObserver<APPVersionInfoResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<APPVersionInfoResponse>) {
                val response = it.response ?: return
                // When the installed version is unknown, nothing is compared and no dialog
                // appears.
                val version = AppSesaasUtils.getAppVersion(mContext) ?: return
                // The dialog opens only when the server version is non-empty and
                // compareVersionsApk returns a positive value, meaning the server version is
                // newer.
                if (response.versionInfo.isNotEmpty()
                    && AppSesaasUtils.compareVersionsApk(response.versionInfo, version) > 0
                ) {
                    // Runs in the fragment's lifecycleScope, so the launch is cancelled if the
                    // fragment is destroyed first.
                    this@HomeFragment.lifecycleScope.launch { showUpdateDialogOnMain(mContext, response) }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each return to the tab reloads banners and notices, and the profile too for a logged-in
        // user.
        loadHomeData()
    }

    /**
     * Opens the enrolment's certification information with its station, trade and enrolment ids.
     */
    fun setOnClickToBeExamEnroll(response: ToBeExamEnrollResponse) {
        // Station, trade and enrolment ids are sent as strings. The learn record id and the
        // payment flag keep their own types.
        val intent = Intent(mContext, CertificationInformationActivity::class.java)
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
     * Banners and notices of the current project; for a logged-in user also the stored profile.
     */
    private fun loadHomeData() {
        val projectId = currentProjectId()
        val user = KVUtil.getUser()
        // A guest, or a missing stored user, skips the label update and the paper-list request, so
        // the labels set by the switching screen stay.
        if (!AppSesaasUtils.isUserPhone() && user != null) {
            mBind.tvSwitchingProjects.text = if (user.nameInShort.isNullOrEmpty()) user.projectName else user.nameInShort
            mBind.tvWorkLocation.text = user.city?.toString() ?: ""
            // A missing token is sent as "".
            mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString(Constants.USER_TOKEN) ?: "")
        }
        lifecycleScope.launch {
            // The two requests run at the same time in the launched coroutine. Awaiting both keeps
            // the launch active until each one has finished, in either order.
            val articles = async { ArticleListRequest(this@HomeFragment, projectId).invoke(this) }
            val banners = async { BannerListRequest(this@HomeFragment, projectId).invoke(this) }
            articles.await()
            banners.await()
        }
    }

    /**
     * The project shown on the home tab: the one chosen while not logged in, otherwise the stored
     * user's ("" when it has none).
     */
    private fun currentProjectId(): String = when {
        // The guest check comes first, so a guest always gets the field's value, even before any
        // project has been chosen.
        AppSesaasUtils.isUserPhone() -> mNotLoggedProjectId
        AppSesaasUtils.isProjectIdInvalid() -> ""
        else -> KVUtil.getUser()?.projectId.toString()
    }

    /**
     * Sends a user without login to the login screen and one without a project to project
     * selection.
     */
    private fun checkLoggedInWithProject(): Boolean {
        // Checks run in this order: double-click guard, login, project. Only the first failing
        // check acts, and then false is returned.
        if (AppSesaasUtils.isMultipleClick()) {
            return false
        }
        if (AppSesaasUtils.isUserPhone()) {
            ARouter.getInstance().build(Constants.PATH_LOGIN).navigation()
            return false
        }
        if (AppSesaasUtils.isProjectIdInvalid()) {
            startActivity(Intent(mContext, SelectLoginItemActivity::class.java))
            return false
        }
        return true
    }

    /**
     * Shared by both category tiles. After the double-click guard, it adds the type, the label and
     * the guest project id, which is empty until a guest picks one.
     */
    private fun openCategory(intent: Intent, type: String, name: String) {
        if (AppSesaasUtils.isMultipleClick()) {
            return
        }
        intent.putExtra("type", type)
        intent.putExtra("name", name)
        intent.putExtra("mNotLoggedProjectId", mNotLoggedProjectId)
        startActivity(intent)
    }
}
