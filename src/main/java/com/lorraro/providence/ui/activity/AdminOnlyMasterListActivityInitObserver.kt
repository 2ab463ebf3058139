/*
 * Applies each MasterModel update to the master list screen. It sets the title, hides the loading
 * view, tells the controller whether more pages remain, and then appends or replaces rows
 * depending on currentPage. When page one is replaced, the list scrolls back to the top. If a load
 * state is present, it is marked successful 500 ms later.
 */
package com.lorraro.providence.ui.activity

import android.os.Handler
import androidx.lifecycle.Observer
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.mvvm.vm.MasterViewModel

internal class AdminOnlyMasterListActivityInitObserver(val activity: AdminOnlyMasterListActivity) : Observer<MasterViewModel.MasterModel?> {

    override fun onChanged(model: MasterViewModel.MasterModel?) {
        // The model is asserted non-null, so a null emission throws here. A model whose
        // masterListBean is null is ignored.
        val masterListBean = model!!.masterListBean
        if (masterListBean != null) {
            // Falls back to the fixed list title when info or dpName is missing.
            val sTitle = masterListBean.info?.dpName ?: "老师列表"
            activity.sTitle(sTitle)
            activity.hideLoading2()
            activity.masterListController.showNoMore(activity.currentPage, masterListBean.pages)
            // Pages after the first append rows. Page one, or any lower value, replaces all rows.
            if (activity.currentPage > 1) {
                activity.masterListController.addData(masterListBean.list)
            } else {
                activity.masterListController.setData(masterListBean.list)
                // Posting runs the scroll after the view handles the newly set data, not before.
                activity.binding.recyclerView?.run {
                    post(
                        AdminOnlyMasterListActivityScrollToTopRunnable(
                            this@AdminOnlyMasterListActivityInitObserver
                        )
                    )
                }
            }
            // The runnable clears load after showing success, so only the first update while load
            // is set schedules it.
            if (activity.load != null) {
                Handler().postDelayed(
                    AdminOnlyMasterListActivityShowSuccessRunnable(
                        this
                    ), 500
                )
            }
        }
    }
}
