/*
 * Shows a full-screen popup listing training records in a RecyclerView and reports the user's
 * choice as an index and a display label. The calls have to come in order: construct the window,
 * then setData, which creates the adapter and the click handling, then setTitle and
 * setOnSelectItemPopUpListener, then show. Calling setTitle before setData, or tapping a row
 * before a listener is set, hits a !! on null and throws. Only the cancel icon closes the window,
 * because touches outside it are not dismissive.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.adapter.SwitchTrainingProgramsAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord

/**
 *  PopuWindow
 * @ClassName     SwitchTrainingProgramsKtWindow
 * @Description   培训切换的弹窗
 */
class SwitchTrainingProgramsKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var ll_popup_sport_type: RelativeLayout? = null // 培训项布局
    private var tv_sure_pop: TextView? = null // 确定
    private var iv_cancel_pop_switch: ImageView? = null // 取消
    private var rv_duration_switch: RecyclerView? = null // 培训项列表
    private var mSwitchTrainingProgramsAdapter: SwitchTrainingProgramsAdapter? = null // 适配器
    private var mListener: OnSelectItemPopUpListener? = null // 监听

    init {
        val inflater = LayoutInflater.from(context)
        contentView =
            inflater.inflate(R.layout.popup_switch_training_programs, null, false)
        // 设置PopUpWindow得宽和高
        val dm: DisplayMetrics = context.resources.displayMetrics
        // The popup is sized to the full display in pixels.
        width = dm.widthPixels
        height = dm.heightPixels
        // 设置动画
        animationStyle = R.style.alpha_window_anim
        // 取得焦点
        isFocusable = true
        // 管理Touch事件的点击事件的
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        //实例化popup的view
        ll_popup_sport_type = view.findViewById(R.id.ll_popup_distance_switch)
        rv_duration_switch = view.findViewById(R.id.rv_duration_switch)
        iv_cancel_pop_switch = view.findViewById(R.id.iv_cancel_pop_switch)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop_switch)
        // 点击取消按钮时，退出popup
        iv_cancel_pop_switch!!.setOnClickListener { v: View? -> dismiss() }

    }

    fun setData(
        projectList: List<EffectiveLearnRecord>?,
    ) {
        // The records are copied into a new list for the adapter. projectList must not be null, or
        // the !! throws here.
        val list: MutableList<EffectiveLearnRecord> = java.util.ArrayList()
        for (bean in projectList!!) {
            list.add(bean)
        }
        mSwitchTrainingProgramsAdapter = SwitchTrainingProgramsAdapter(list, null)
        rv_duration_switch!!.layoutManager = LinearLayoutManager(context)
        rv_duration_switch!!.adapter = mSwitchTrainingProgramsAdapter
        // The value 1 is DividerItemDecoration.VERTICAL, which draws a line between the rows.
        val itemDecoration = DividerItemDecoration(rv_duration_switch!!.context, 1)
        rv_duration_switch!!.addItemDecoration(itemDecoration)
        // The tapped record's stationName is matched against every entry of the original
        // projectList. The listener is called once for each match, with that entry's index. For
        // example, with stations [A, B, A], tapping the third row calls onSelectItem(0, …) and
        // then onSelectItem(2, …).
        mSwitchTrainingProgramsAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as EffectiveLearnRecord
            projectList.forEachIndexed { index, it ->
                if (bean.stationName == it.stationName) {

                    var text: String
                    // The label is stationName alone when tradeName is null or empty. Otherwise it
                    // is stationName followed by tradeName in full-width brackets, for example
                    // A（X）.
                    if (bean.tradeName == null || bean.tradeName == "") {
                        text = "${bean.stationName}"
                    } else {
                        text = "${bean.stationName}（${bean.tradeName}）"
                    }

                    mListener!!.onSelectItem(index, text)
                }
            }
        }
    }

    /**
     * 由外面去设置选择监听
     */
    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
        mListener = listener
    }

    /**
     * 选择项某一项的监听接口
     */
    interface OnSelectItemPopUpListener {
        fun onSelectItem(index: Int, content: String)
    }

    fun setTitle(string: String?) {
        // string must not be null. notifyDataSetChanged rebinds every row so the new title shows.
        mSwitchTrainingProgramsAdapter!!.setTitle(string!!)
        mSwitchTrainingProgramsAdapter!!.notifyDataSetChanged()
    }

    /**
     * 显示popupWindow
     */
    fun show(parent: View?) {
        // A null parent shows nothing.
        if (parent != null) {
            // 获取parent在整个屏幕中的位置
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // y is the parent's bottom edge on screen. For example, a top of 200 and a height of
            // 120 give 320. With Gravity.BOTTOM the platform measures this y offset from the
            // bottom of the screen.
            val y: Int = location[1] + parent.height
            showAtLocation(parent, Gravity.BOTTOM, location[0], y)
        }
    }
}
