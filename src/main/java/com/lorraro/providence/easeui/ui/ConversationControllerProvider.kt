/*
 * Function object that builds a new ConversationController every time it is invoked.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.epoxy.controller.ConversationController

object ConversationControllerProvider : () -> ConversationController {

    override fun invoke(): ConversationController = ConversationController()

}
