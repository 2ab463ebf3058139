package com.lorraro.providence.ui.activity

import com.lorraro.providence.epoxy.controller.AdminOnlyMasterListController

/**
 * Builds a new AdminOnlyMasterListController each time it is invoked; nothing is cached here.
 */
internal object AdminOnlyMasterListActivityMasterListController :
    Function0<AdminOnlyMasterListController> {
    override fun invoke(): AdminOnlyMasterListController = AdminOnlyMasterListController()
}
