/*
 * Click callback that opens the fragment's mini program entry only for id 0.
 */
package com.lorraro.providence.ui.fragment

internal class MiniProgramClick(private val fragment: MineFragment) : (Int) -> Unit {

    override fun invoke(id: Int) {
        if (id == 0) {
            fragment.goComeInMiniProgram()
        }
    }
}
