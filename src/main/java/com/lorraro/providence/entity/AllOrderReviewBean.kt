package com.lorraro.providence.entity

import java.util.ArrayList

class AllOrderReviewBean {

    /**
     * Rating summary. Scores are strings such as "4.5" rather than numbers.
     */
    var minfo: MinfoBean? = null
    var pages: Int = 0
    var list:ArrayList<MasterInfoBean.ReviewsBean>? = null

    class MinfoBean {
        /**
         * Accuracy : 4.5
         * Manner : 4.5
         * Respond : 4.5
         */

        var Accuracy: String? = null
        var ByName: String? = null
        var Manner: String? = null
        var Respond: String? = null
    }
}
