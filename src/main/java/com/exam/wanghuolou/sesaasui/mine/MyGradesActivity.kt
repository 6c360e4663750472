/*
 * Shows a paged list of the user's exam grades, either mock exams or regular exams depending on
 * the "isMockExam" intent extra. init sets up the title bar, RecyclerView and adapter, requests
 * page one through MineViewModel, and observes myStudentExamineePaperListPage. Each successful
 * response appends rows, stores the returned page index and records whether more pages remain. A
 * scroll listener requests the next page at the bottom of the list, guarded by isLoadMore, and a
 * row tap opens MyGradesDetailsActivity.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMygradesBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.MyGradesAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.GradesData
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

// 我的成绩
class MyGradesActivity : BaseActivity<ActivityMygradesBinding>() {

    lateinit var myGradesAdapter: MyGradesAdapter
    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * Clearing the guard lets the scroll listener ask for another page; it runs when any request
     * ends.
     */
    private fun resetUI() {
        isLoadMore = false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_mygrades
    }

    override fun init() {
        intent?.let {
            // A missing extra leaves the regular, non-mock list.
            isMockExam = it.getBooleanExtra("isMockExam", false)
        }
        mBind.stbGradesTitle.setTitle("我的成绩").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        showLoadingDialog()
        // Pull-to-refresh is switched off, so new pages arrive only through the scroll listener.
        mBind.srlMygrades.isRefreshing = false
        mBind.srlMygrades.isEnabled = false
        myGradesAdapter = MyGradesAdapter(null, null)
        mBind.rvMyGrades.adapter = myGradesAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvMyGrades.isNestedScrollingEnabled = false
        mBind.rvMyGrades.layoutManager = linearLayoutManager
        // The project id is sent as an empty string when AppSesaasUtils reports it invalid.
        // Otherwise it is the stored user's projectId as text, and with no stored user the safe
        // call gives the text "null".
        if (isMockExam) {
            mineViewModel.getAllMyStudyExamPaperListPage(currentPage, currentPageSize, if (AppSesaasUtils.isProjectIdInvalid()) "" else  KVUtil.getUser()?.projectId.toString())
        }else {
            mineViewModel.getAllMyStudentExamineePaperListPage(currentPage, currentPageSize, if (AppSesaasUtils.isProjectIdInvalid()) "" else  KVUtil.getUser()?.projectId.toString())
        }
        mineViewModel.myStudentExamineePaperListPage.observe(this, object :
            BaseStateObserver<GradesResponse>(null) {
            override fun getRespDataSuccess(data: BaseResp<GradesResponse>) {
                dismissLoadingDialog()
                // The double-bang operators throw if the response or its data list is null.
                myGradesAdapter.addData(data.response!!.data!!)
                currentPage = data.response!!.pageIndex!!
                // For example, pageIndex 2 with pageCount 5 keeps paging on, while pageIndex 5
                // with pageCount 5 turns it off, so further scrolling requests nothing.
                if (data.response!!.pageCount > currentPage) {
                    // 如果当前页数小于总的页数
                    isFirstLoad = true
                } else {
                    isFirstLoad = false
                }
            }

            // Without this reset isLoadMore would stay true and no later page would load.
            override fun getRespDataEnd() {
                resetUI()
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
               dismissLoadingDialog()
            }
        })

        myGradesAdapter.setEmptyView(R.layout.no_exam_results_currently_available)
        myGradesAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data.get(position) as GradesData
            val intent = Intent(this, MyGradesDetailsActivity::class.java)
            // Classification 1 marks a regular exam and 3 a mock exam for the details screen.
            if (!isMockExam) {
                intent.putExtra("mExamClassification",1)
            }else{
                intent.putExtra("mExamClassification",3)// 3：模拟考
            }
            intent.putExtra("paperID", data.id.toString())
            startActivity(intent)
        }

        mBind.rvMyGrades.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // canScrollVertically(1) is false once the list has reached its bottom.
                if (!recyclerView.canScrollVertically(1) // 1 表示向下滚动
                    && !isLoadMore
                    && isFirstLoad
                ) {
                    isLoadMore = true;
                    lazyLoad()
                }
            }
        })
    }

    fun lazyLoad() {
        if (isMockExam) {
            // Asks for the page after the last returned pageIndex. currentPage changes only on
            // success, so after a failed request the same page is asked for again.
            mineViewModel.getAllMyStudyExamPaperListPage(currentPage + 1, currentPageSize, if (AppSesaasUtils.isProjectIdInvalid()) "" else  KVUtil.getUser()?.projectId.toString())
        }else {
            mineViewModel.getAllMyStudentExamineePaperListPage(currentPage + 1, currentPageSize, if (AppSesaasUtils.isProjectIdInvalid()) "" else  KVUtil.getUser()?.projectId.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (list.isNotEmpty()) {
            list.clear()
        }
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays false until the first successful response, so scrolling cannot request a page before
     * page one arrives.
     */
    var isFirstLoad = false // 是否还有下一页
    /**
     * True while a next-page request is pending, which keeps repeated scroll events from sending
     * duplicate requests.
     */
    var isLoadMore = false
    var list: MutableList<GradesData> = mutableListOf()
    /**
     * Starts at 1 and is then overwritten with the server's pageIndex.
     */
    var currentPage = 1
    private var currentPageSize = 20
    var isMockExam = false
}
