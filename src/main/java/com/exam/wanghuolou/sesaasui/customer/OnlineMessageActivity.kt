/*
 * Shows an online-message screen with a text box, a length counter and a commit button. A
 * TextWatcher on the box updates the counter, switches the button's background and sets the isTrue
 * flag. The commit click listener reads that flag. If it is set, the current text is posted as a
 * JSON body through CustomerViewModel.getAddOnlineMessage. Otherwise a toast asks for input. The
 * observer on addOnlineMessage is registered in init and closes the screen once a successful
 * response arrives.
 */
package com.exam.wanghuolou.sesaasui.customer

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityOnlinemessageBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/ui/customer/OnlineMessageActivity")
class OnlineMessageActivity : BaseActivity<ActivityOnlinemessageBinding>() {
    //是否可以提交信息
    private var isTrue:Boolean = false

    /**
     * Supplied lazily by Koin's viewModel delegate. The same instance both sends the request and
     * exposes the addOnlineMessage result observed at the end of init.
     */
    private val customerViewModel : CustomerViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_onlinemessage
    }

    override fun init() {
        // The back button finishes the activity. The other title-bar action does nothing.
        mBind.stbOnlineMessage.setTitle("在线留言").setOnClickListener(object :SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }
            override fun onClickOther() { }
        })

        //监听输入内容的长度
        mBind.etOnlineMessageContent.addTextChangedListener(object :TextWatcher{
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) { //editable:输入的文本内容
                // The counter reads current length over 200; for example, 37 characters shows
                // "37/200". The watcher only displays the limit and does not trim the text.
                editable?.let { mBind.tvOnlineMessageContentSize.text = "${editable.length}/200" }

                // The 10-character threshold decides both the button background and isTrue, so the
                // look of the button always matches whether a commit will be sent.
                if (editable?.length!! >= 10){
                    isTrue = true
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.sign_up_now)
                }else{
                    isTrue = false
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
                //输入达到上限
                if (editable?.length!! >= 200){
                    ToastUtil.showMsg("上限了，亲")
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // The text is read again at click time, so the body holds the content as it is now and not
        // as it was at the last watcher call.
        mBind.tvOnlineMessageCommit.setOnClickListener {
            if (isTrue){
                // 提交接口
                //创建请求体
                val json = JsonObject()
                json.addProperty("MessageContent",mBind.etOnlineMessageContent.text.toString())

                // The JSON object has the single key MessageContent and is sent with an
                // application/json media type.
                val requestBody = RequestBody.create("application/json".toMediaType(), json.toString())
                customerViewModel.getAddOnlineMessage(requestBody)
            }else{
                ToastUtil.showMsg("请先输入要提交的问题")
            }
        }

        //添加在线留言的结果
        customerViewModel.addOnlineMessage.observe(this,object :BaseStateObserver<Any>(null){
            // A successful result closes the screen. Nothing else in this activity reacts to the
            // response.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                val data = it.response.toString()
                //提交成功
                finish()
            }
        })

    }
}
