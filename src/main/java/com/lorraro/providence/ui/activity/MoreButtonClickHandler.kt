/*
 * On click, shows the item-select dialog filled with the activity's moreList and routes the chosen
 * item to ItemSelectHandler.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.dialog.ItemSelectDialog

internal class MoreButtonClickHandler(
        val activity: OrderDetailActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // getInstance may return null, and then the click does nothing.
        val instance = ItemSelectDialog.getInstance(activity)
        instance?.show()
        instance?.setItems(activity.moreList, ItemSelectHandler(this@MoreButtonClickHandler))
    }
}
