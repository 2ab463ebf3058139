package com.lorraro.providence.entity

import java.util.ArrayList

class FindMasterBean {

    /**
     * Product is a mutable java.util.ArrayList, while data below is a read-only List.
     */
    var Product: ArrayList<ProductBean>? = null
    var Prompt: String? = null

    class ProductBean {

        var title: String? = null
        var data: List<DataBean>? = null

        class DataBean {

            var DPName: String? = null
            var Summary: String? = null
            var DPID: String? = null

        }
    }

}
