/*
 * Shows a fully expanded tree of materials and videos in a RecyclerView, loaded through
 * MineViewModel for the course id passed in arguments. init registers for EventBus events, sets up
 * the list and fires the request. observe builds a new GroupAdapter on each successful response
 * and hands the result to the host activity. Item clicks and the loaded VideoStudyInfo reach the
 * host through OnFragmentInteractionListener, which onAttach requires the host to implement.
 * MyEvent and MyOpenClass events update the shown data in place, but only after a load has set
 * both the adapter and the list.
 */
package com.exam.wanghuolou.sesaasui.customer

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentCustomerPolyweiBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.customer.adapter.GroupAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.MyEvent
import com.exam.wanghuolou.sesaasui.customer.bean.MyOpenClass
import com.exam.wanghuolou.sesaasui.mine.bean.MaterialAndVideo
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerPolyWeiFragment : BaseVMFragment<FragmentCustomerPolyweiBinding>() {

    /**
     * Set in onAttach to the host context, which is checked to implement the interface, so it is
     * non-null once the fragment is attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    private val mineViewModel: MineViewModel by viewModel()
    private var currentID = ""
    /**
     * Holds the same list object as the last successful response, which GroupAdapter and the
     * EventBus handlers work on.
     */
    var mMaterialAndVideoList: MutableList<MaterialAndVideo>? = null
    private lateinit var groupAdapter: GroupAdapter

    override fun getLayoutID() = R.layout.fragment_customer_polywei

    override fun init() {
        // 注册EventBus
        EventBus.getDefault().register(this)
        mBind.rvCustomerFragment.layoutManager = LinearLayoutManager(mContext)
        arguments?.let {
            // Reads the id stored under C_ID by newInstance; if the argument is absent, toString
            // turns the null into the text "null".
            currentID = it.getString(C_ID).toString()

        }
        // Sends an empty project id when AppSesaasUtils reports it invalid, otherwise the stored
        // user's project id, together with currentID.
        mineViewModel.getVideoStudyInfo(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString(), currentID)
    }

    override fun lazyLoad() {

    }

    override fun observe() {
        mineViewModel.mVideoStudyInfo.observe(
            this@CustomerPolyWeiFragment,
            object : BaseStateObserver<VideoStudyInfo>(null) {
                // Closes the loading dialog when the request ends, whatever its result.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<VideoStudyInfo>) {
                    dismissLoadingDialog()
                    // Assumes a successful response always carries a body; a null response here
                    // throws.
                    mMaterialAndVideoList = it.response!!.materialAndVideoList

                    // Marks every group and each of its children expanded, so all levels show open
                    // as soon as the adapter is attached.
                    for (group in mMaterialAndVideoList!!) {
                        group.isExpanded = true
                        group.children?.forEach { children -> children.isExpanded = true}
                    }

                    // A new adapter is built on every successful response and replaces any
                    // previous one on the RecyclerView.
                    groupAdapter = GroupAdapter(R.layout.item_group, mMaterialAndVideoList!!)
                    mBind.rvCustomerFragment.adapter = groupAdapter
                    LogUtil.i("mMaterialAndVideoList=${mMaterialAndVideoList}")
                    // Forwards the three indices and the response's list to the host; subChild is
                    // only logged.
                    groupAdapter.setItemClickListener { groupPosition, childPosition, childXPosition, subChild ->
                        listener!!.onFragmentInteractionClick(groupPosition, childPosition, childXPosition, it.response!!.materialAndVideoList)
                        LogUtil.i("打印下下标和三级列表的参数groupPosition=$groupPosition childPosition=$childPosition\n childXPosition=$childXPosition" + "subChild=$subChild")
                    }

                    // Called after the adapter is in place, so the host receives the full
                    // VideoStudyInfo once the list is showing.
                    someEventTriggered(it.response!!)
                }

                // Also closes the loading dialog on this callback; the message it receives is not
                // shown.
                override fun getRespExamTipsEnd(it: String) {
                    dismissLoadingDialog()
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            // Fails fast when the host cannot receive callbacks, rather than failing later at the
            // first click.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
    }

    companion object {
        /**
         * Argument key under which the course id is stored; init reads it back into currentID.
         */
        private const val C_ID = "Name"
        private const val INDEX = "index"
        /**
         * Packs cid and index into the arguments Bundle, so they come back when the system
         * recreates the fragment.
         */
        fun newInstance(cid: String, index: String): CustomerPolyWeiFragment {
            val fragment = CustomerPolyWeiFragment()
            val bundle = Bundle()
            bundle.putString(C_ID, cid)
            bundle.putString(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Callbacks from this fragment to its host activity, set up in onAttach.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(videoStudyInfo: VideoStudyInfo)
        fun onFragmentInteractionClick(
            groupPosition: Int,
            childPosition: Int,
            childXPosition: Int,
            mMaterialAndVideoList: MutableList<MaterialAndVideo>
        )
        fun onItemClick(groupPosition: Int, childPosition: Int)
    }

    // 接收EventBus事件
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: MyEvent?) {
        // EventBus calls this overload for MyEvent posts and runs it on the main thread, so the
        // RecyclerView can be changed directly.
        if (event != null) {
            // 获取传递过来的位置参数
            val groupPosition: Int = event.groupPosition
            val childPosition: Int = event.childPosition
            val childXPosition: Int = event.childXPosition
            // Ignored before a successful load, because groupAdapter and mMaterialAndVideoList are
            // set only in getRespDataSuccess.
            val list = mMaterialAndVideoList
            if (!::groupAdapter.isInitialized || list == null) return
            groupAdapter.updateGroupData(
                groupPosition,
                childPosition,
                childXPosition,
                list
            )

            //跳转到指定位置
            val layoutManager = (mBind.rvCustomerFragment.layoutManager) as LinearLayoutManager
            //参数1：索引位置 参数2：距离顶部的偏移
            layoutManager.scrollToPositionWithOffset(groupPosition, childPosition)

        }
    }

    // 回调给宿主Activity
    fun someEventTriggered(
        mVideoStudyInfo: VideoStudyInfo,
    ) {
        listener?.onFragmentInteraction(mVideoStudyInfo)
    }

    // 接收EventBus事件
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(moc: MyOpenClass?) {
        // The MyOpenClass overload; EventBus chooses between the two handlers by the class of the
        // posted event.
        if (moc != null) {
            // 获取传递过来的位置参数
            val groupPosition: Int = moc.groupPosition
            val childPosition: Int = moc.childPosition
            val childXPosition: Int = moc.childXPosition
            val isFirstTime = moc.isFirstTime
            val list = mMaterialAndVideoList
            if (!::groupAdapter.isInitialized || list == null) return
            // Unlike the MyEvent handler, this one also passes isFirstTime and does not scroll the
            // list.
            groupAdapter.updateGroupDataProgress(
                groupPosition,
                childPosition,
                childXPosition,
                list,
               isFirstTime,
            )
        }
    }

    /**
     * Undoes the registration made in init, so the bus stops delivering events to a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消注册EventBus
        EventBus.getDefault().unregister(this)
    }



}
