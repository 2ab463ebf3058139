/*
 * Handles clicks on the share banner. It does nothing until a mineBean has been stored on the
 * fragment, and it acts only when that bean has a non-empty share banner. If shareDialogReady is
 * false, it creates the share dialog and wires its listener to loading. It then either requests a
 * cover image or, if idImageStr is already filled, opens the share right away.
 */
package com.lorraro.providence.ui.fragment

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2

internal class MineFragmentShareAdClick(private val fragment: MineFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.apply {
            if (mineBean == null) {
                return
            }
            if (!TextUtils.isEmpty(mineBean?.shareData?.banner)) {
                if (!fragment.shareDialogReady) {
                    shareDialog = ShareDialog.getInstance(mActivity)
                    shareDialog.shareListener {
                        // Callbacks that arrive after the activity is gone are dropped. The rest
                        // run on the UI thread whatever thread the listener fires on: code 0 shows
                        // loading and code 1 hides it.
                        if (!ActivityUtils.isActivityAlive(mActivity)) {
                            return@shareListener
                        }
                        ThreadUtils.runOnUiThread {
                            when (it) {
                                0 -> {
                                    fragment.showLoading2()
                                }
                                1 -> {
                                    fragment.hideLoading2()
                                }
                            }
                        }
                    }
                }
                val id = mineBean?.shareData?.id ?: ""
                // An empty idImageStr shows loading and calls getCoverImage with muid set to the
                // share id (empty when missing) and act "3"; otherwise showShare runs at once.
                if (TextUtils.isEmpty(fragment.idImageStr)) {
                    showLoading2()
                    hashMapOf<String, String>().let {
                        it["muid"] = id
                        it["act"] = "3"
                        masterVm?.getCoverImage(it)
                    }
                } else {
                    showShare()
                }

            }
        }
    }
}
