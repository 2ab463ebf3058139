/*
 * Opens the city picker. The first tap reads area.json into areaListData with Gson and
 * CitysTypeToken, then builds the picker columns with initAreaBean. The picker itself is built
 * once, with OptionsSelectListener, and shown on every tap.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.util.JavaAreaUtil

internal class ShowAddressPickerLambda(val activity: MasterListActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // initAreaBean inserts an entry, so the list is non-empty afterwards and this block runs
        // only once.
        if (activity.areaListData.size == 0) {
            val areaJsonStr = JavaAreaUtil.getJson("area.json", activity)
            activity.areaListData = GsonUtils.fromJson(areaJsonStr, CitysTypeToken().type)
            activity.initAreaBean()
        }
        if (activity.addressOptions == null) {
            //条件选择器
            activity.addressOptions = OptionsPickerBuilder(activity, OptionsSelectListener(this@ShowAddressPickerLambda))
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择城市")
                    .setBgColor(0x1000000)
                    .setContentTextSize(14)//设置内容字体大小
                    .setLabels("", "", "")
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true)
                    .isDialog(false)
                    .build()
            // Two columns, taken from the lists as they are at build time; there is no third
            // column. The initial selection (0, 0) is the 全国 / 所有地区 row.
            activity.addressOptions?.setPicker(activity.options1Items, activity.options2Items, null)
        }
        activity.addressOptions?.show()
    }
}
