/*
 * Lists the current project's study orders and routes each row's two buttons: one deletes the
 * order, the other opens registration or learning depending on the course status. On init one page
 * of up to 100 entries is requested behind a loading dialog. A successful delete toasts the server
 * message and requests the same page again, so the adapter shows the reloaded list.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyCoursesBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.MyCoursesAdapter
import com.exam.wanghuolou.sesaasui.mine.RegisterForStudyActivity
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePageData
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的课程: the learning orders of the current project, one row each (MyStudiesActivity opens it).
 */
class MyCoursesActivity : BaseActivity<ActivityMyCoursesBinding>() {
    /**
     * Resolved through Koin on first access, which happens in init.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Assigned at the start of init, before any observer or click listener can reach it.
     */
    lateinit var myCoursesAdapter: MyCoursesAdapter

    override fun getLayoutID(): Int {
        return R.layout.activity_my_courses
    }

    override fun init() {
        mBind.stbMyCourses.setTitle("我的课程").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // Starts with no rows; the page observer fills it through setNewInstance.
        myCoursesAdapter = MyCoursesAdapter(null, null)
        mBind.rvCourses.layoutManager = LinearLayoutManager(this)
        mBind.rvCourses.adapter = myCoursesAdapter
        // Shown while the adapter holds no rows, for example before the first page arrives.
        myCoursesAdapter.setEmptyView(R.layout.empty_view_message)
        // Only these two child views fire the listener below; taps elsewhere on a row are not
        // handled here.
        myCoursesAdapter.addChildClickViewIds(R.id.tv_exam_go_mycourses, R.id.tv_cancel_mycourses)
        myCoursesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AllMyStudyCoursePageData
            // The cancel button is checked first, whatever the status. For the other button,
            // courseStatus 2 opens RegisterForStudyActivity with the record id and the order code,
            // and any other status opens SaaSLearningActivity with the record id only.
            when {
                view.id == R.id.tv_cancel_mycourses -> mineViewModel.deleteOrderInfo(item.studentLearnRecordId.toString())
                item.courseStatus == 2 -> {
                    val intent = Intent(this, RegisterForStudyActivity::class.java)
                    intent.putExtra("studentLearnRecordId", item.studentLearnRecordId)
                    intent.putExtra("orderCode", item.orderCode)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this, SaaSLearningActivity::class.java)
                    intent.putExtra("studentLearnRecordId", item.studentLearnRecordId)
                    startActivity(intent)
                }
            }
        }

        mineViewModel.getMAllMyStudyCoursePage().observe(this, object : BaseStateObserver<AllMyStudyCoursePage>(null) {
            override fun getRespDataSuccess(it: BaseResp<AllMyStudyCoursePage>) {
                dismissLoadingDialog()
                // The whole list is replaced; a null response or null data is passed on as null.
                myCoursesAdapter.setNewInstance(it.response?.data?.toMutableList())
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getMDeleteOrderInfo().observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                ToastUtil.showMsg(it.message)
                // The reload shows no loading dialog, so the list refreshes quietly after a
                // delete.
                mineViewModel.getAllMyStudyCoursePage("1", "100", projectId())
            }
        })
        // Closed again by the page observer's success or end callback.
        showLoadingDialog()
        mineViewModel.getAllMyStudyCoursePage("1", "100", projectId())
    }

    /**
     * A missing stored user gives the text "null", because toString is called on the null-safe
     * result.
     */
    private fun projectId() =
        if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
}
