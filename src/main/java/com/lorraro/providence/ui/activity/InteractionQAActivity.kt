/*
 * Shows the Q&A home screen: a QaController list of categories, posts and masters filled from
 * MainViewModel.getQaDetail. initViews maps the controller's click codes to navigation and puts a
 * LoadSir placeholder over the refresh layout. Three things reload the data: fetchData,
 * pull-to-refresh, and a QaPublishEventBean posted on EventBus after a publish. The observer hands
 * each result to the controller and ends a pull-to-refresh that is running. After the first
 * delivery only, it swaps the placeholder for the content half a second later.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityQaBinding
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.entity.QaPublishEventBean
import com.lorraro.providence.epoxy.controller.QaController
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startQaDetailActivity
import com.lorraro.providence.ext.startQaProblemList
import com.lorraro.providence.ext.startQaPublishActivity
import com.lorraro.providence.mvvm.vm.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InteractionQAActivity : BaseVmActivity<MainViewModel>() {
    private lateinit var binding: ActivityQaBinding
    val controller by lazy { QaController() }
    override var load: LoadService<Any>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_qa
    }

    /**
     * The view binding is created here instead of inflating the layout id, and every later use of
     * binding depends on this call having run first.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityQaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        sTitle("互动问答")
        binding.recyclerView.setControllerAndBuildModels(controller)
        // Click codes: 0 opens a category's problem list, 1 a post's detail, 2 the publish screen
        // and 3 a master's page. The type checks skip a payload of the wrong class, and a null id
        // or name is passed on as "".
        controller.setClick { v, data ->
            when (v) {
                0 -> {
                    if (data is QaDetailBean.CategoryBean) {
                        startQaProblemList(this, data.DPID ?: "", data.name ?: "")
                    }
                }
                1 -> {
                    if (data is QaDetailBean.TieListBean) {
                        startQaDetailActivity(this, data.BID ?: "")
                    }
                }
                2 -> {
                    startQaPublishActivity(this)
                }
                3 -> {
                    if (data is QaDetailBean.MasterListBean) {
                        startMasterActivity(this, data.UID ?: "")

                    }
                }
            }
        }
        // LoadSir covers the refresh layout until the observer's first delivery calls showSuccess.
        load = LoadSir.getDefault().register(binding.smartRefreshLayout)
        binding.smartRefreshLayout.setOnRefreshListener {
            getVm()?.getQaDetail()
        }
        binding.recyclerView.itemAnimator = null
    }

    override fun fetchData() {
        getVm()?.getQaDetail()
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, Observer {
            if (it != null) {
                it.qaDetailBean.run {
                    if (this != null) {
                        controller.setData(this)
                    }
                    // The first fetch and a failed reload also land here, so only an active
                    // pull-to-refresh is finished, with or without data.
                    if (binding.smartRefreshLayout.isRefreshing) {
                        binding.smartRefreshLayout.finishRefresh()
                    }

                }
            }
            // load is non-null only until the first delivery, so the delayed swap runs once. It
            // runs even when the result or qaDetailBean is null. The alive check stops the delayed
            // call from touching a finished activity.
            load?.let {
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this@InteractionQAActivity)) return@postDelayed
                    load?.showSuccess()
                    load = null
                }, 500)
            }
        })
    }

    /**
     * Delivered because openEventBus returns true. The list reloads after a question is published,
     * and any exception from fetchData is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun qaPublishSuccess(q: QaPublishEventBean) {
        if (!ActivityUtils.isActivityAlive(this)) return
        try {
            fetchData()
        } catch (e: Exception) {
        }
    }

    override fun openEventBus(): Boolean {
        return true
    }
}
