/*
 * Sets an order-status text view's label and color from a status code string.
 */
package com.lorraro.providence.util

import android.graphics.Color
import com.lorraro.providence.view.MyTextView

object ViewUtils {
    /**
     * 设置订单列表字体的颜色
     * @param tv MyTextView
     * @param status String
     */

    fun setOrderListStatus(tv: MyTextView, status: String) {
        // Codes "0" to "3" map to unpaid, paid, replied and completed. Any other value, including
        // an empty string, is shown as cancelled in the same grey as completed.
        when (status) {
            "0" -> {
                tv.text = "未支付"
                tv.setTextColor(Color.parseColor("#f85f48"))
            }
            "1" -> {
                tv.text = "已支付"
                tv.setTextColor(Color.parseColor("#0CAF73"))
            }
            "2" -> {
                tv.text = "已回复"
                tv.setTextColor(Color.parseColor("#4A8EFC"))

            }
            "3" -> {
                tv.text = "已完成"
                tv.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tv.text = "已取消"
                tv.setTextColor(Color.parseColor("#999999"))
            }
        }
    }
}
