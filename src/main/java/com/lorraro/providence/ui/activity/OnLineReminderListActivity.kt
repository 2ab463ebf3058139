/*
 * Lists online reminders. initViews binds OnLineReminderController to the EpoxyRecyclerView,
 * fetchData asks the MineViewModel for the list, and the observer hides the LoadSir view and
 * passes the list to the controller. A separately created MasterViewModel is also observed. When
 * its result carries setMasterOnlineStatus, the controller is refreshed with onLineReminderBean.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.OnLineReminderBean
import com.lorraro.providence.epoxy.controller.OnLineReminderController
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel

class OnLineReminderListActivity : BaseVmActivity<MineViewModel>() {

    private var onLineReminderBean: OnLineReminderBean? = null

    override fun getLayoutId(): Int =
        R.layout.admin_online_reminder_list

    /**
     * Lazy, so initViews and both observers share one controller instance, built on first access.
     */
    private val onLineReminderController: OnLineReminderController by lazy {
        OnLineReminderController()
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun initViews() {
        findViewById<com.airbnb.epoxy.EpoxyRecyclerView>(R.id.recycler_view).setControllerAndBuildModels(onLineReminderController)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
        getVm()?.getRemindOnLineList()
    }

    /**
     * Created directly rather than through createVm, so getVm() does not return it.
     */
    private val masterViewModel: MasterViewModel = MasterViewModel()

    override fun initObserver() {
        super.initObserver()
        getVm()?.run {
            // The loading view is hidden on every emission, but the controller only gets data when
            // onlineReminderListBean is non-null.
            this.liveData?.observe(this@OnLineReminderListActivity, Observer {
                hideViewLoadSir()
                it.onlineReminderListBean?.let { it1 ->
                    onLineReminderController.setData(it1.list)
                }
            })
        }

        masterViewModel.liveData.observe(this@OnLineReminderListActivity, Observer {
            // Only a non-null setMasterOnlineStatus triggers notifyData, which is passed the
            // onLineReminderBean field.
            it.setMasterOnlineStatus?.let { _ ->
                onLineReminderController.notifyData(onLineReminderBean)
            }

        })
    }
}
