/*
 * Observes MasterViewModel results for MineFragment. Each update hides the loading indicator. When
 * the model carries a cover image, its path is stored in idImageStr, the full image URL is loaded
 * as a bitmap, and then loading is hidden again and showShare is called.
 */
package com.lorraro.providence.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadBitmapForResult
import com.lorraro.providence.mvvm.vm.MasterViewModel

internal class MasterModelObserver(private val fragment: MineFragment) : Observer<MasterViewModel.MasterModel?> {

    override fun onChanged(model: MasterViewModel.MasterModel?) {
        fragment.hideLoading2()
        if (model?.coverImageBean != null) {
            // A null path is stored as an empty string, so the emptiness check below skips
            // loading.
            fragment.idImageStr = model.coverImageBean!!.path ?: ""
            if (!TextUtils.isEmpty(fragment.idImageStr)) {
                // If fullImageUrl gives null, nothing is loaded and showShare is not called.
                fragment.idImageStr.fullImageUrl()?.let {
                    it.loadBitmapForResult(fragment.mActivity) {
                        fragment.hideLoading2()
                        fragment.showShare()
                    }
                }
            }
        }
    }
}
