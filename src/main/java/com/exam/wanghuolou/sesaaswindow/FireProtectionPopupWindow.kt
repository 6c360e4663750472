/*
 * Shows a centered, dimmed, focusable popup from window_global_controller_fire_protection with two
 * lists: assigned staff in a two-column grid and firefighters in a vertical list. Construction
 * inflates the layout and sizes it to the display. bindView then attaches both adapters and routes
 * delete-icon taps to OnfitListener.onChange. setData replaces the contents of both lists, hides
 * the staff section when it has no rows and passes the authority flag to the position adapter.
 * show places the window at the center of parent, and the cancel text closes it.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.adapter.FirefightersAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.PositionAssignedAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.FirefightersBean
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialStaff

/**
 * parent is the view the window is centered on when shown.
 */
class FireProtectionPopupWindow(val context: Context, parent: ViewGroup):
    PopupWindow() {
    val parent: ViewGroup
    private lateinit var mLogOutWindow: MineSecurityManagementWindow
    private var mRvPositionFireProtection: RecyclerView? = null

    /**
     * Both adapters are assigned in bindView during construction, so they are ready as soon as the
     * window exists.
     */
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter
    lateinit var mFirefightersAdapter: FirefightersAdapter
    lateinit var  linearFirefighters: LinearLayoutManager
    private var mRvFirefightersFireProtection: RecyclerView? = null

    private var tv_position_fire_protection : TextView? = null
    private var tv_position_fire_protection_details : TextView? = null

    /**
     * Holds the flag from the latest setData call; it is the same value given to the position
     * adapter.
     */
    var mIsAuthority: Boolean? = false;

    init {
        val popupupView = LayoutInflater.from(context).inflate(
            R.layout.window_global_controller_fire_protection, null, false)
        this.parent = parent
        contentView = popupupView
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        val dw = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(dw) //设置弹出窗体的背景
        animationStyle = R.style.alpha_window_anim
        // The window is focusable and ignores outside taps, so touching the dim area does not
        // close it; tv_cancel_close is the on-screen way out.
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        val contentView = this.contentView
        bindView(contentView)



    }

    private fun bindView(view: View) {
        view.findViewById<View>(R.id.ll_show_off_deductible).let {
            // ll_show_off_deductible must be a ViewGroup, or this cast throws during construction.
            mLogOutWindow = MineSecurityManagementWindow(context, it as ViewGroup)
        }

        mRvPositionFireProtection = view.findViewById(R.id.rv_position_fire_protection)
        tv_position_fire_protection = view.findViewById(R.id.tv_position_fire_protection)
        tv_position_fire_protection_details = view.findViewById(R.id.tv_position_fire_protection_details)
        mRvFirefightersFireProtection = view.findViewById<RecyclerView?>(R.id.rv_firefighters_fire_protection)


        // Nested scrolling is off, so the list does not run its own nested scroll inside the
        // surrounding layout.
        mRvPositionFireProtection!!.isNestedScrollingEnabled = false
        mRvPositionFireProtection!!.layoutManager = GridLayoutManager(context, 2)

        mPositionAssignedAdapter = PositionAssignedAdapter(null, null)
        mRvPositionFireProtection!!.adapter = mPositionAssignedAdapter

        // Child views must be registered with BaseQuickAdapter before their clicks reach the
        // listener below.
        mPositionAssignedAdapter.addChildClickViewIds(R.id.iv_delete_icon)
        mPositionAssignedAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rows are StudentSocialStaff items; the listener must be set before a delete tap,
                // and receives the staff entry's ID as a string.
                val item = adapter.data[position] as StudentSocialStaff
                when (view.id) {
                    R.id.iv_delete_icon -> mListener!!.onChange(item.ID.toString())
                }
            }
        })

        // Kept in a field so callers can reach the firefighter list's layout manager.
        linearFirefighters = LinearLayoutManager(context)
        mRvFirefightersFireProtection!!.isNestedScrollingEnabled = false
        mRvFirefightersFireProtection!!.layoutManager = linearFirefighters
        mFirefightersAdapter = FirefightersAdapter(  null, null)
        mRvFirefightersFireProtection!!.adapter = mFirefightersAdapter

        view.findViewById<TextView>(R.id.tv_cancel_close).setOnClickListener {
            dismiss()
        }
    }

    fun setData(mStudentSocialStaff: List<StudentSocialStaff>,
                mFirefightersBean: List<FirefightersBean>,
                isAuthority: Boolean) {
        // Both lists are cleared before the new rows are added, so each call replaces the contents
        // instead of appending; notify runs only when there was something to remove.
        if (mPositionAssignedAdapter.data.size > 0) { mPositionAssignedAdapter.data.clear(); mPositionAssignedAdapter.notifyDataSetChanged() }
        if (mFirefightersAdapter.data.size > 0) { mFirefightersAdapter.data.clear(); mFirefightersAdapter.notifyDataSetChanged() }
        // With an empty staff list, the grid and both of its headings are hidden; the firefighter
        // list stays visible either way.
        if (mStudentSocialStaff.isNotEmpty()) {
            mRvPositionFireProtection!!.visibility = View.VISIBLE
            tv_position_fire_protection!!.visibility = View.VISIBLE
            tv_position_fire_protection_details!!.visibility = View.VISIBLE
        } else {
            mRvPositionFireProtection!!.visibility = View.GONE
            tv_position_fire_protection!!.visibility = View.GONE
            tv_position_fire_protection_details!!.visibility = View.GONE
        }
        mPositionAssignedAdapter.addData(mStudentSocialStaff)
        mFirefightersAdapter.addData(mFirefightersBean)
            mIsAuthority = isAuthority
            // The authority flag is passed on every call, after the new rows are in the adapter.
            mPositionAssignedAdapter.setIsAuthority(isAuthority)
    }

    fun setOnfitListener(listener: FireProtectionPopupWindow.OnfitListener) {
        mListener = listener
    }

    /**
     * This initializer runs after the init block, which causes no problem because bindView reads
     * mListener only inside click handlers.
     */
    private var mListener: OnfitListener? = null

    /**
     * The window is centered on parent whether or not view is null.
     */
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * When view is non-null, the height is first set to the parent's current height so the window
     * matches the parent rather than the whole display.
     */
    fun show(view: View?, contentBtn: Spanned) {
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    interface OnfitListener {
        /**
         * Receives the ID of the staff row whose delete icon was tapped, converted to a string.
         */
        fun onChange(socialUnitId: String)
        fun onGoForExam()
    }
}
