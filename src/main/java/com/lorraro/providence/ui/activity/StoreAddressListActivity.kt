/*
 * Shows a store's address list in an Epoxy RecyclerView and lets the user add, edit or pick an
 * address. Each resume asks the view model for the address list. The observer then hides the
 * loading state, shows the bottom bar and hands the list to the controller. Picking an address
 * posts it on EventBus and closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityStoreAddressListBinding
import com.lorraro.providence.epoxy.controller.StoreAddressController
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAdd2EditAddressActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import org.greenrobot.eventbus.EventBus

class StoreAddressListActivity :
    BaseVmActivity<GoodsViewModel>() {

    override fun createVm(): GoodsViewModel = GoodsViewModel()

    /**
     * Lazy, so one controller instance receives the callbacks set in initViews and all later data.
     */
    val controller: StoreAddressController by lazy {
        StoreAddressController()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_address_list
    }

    private lateinit var binding: ActivityStoreAddressListBinding

    /**
     * Any call with a layout id is redirected to view binding, and binding must be assigned before
     * initViews reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityStoreAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller)

        // The button passes a null address, which opens the shared screen for adding; the
        // controller's callback passes the tapped item for editing.
        binding.addAddress.singleClickListener {
            startAddressActivity()
        }

        showViewLoadSir(binding.smartRefreshLayout)

        controller.myBlock = {
            startAddressActivity(it)
        }

        // The chosen item goes to any EventBus subscriber, then the activity finishes with its
        // exit animation.
        controller.mySelectBlock = {
            EventBus.getDefault().post(it)
            ActivityUtils.finishActivity(this, true)
        }
    }

    private fun startAddressActivity(address: String? = null) {
        startAdd2EditAddressActivity(this, address)
    }

    private fun refreshData() {
        getVm()?.getAddressList()
    }

    /**
     * Reloading on every resume makes the list reflect changes made on the add/edit screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) { model ->
            val bean = model.storeAddressListBean ?: return@observe
            hideViewLoadSir {
                binding.bottomLayout?.visible()
            }
            // When controller.s is null, the list scrolls back to the top after the data is set;
            // otherwise the scroll position is kept.
            if (controller.s == null) {
                controller.setData(bean)
                binding.recyclerView?.let {
                    binding.recyclerView?.scrollToPosition(0)
                }
            } else {
                controller.setData(bean)
            }
        }
    }

    override fun fetchData() {

    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("地址管理")
    }
}
