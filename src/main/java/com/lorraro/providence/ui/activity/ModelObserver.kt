/*
 * Applies each MasterModel from the view model and ignores models whose masterListBean is null. It
 * sets the title from info.DPName, with a fallback, hides loading and tells the controller the
 * page count. On page 1 (currentPage at most 1) it replaces the list and posts a scroll to the
 * top; on later pages it appends. While load is still set, ShowSuccessRunnable runs 500 ms later.
 */
package com.lorraro.providence.ui.activity

import android.os.Handler
import androidx.lifecycle.Observer
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.mvvm.vm.MasterViewModel

internal class ModelObserver<T>(val activity: MasterListActivity) : Observer<MasterViewModel.MasterModel> {
    override fun onChanged(t: MasterViewModel.MasterModel) {
        t.masterListBean?.let {
            activity.sTitle(it.info?.DPName ?: "老师列表")
            activity.hideLoading2()
            activity.masterListController.showNoMore(activity.currentPage, it.pages)
            if (activity.currentPage > 1) {
                activity.masterListController.addData(it.list)
            } else {
                activity.masterListController.setData(it.list)
                activity.binding.recyclerView?.post(ScrollToTopRunnable(this))
            }
            if (activity.load != null) {
                Handler().postDelayed(ShowSuccessRunnable(this), 500)
            }
        }
    }

}
