/*
 * Each posting method of LiveViewModel runs one LiveRepository request inside launch with a
 * loading mode, builds a fresh Model with only its own fields set, and assigns it to the single
 * liveData stream. Observers tell results apart by which Model field is non-null, since each new
 * Model replaces the previous value. Boolean outcomes come from code200 applied to the response,
 * and beans come from convertBean. postLiveOrderData is the one method that posts no Model.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.LiveOrderBean
import com.lorraro.providence.entity.LiveOrderDetail
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.LiveRepository

class LiveViewModel : BaseAppViewModel() {
    /**
     * Created on first use, then shared by every request this view model makes.
     */
    private val repository by lazy { LiveRepository() }
    /**
     * One stream carries the results of every request kind, so an observer sees only the most
     * recent Model.
     */
    val liveData by lazy { MutableLiveData<Model>() }

    /**
     * All fields start null. A null field can mean the Model came from another request, or that
     * the repository returned null for this one.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var liveApplyForStatus: Boolean? = null
        var setLiveStatus: Boolean? = null
        var liveInfoBean: LiveRoomInfoBean? = null  //直播间信息
        var liveOrderBean: BaseBean<LiveOrderBean>? = null
        var fans: Boolean? = null//是否关注
        var liveOrderStatusSuccess: Boolean? = null
        var liveOrderStatusAct: String? = null
        var loidParams: String? = null
        var exeUid: String? = null
        var lookLiveOrderDetailBean: LiveOrderDetail? = null
        var lookLiveOrderUseLianmaiBean: LiveRoomInfoBean.LianMaiListBean? = null
        var liveList: BaseListBean<OpenLuckBean.LiveListBean>? = null
    }

    fun liveApply(map: HashMap<String, String?>) {
        // result stays null when liveApply returns null; otherwise it is the code200 check of the
        // response.
        launch(LOADING_RESULT, block = {
            val result =
                repository.liveApply(map)?.let { code200(it) }
            val model = Model()
            model.liveApplyForStatus = result
            liveData.value = model
        })
    }

    fun setLiveStatus(map: HashMap<String, String?>) {
        launch(LOADING_RESULT, block = {
            val result =
                repository.setLiveStatus(map)?.let { code200(it) }
            val model = Model()
            model.setLiveStatus = result
            liveData.value = model
        })
    }

    /**
     * The response is discarded, so observers of liveData get nothing from this call.
     */
    fun postLiveOrderData(map: HashMap<String, String?>) {
        launch(LOADING_LIST, block = {
            repository.postLiveOrderData(map)
        })
    }

    fun getLiveInfo(map: HashMap<String, String?>) {
        launch(LOADING_LIST, block = {
            val result = repository.getLiveInfo(map).convertBean<LiveRoomInfoBean>()
            val model = Model()
            model.liveInfoBean = result
            liveData.value = model
        })
    }

    fun postLiveOrder(map: HashMap<String, String?>) {
        launch(LOADING_RESULT, block = {
            val result = repository.postLiveOrder(map).apply { convertBean<LiveOrderBean>() }
            val model = Model()
            model.liveOrderBean = result
            liveData.value = model
        })
    }

    fun postFans(map: Map<String, String?>) {
        launch(LOADING_RESULT, block = {
            val result = repository.postFans(map)?.let { code200(it) }
            val model = Model()
            model.fans = result
            liveData.value = model
        })
    }

    fun postLiveOrderStatus(map: HashMap<String, String?>, loading: Boolean = true) {
        // loading true selects mode 1 and false selects mode 2.
        launch(if (loading) 1 else 2, block = {
            val result = repository.postLiveOrderStatus(map)?.let { code200(it) }
            val model = Model()
            model.liveOrderStatusSuccess = result
            model.liveOrderStatusAct = map["act"]
            model.exeUid = map["exeUid"]
            model.loidParams = map["loid"] ?: ""
            liveData.value = model
        })
    }

    fun getLiveOrderDetail(map: HashMap<String, String?>, lianmaiBean: LiveRoomInfoBean.LianMaiListBean?) {
        launch(LOADING_RESULT, block = {
            val result = repository.getLiveOrderDetail(map)?.convertBean<LiveOrderDetail>()
            val model = Model()
            model.lookLiveOrderDetailBean = result
            model.lookLiveOrderUseLianmaiBean = lianmaiBean
            liveData.value = model
        })
    }

    fun getLiveList(map: HashMap<String, String?>) {
        // first page uses loading mode 0, later pages mode 2
        launch(
            if (map["p"] == "1") 0 else 2, block = {
                val result =
                    repository.getLiveList(map).convertBean<BaseListBean<OpenLuckBean.LiveListBean>>()
                val model = Model()
                model.liveList = result
                liveData.value = model
            })
    }
}
