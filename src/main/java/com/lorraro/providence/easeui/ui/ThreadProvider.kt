/*
 * Supplies a new, unstarted Thread with no task each call.
 */
package com.lorraro.providence.easeui.ui

object ThreadProvider: () -> Thread {
    override fun invoke(): Thread {
        return Thread()
    }

}
