/*
 * Get/set accessor that reads and writes the fragment's inf layout inflater field directly.
 */
package com.lorraro.providence.ui.fragment

import android.view.LayoutInflater

private class InfReference(private val fragment: OpenLuckFragment,) {
    fun get() = fragment.inf

    fun set(value: LayoutInflater) {
        fragment.inf = value
    }
}
