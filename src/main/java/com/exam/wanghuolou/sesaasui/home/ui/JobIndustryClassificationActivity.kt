/*
 * Shows the industry list for the type passed in the intent and lets the user start enrollment
 * from it. init reads the type, name and project id extras, asks JobIndustryViewModel for the
 * list, and refills the adapter when the list arrives. The sign-up button either routes to login
 * or project selection, or asks MineViewModel for the pending enrollment. A success there starts a
 * student-approval query on HomeViewModel, and that result picks the certification or information
 * screen. The last enrollment response is kept in a field so the approval handler can pass on its
 * ids.
 */
package com.exam.wanghuolou.sesaasui.home.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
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
import com.exam.wanghuolou.sesaasui.home.adapter.JobIndstryClassAdapter
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.home.viewmodel.JobIndustryViewModel
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class JobIndustryClassificationActivity : BaseActivity<ActivityJobindustryBinding>() {
    lateinit var lm: LinearLayoutManager

    /**
     * Set by the enrollment observer before the approval query is started and read by the approval
     * handler to fill the information page extras; it stays null until a non-201 enrollment
     * response arrives.
     */
    private var mToBeExamEnrollResponse:ToBeExamEnrollResponse ?=null
    private var name: String? = null
    private var type: String? = null
    private val mineViewModel: MineViewModel by viewModel()

    private val jobIndustryViewModel: JobIndustryViewModel by viewModel()

    /**
     * The activity's copy of the latest list. Each success clears it and refills it, so repeated
     * responses never stack rows.
     */
    var list: MutableList<JobIndustryResponse> = ArrayList()

    /**
     * Only the isUserPhone branch of the list query sends this caller-supplied project id.
     */
    private var mNotLoggedProjectId: String? = ""

    override fun getLayoutID(): Int {
        return R.layout.activity_jobindustry
    }

    private val homeViewModel: HomeViewModel by viewModel()

    override fun init() {

        mBind.stbBarJob.setTitle("行业分类").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        // The adapter starts with no data and is filled only by the list observer below, so the
        // empty view set later shows until a response arrives.
        val adapter = JobIndstryClassAdapter(null, null)

        if (intent != null) {
            type = intent.getStringExtra("type")
            name = intent.getStringExtra("name")

            mNotLoggedProjectId=intent.getStringExtra("mNotLoggedProjectId")

            mBind.tvLeftTitleJobindustry.text = name

            // Type "0" shows the sign-up button at once. For other types it appears only after a
            // non-empty list arrives.
            if(type=="0"){
                mBind.tvSignUpNowJob.visibility=View.VISIBLE
            }

        }


        // The project id comes from the intent extra when isUserPhone holds. Otherwise it comes
        // from the stored user, or is empty when isProjectIdInvalid holds.
        if (AppSesaasUtils.isUserPhone()) {
            jobIndustryViewModel.getStationTradeList(type!!,mNotLoggedProjectId!!)
        } else {
            jobIndustryViewModel.getStationTradeList(type!!, if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        }

        // The activity is the lifecycle owner here, so list updates are delivered only while it is
        // active.
        jobIndustryViewModel.listJobIndustryResponse.observe(
            this,
            object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                // Both the local list and the adapter data are replaced, not appended. For
                // example, a 3-item response after a 5-item one leaves 3 rows.
                override fun getRespDataSuccess(it: BaseResp<List<JobIndustryResponse>>) {
                    it.response!!.size
                    if (list.isNotEmpty()) {
                       list.clear()
                    }
                    list.addAll(it.response!!)
                    adapter.data.clear()
                    adapter.data.addAll(list)
                    adapter.notifyDataSetChanged()

                    // The button follows the list size: non-empty shows it and empty hides it.
                    // This overrides the type "0" choice made in init.
                    if(it.response!!.size>0){
                        mBind.tvSignUpNowJob.visibility=View.VISIBLE
                    }else{
                        mBind.tvSignUpNowJob.visibility=View.GONE
                    }
                }

            })

        mBind.rvJobIndustry.adapter = adapter

        lm = LinearLayoutManager(this)

        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm

        adapter.setEmptyView(R.layout.jobindustry_recycler_empty)

        // A phone-registered user goes to login, and a user without a valid project goes to
        // project selection. Anyone else triggers the pending-enrollment query.
        mBind?.tvSignUpNowJob?.setOnClickListener {

                // 判断是手机号注册成功

                if(AppSesaasUtils.isUserPhone()){
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }else{
                    // The query sends the stored latitude and longitude as doubles. If either key
                    // is missing, 0.0 is sent in its place.
                    if(AppSesaasUtils.isProjectIdInvalid()){
                        val intent=Intent(this,SelectLoginItemActivity::class.java)
                        startActivity(intent)
                    }else{
                        // 查询待报名项目，由后台验证是否有在考项目
                        mineViewModel.getGetToBeExamEnrollProjectInfo(if(AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString(),
                            "",KVUtil.getString("user_latitude")?.toDouble()?:0.0, KVUtil.getString("user_longitude")?.toDouble()?:0.0)


                    }

                }

        }

        // getRespSuccess starts the approval query, and getRespDataSuccess stores the enrollment
        // for the approval handler to read.
        mineViewModel?.toBeExamEnrollResponse?.observe(this,
            object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
                override fun getRespSuccess() {
                    // 查询学员认证状态
                    homeViewModel?.getStudentApprove(if(AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
                }

                override fun getRespDataEnd() {

                }

                override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                    // Status 201 only shows the server message. It leaves the stored response and
                    // the loading dialog as they were.
                    if(it.status==201){
                        ToastUtil.showMsg(it.message)
                        return
                    }
                    mToBeExamEnrollResponse=it.response!!
                    dismissLoadingDialog()
                    // A true isVerification blocks enrollment with a toast. A false one routes to
                    // the information page by router path.
                    if (it.response?.isVerification!!) {
                        //有在考项目
                        ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                        return
                    } else {
                        ARouter.getInstance().build("/ui/mine/CertificationInformationActivity").navigation()
                    }
                }

                // On failure, a toast appears only for status 201, shown at the bottom with a 400
                // offset. Other failures show nothing here.
                override fun getRespDataFiled(it: BaseResp<ToBeExamEnrollResponse>) {
                   if(it.status==201){
                       ToastCustomizeUtil.showMsg(it.message,Gravity.BOTTOM,0,400)
                   }
                }

            })

        homeViewModel?.mStudentApprove?.observe(this,object : BaseStateObserver<StudentApproveResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                // reviewStatus "0" opens the certification page; "2" opens the same page with
                // IsReject set. Any other status opens the information page, with the stored
                // enrollment's ids when there is one.
                if(it.response!!.reviewStatus=="0"){
                    val intent =
                        Intent(this@JobIndustryClassificationActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse",it.response!! as Serializable)
                    startActivity(intent)
                }else if(it.response!!.reviewStatus=="2"){
                    val intent =
                        Intent(this@JobIndustryClassificationActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse",it.response!! as Serializable)
                    intent.putExtra("IsReject",true)
                    startActivity(intent)
                }
                else{
                    // The ids are passed as strings. A response whose examEnrollInfoId converts to
                    // an empty string falls through to the plain launch below.
                    if (mToBeExamEnrollResponse != null && mToBeExamEnrollResponse!!.examEnrollInfoId.toString().length > 0) {
                        val intent =
                            Intent(this@JobIndustryClassificationActivity, CertificationInformationActivity::class.java)
                        intent.putExtra("stationID", mToBeExamEnrollResponse!!.stationId.toString())
                        intent.putExtra("stationName", mToBeExamEnrollResponse!!.stationName)
                        intent.putExtra("tradeID", mToBeExamEnrollResponse!!.tradeId.toString())
                        intent.putExtra("tradeName", mToBeExamEnrollResponse!!.tradeName)
                        intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse!!.examEnrollInfoId.toString())
                        startActivity(intent)
                    } else {
                        // This calls the observer's own getRespSuccess, which opens the
                        // information page with no extras.
                        getRespSuccess()
                    }
                }

            }

            override fun getRespSuccess() {
                val intent =
                    Intent(this@JobIndustryClassificationActivity, CertificationInformationActivity::class.java)
                startActivity(intent)
            }

            override fun getRespDataEnd() {

                // The loading dialog is dismissed once the approval request finishes, whatever the
                // outcome.
                dismissLoadingDialog()
            }

        })
    }
}
