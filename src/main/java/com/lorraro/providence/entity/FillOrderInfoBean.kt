/*
 * Mutable holder of address, nickname, sex and a time bean; all start null.
 */
package com.lorraro.providence.entity

import com.lorraro.providence.util.MyTimeUtils

class FillOrderInfoBean {

    var addressStr: String? = null
    var nickNameStr: String? = null
    var sexStr: String? = null

    var nsBean: MyTimeUtils.NSStringBean? = null

}
