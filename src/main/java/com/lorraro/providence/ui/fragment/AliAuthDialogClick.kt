/*
 * Click handler that shows the shared CommonDialog in the fragment's activity, asking whether to
 * go to Alipay authorization for receiving payments.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.startAliAuthActivity

internal class AliAuthDialogClick(private val fragment: MineFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        CommonDialog.instance.apply {
            showInActivity(fragment.mActivity)
            title("是否前往支付宝授权，将用于收款使用")
            enterText("确定")
            cancelText("取消")
            setOnClick {
                // The authorization activity is opened only when the dialog reports button index
                // 0.
                if (it == 0) {
                    fragment.startAliAuthActivity(fragment.mActivity)
                }
            }
        }
    }
}
