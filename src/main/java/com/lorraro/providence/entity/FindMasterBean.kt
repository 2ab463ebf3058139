/*
 * Gson-mapped result holding a prompt string and a list of titled product groups, each listing
 * entries with name, summary and id.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class FindMasterBean {

    /**
     * SerializedName maps the capitalised JSON keys Product and Prompt onto lowercase properties.
     */
    @SerializedName("Product") var product: ArrayList<ProductBean>? = null
    @SerializedName("Prompt") var prompt: String? = null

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
