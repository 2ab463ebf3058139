/*
 * Opens the city picker when the address control is clicked. On the first click, while the
 * activity's area list is empty, it reads the bundled "area.json" through JavaAreaUtil, parses it
 * with Gson into a CitysBean list, and calls initAreaBean. The options picker is then built once,
 * cached on the activity, and fed the first two option lists. Later clicks reuse the cached
 * picker, and a chosen row is passed to AdminOnlyMasterListActivityOnOptionsSelect.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.util.JavaAreaUtil

internal class AdminOnlyMasterListActivityAddressClick(val activity: AdminOnlyMasterListActivity) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        // The file is read only while the list is empty. If parsing gives an empty list, every
        // click reads and parses the file again.
        if (activity.areaListData.size == 0) {
            val JsonData = JavaAreaUtil.getJson("area.json", activity)
            // The TypeToken subclass supplies the generic list type that Gson needs to build
            // CitysBean elements.
            activity.areaListData = GsonUtils.fromJson(
                JsonData,
                AdminOnlyMasterListActivityCitysTypeToken().type
            )
            activity.initAreaBean()
        }

        // The picker is tied to options1Items and options2Items only at build time. Later clicks
        // show the same picker without setting the lists again.
        if (activity.addressOptions == null) {
            activity.addressOptions =
                OptionsPickerBuilder(activity, AdminOnlyMasterListActivityOnOptionsSelect(this))
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择城市")//标题
                    .setBgColor(0x01000000)
                    .setContentTextSize(14)//滚轮文字大小
                    .setLabels("", "", "")//设置选择的三级单位
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .isDialog(false)//是否显示为对话框样式
                    .build()
            // Null is passed for the third level, so only the first two lists feed the picker.
            activity.addressOptions?.setPicker(
                activity.options1Items,
                activity.options2Items,
                null
            )
        }
        activity.addressOptions?.show()
    }
}
