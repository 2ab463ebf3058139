/*
 * Passes signals between screens by posting a freshly built MainShareBean to liveData, so each
 * post holds only the field its method sets and every other field at its default.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.SystemInfoBean

class MainActivityShareViewModel : ViewModel() {

    val liveData : MutableLiveData<MainShareBean> by lazy { MutableLiveData() }


    fun sendEClassData(eClassBean:EClassRoomDetailBean? =null){
        liveData.value = MainShareBean().apply {
            this.eClassBean = eClassBean
        }
    }

    fun lookAllOnLine(){
        liveData.value = MainShareBean().apply {
            lookAllOnLine = true
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    class MainShareBean{
        var eClassBean: EClassRoomDetailBean? = null
        var lookAllOnLine : Boolean? = null
        /**
         * No method here sets startUpPageGone or systemInfoBean, so posted beans carry false and
         * null for them.
         */
        var startUpPageGone = false
        var systemInfoBean:SystemInfoBean? = null
    }
}
