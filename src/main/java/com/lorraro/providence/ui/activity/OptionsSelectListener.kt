/*
 * Writes the confirmed picker choice into the city label. options1 selects a province's list in
 * options2Items, and option2 selects the city within it. An empty list yields "", and 其他 leaves
 * the label unchanged. Only the label changes here; the enter button commits it as selectCityStr.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class OptionsSelectListener(val outer: ShowAddressPickerLambda) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        if (outer.activity.options2Items==null){
            return
        }
        val addressStr = if (outer.activity.options2Items!!.size > 0 && outer.activity.options2Items!![options1].size > 0) {
            outer.activity.options2Items!![options1][option2]
        } else {
            ""
        }
        if (addressStr == "其他") {
            return
        }
        outer.activity.binding.selectAddressTv?.text = addressStr
    }
}
