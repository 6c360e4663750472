/*
 * Serves as the base for data-bound fragments. onCreateView inflates the layout from getLayoutID
 * into mBind without attaching it and returns its root. onAttach stores the context and gives the
 * superclass a copy with font scale fixed at 1.0. onDestroy unbinds only if a view was created,
 * and the loading dialog helpers use the stored context.
 */
package com.exam.wanghuolou.sesaascommon.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog

/**
 * 简介: Fragment基类
 *
 * 1.继承该基类后，必须实现 getLayoutID 方法。
 */
abstract class BaseFragment<T: ViewDataBinding> : Fragment() {

    lateinit var mBind: T

    val TAG: String = javaClass.simpleName

    /**
     * Holds the context passed to onAttach, not the font-fixed copy, and is unset until onAttach
     * runs.
     */
    lateinit var mContext: Context

    abstract fun getLayoutID(): Int

    override fun onAttach(context: Context) {
        super.onAttach(applyOverrideConfiguration(context))
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBind = DataBindingUtil.inflate(inflater, getLayoutID(), container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips unbinding when onCreateView never ran, for example when the fragment is destroyed
        // before its view is created.
        if (::mBind.isInitialized) {
            mBind.unbind()
        }
    }

    /**
     * 覆盖配置
     */
    private fun applyOverrideConfiguration(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f  // 强制禁止字体调整
        return context.createConfigurationContext(configuration)
    }

    fun showLoadingDialog() {
        // Needs onAttach to have run first, since mContext is lateinit.
        GlobalLoadingDialog.show(mContext,"")
    }

    fun dismissLoadingDialog() {
        if (GlobalLoadingDialog.isShowing) {
            GlobalLoadingDialog.hide()
        }
    }
}
