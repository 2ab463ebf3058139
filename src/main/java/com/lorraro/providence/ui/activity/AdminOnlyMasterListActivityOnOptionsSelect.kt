/*
 * Writes the second-level text of a picker selection into selectAddressTv.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class AdminOnlyMasterListActivityOnOptionsSelect(private val listener: AdminOnlyMasterListActivityAddressClick) : OnOptionsSelectListener {
    //返回的分别是三个级别的选中位置
    override fun onOptionsSelect(i1: Int, i2: Int, i3: Int, v: View?) {
        // Uses i1 and i2 only. An empty outer or inner list yields "", and a null options2Items
        // returns without changing the text.
        var tx = listener.activity.options2Items?.run {
            if (size > 0 && this[i1].size > 0) {
                this[i1][i2]
            } else {
                ""
            }
        } ?: return
        // The "其他" entry leaves the current address text unchanged.
        if (tx == "其他") return
        listener.activity.binding.selectAddressTv?.setText(tx.toString())
    }
}
