/*
 * Shows a full-screen bottom sheet whose start button notifies the hosting context and closes the
 * sheet. newInstance stores the section lists and position in public fields. onAttach requires the
 * context to implement ExamCountdownSheetCallback and keeps it as callback. onCreateDialog builds
 * the dialog: when shown it expands the sheet to screen height and turns off dragging, it consumes
 * back-key releases, and after layout it registers a callback that forces the sheet back to
 * expanded on every state change.
 */
package com.exam.wanghuolou.sesaasui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.MySection
import com.exam.wanghuolou.sesaasui.home.bean.SectionBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExamCountdownSheetDialog : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(mSectionBeanList: List<SectionBean>,mDataMySection: List<MySection>,position:Int): ExamCountdownSheetDialog {
            val mDialog = ExamCountdownSheetDialog()
            mDialog.dataIntegration = mSectionBeanList
            mDialog.dataMySection = mDataMySection
            mDialog.mPosition = position
            return mDialog
        }
    }

    var callback: ExamCountdownSheetCallback? = null
    var dataIntegration: List<SectionBean> = ArrayList()
    var dataMySection: List<MySection> = ArrayList()
    /**
     * Stays -1 unless newInstance supplies a position.
     */
    var mPosition = -1
    /**
     * Assigned in the same posted block that registers mBottomSheetBehaviorCallback, so it is set
     * whenever onStateChanged runs.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Keep the sheet expanded whatever state it is moved to
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * When callback is set, it is notified and then the sheet is dismissed. The outer dismiss
     * still closes the sheet when callback is null.
     */
    private fun initEvent(view: View) {
        view.findViewById<TextView>(R.id.tv_exam_countdown_start_exam).setOnClickListener {
            callback?.apply {
                onExamCountdownStart()
                dismiss()
            }
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // Attaching to a context that does not implement the interface throws, so callback is
        // non-null after a successful attach.
        if (context !is ExamCountdownSheetCallback) {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
        callback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style in onCreate, which runs before onCreateDialog builds the dialog with it.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is showing, when the design_bottom_sheet container exists and can
        // be expanded and resized.
        dialog.setOnShowListener{
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Takes the full display height from the system metrics, so on a 2400 px tall
                // display the sheet is made 2400 px high.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val layoutParams = it.layoutParams
                layoutParams.height = screenHeight
                it.layoutParams = layoutParams
                behavior.isDraggable = false
            }
        }
        dialog.apply {
            // Swallow the back key release so the sheet cannot be closed with it
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    // Only the release is consumed, and Dialog handles back on release, so back
                    // never closes the sheet. Key presses and other keys return false.
                    if (event.action == KeyEvent.ACTION_UP){
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                return@setOnKeyListener false
            }
        }

        val view: View = View.inflate(context, R.layout.exam_countdown_bottom_sheet_fragment, null)
        // Posting waits until setContentView has placed the view inside the sheet container, so
        // view.parent is that container.
        view.post {
            val parent: View = view.parent as View
            mBehavior = BottomSheetBehavior.from(parent)
            mBehavior?.apply {
                setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
            // The peek height equals the laid-out content height, which is known only inside this
            // post.
            mBehavior?.setPeekHeight(view.height)
            // Clears the container color so the layout's own background shows.
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.setContentView(view)
        // Binds the button on this same view before the dialog is returned.
        initEvent(view)
        return dialog
    }

    interface ExamCountdownSheetCallback {
        fun onExamCountdownStart()
    }
}
