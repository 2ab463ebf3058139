package com.lorraro.providence.view.floatingview

/**
 * Told what happens to the floating view: removed, released after a drag (it has snapped to an
 * edge), or tapped.
 */
interface MagnetViewListener {
    fun onRemove(magnetView: FloatingMagnetView?)

    fun onMoveUp(magnetView: FloatingMagnetView?)

    fun onClick(magnetView: FloatingMagnetView?)
}
