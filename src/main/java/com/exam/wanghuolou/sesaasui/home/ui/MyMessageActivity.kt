/*
 * Shows the student's paged message list. init sends the first page request, and one observer on
 * homeViewModel.studentNoticeRecordDetailListPage adds each returned page to the adapter, puts
 * unread items first and shows the total count. The scroll listener asks for the next page when
 * the list cannot scroll further down. Two flags guard it: isFirstLoad says more pages remain, and
 * isLoadMore blocks repeat requests until the observer's end callback clears it. Tapping an item
 * marks it read locally, opens MyMessageDetailsActivity with its fields and sorts the list again.
 */
package com.exam.wanghuolou.sesaasui.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMymessageBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.adapter.MyMessageAdapter
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageData
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMessageActivity : BaseActivity<ActivityMymessageBinding>() {


    override fun getLayoutID(): Int {
        return R.layout.activity_mymessage
    }
    private var name: String? = null
    private var type: String? = null

    private val homeViewModel: HomeViewModel by viewModel()

    var list: MutableList<MyMessageData> = mutableListOf()

    lateinit var lm: LinearLayoutManager

    /**
     * True while the last response reported more pages than its page index; the scroll listener
     * only asks for pages while this holds.
     */
    var isFirstLoad = false

    /**
     * Set when a next-page request is sent and cleared in resetUI, so repeated onScrolled calls at
     * the bottom send only one request at a time.
     */
    var isLoadMore = false

    //当前页数
    var currentPage = 1

    //每页显示条数
    private val currentPageSize = 20


    override fun init() {

        mBind.stbMessageTitle.setTitle("我的消息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })

        showLoadingDialog()

        mBind.srlMessage.isRefreshing = false
        // Pull-to-refresh is turned off, so the list grows only through paging at the bottom.
        mBind.srlMessage.isEnabled = false

        homeViewModel.getStudentNoticeRecordDetailListPage(currentPage, currentPageSize)


        val myMessageAdapter = MyMessageAdapter(null, null)

        homeViewModel.studentNoticeRecordDetailListPage.observe(
            this,
            object : BaseStateObserver<MyMessageResponse>(null) {
                override fun getRespDataEnd() {
                    resetUI()
                }

                @SuppressLint("SetTextI18n")
                override fun getRespDataSuccess(it: BaseResp<MyMessageResponse>) {

                    dismissLoadingDialog()

                    mBind.tvMessageList.text = "共收到 ${it.response!!.dataCount} 条消息"

                    // addData appends, so each page lands after the pages already shown.
                    myMessageAdapter.addData(it.response!!.data)

                    // unread messages first
                    myMessageAdapter.data.apply {
                        if (size > 1) {
                            // sortBy on a Boolean puts false before true, so unread items move
                            // ahead of read ones, and the stable sort keeps server order within
                            // each group.
                            sortBy { it.isRead }
                        }
                    }
                    myMessageAdapter.notifyDataSetChanged()

                    // Taken from the response rather than counted locally; lazyLoad asks for this
                    // value plus one.
                    currentPage = it.response!!.pageIndex

                    // For example, pageCount 3 with pageIndex 1 keeps paging on; at pageIndex 3 it
                    // turns off and no further request is made.
                    isFirstLoad = if (it.response!!.pageCount > currentPage) {
                        true
                    } else {
                        false
                    }
                }
            })


        mBind.rvMessage.overScrollMode = View.OVER_SCROLL_NEVER
        mBind.rvMessage.adapter = myMessageAdapter
        lm = LinearLayoutManager(this)

        mBind.rvMessage.isNestedScrollingEnabled = false

        mBind.rvMessage.layoutManager = lm

        myMessageAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.data[position] as MyMessageData

            // Only the local item changes here; the sort below then moves it behind the unread
            // items.
            item.isRead = true

            val intent = Intent(this@MyMessageActivity, MyMessageDetailsActivity::class.java)
            intent.putExtra("RecordName", item.recordName)
            intent.putExtra("Content", item.content)
            intent.putExtra("NoticeTime", item.noticeTime)
            // The id travels as text; the details screen parses it back with toInt.
            intent.putExtra("Ids", item.id.toString())
            startActivity(intent)
            myMessageAdapter.data.apply {
                if (size > 1) {
                    sortBy { it.isRead }
                }
            }

            myMessageAdapter.notifyDataSetChanged()
        }

        mBind.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // canScrollVertically(1) is false once the list cannot move further down.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoadMore&& isFirstLoad) {
                        // reached the bottom: load the next page
                        isLoadMore = true
                        lazyLoad()
                    }
                }
            }
        })

    }

    /**
     * Runs from the observer's end callback, which allows paging again after a load finishes.
     */
    private fun resetUI() {
        isLoadMore = false
    }

    /**
     * Asks for the page after the last one received, with the same page size of 20.
     */
    fun lazyLoad() {
        homeViewModel.getStudentNoticeRecordDetailListPage(currentPage + 1, currentPageSize)
    }

    override fun onRestart() {
        super.onRestart()


    }

    override fun onResume() {
        super.onResume()

    }


}
