/*
 * Holder that stores no views, for models whose layouts need no binding.
 */
package com.lorraro.providence.epoxy.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class EmptyHolder : EpoxyHolder() {
    override fun bindView(itemView: View) {
    }
}
