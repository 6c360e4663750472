package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyexamBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.StartTheExamActivity
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.adapter.MyExamAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.MineExamWindow

/**
 * 我的考试: the enrolments of the current project; cancel one or its training exemption, or go to
 * its exam once the server allows it.
 */
class MyExamActivity : BaseActivity<ActivityMyexamBinding>() {
    val mineViewModel: MineViewModel by lazy(MyExamMineViewModelProvider(this))
    val homeViewModel: HomeViewModel by lazy(MyExamHomeViewModelProvider(this))
    val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(this, mBind.llMyexamLayout) }
    var enrollId: String? = null
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    private val myExamAdapter = MyExamAdapter(null, null)

    override fun getLayoutID(): Int = R.layout.activity_myexam

    private fun projectId() = if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()

    override fun init() {
        mBind.stbTitleExam.setTitle("我的考试").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        mBind.rvMyexam.layoutManager = LinearLayoutManager(this)
        mBind.rvMyexam.adapter = myExamAdapter
        myExamAdapter.setEmptyView(R.layout.no_exam_results_currently_available)
        myExamAdapter.addChildClickViewIds(R.id.tv_exam_go_exam, R.id.tv_cancel_exam, R.id.tv_cancel_exemption_training)
        myExamAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ExamEnrollInfoResponse
            enrollId = item.id.toString()
            when (view.id) {
                R.id.tv_exam_go_exam -> {
                    showLoadingDialog()
                    homeViewModel.getPersonalCheckIsAllowToExamine(enrollId!!, projectId(), "",
                        KVUtil.getString(Constants.USER_LATITUDE)?.toDouble() ?: 0.0,
                        KVUtil.getString(Constants.USER_LONGITUDE)?.toDouble() ?: 0.0)
                }
                R.id.tv_cancel_exam -> {
                    mMineExamWindow.setOnfitListener(MyExamInit6CancelListener(this))
                    mMineExamWindow.show(mBind.llMyexamLayout, "确定取消${item.examProjectName}的报名吗？", false, "确定")
                }
                R.id.tv_cancel_exemption_training -> {
                    mMineExamWindow.setOnfitListener(MyExamInit6ExemptListener(this))
                    mMineExamWindow.show(mBind.llMyexamLayout, "取消豁免后需完成在线学习才能参加考试，确定取消吗？", false, "确定")
                }
            }
        }

        mineViewModel.getExamEnrollInfoResponse().observe(this, object : BaseStateObserver<List<ExamEnrollInfoResponse>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<ExamEnrollInfoResponse>>) {
                myExamAdapter.setNewInstance(it.response?.toMutableList())
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getMCancelStudentEnrollInfo().observe(this, object : BaseStateObserver<CancelStudentEnrollInfoResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<CancelStudentEnrollInfoResponse>) {
                ToastUtil.showMsg(it.message)
                mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
            }
        })
        mineViewModel.getCancelExemptTraining().observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                ToastUtil.showMsg(it.message)
                mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
            }
        })
        homeViewModel.mHomeCheckIsAllowToExamine.observe(this, object : BaseStateObserver<HomeCheckIsAllowResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<HomeCheckIsAllowResponse>) {
                val response = it.response ?: return
                mHomeCheckIsAllowResponse = response
                KVUtil.put(Constants.EXAMENROLLINFOID, "${response.examEnrollInfoId}")
                if (response.code == Constants.STUDENT_INTO_EXAMINE) {
                    startActivity(Intent(this@MyExamActivity, StartTheExamActivity::class.java))
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
    }
}
