/*
 * Holds a reply-result payload: a prompt string and a list of number and credit pairs.
 * SerializedName maps the capitalized JSON keys to lowercase properties.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AddQAReplyBean {
    /**
     * reeplyNumber : 回答已发布成功,完成本次回答将获得YBC汇亿币*undefined
     * list : [{"Number":"20","Credit":"22,200.00"}]
     */

    var reeplyNumber: String? = null
    var list: ArrayList<DataBean>? = null

    class DataBean {
        /**
         * Number : 20
         * Credit : 22,200.00
         */

        @SerializedName("Number") var number: String? = null
        @SerializedName("Credit") var credit: String? = null
    }
}
