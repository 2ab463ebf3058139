/*
 * Holds one nullable Boolean isFans: true, false, or null when unset.
 */
package com.lorraro.providence.entity

class FansStatusChangeBean {


    /**
     * isFans : true
     */

    var isFans: Boolean? = null
}
