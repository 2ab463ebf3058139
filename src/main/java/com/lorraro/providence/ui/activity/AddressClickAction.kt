/*
 * Click handler that lets the user pick a province, city and area on FillOrderInfoActivity. When
 * areaListData is empty it parses area.json into it and calls initAreaBean, and then the picker
 * reads options1Items to options3Items. The OptionsPicker is built once and cached in pvOptions,
 * so later taps only show it again. On confirm, the chosen names are joined into addressStr and
 * shown in dark text, and check() re-evaluates the form.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.util.JavaAreaUtil

/**
 * 选择出生地: reads area.json once into the three option lists, builds the province/city/area picker on
 * the first tap and joins the picked names with "、".
 */
class AddressClickAction(private val activity: FillOrderInfoActivity) : (View?) -> Unit {
    override fun invoke(v: View?) {
        if (activity.areaListData.size == 0) {
            val json: String = JavaAreaUtil.getJson("area.json", activity)
            val type = object : TypeToken<ArrayList<CitysBean>>() {}.type
            // A null parse result becomes an empty list, so areaListData stays empty and the next
            // tap reads the file again.
            activity.areaListData = GsonUtils.fromJson(json, type) ?: ArrayList()
            activity.initAreaBean()
        }
        if (activity.pvOptions == null) {
            val pv = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, options2, options3, _ ->
                val o1 = activity.options1Items
                val o2 = activity.options2Items
                val o3 = activity.options3Items
                // Each level is guarded so that an empty list gives an empty segment instead of an
                // index error; for example, a province "A" with no cities yields "A、、".
                activity.addressStr = (if (o1.size > 0) o1[options1] else "") +
                        "、" + (if (o2.size > 0 && o2[options1].size > 0) o2[options1][options2] else "") +
                        "、" + (if (o3.size > 0 && o3[options1].size > 0 && o3[options1][options2].size > 0) o3[options1][options2][options3] else "")
                activity.binding.address.text = activity.addressStr
                activity.binding.address.setTextColor(Color.parseColor("#333333"))
                activity.check()
            })
                .setSubmitText("确定").setCancelText("取消").setTitleText("出生地")
                .setBgColor(0x1000000)
                .setContentTextSize(14).setLabels("", "", "")
                .setCyclic(false, false, false).setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build<String>()
            // The picker keeps the lists it is given here, since it is never rebuilt while
            // pvOptions is set.
            pv.setPicker(activity.options1Items, activity.options2Items, activity.options3Items)
            activity.pvOptions = pv
        }
        activity.pvOptions?.show()
    }
}
