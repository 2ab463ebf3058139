/*
 * Holds a single nullable soid string, null until set or parsed.
 */
package com.lorraro.providence.entity

class DeleteGoodsOrderBean {

    /**
     * soid : 21
     */

    var soid: String? = null
}
