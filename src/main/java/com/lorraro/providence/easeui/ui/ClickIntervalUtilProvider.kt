/*
 * Supplies a new ClickIntervalUtil on each call, with intervalTime set to 50.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.util.ClickIntervalUtil

object ClickIntervalUtilProvider : () -> ClickIntervalUtil {

    override fun invoke(): ClickIntervalUtil = ClickIntervalUtil().apply {
        intervalTime = 50
    }

}
