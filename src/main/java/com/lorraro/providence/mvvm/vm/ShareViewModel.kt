/*
 * Fetches share data through a lazily created ShareRepository inside launch blocks and publishes
 * each result on the single liveData. Every request posts a fresh Model with only one bean field
 * filled, so an observer tells a detail result from a list result by which field is non-null.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AllShareBean
import com.lorraro.providence.entity.ShareDetailBean
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.ShareRepository

class ShareViewModel : BaseAppViewModel() {

    private val shareRepository by lazy { ShareRepository() }

    /**
     * One stream serves both requests; each assignment replaces the previous Model, so observers
     * only see the latest result.
     */
    val liveData: MutableLiveData<Model> by lazy {
        MutableLiveData<Model>()
    }

    /**
     * 获取分享详情页面数据
     */
    fun getShareOrderData(map: Map<String, String>) {

        launch(loadingDialogMode = 2) {

            // The safe call leaves shareDetailBean null when the repository returns null, and that
            // Model is still posted.
            val shareDetailBean = shareRepository.getShareOrderData(map)?.convertBean<ShareDetailBean>()

            val modelBean = Model()
            modelBean.shareDetailBean = shareDetailBean
            liveData.value = modelBean
        }
    }

    /**
     * 获取所有的分享数据
     */
    fun getShareListData(map: Map<String, String>) {

        // 第一页使用模式 0，其余页使用模式 2
        launch(loadingDialogMode = if (map["p"] == "1") {
            0
        } else {
            2
        }) {
            // Each page is posted on its own; nothing here merges it with earlier pages.
            val allShareBean = shareRepository.getShareListData(map).convertBean<AllShareBean>()
            val modelBean = Model()
            modelBean.shareListBean = allShareBean
            liveData.value = modelBean
        }
    }

    /**
     * Extends the base model bean with two nullable slots, one per request type.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var shareDetailBean: ShareDetailBean? = null
        var shareListBean: AllShareBean? = null
    }
}
