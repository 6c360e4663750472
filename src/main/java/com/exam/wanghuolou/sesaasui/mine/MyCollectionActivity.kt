/*
 * Presents the user's collections as tabs, with one tab and one page per effective learning
 * record. init sets the title bar, requests records for the current project and observes
 * mEffectiveLearnRecord, and every overridden callback dismisses the loading dialog. On success,
 * initTabClass turns the records into parallel label and fragment lists, hands the fragments to a
 * ProVPAdapter on the ViewPager2 and binds the TabLayout to it. Labels and pages are matched only
 * by list position.
 */
package com.exam.wanghuolou.sesaasui.mine

import androidx.fragment.app.Fragment
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyCollectionBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.MyCollectionFragment
import com.exam.wanghuolou.sesaasui.customer.adapter.ProVPAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Paired by position with fragment: the tab at position n shows name[n] over fragment[n];
     * initTabClass only appends to both lists.
     */
    private var name = mutableListOf<String>()
    private var fragment = mutableListOf<Fragment>()
    override fun getLayoutID(): Int = R.layout.activity_my_collection

    /**
     * Both passes use the same label rule: stationName A with tradeName B gives A(B), and a null
     * or empty tradeName gives just A.
     */
    private fun initTabClass(list:List<EffectiveLearnRecord>){
        list.forEach {
            if(it.tradeName!=null&&it.tradeName!="") {
                name.add(it.stationName + "(" + it.tradeName + ")")
            } else{
                name.add(it.stationName)
            }
        }
        list.forEach {
            if(it.tradeName!=null&&it.tradeName!="") {
                // Each page fragment gets the record id as a string and the same label as its tab.
                var fragmentName = MyCollectionFragment.newInstance(it.id.toString(),
                    it.stationName+"("+it.tradeName+")")
                this.fragment.add(fragmentName)
            } else{
                var fragmentName = MyCollectionFragment.newInstance(it.id.toString(),
                    it.stationName)
                this.fragment.add(fragmentName)
            }
        }
        // The offscreen limit equals the tab count, so every page is kept once created; it is
        // skipped for an empty list because ViewPager2 rejects a limit of 0. The mediator's attach
        // needs this adapter to be set first.
        mBind.viewpagerMyCollection.adapter = ProVPAdapter(this,fragment)
        //预加载页数
        if (name.isNotEmpty()) mBind.viewpagerMyCollection.offscreenPageLimit = name.size

        // 将TabLayout和ViewPager2去做一个关联
        TabLayoutMediator(
            mBind.tabMyCollection
            ,mBind.viewpagerMyCollection
        ) { tab:TabLayout.Tab, position:Int ->
            tab.text = name[position]
        }.attach()
    }

    override fun init() {
        mBind.stbMyCollection.setTitle("我的收藏")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {

                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}

            })

        // An invalid project sends an empty id; otherwise a null user makes the safe call yield
        // null, whose toString() is the text "null".
        mineViewModel.getEffectiveLearnRecord(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        mineViewModel.mEffectiveLearnRecord.observe(this,object : BaseStateObserver<List<EffectiveLearnRecord>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<EffectiveLearnRecord>>) {
                dismissLoadingDialog()
                // response must be non-null here or !! throws.
                initTabClass(it.response!!)
            }
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
    }
}
