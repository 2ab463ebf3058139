/*
 * Holds the cart item count as a nullable string, not a number.
 */
package com.lorraro.providence.entity

class GoodsCartNumBean {

    var cartnumber: String? = null

}
