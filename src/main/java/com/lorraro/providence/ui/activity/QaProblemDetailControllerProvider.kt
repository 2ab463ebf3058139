/*
 * Supplies a new QaProblemDetailController on every invoke, acting as a factory function object.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.epoxy.controller.QaProblemDetailController

internal object QaProblemDetailControllerProvider : () -> QaProblemDetailController {
    override fun invoke() = QaProblemDetailController()
}
