package com.lorraro.providence.easeui.ui

import com.lorraro.providence.ext.showLoading2
import java.util.HashMap

/**
 * 处理菜单选项点击[HuaweiOnlyEaseChatFragment.MyItemClickListener.onClick]
 */
internal class MyItemClickListenerOnClickMenu(
    private val listener: HuaweiOnlyEaseChatFragment.MyItemClickListener
) : Function1<Int, Unit> {
    //0催办
    //接口传入0,1
    override fun invoke(index: Int) {
        // Index 0 urges a reply on the current order, and 1 only closes the menu. Other values do
        // nothing.
        when (index) {
            0 -> {
                listener.fragment.hideMenu()
                val map = HashMap<String, String>()
                // The loading is shown and the request posted only when the checked order has a DOID.
                listener.fragment.checkBean?.oinfo?.DOID?.let { doid ->
                    listener.fragment.showLoading2()
                    map["doid"] = doid
                    listener.fragment.messageViewModel.postUrgeReply(map)
                }
            }
            1 -> {
                listener.fragment.hideMenu()
            }
        }
    }
}
