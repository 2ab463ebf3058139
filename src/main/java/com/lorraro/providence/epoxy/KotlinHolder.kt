/*
 * Epoxy holder base whose bindView does nothing with the item view.
 */
package com.lorraro.providence.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

abstract class KotlinHolder : EpoxyHolder() {
  override fun bindView(itemView: View) {
  }
}
