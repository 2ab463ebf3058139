/*
 * Returns 80 passed through the project's dp extension, as an Int.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.ext.dp

internal object AdminOnlyMasterListActivityDp80 : Function0<Int> {
    override fun invoke(): Int = 80.dp
}
