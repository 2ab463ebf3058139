package com.lorraro.providence.entity

import java.io.Serializable

/** The user's delivery addresses (Shop/Users/addressList); Shop/Users/address answers one item. */
class StoreAddressListBean {
    var list: ArrayList<StoreAddressItemBean>? = null

    class StoreAddressItemBean : Serializable {
        var said: String? = null
        var name: String? = null
        var mobile: String? = null
        var province: String? = null
        var city: String? = null
        var county: String? = null
        var address: String? = null
        /** "1" for the default address. */
        var is_default: String? = null
    }
}
