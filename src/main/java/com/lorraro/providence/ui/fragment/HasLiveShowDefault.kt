/*
 * Zero-argument predicate that always answers false when asked about a live show.
 */
package com.lorraro.providence.ui.fragment

internal object HasLiveShowDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
