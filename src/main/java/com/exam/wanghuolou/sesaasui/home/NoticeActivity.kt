/*
 * Shows a paged list of notice articles and opens a tapped one in a web screen. init sets up the
 * title bar, adapter and layout manager, asks HomeViewModel for page 1, then observes two streams.
 * article appends each returned page and records whether more pages remain. listDetail routes a
 * detail result to "/ui/WebActivity". A scroll listener calls lazyLoad at the list's bottom, using
 * isLoadMore to block repeat requests and isFirstLoad as the "more pages exist" flag. The project
 * ID comes from the launching intent for phone users, and otherwise from the stored user unless it
 * is invalid.
 */
package com.exam.wanghuolou.sesaasui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityNoticeBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.adapter.HomeAdapter
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetail
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeActivity: BaseActivity<ActivityNoticeBinding>() {

    lateinit var homeRVAdapter: HomeAdapter

    /**
     * True when the last response's pageCount is greater than its pageIndex, so another page can
     * be requested.
     */
    var isFirstLoad = false
    /**
     * Set just before lazyLoad runs and cleared only by resetUI, so bottom-of-list scrolls send no
     * new request while one is pending.
     */
    var isLoadMore = false

    lateinit var linearLayoutManager: LinearLayoutManager

    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Overwritten with the pageIndex of each non-empty response; lazyLoad asks for currentPage +
     * 1.
     */
    var currentPage = 1
    private var currentPageSize = 10

    private fun resetUI() {
        isLoadMore = false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_notice
    }

    override fun init() {
        getMBind().stbNoticeTitle.setTitle("通知公告").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() = Unit
        })
        showLoadingDialog()
        // Swipe-to-refresh is turned off, so pages only grow through scrolling.
        getMBind().srlNotice.isRefreshing = false
        getMBind().srlNotice.isEnabled = false
        homeRVAdapter = HomeAdapter(null, null)
        homeRVAdapter.setOnItemClickListener { adapter, view, position ->
            if (AppSesaasUtils.isMultipleClick()) {
                return@setOnItemClickListener
            }
            val itemData = adapter.data[position] as ArticleDetailData
            if (AppSesaasUtils.isUserPhone()) {
                // Phone users take the project ID from the intent; Kotlin's toString turns a
                // missing extra into the text "null".
                homeViewModel.getDetailList(itemData.informationType, itemData.ID.toString(), intent.getStringExtra(
                    "NotLoggedProjectId"
                ).toString())
                return@setOnItemClickListener
            } else {
                // Empty string when the stored ID is invalid, otherwise the stored user's
                // projectId, which becomes "null" when no user is stored.
                val projectID = when {
                    AppSesaasUtils.isProjectIdInvalid() -> {""}
                    else -> {
                        KVUtil.getUser()?.projectId.toString()
                    }
                }
                homeViewModel.getDetailList(itemData.informationType, itemData.ID.toString(), projectID)
            }
        }
        getMBind().rvMyNotice.adapter = homeRVAdapter
        linearLayoutManager = LinearLayoutManager(this)
        getMBind().rvMyNotice.isNestedScrollingEnabled = false
        getMBind().rvMyNotice.layoutManager = linearLayoutManager
        if (AppSesaasUtils.isUserPhone()) {
            // First page request: page 1, size 10, the same arguments lazyLoad uses apart from the
            // page number.
            homeViewModel.getArticleList(1, "", intent.getStringExtra("NotLoggedProjectId").toString(),1, 10)
        } else {
            val projectID: String? = if (AppSesaasUtils.isProjectIdInvalid()) {
                ""
            } else {
                KVUtil.getUser()?.projectId
            }
            homeViewModel.getArticleList(1, "", projectID.toString(),1, 10)
        }
        homeViewModel.article.observe(this, object : BaseStateObserver<ArticleDetail>(null) {
            override fun getRespDataSuccess(it: BaseResp<ArticleDetail>) {
                // An empty response, whatever the page, replaces the whole list with nothing and
                // leaves the paging flags unchanged.
                if (it.response!!.data.size == 0) {
                    homeRVAdapter.setNewData(null)
                    homeRVAdapter.notifyDataSetChanged()
                } else {
                    homeRVAdapter.addData(it.response!!.data)
                    homeRVAdapter.notifyDataSetChanged()
                    currentPage = it.response!!.pageIndex
                    // For example, pageIndex 2 and pageCount 5 set the flag, so the next bottom
                    // scroll asks for page 3; pageIndex 5 and pageCount 5 clear it and stop
                    // loading.
                    if (it.response!!.pageCount > currentPage) {
                        isFirstLoad = true
                    } else {
                        isFirstLoad = false
                    }
                }
                dismissLoadingDialog()
            }

            // Clearing isLoadMore here is what allows the next bottom scroll to fetch again.
            override fun getRespSuccess() {
                resetUI()
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Load the next page once the list is scrolled to the bottom
        getMBind().rvMyNotice.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom, and also when the list is shorter
                // than the screen.
                val canScrollDown = recyclerView.canScrollVertically(1)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (!canScrollDown && !isLoadMore) {
                    if (isFirstLoad) {
                        isLoadMore = true
                        lazyLoad()
                    }
                }
            }
        })
        homeViewModel.listDetail.observe(this, object : BaseStateObserver<ArticleDetail>(null) {
            override fun getRespDataSuccess(it: BaseResp<ArticleDetail>) {
                if (it.response!!.data.isEmpty()) {
                    return
                }
                // The last detail item's content is passed as the page link, with its title as the
                // screen title.
                ARouter.getInstance().build("/ui/WebActivity")
                    .withString("web_link", it.response!!.data!!.last().content.toString())
                    .withString("web_title", it.response!!.data!!.last().title)
                    .navigation()
            }

            override fun getRespDataEnd() {
            }

        })
    }

    fun lazyLoad() {
        val projectID = when {
            // The phone check comes first, so the intent extra wins. It is the only branch that
            // can give null, and the null check below then skips the request.
            AppSesaasUtils.isUserPhone() -> { intent.getStringExtra("NotLoggedProjectId")}
            AppSesaasUtils.isProjectIdInvalid() -> {""}
            else -> {
                KVUtil.getUser()?.projectId.toString()
            }
        }
        if (projectID != null) {
            // The page size is 10, matching the first request.
            homeViewModel.getArticleList(1, "", projectID, currentPage + 1, currentPageSize)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
