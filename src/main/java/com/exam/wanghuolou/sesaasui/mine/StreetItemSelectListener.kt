/*
 * Receives a selection from CityPopupKtWindow and writes the chosen area's name into the
 * activity's township street text view; positions outside options are ignored, which leaves the
 * text unchanged.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.databinding.ActivityFirefightersOurunitBinding
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow

class StreetItemSelectListener(
    private val options: List<AreaDictionaryResponse>,
    private val activity: FirefightersOurUnitActivity
) : CityPopupKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(position: Int) {
        if (options.isNotEmpty() && position in 0 until options.size) {
            activity.mBind.tvTownshipStreet.text = options[position].name
        }
    }
}
