/*
 * Shows the online-consultation screen: a title bar, a two-tab header, and a ViewPager of
 * CustomerFragment pages with one page per question-answer type. init sets up the title and header
 * tabs at once, then asks CustomerViewModel for the type list. When that list arrives,
 * initTabClass builds a fixed "热门" page followed by one page per type and links the tab strip to
 * the pager. The second header tab acts as a button: it opens the login screen or the
 * online-message screen, then hands the selection back to the first tab.
 */
package com.exam.wanghuolou.sesaasui.customer

import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityCustomerserviceBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.adapter.ProVPAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.CustomerResponse
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceActivity : BaseActivity<ActivityCustomerserviceBinding>() {
    private val customerViewModel: CustomerViewModel by viewModel()

    /**
     * name and fragment are filled in step by step, so a tab title and its page share the same
     * index.
     */
    private var name = mutableListOf<String>()
    private var fragment = mutableListOf<Fragment>()
    /**
     * Example: for types with IDs 5 and 7, the pages get ids "0", "5" and "7", with titles "热门"
     * and the two type names.
     */
    private fun initTabClass(list:List<CustomerResponse>) {
        name.add("热门")
        fragment.add(CustomerFragment.newInstance("0","0"))
        for (value in list){
            name.add(value.typeName)
            fragment.add(CustomerFragment.newInstance(value.iD.toString(),value.typeName))

        }
        // The lists are only ever added to, never cleared, so the adapter gets every page appended
        // so far.
        mBind.viewPager.adapter = ProVPAdapter(this, fragment)
        // Keeps every page alive offscreen; with two types, the limit is 3 and no CustomerFragment
        // is rebuilt on swipes.
        mBind.viewPager.offscreenPageLimit = name.size
        TabLayoutMediator(mBind.tabLayoutClassification, mBind.viewPager) { tab, position ->
            tab.text = name[position]
        }.attach()
        // The search bar opens HelpCenterActivity, whichever page is showing.
        mBind.llSearch.setOnClickListener {
            startActivity(Intent(this, HelpCenterActivity::class.java))
        }
    }

    private fun initTabTitle() {
        //分类标题
        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText("帮助中心"))
        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText("在线留言"))
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the second tab, "在线留言", triggers navigation; the first tab needs no action.
                if (tab?.position == 1){
                    //在线留言
                    if (AppSesaasUtils.isUserPhone()){
                        //未登录
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                    }else{
                        ARouter.getInstance().build("/ui/customer/OnlineMessageActivity").navigation()
                    }
                    // Moves the selection back to the first tab so the message tab never stays
                    // selected, which lets a later tap fire onTabSelected again.
                    mBind.tabLayout.getTabAt(0)?.select()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    override fun getLayoutID() = R.layout.activity_customerservice
    override fun init() {
        mBind.stCustomer.setTitle("在线咨询").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })
        // The request is sent before the observer below is attached; initTabTitle is set up
        // meanwhile, so the header shows before the data arrives.
        customerViewModel.getGetQuestionAnswerTypeList()
        initTabTitle()

        customerViewModel.questionAnswerTypeList.observe(this, object : BaseStateObserver<List<CustomerResponse>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<CustomerResponse>>) {
                it.response!!.toString()
               // Builds the classification tabs from the response, which is assumed to be non-null
               // on success.
               initTabClass(it.response!!)
            }

            override fun getRespDataEnd() {
            }

        })

    }

    override fun onResume() {
        super.onResume()
    }
}
