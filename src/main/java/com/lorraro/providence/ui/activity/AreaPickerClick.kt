/*
 * Click handler that shows a three-level area picker. On first use it parses area.json into
 * activity.areaListData and has the activity build its option lists, then builds the
 * OptionsPickerView once, stores it in activity.pvOptions and reuses it on later clicks. The
 * selection listener joins the chosen names with "、" into activity.addressStr, puts that in the
 * address field and calls checkGoneAndVisible. initAreaBean has to run before setPicker, because
 * setPicker reads options1Items, options2Items and options3Items.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorraro.providence.R
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.util.JavaAreaUtil

/** 初始化地址数据，添加操作 */
internal class AreaPickerClick(private val activity: QaPublishActivity) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // 读取省市区
        if (activity.areaListData.size == 0) {
            val JsonData: String = JavaAreaUtil.getJson("area.json", activity)
            val typeToken = object : TypeToken<ArrayList<CitysBean?>?>() {}.type
            activity.areaListData = GsonUtils.fromJson(JsonData, typeToken)
            // initAreaBean fills the option lists that the picker below reads.
            activity.initAreaBean()
        }

        // pvOptions 为 lateinit，未初始化时访问会抛出异常
        val pvOptionsReady = try {
            activity.pvOptions != null
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        //条件选择器
        if (!pvOptionsReady) {
            //条件选择器
            val listener = OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                activity.addressStr = ((if (activity.options1Items.size > 0) activity.options1Items[options1] else "")
                        + "、" + (if (activity.options2Items.size > 0 && activity.options2Items[options1].size > 0) activity.options2Items[options1][options2] else "")
                        + "、" + (if (activity.options2Items.size > 0 && activity.options3Items[options1].size
                    > 0 && activity.options3Items[options1][options2].size > 0
                ) activity.options3Items[options1][options2][options3] else ""))
                activity.binding.address.setText(activity.addressStr)
                activity.binding.address.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black333
                    )
                )
                activity.checkGoneAndVisible()
            }
            val pvOptions = OptionsPickerBuilder(activity, listener)
                .setSubmitText("确定").setCancelText("取消").setTitleText("出生地")
                .setBgColor(0x01000000)
                .setContentTextSize(14)
                .setLabels("", "", "")
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .build<String>()
            // The picker is stored before setPicker, so the next click finds it ready and skips
            // rebuilding.
            activity.pvOptions = pvOptions
            pvOptions
                .setPicker(
                    activity.options1Items,
                    activity.options2Items,
                    activity.options3Items
                )
        }
        // Runs on every click, whether the picker was just built or reused.
        activity.pvOptions?.show()
    }
}
