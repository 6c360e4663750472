/*
 * Lets the user find a social unit and see its training and qualification figures. Typing in the
 * keyword field, pressing a search key, or picking a city or area from the popups all call
 * MineViewModel.getSocialUnitListByKeyWord, and the results fill rvCompanyUnitperfor. Tapping a
 * result stores its id, writes its name into the field, and requests the unit's staff data. That
 * response fills two RecyclerView pages, qualified and in-training, held in a ViewPager that is
 * linked to a TabLayout. The header counts follow whichever tab is selected. Shared flags
 * (isShowTure, mCityType, isSelectTouch) tie the text watcher, the area-dictionary observer and
 * the page touch handling to the user's last action.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityUnitperformanceDutiesBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.QualifiedAndTrainingAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.SocialUnitListAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.TrainingAndQualifiedAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaasview.QuickPageAdapter
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.NumberFormat

/**
 * 社会企业  单位绩效及责任落实情况
 */
class UnitPerformanceDutiesActivity : BaseActivity<ActivityUnitperformanceDutiesBinding>() {

  /**
   * Last staff response for the selected unit, or null after an empty result. The tab listener
   * reads it again on each tab switch to rebuild the header for that tab.
   */
  var trainingAndQualified: TrainingAndQualifiedResponse? = null
  private val mineViewModel by viewModel<MineViewModel>()
  lateinit var socialUnitListAdapter: SocialUnitListAdapter
  /**
   * Pages in tab order. The observers cast index 0 to QualifiedAndTrainingAdapter and index 1 to
   * TrainingAndQualifiedAdapter, so this must hold at least two views in that order.
   */
  private val mViews: MutableList<RecyclerView> = ArrayList(2) // ViewPager下的view集合
  private var isShowTure = false //是否已选中单位，选中后输入变化不再触发查询

  /**
   * Set once the first ACTION_MOVE of a gesture has chosen vertical or horizontal, so later moves
   * in the same gesture do not change the ViewPager's paging state.
   */
  private var isSelectTouch = false
  private var startX = 0f
  private var startY = 0f
  private var moveX = 0f
  private var moveY = 0f
  lateinit var linearLayoutManager: LinearLayoutManager

  override fun getLayoutID(): Int {
    return R.layout.activity_unitperformance_duties
  }

  /**
   * Both popups are built on first use and anchored to llUnitPerform. The city popup gets the
   * first dictionary list; the area popup gets lists requested after a city pick.
   */
  private val cityWindow by lazy { CityPopupKtWindow(this, mBind.llUnitPerform) }
  private val areaWindow by lazy { CityPopupKtWindow(this, mBind.llUnitPerform) }
  /**
   * Decides which popup receives the next area-dictionary response: 1 routes it to the area popup,
   * and any other value, including the initial -1, routes it to the city popup.
   */
  private var mCityType: Int? = -1
  /**
   * Id of the tapped unit, sent as a string to getTrainingAndQualifiedStaffs. It stays -1 until a
   * unit is picked.
   */
  private var mSocialUnitId: Int? = -1 //社会化单位id


  @SuppressLint("ClickableViewAccessibility")
  private fun setMasterTabs(layout: TabLayout, viewPager: ViewPager) {
    val titles = resources.getStringArray(R.array.tx_master_tabs)
    val vp_8 = resources.getDimensionPixelSize(R.dimen.view_6_dp)
    val vp_12 = resources.getDimensionPixelSize(R.dimen.view_14_dp)
    val paddingLeft = resources.getDimensionPixelSize(R.dimen.view_40_dp)

    // Builds one RecyclerView per title. Position 0 gets QualifiedAndTrainingAdapter and every
    // later position gets TrainingAndQualifiedAdapter, both starting empty.
    for (i in titles.indices) {
      val recyclerView = RecyclerView(this)
      recyclerView.layoutManager = LinearLayoutManager(this)
      recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
      recyclerView.setClipToPadding(false)
      // Locks the gesture direction. ACTION_DOWN turns paging off, and the first decisive
      // ACTION_MOVE keeps it off for vertical drags or turns it on for horizontal ones. For
      // example, a press at (100,100) moved to (130,110) has dx 30 > dy 10, so paging is enabled.
      // ACTION_UP turns it off again.
      recyclerView.setOnTouchListener(OnTouchListener { v, event ->
        if (event != null) {
          when (event.action) {
            MotionEvent.ACTION_DOWN -> {
              startX = event.x
              startY = event.y
              mBind.vpMineMaster.setIsScroll(false)
              isSelectTouch = false
            }
            MotionEvent.ACTION_MOVE -> {
              moveX = event.x
              moveY = event.y
              val differYMove = moveY
              if (isSelectTouch) {
                return@OnTouchListener false
              }
              // When dx equals dy nothing is decided, and the next move event tries again.
              if (Math.abs(differYMove - startY) > Math.abs(moveX - startX)) {
                mBind.vpMineMaster.setIsScroll(false)
                isSelectTouch = true
              } else if (Math.abs(moveX - startX) > Math.abs(moveY - startY)) {
                mBind.vpMineMaster.setIsScroll(true)
                isSelectTouch = true
              }
            }
            MotionEvent.ACTION_UP -> {
              mBind.vpMineMaster.setIsScroll(false)
              isSelectTouch = false
            }
            else -> {}
          }
        }

        // Returning false leaves the event to the RecyclerView, so its own scrolling still works.
        false
      })
      recyclerView.adapter = if (i == 0) QualifiedAndTrainingAdapter(null, null) else TrainingAndQualifiedAdapter(null, null)
      mViews.add(recyclerView)
    }
    for (i in titles.indices) {
      layout.addTab(layout.newTab())
    }
    // Titles are set after this call because setupWithViewPager rebuilds the tab list from the
    // pager adapter.
    layout.setupWithViewPager(viewPager)
    // Keeping every page alive means neither list is destroyed and refilled when the user switches
    // tabs.
    viewPager.offscreenPageLimit = titles.size
    viewPager.adapter = QuickPageAdapter(mViews)
    var currentItem: TabLayout.Tab?
    for (i in titles.indices) {
      currentItem = layout.getTabAt(i)
      if (currentItem != null) {
        currentItem.text = titles[i]
      }
    }
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
          when (tab.position) {
            0 -> {
              // Tab 0 shows qualified over to-train. For example, 3 qualified of 4 to train gives
              // 合格率75%.
              if (trainingAndQualified != null) {
                mBind.tvQualificationRate.text = "合格率" + getPercent(
                  trainingAndQualified!!.qualifiedStaffs.staffs,
                  trainingAndQualified!!.qualifiedStaffs.trainStaffs
                ) + "%"
                mBind.tvNumberTrainees.text = "应训人数" + trainingAndQualified!!.qualifiedStaffs.trainStaffs + "人"
                mBind.tvQualifiedPersonnel.text = "合格人数" + trainingAndQualified!!.qualifiedStaffs.staffs + "人"

              } else {
                mBind.tvQualificationRate.text = "合格率 0%"
                mBind.tvNumberTrainees.text = "应训人数0人"
                mBind.tvQualifiedPersonnel.text = "合格人数0人"

              }

            }

            else -> {
              if (trainingAndQualified != null) {
                mBind.tvQualificationRate.text = "在训率" + getPercent(
                  trainingAndQualified!!.trainingStaffs.staffs,
                  trainingAndQualified!!.trainingStaffs.trainStaffs
                ) + "%"
                mBind.tvNumberTrainees.text = "应训人数" + trainingAndQualified!!.trainingStaffs.trainStaffs + "人"
                mBind.tvQualifiedPersonnel.text = "在训人数" + trainingAndQualified!!.trainingStaffs.staffs + "人"
              } else {
                mBind.tvQualificationRate.text = "在训率 0%"
                mBind.tvNumberTrainees.text = "应训人数0人"
                mBind.tvQualifiedPersonnel.text = "在训人数0人"
              }
            }
          }

          // Stores the page's current tag again, or false when it has none, via lockSmartRefresh.
          lockSmartRefresh(tab.position, mViews[tab.position].tag != null && mViews[tab.position].tag as Boolean)
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }


    })

  }

  /**
   * Rebinds the area popup to the new list. Picking an area sets mCityType to 0 and searches by
   * the current keyword, the area id and its parentId.
   */
  private fun showArea(optionsItems: List<AreaDictionaryResponse>) {
    areaWindow.setData(optionsItems)
    areaWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
      override fun onSelectItem(postion: Int) {
        mBind.tvAreaSelect.text = optionsItems[postion].name
        mCityType = 0
        mineViewModel.getSocialUnitListByKeyWord(
          mBind.etUnitPerformText.text.toString(), optionsItems[postion].id.toString(),
          optionsItems[postion].parentId.toString(), "", ""
        )

      }

    })
  }

  /**
   * Picking a city sets mCityType to 1 before requesting that city's areas, so that response goes
   * to showArea instead of reopening this popup.
   */
  private fun showWindow(optionsItems: List<AreaDictionaryResponse>) {
    cityWindow.setData(optionsItems)
    cityWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
      override fun onSelectItem(postion: Int) {
        mCityType = 1
        mBind.tvCitySelect.text = optionsItems[postion].name
        mineViewModel.getAreaDictionaryList("", optionsItems[postion].code)
        mineViewModel.getSocialUnitListByKeyWord(
          mBind.etUnitPerformText.text.toString(), optionsItems[postion].id.toString(),
          "", "", ""
        )

      }

    })
  }

  override fun init() {
    val tabLayout = mBind.tlMineMaster

    val vpMineMaster = mBind.vpMineMaster

    setMasterTabs(tabLayout, vpMineMaster)
    // The first dictionary request goes out while mCityType is -1, so its response fills the city
    // popup.
    mineViewModel.getAreaDictionaryList("", "100000")
    socialUnitListAdapter = SocialUnitListAdapter(null, null)
    mBind.rvCompanyUnitperfor.adapter = socialUnitListAdapter
    linearLayoutManager = LinearLayoutManager(this)
    // Nested scrolling is turned off so the unit list does not take part in the parent's scroll.
    mBind.rvCompanyUnitperfor.isNestedScrollingEnabled = false
    mBind.rvCompanyUnitperfor.layoutManager = linearLayoutManager
    mBind.tvCancelUnit.setOnClickListener {
      finish()
    }


    mBind.stbUnitperformanceDuties.setOnClickListener(object : SimpleTitleBar.OnClickListener {
      override fun onClickBack() {
        finish()
      }

      override fun onClickOther() {
      }

    })

    // isShowTure is set before the field is filled with the unit name, so the text watcher does
    // not search on that name. The list is then hidden, the results panel shown, and both location
    // labels reset.
    socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
      isShowTure = true
      val socialUnitResponse = adapter.data[position] as SocialUnitResponse
      mSocialUnitId = socialUnitResponse.id
      mBind.llUnitCityLayout.visibility = View.GONE
      mBind.llEvaluateExaminers.visibility = View.VISIBLE

      mBind.etUnitPerformText.text = Editable.Factory.getInstance().newEditable(socialUnitResponse.unitName)
      mBind.tvCitySelect.text = "请选择"
      mBind.tvAreaSelect.text = "请选择"
      mineViewModel.getTrainingAndQualifiedStaffs(mSocialUnitId.toString())
      KeyboardUtil.closeKBoard(this, view)

    }

    mineViewModel.mTrainingAndQualifiedStaffs.observe(this, object : BaseStateObserver<TrainingAndQualifiedResponse>(null) {
      override fun getRespDataEnd() {
      }

      @SuppressLint("NotifyDataSetChanged")
      override fun getRespDataSuccess(it: BaseResp<TrainingAndQualifiedResponse>) {
        // Always writes the qualified (tab 0) figures into the header, whichever tab is selected,
        // and dismisses the loading dialog.
        trainingAndQualified = it.response!!
        mBind.tvQualificationRate.text = "合格率" + getPercent(
          trainingAndQualified!!.qualifiedStaffs.staffs,
          trainingAndQualified!!.qualifiedStaffs.trainStaffs
        ) + "%"
        mBind.tvNumberTrainees.text = "应训人数" + trainingAndQualified!!.qualifiedStaffs.trainStaffs + "人"
        mBind.tvQualifiedPersonnel.text = "合格人数" + trainingAndQualified!!.qualifiedStaffs.staffs + "人"
        dismissLoadingDialog()
        // An empty list is cleared by hand rather than passed to setList.
        if (it.response!!.qualifiedStaffs.staffList.isNotEmpty()) {
          (mViews[0].adapter as QualifiedAndTrainingAdapter).setList(it.response!!.qualifiedStaffs.staffList)
        } else {
          (mViews[0].adapter as QualifiedAndTrainingAdapter).data.clear()
          (mViews[0].adapter as QualifiedAndTrainingAdapter).notifyDataSetChanged()
        }

        if (it.response!!.trainingStaffs.staffList.isNotEmpty()) {
          (mViews[1].adapter as TrainingAndQualifiedAdapter).setList(it.response!!.trainingStaffs.staffList)
        } else {
          (mViews[1].adapter as TrainingAndQualifiedAdapter).data.clear()
          (mViews[1].adapter as TrainingAndQualifiedAdapter).notifyDataSetChanged()
        }


      }

      @SuppressLint("NotifyDataSetChanged")
      override fun getRespSuccess() {
        // Clears the stored response, resets the header to zero and empties both pages, so later
        // tab switches also show zeros.
        trainingAndQualified = null
        mBind.tvQualificationRate.text = "合格率 0%"
        mBind.tvNumberTrainees.text = "应训人数0人"
        mBind.tvQualifiedPersonnel.text = "合格人数0人"
        (mViews[0].adapter as QualifiedAndTrainingAdapter).data.clear()
        (mViews[0].adapter as QualifiedAndTrainingAdapter).notifyDataSetChanged()
        (mViews[1].adapter as TrainingAndQualifiedAdapter).data.clear()
        (mViews[1].adapter as TrainingAndQualifiedAdapter).notifyDataSetChanged()
      }
    })
    // After a unit is picked, typing does not search. afterTextChanged clears the flag only once
    // the field is empty, so the edit that empties the field still does not search,
    // but the first character typed afterwards does.
    mBind.etUnitPerformText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        if (!isShowTure) {
          mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString(), "", "", "", "")
        }
        if (s == null || s.isEmpty()) { //输入框为空时，恢复按输入内容查询
          isShowTure = false
        }

      }

    })

    // Returns true only for GO, SEARCH and DONE, which consumes the key. Other actions return
    // false and keep their default handling. An empty field shows a toast and does not search.
    mBind.etUnitPerformText.setOnEditorActionListener { _, actionId, _ ->
      //判断是否是“GO”、搜索或完成键
      if (actionId == EditorInfo.IME_ACTION_GO ||
        actionId == EditorInfo.IME_ACTION_SEARCH ||
        actionId == EditorInfo.IME_ACTION_DONE
      ) {
        if (actionId == EditorInfo.IME_ACTION_NONE ||
          actionId == EditorInfo.IME_ACTION_GO ||
          actionId == EditorInfo.IME_ACTION_SEARCH ||
          actionId == EditorInfo.IME_ACTION_DONE
        ) {
          if (mBind.etUnitPerformText.text.isNotEmpty()) {
            showLoadingDialog()
            mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString(), "", "", "", "")
          } else {
            ToastUtil.showMsg("请输入要搜索的关键词")
          }

        }
        true
      } else {
        false
      }
    }
    // Closes the keyboard first so it does not cover the popup.
    mBind.llUnitperforCitySelect.setOnClickListener {
      KeyboardUtil.closeKBoard(this, it)
      cityWindow.show(mBind.llUnitPerform)
    }
    mBind.llUnitperforAreaSelect.setOnClickListener {
      KeyboardUtil.closeKBoard(this, it)
      areaWindow.show(mBind.llUnitPerform)
    }
    mineViewModel.socialUnitListByKeyWord.observe(this, object : BaseStateObserver<List<SocialUnitResponse>>(null) {
      override fun getRespDataEnd() {
      }

      override fun getRespDataSuccess(it: BaseResp<List<SocialUnitResponse>>) {
        dismissLoadingDialog()
        // Replaces rather than appends: old results are cleared before the new ones are added.
        if (socialUnitListAdapter.data.isNotEmpty()) {
          socialUnitListAdapter.data.clear()
          socialUnitListAdapter.notifyDataSetChanged()
        }
        socialUnitListAdapter.addData(it.response!!)

        it.response!!.size
        // Results show the list and hide the staff panel. With no results only the list is hidden,
        // and the staff panel keeps its current visibility.
        if (socialUnitListAdapter.data.isNotEmpty()) {
          mBind.llUnitCityLayout.visibility = View.VISIBLE
          mBind.llEvaluateExaminers.visibility = View.GONE
        } else {
          mBind.llUnitCityLayout.visibility = View.GONE
        }


      }

    })
    mineViewModel.areaDictionaryResponse.observe(this, object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
      override fun getRespDataEnd() {
      }

      override fun getRespDataSuccess(it: BaseResp<List<AreaDictionaryResponse>>) {
        dismissLoadingDialog()
        it.response!!.size
        // A null mCityType is routed to the city popup, the same as -1 or 0.
        if (mCityType == null || mCityType != 1) {
          showWindow(it.response!!)
        } else {
          showArea(it.response!!)
        }
      }

    })

  }

  /**
   * 计算百分比
   */
  private fun getPercent(x: Int, y: Int): String {
    // A to-train count of zero yields "0" instead of dividing by zero.
    if (y == 0) {
      return "0"
    }
    // Uses the default locale's number format with no fractional digits. For example, 1 of 3 gives
    // 33.33, which is formatted as "33".
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.maximumFractionDigits = 0
    val result = numberFormat.format(x.toFloat() / y.toFloat() * 100)
    return result
  }

  /**
   * Inflates custom_tab with the given text, and makes the text bold when isSelect is true.
   */
  private fun createTabView(text: String, isSelect: Boolean) = LayoutInflater.from(this)
    .inflate(R.layout.custom_tab, null).apply {
      val textView = findViewById<TextView>(R.id.tab_text)
      textView.text = text
      if (isSelect) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
      }
    }

  /**
   * 使用tag保存页面的锁定状态
   */
  private fun lockSmartRefresh(position: Int, lock: Boolean) {
    // The page's tag holds a Boolean lock flag, which the tab listener reads back.
    mViews[position].tag = lock
  }

  /**
   * dp转px
   */
  fun dp2px(context: Context, dp: Float): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
    // gives 27.5 + 0.5 = 28px.
    val density = context.getResources().displayMetrics.density
    val size = dp * density + 0.5f
    return size.toInt()
  }

}
