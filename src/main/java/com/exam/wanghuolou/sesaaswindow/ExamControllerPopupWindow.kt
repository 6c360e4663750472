/*
 * Shows a full-screen, dimmed popup from popup_controller where the user picks one of three text
 * sizes and toggles a switch, and each choice is passed to OnfitListener. Construction inflates
 * the layout, sizes the window to the display and calls bindView. bindView restores the saved
 * choices from KVUtil and wires the click handlers. The caller registers a listener with
 * setOnfitListener, then calls show, which also hides or reveals the card view. Tapping the outer
 * layout closes the window.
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
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.adapter.FirefightersAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.PositionAssignedAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.FirefightersBean
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialStaff

/**
 * parent is only the anchor passed to showAtLocation; the constructor parameter is copied into the
 * property below because it is not declared as a val.
 */
class ExamControllerPopupWindow(val context: Context, parent: ViewGroup):
    PopupWindow() {
    val parent: ViewGroup

    private var mListener: OnfitListener? = null

    var cvView: CardView? = null

    private var mRvPositionFireProtection: RecyclerView? = null
    private var mRvFirefightersFireProtection: RecyclerView? = null

    var mPositionAssignedAdapter = PositionAssignedAdapter(null, null)
    var mFirefightersAdapter = FirefightersAdapter(null, null)

    lateinit var  linearFirefighters: LinearLayoutManager

    init {
        val popupupView = LayoutInflater.from(context).inflate(
            R.layout.popup_controller, null, false)
        this.parent = parent
        contentView = popupupView
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // The alpha byte 0x80 makes this black about half transparent, dimming whatever lies
        // behind the full-screen window.
        val dw = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(dw) //设置弹出窗体的背景
        animationStyle = R.style.alpha_window_anim
        // The window is not focusable, so it takes no key input; outside touches reach it and,
        // with a background set, dismiss it.
        isFocusable = false
        isOutsideTouchable = true
        isTouchable = true
        // Standard is the default selection, and bindView overrides it when a saved size matches.
        contentView.findViewById<RadioButton>(R.id.rb_standard).isChecked = true

        val contentView = this.contentView
        bindView(contentView)
    }

    private fun bindView(view: View) {
        KVUtil.getBoolean("size_float")
        // A saved value of 15, 18 or 21 checks the matching button; any other value leaves the
        // default from init.
        val size = KVUtil.getInt("size_float")
        when (size) {
            15 -> view.findViewById<RadioButton>(R.id.rb_standard).isChecked = true
            18 -> view.findViewById<RadioButton>(R.id.rb_large_size).isChecked = true
            21 -> view.findViewById<RadioButton>(R.id.rb_extra_large_size).isChecked = true
        }

        KVUtil.getBoolean("is_check")
        view.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked = KVUtil.getBoolean("is_check")
        view.findViewById<SwitchCompat>(R.id.sc_is_check).setOnClickListener {
            // The switch is read inside the click handler, so the listener receives the
            // already-toggled state; setOnfitListener must be called before any tap.
            mListener!!.onChangeCheck(view.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked)
        }

        view.findViewById<RelativeLayout>(R.id.ll_popup_controller).setOnClickListener {
            dismiss()
        }
        // Kept so that show can toggle the card's visibility.
        cvView = view.findViewById(R.id.cv_view)
        view.findViewById<RadioButton>(R.id.rb_standard).setOnClickListener{
            // Each button reports the same number that the restore step above maps back to it;
            // this window does not write the value to KVUtil itself.
            mListener!!.onChange(15)
        }

        view.findViewById<RadioButton>(R.id.rb_large_size).setOnClickListener {
            mListener!!.onChange(18)
        }

        view.findViewById<RadioButton>(R.id.rb_extra_large_size).setOnClickListener {
            mListener!!.onChange(21)
        }

    }

    /**
     * Rows are appended to both adapters and existing data is not cleared.
     */
    fun setData(mStudentSocialStaff: List<StudentSocialStaff>, mFirefightersBean: List<FirefightersBean>) {
        mPositionAssignedAdapter.addData(mStudentSocialStaff)
        mFirefightersAdapter.addData(mFirefightersBean)
    }

    fun setOnfitListener(listener: ExamControllerPopupWindow.OnfitListener) {
        mListener = listener
    }

    /**
     * b must be non-null: true hides the card and false shows it.
     */
    fun show(view: View?, b: Boolean?) {
        if (b!!) {
            cvView!!.visibility = View.GONE
        } else {
            cvView!!.visibility = View.VISIBLE
        }
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        fun onChangeCheck(checked: Boolean)
        fun onChange(i: Int)
    }

    /**
     * When view is non-null, the window height is first reduced to the parent's current height.
     */
    fun show(view: View?, contentBtn: Spanned) {
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
