/*
 * Holds the data for publishing a question: a credit amount, a list of categories and a list of
 * reward options. Gson fills each field from the capitalised JSON key named in its annotation.
 * Every field is nullable and starts as null, so a missing key leaves it null.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class PublishQaBean {
    /**
     * code : 0
     * msg :
     * msg_dev :
     * Credit : 100
     * Category : [{"ID":"436","Name":"前程事业财运"},{"ID":"437","Name":"婚恋情感婚恋"},{"ID":"438","Name":"运程2"},{"ID":"439","Name":"运程3"},{"ID":"440","Name":"居家风水"},{"ID":"441","Name":"备孕求子配型"},{"ID":"442","Name":"健康养生"},{"ID":"443","Name":"宗教信仰"},{"ID":"444","Name":"择日择时"},{"ID":"445","Name":"面相手相"},{"ID":"447","Name":"研究探讨"}]
     * RewardList : [{"Credit":"0","Explain":"不提供灵豆"},{"Credit":"1","Explain":"提供1灵豆"},{"Credit":"5","Explain":"提供5灵豆"},{"Credit":"8","Explain":"提供8灵豆"},{"Credit":"20","Explain":"提供20灵豆"},{"Credit":"30","Explain":"提供30灵豆"},{"Credit":"50","Explain":"提供50灵豆"},{"Credit":"100","Explain":"提供100灵豆"}]
     */

    @SerializedName("Credit") var credit: String? = null
    @SerializedName("Category") var category: List<PBean>? = null
    @SerializedName("RewardList") var rewardList: List<ReBean>? = null

    class PBean {
        /**
         * ID : 436
         * Name : 前程事业财运
         */

        var ID: String? = null
        @SerializedName("Name") var name: String? = null
    }

    class ReBean {
        /**
         * Credit : 0
         * Explain : 不提供灵豆
         */

        @SerializedName("Credit") var credit: String? = null
        @SerializedName("Explain") var explain: String? = null
    }
}
