/*
 * Shows the job categories for one industry type taken from the launching intent, loads them
 * through JobIndustryViewModel and lists them in a RecyclerView. Tapping a row's tv_job_now view
 * either sends the user to login or project selection, or asks MineViewModel for pending
 * exam-enrollment info. That response either stops with a toast, opens
 * CertificationInformationActivity, or starts HomeViewModel's student approval request. The
 * approval result chooses between CertificationHmtActivity and CertificationInformationActivity.
 * The tapped row and the enrollment response are kept in fields so that the later observers can
 * read them.
 */
package com.exam.wanghuolou.sesaasui.home.ui

import android.content.Intent
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityJobindustryBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity
import com.exam.wanghuolou.sesaasui.home.adapter.JobIndstryAdapter
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.home.viewmodel.JobIndustryViewModel
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobIndustryActivity : BaseActivity<ActivityJobindustryBinding>() {

    override fun getLayoutID(): Int = R.layout.activity_jobindustry
    private val jobIndustryViewModel: JobIndustryViewModel by viewModel()
    var list = mutableListOf<JobIndustryResponse>()
    /**
     * Read from the "type" extra and passed with !! to getStationTradeList, so init throws if the
     * launching intent lacks it.
     */
    private var type: String? = null
    private var name: String? = null
    lateinit var lm: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * The "" default is overwritten by getStringExtra, which gives null when the extra is absent.
     * It is then used with !! for phone users, so callers must supply it on that path.
     */
    private var mNotLoggedProjectId: String? = ""
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Set only when the enrollment success callback passes its status-201 check. The approval
     * observer reads it to decide whether station and trade extras can be forwarded.
     */
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    /**
     * Filled from the tapped row just before the enrollment request. The approval observer's
     * getRespSuccess reads these two fields, so they stay null until a row has been tapped.
     */
    private var StationID: String? = null
    private var StationName: String? = null
    override fun init() {
        if (intent != null) {
            type = intent.getStringExtra("type")
            name = intent.getStringExtra("name")
            mNotLoggedProjectId = intent.getStringExtra("mNotLoggedProjectId")
            mBind.tvLeftTitleJobindustry.text = name
        }
        mBind.stbBarJob.setTitle("岗位分类")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })

        // Starts with no data. The list observer below fills it after the request returns.
        val jobIndustryRVAdapter = JobIndstryAdapter(null, null)
        // Phone users query with the project id passed in the intent. Other users query with the
        // stored user's project id, or "" when isProjectIdInvalid reports it invalid.
        if( AppSesaasUtils.isUserPhone() ) {
            jobIndustryViewModel.getStationTradeList(type!!, mNotLoggedProjectId!!)
        }else {
            val value = if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString()
            jobIndustryViewModel.getStationTradeList(type!!, value)
        }

        jobIndustryViewModel.listJobIndustryResponse.observe(this, object : BaseStateObserver<List<JobIndustryResponse>>(
            null
        ) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<JobIndustryResponse>>) {
                it.response!!.size
                // Both the activity list and the adapter data are cleared before refilling. A
                // repeated emission therefore replaces the rows instead of appending duplicates.
                if (!list.isEmpty()) {
                    list.clear()
                }
                list.addAll(it.response!!)
                jobIndustryRVAdapter.data.clear()
                jobIndustryRVAdapter.data.addAll(list)
                jobIndustryRVAdapter.notifyDataSetChanged()
            }
        })

        mBind.rvJobIndustry.adapter = jobIndustryRVAdapter
        lm = LinearLayoutManager(this)
        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm
        // This layout is shown while the adapter holds no rows, including before the first
        // response arrives.
        jobIndustryRVAdapter.setEmptyView(R.layout.jobindustry_class_recycler_empty)
        // Registering the child id makes the item-child click listener below fire for taps on
        // tv_job_now.
        jobIndustryRVAdapter.addChildClickViewIds(R.id.tv_job_now)
        jobIndustryRVAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_job_now -> {
                    // The checks run in this order: phone users go to the login route, then users
                    // with an invalid project id go to SelectLoginItemActivity. Only users who
                    // pass both reach the enrollment request.
                    if(AppSesaasUtils.isUserPhone()){
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                        return@setOnItemChildClickListener
                    }
                    if(AppSesaasUtils.isProjectIdInvalid()){
                        startActivity(Intent(this,SelectLoginItemActivity::class.java))
                        return@setOnItemChildClickListener
                    }
                    StationID = (adapter.data.get(position) as JobIndustryResponse).id.toString()
                    StationName = (adapter.data.get(position) as JobIndustryResponse).name
                    val projectId = if (AppSesaasUtils.isProjectIdInvalid())"" else  KVUtil.user?.projectId.toString()

                    val lat = KVUtil.getString("user_latitude")?.toDouble() ?: 0.0
                    val lng = KVUtil.getString("user_longitude")?.toDouble() ?: 0.0
                    mineViewModel.getGetToBeExamEnrollProjectInfo(
                        projectId,
                        "",
                        lat,
                         lng)

                }
            }
        }
        mineViewModel.apply {

            toBeExamEnrollResponse.observe(
            this@JobIndustryActivity,
                object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
                    override fun getRespDataFiled(it: BaseResp<ToBeExamEnrollResponse>) {
                        // On the failure path, a status of 201 shows its message at the bottom of
                        // the screen with a 400 y-offset.
                        if (it.status==201){
                            ToastCustomizeUtil.showMsg(it.message, Gravity.BOTTOM, 0, 400)
                        }
                    }
                    override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {

                        // A status of 201 can also arrive here. It returns before the response is
                        // stored and before the loading dialog is dismissed.
                        if (it.status==201){
                            ToastUtil.showMsg(it.message)
                            return
                        }
                        mToBeExamEnrollResponse=it.response!!
                        this@JobIndustryActivity.dismissLoadingDialog()
                        // A positive examEnrollInfoId stops the flow with a toast, and no screen
                        // is opened.
                        if (it.response!!.examEnrollInfoId > 0) {
                            ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                            return
                        }
                        // Opens the screen without station or trade extras. The approval observer
                        // opens the same screen with those extras.
                        val intent = Intent(
                            this@JobIndustryActivity,
                            CertificationInformationActivity::class.java
                        )
                        startActivity(intent)
                    }

                    override fun getRespDataEnd() {}

                    // A successful enrollment response without data starts the student approval
                    // request, whose result decides which screen opens.
                    override fun getRespSuccess() {
                        val projectId = if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString()
                        homeViewModel.getStudentApprove(projectId)
                    }

                })
        }
        homeViewModel.apply {
            mStudentApprove.observe(
            this@JobIndustryActivity,
                object : BaseStateObserver<StudentApproveResponse>(null) {
                    override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                        // Review statuses "0" and "2" both open CertificationHmtActivity with the
                        // approval response. Status "2" also sets IsReject to true.
                        if (it.response!!.reviewStatus == "0") {
                            val intent = Intent(
                                this@JobIndustryActivity,
                                CertificationHmtActivity::class.java
                            )
                            intent.putExtra("StudentApproveResponse",it.response!!)
                            startActivity(intent)
                        } else if (it.response!!.reviewStatus == "2") {
                            val intent = Intent(
                                this@JobIndustryActivity,
                                CertificationHmtActivity::class.java
                            )
                            intent.putExtra("StudentApproveResponse",it.response!!)
                            intent.putExtra("IsReject",true)
                            startActivity(intent)
                        } else if(mToBeExamEnrollResponse != null){
                            val intent = Intent(
                                this@JobIndustryActivity,
                                CertificationInformationActivity::class.java
                            )
                            intent.putExtra("stationID",mToBeExamEnrollResponse!!.stationId.toString())
                            intent.putExtra("stationName",mToBeExamEnrollResponse!!.stationName)
                            intent.putExtra("tradeID",mToBeExamEnrollResponse!!.tradeId.toString())
                            intent.putExtra("tradeName",mToBeExamEnrollResponse!!.tradeName)
                            intent.putExtra("examEnrollInfoID",mToBeExamEnrollResponse!!.examEnrollInfoId.toString())
                            startActivity(intent)
                        } else {
                            // With no stored enrollment response, control falls through to this
                            // observer's own getRespSuccess, which uses the tapped row's fields.
                            getRespSuccess()
                        }

                    }
                    override fun getRespDataEnd() {
                        dismissLoadingDialog()
                    }
                    // Opens the screen with only StationID and StationName. If no row was tapped,
                    // both extras are null.
                    override fun getRespSuccess() {
                        val intent = Intent(this@JobIndustryActivity, CertificationInformationActivity::class.java)
                        intent.putExtra("stationID",StationID)
                        intent.putExtra("stationName",StationName)
                        startActivity(intent)
                    }
                })
        }

    }

}
