/*
 * When the app returns to the foreground, this listener records the state, re-runs the internet
 * permission check against the main activity's network dialog, and may ask whether a WeChat
 * mini-program payment went through. The shared MyConstants flags link it to other code.
 * WX_MINIPAY_STATUS arms the payment prompt, and WX_PAY_TYPE picks where a confirmed payment
 * leads. Going to the background only clears APP_IS_RUN_FOREGROUND.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.checkInternetPermission
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.startGoodsOrderListActivity
import com.lorraro.providence.ext.startOrderListActivity

class AppStatusChangeListener(private val mainActivity: MainActivity) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        MyConstants.APP_IS_RUN_FOREGROUND = true
        checkInternetPermission(mainActivity, mainActivity.networkDialog)
        if (MyConstants.WX_MINIPAY_STATUS) {
            // The flag is cleared before the dialog is built, so the prompt appears once per armed
            // payment and not on every later return to the foreground.
            MyConstants.WX_MINIPAY_STATUS = false
            CommonDialog.getInstance().apply {
                showInActivity(ActivityUtils.getTopActivity())
                title("是否支付成功？")
                enterText("我已支付")
                cancelText("重新支付")
                setOnClick {
                    // Only choice 0, the enter button, navigates. Any other choice just closes the
                    // dialog with the flag already cleared.
                    if (it == 0) {
                        // The "CZ" and "JF" types only return to the main activity. "SP" also
                        // opens the goods order list, and any other type opens the order list with
                        // argument 3.
                        when (MyConstants.WX_PAY_TYPE) {
                            "CZ" -> this@AppStatusChangeListener.finish2MainActivity()
                            "JF" -> this@AppStatusChangeListener.finish2MainActivity()
                            "SP" -> {
                                this@AppStatusChangeListener.finish2MainActivity()
                                // getTopActivity is read after finish2MainActivity, so the list
                                // starts from whatever activity is on top at that moment.
                                this@AppStatusChangeListener.startGoodsOrderListActivity(ActivityUtils.getTopActivity())
                            }
                            else -> {
                                this@AppStatusChangeListener.finish2MainActivity()
                                this@AppStatusChangeListener.startOrderListActivity(ActivityUtils.getTopActivity(), 3)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackground(activity: Activity?) {
        MyConstants.APP_IS_RUN_FOREGROUND = false
    }
}
