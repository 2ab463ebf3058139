/*
 * Fetches three kinds of data through a lazily created repository and publishes each result on one
 * shared LiveData. Every request posts a new Model with only its own field set and the other two
 * null, so observers must check which field is non-null. A later response replaces the earlier
 * Model instead of merging with it.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.entity.RankDataNewBean
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.OpenLuckRepository

class OpenLuckViewModel : BaseAppViewModel() {

    private val repository by lazy {
        OpenLuckRepository()
    }

    val liveData by lazy {
        MutableLiveData<Model>()
    }

    class Model {
        var openLuckBaseBean: BaseBean<OpenLuckBean>? = null
        var mineBean: MineBean? = null
        var rankBean: RankDataNewBean? = null
    }

    fun getOpenLuckData(map: MutableMap<String, String?> = HashMap()) {
        launch(LOADING_LIST) {
            repository.getOpenLuckData(map).let { bean ->
                liveData.value = Model().apply {
                    openLuckBaseBean = bean
                }
            }
        }
    }

    fun getMineData() {
        launch(LOADING_RESULT) {
            repository.getMineData().convertBean<MineBean>().let { bean ->
                    liveData.value = Model().apply {
                        mineBean = bean
                    }
            }
        }
    }

    fun getRankMaster(map: Map<String, String> = emptyMap()) {
        launch(LOADING_LIST) {
            // If the repository returns null, the safe call yields null but let still runs, so a
            // Model with all three fields null is posted.
            repository.getRankMaster(map)?.convertBean<RankDataNewBean>().let { bean ->
                liveData.value = Model().apply {
                    rankBean = bean
                }
            }
        }
    }
}
