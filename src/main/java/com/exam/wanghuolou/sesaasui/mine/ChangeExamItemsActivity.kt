/*
 * Lets the user pick a post and, when that post needs one, an industry, then submits the pair to
 * change their exam enrollment. init starts two station/trade list requests that share one
 * LiveData, and the first item's dataType in each reply routes it to one of two lazily built
 * popups. Choices in those popups set the station and trade fields, which the confirm button sends
 * as JSON. A numeric zero reply opens GoStudyActivity with the chosen IDs, codes and labels, then
 * closes this screen.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import android.graphics.Color
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityChangeexamitemsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.IndustryPostPopupKtWindow
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeExamItemsActivity : BaseActivity<ActivityChangeexamitemsBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_changeexamitems
    }

    /**
     * Shared view model. The observers attached in init receive the replies to every request made
     * on it.
     */
    private val mineViewModel by viewModel<MineViewModel>();

    private var mExamEnrollInfoID: String? = null

    private var toBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoNewVersion? = null

    /**
     * Post popup, built on first use and anchored to the root layout. showWindow fills its data
     * and sets its listener.
     */
    private val window_2: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(
            this,
            mBind.llChangeExam
        )
    }
    /**
     * Industry popup, filled by showWindowIndustry and opened only when the chosen post has
     * isRelation set.
     */
    private val windowIndustry: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(
            this,
            mBind.llChangeExam
        )
    }
    /**
     * Copied from the selected post. It stays false until a post is picked, so the industry popup
     * cannot open before then.
     */
    private var mIsRelation: Boolean? = false

    /**
     * Selected station and trade IDs and codes. They start empty, and showWindow clears both trade
     * fields when the chosen post needs no industry.
     */
    var mStationID: String? = ""

    var mTradeID: String? = ""

    var mTradeCode: String? = ""

    var mStationCode: String? = ""

    override fun init() {
        if (intent == null) {
            return
        }
        mBind.stbChangeExam.setTitle("变更考试项目")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // Empty when the stored project ID is flagged invalid. Otherwise it is the user's
        // projectId as text, which reads "null" if no user is stored.
        var mProjectID = ""
        if (AppSesaasUtils.isProjectIdInvalid) {
            mProjectID = ""
        } else {
            mProjectID = KVUtil.user?.projectId.toString()
        }

        mineViewModel.getStationTradeList("1", "", "", mProjectID)

        mineViewModel.mJobIndustryResponse.observe(
            this,
            object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(t: BaseResp<List<JobIndustryResponse>>) {
                    // dataType 1 marks the post list, anything else the industry list
                    if (t.response.isNullOrEmpty()) return
                    if (t.response!![0].dataType == 1) {
                        this@ChangeExamItemsActivity.showWindow(t.response!!)
                    } else {
                        this@ChangeExamItemsActivity.showWindowIndustry(t.response!!)
                    }
                }
            })

        // Second list request, with "0", sent after the observer is attached. Both replies land on
        // mJobIndustryResponse and are told apart by dataType.
        mineViewModel.getStationTradeList("0", "", "",
            if (AppSesaasUtils.isProjectIdInvalid)
                "" else KVUtil.user?.projectId.toString()
        )
        mineViewModel.getToBeLearnEnrollInfoNewVersion(
            if (AppSesaasUtils.isProjectIdInvalid) ""
            else KVUtil.user?.projectId.toString()
        )
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this,
            object : BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
                override fun getRespDataEnd() {
                }

                // Keeps the reply and closes the loading dialog here, not in getRespDataEnd.
                override fun getRespDataSuccess(t: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                    dismissLoadingDialog()
                    toBeLearnEnrollInfoResponse = t.response!!
                }
            })
        mBind.tvChangeExamClassification.setOnClickListener {
            window_2.show(mBind.llChangeExam)
        }
        mBind.tvChangeExamIndustry.setOnClickListener {
            // An empty post label means no post has been chosen yet.
            if (mBind.tvChangeExamClassification.text.isEmpty()) {
                ToastUtil.showMsg("请先选择岗位")
                return@setOnClickListener
            }
            // When the post has no related industry the click does nothing, because showWindow has
            // already set a hint saying so.
            if (mIsRelation!!) {
                windowIndustry.show(mBind.llChangeExam)
            }
        }
        mBind.tvConfirmChangeExam.setOnClickListener {
            val jsonObject = JsonObject()
            // Sends the current selections as they stand, so a post without an industry sends an
            // empty TradeId.
            jsonObject.addProperty("StationId", mStationID)
            jsonObject.addProperty("TradeId", mTradeID)

            val requestBody: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            mineViewModel.getChangeExamEnrollProjectInfo(requestBody)
        }
        mineViewModel.mChangeExamEnrollProjectInfo.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(t: BaseResp<Any>) {
                    // Gson reads an untyped JSON number as Double, so a success code of 0 arrives
                    // as 0.0. Any other value leaves the screen open.
                    if (t.response!! as Double == 0.0) {
                        // Falls back to the IDs saved under mStationID and mTradeID only when the
                        // fields are null. An empty string is passed on unchanged.
                        startActivity(Intent(this@ChangeExamItemsActivity,GoStudyActivity::class.java)
                            .putExtra("stationID", mStationID ?: KVUtil.getString("mStationID"))
                            .putExtra(
                                "stationName",
                                mBind.tvChangeExamClassification.text.toString()
                            )
                            .putExtra("tradeID", mTradeID ?: KVUtil.getString("mTradeID"))
                            .putExtra("tradeName", mBind.tvChangeExamIndustry.text.toString())
                            .putExtra("StationCode", mStationCode)
                            .putExtra("TradeCode", mTradeCode)
                            .putExtra("isChange", false))
                        finish()
                    }
                }
            })
    }

    /**
     * Loads the post list into its popup and fills the user's name, gender and ID card from
     * KVUtil. It returns early when the activity is closing, because the reply can arrive after
     * that.
     */
    private fun showWindow(mOptionsItems: List<JobIndustryResponse>) {

        if (isFinishing || isDestroyed) return
        window_2.setData(mOptionsItems)
        window_2.setOnSelectItemListener(object : IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(position: Int) {
                // The station code, ID, relation flag and label all come from the same tapped
                // entry, which keeps them in step.
                mStationCode = mOptionsItems[position].code.toString()
                mStationID = mOptionsItems[position].id.toString()
                mIsRelation = mOptionsItems[position].isRelation
                mBind.tvChangeExamClassification.text = mOptionsItems[position].name
                if (mOptionsItems[position].isRelation) {
                    mBind.tvChangeExamIndustry.hint = "请选择行业"
                } else {
                    // Choosing a post with no industry wipes any earlier trade choice, so the
                    // confirm request cannot carry a stale TradeId.
                    mBind.tvChangeExamIndustry.hint = "您选择的岗位不需要选择行业"
                    mTradeID = ""
                    mTradeCode = ""
                    mBind.tvChangeExamIndustry.text = ""
                    mBind.tvChangeExamIndustry.setTextColor(
                        Color.parseColor("#888888")
                    )

                }
                // Grey for the placeholder text, dark for a real choice.
                if (mBind.tvChangeExamClassification.text == "请选择岗位") {
                    mBind.tvChangeExamClassification.setTextColor(
                        Color.parseColor("#888888")
                    )
                } else {
                    mBind.tvChangeExamClassification.setTextColor(
                        Color.parseColor("#333333")
                    )
                }
            }
        })

        mBind.tvChangeExamName.text = KVUtil.user?.name!!
        // The comparison expects a numeric gender whose text is "1.0" (mapped to 男) or "0.0"
        // (mapped to 女). Any other value leaves the field empty.
        if (KVUtil.user?.gender!!.toString().isNotEmpty()) {
            mBind.tvChangeExamGender.text =
                if (KVUtil.user?.gender.toString() == "1.0") {
                    "男"
                } else if (KVUtil.user?.gender.toString() == "0.0") {
                    "女"
                } else {
                    ""
                }
        } else {
            mBind.tvChangeExamGender.text = ""
        }

        mBind.tvChangeExamIdcard.text = KVUtil.user?.cardNo!!.toString()
    }

    /**
     * Follows the same flow as showWindow for the industry list. A selection sets only the trade
     * code, the trade ID and the label.
     */
    private fun showWindowIndustry(mOptionsItems: List<JobIndustryResponse>) {

        if (isFinishing || isDestroyed) return
        windowIndustry.setData(mOptionsItems)
        windowIndustry.setOnSelectItemListener(object :
            IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(position: Int) {
                mTradeCode = mOptionsItems[position].code.toString()
                mTradeID = mOptionsItems[position].id.toString()
                mBind.tvChangeExamIndustry.text = mOptionsItems[position].name
                // Same colour rule as the post label, using the industry placeholder.
                if (mBind.tvChangeExamIndustry.text == "请选择行业") {
                    mBind.tvChangeExamIndustry.setTextColor(
                        Color.parseColor("#888888")
                    )
                } else {
                    mBind.tvChangeExamIndustry.setTextColor(
                        Color.parseColor("#333333")
                    )
                }
            }
        })
    }
}
