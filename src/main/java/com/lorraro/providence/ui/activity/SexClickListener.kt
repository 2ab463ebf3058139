/*
 * Opens a two-item choice dialog. The pick sets the activity's sexStr code, writes the label into
 * the sex field in the normal text colour, and runs the activity's check again.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.view.View
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.ItemBean

/**
 * 选择性别: the same two-item list as the profile screen; index 0 stores "1" (男), index 1 stores "2" (女).
 */
class SexClickListener(private val activity: FillOrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = arrayListOf(ItemBean("男", 0), ItemBean("女", 1))
        val dialog = ItemSelectDialog.getInstance(activity)
        dialog?.show()
        dialog?.setItems(items) { index, bean ->
            activity.sexStr = if (index == 0) "1" else "2"
            activity.binding.sex.text = bean.text ?: ""
            activity.binding.sex.setTextColor(Color.parseColor("#333333"))
            activity.check()
        }
    }
}
