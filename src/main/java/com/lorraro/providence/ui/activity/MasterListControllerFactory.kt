/*
 * Function object that creates a new MasterListController on every invoke.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.epoxy.controller.MasterListController

object MasterListControllerFactory : () -> MasterListController {
    override fun invoke(): MasterListController {
        return MasterListController()
    }
}
