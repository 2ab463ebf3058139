/*
 * Zero-argument menu callback whose invocation does nothing.
 */
package com.lorraro.providence.ui.activity

internal object NoOpMenuAction : () -> Unit {
    override fun invoke() = Unit
}
