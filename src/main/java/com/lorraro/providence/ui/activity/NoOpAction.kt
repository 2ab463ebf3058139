/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.lorraro.providence.ui.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
