/*
 * A paged review response holding summary ratings, a page count and the review items.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AllOrderReviewBean {

    var minfo: MinfoBean? = null
    var pages: Int = 0
    /**
     * Reuses MasterInfoBean.ReviewsBean for each review.
     */
    var list:ArrayList<MasterInfoBean.ReviewsBean>? = null

    class MinfoBean {
        /**
         * Accuracy : 4.5
         * Manner : 4.5
         * Respond : 4.5
         */

        @SerializedName("Accuracy") var accuracy: String? = null
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("Manner") var manner: String? = null
        @SerializedName("Respond") var respond: String? = null
    }
}
