/*
 * Shows a feedback form: a three-column grid of fixed category labels, a description field and a
 * commit button. Tapping a category marks it in the adapter and sets isCommit, which the commit
 * handler requires along with a non-blank description. A valid commit shows a loading dialog and
 * schedules delayRunnable on the main-thread handler. Three seconds later that runnable shows a
 * toast and closes the screen, and onDestroy cancels it if it is still pending.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityFeedbackBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.FeedBackAdapter
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaaswidget.GridSectionAverageGapItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Category labels shown in the grid, one cell each; FeedBackAdapter receives this same list.
     */
    var list = mutableListOf(
        "操作体验",
        "页面问题",
        "闪退卡顿",
        "优化建议",
        "其他"
    )
    lateinit var mFeedBackAdapter: FeedBackAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set once any category is tapped and never cleared afterwards, so it gates the commit button.
     */
    var isCommit = false

    // 1. 在Activity中定义跳转延迟（毫秒单位，3秒=3000ms）
    private val DELAY_MILLIS = 3000

    // 2. 创建主线程Handler（延迟任务需在主线程执行）
    private val handler = Handler(Looper.getMainLooper())

    // 3. 定义延迟执行的Runnable（提示提交成功并关闭页面）
    private val delayRunnable = Runnable {
        ToastUtil.showMsg("提交成功")
        finish()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_feedback
    }

    override fun init() {
        mBind.stbFeedback.setTitle("APP意见反馈").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })

        mFeedBackAdapter =
            FeedBackAdapter(list, null)

        mBind.rvFeedback.adapter = mFeedBackAdapter

        // GridLayoutManager extends LinearLayoutManager, so it fits the field's type; three spans
        // lay the five labels out in rows of three and two.
        linearLayoutManager = GridLayoutManager(this, 3)

        mBind.rvFeedback.setNestedScrollingEnabled(false)

        mBind.rvFeedback.layoutManager = linearLayoutManager

        mBind.rvFeedback.addItemDecoration(
            GridSectionAverageGapItemDecoration(
                10f,
                10f,
                10f,
                10f
            )
        )


        mFeedBackAdapter.setOnItemClickListener { adapter, view, position ->
            mFeedBackAdapter.setSelectedPosition(position)
            // Rebinds every cell rather than only the tapped position.
            mFeedBackAdapter.notifyDataSetChanged();
            isCommit = true
            mBind.tvFeedbackCommit.setBackgroundResource(R.drawable.login_check)

        }

        mBind.tvFeedbackCommit.setOnClickListener {
            if (isCommit) {
                val text = mBind.etDescribeProblem.text
                // Trimming rejects whitespace-only input, for example three spaces, so nothing is
                // scheduled in that case.
                if (text.trim().isNotEmpty()) {
                    showLoadingDialog()
                    handler.postDelayed(
                        delayRunnable,
                        DELAY_MILLIS.toLong()
                    )
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时移除延迟回调，避免内存泄漏
        handler.removeCallbacks(delayRunnable)
    }
}
