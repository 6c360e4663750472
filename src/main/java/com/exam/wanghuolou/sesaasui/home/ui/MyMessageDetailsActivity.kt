/*
 * Shows one message from the text passed in the launching Intent and asks the server to mark it as
 * read. init fills the title, content and time views from the extras, wraps the single Ids extra
 * in a JSON body and sends it through homeViewModel.getReadStudentNoticeRecordDetail. An observer
 * on studentNoticeRecordUnreadCount dismisses the loading dialog on success.
 */
package com.exam.wanghuolou.sesaasui.home.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMymessagedetailsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageData
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMessageDetailsActivity : BaseActivity<ActivityMymessagedetailsBinding>() {


    override fun getLayoutID(): Int {
        return R.layout.activity_mymessagedetails
    }
    private var name: String? = null
    private var type: String? = null

    private val homeViewModel: HomeViewModel by viewModel()

    var list: MutableList<MyMessageData> = mutableListOf()

    lateinit var lm: LinearLayoutManager


    override fun init() {

        // Without an Intent there are no extras to show and no id to send, so nothing is set up.
        if (intent == null) return
        val recordName = intent.getStringExtra("RecordName")
        val noticeTime = intent.getStringExtra("NoticeTime")
        val content = intent.getStringExtra("Content")

        mBind.stbTitleMessageDetails.setTitle("我的消息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })

        mBind.tvMessageDetailsTitle.text = recordName
        mBind.tvMessageDetailsContent.text = content
        mBind.tvMessageDetailsTime.text = noticeTime

        val list = mutableListOf<Int>()

        // The !! and toInt throw if the Ids extra is missing or is not a whole number;
        // MyMessageActivity passes the item id as text.
        list.add(intent.getStringExtra("Ids")!!.toInt())
        val jsonObject = JSONObject()
        // For id 42 the body becomes {"Ids":[42]}, an array with one element.
        jsonObject.put("Ids", JSONArray(list as Collection<Any?>? ))


        // The JSON text is sent as the request body with the application/json media type.
        val body: RequestBody =RequestBody.create("application/json".toMediaType(), jsonObject.toString())


        // mark the message as read
        homeViewModel.getReadStudentNoticeRecordDetail(body)



       homeViewModel.studentNoticeRecordUnreadCount.observe(
            this,
            object : BaseStateObserver<Any>(null){
                override fun getRespDataEnd() {

                }

                @SuppressLint("SetTextI18n")
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    dismissLoadingDialog()
                }



            })




    }


}
