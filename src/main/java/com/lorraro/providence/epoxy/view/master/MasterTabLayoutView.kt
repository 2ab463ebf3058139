/*
 * Shows a vertical bar of four tabs as an Epoxy view, with each tab mapped to a fixed index from 0
 * to 3. The init block inflates the layout and finds the tabs by id before any prop setter can use
 * them. The click callback reports the index of the tab that was clicked. setResetStatus
 * highlights one tab by its position inside tag_layout. Two boolean props show or hide the third
 * and fourth tabs.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MasterTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MyLinearLayout(context, attrs, defStyleAttr) {

    private val tagLayout: MyLinearLayout
    private val tag0: MyFrameLayout
    private val tag1: MyFrameLayout
    private val tag2: MyFrameLayout
    private val tag3: MyFrameLayout

    /**
     * The layout must be inflated before the findViewById calls, because the non-null vals are
     * assigned from them.
     */
    init {
        View.inflate(context, R.layout.master_tablayout_epoxy, this)
        orientation = VERTICAL
        setBackgroundColor(0)

        tag0 = findViewById(R.id.master_tagitem_fwxm)
        tag1 = findViewById(R.id.master_tagitem_grjs)
        tag2 = findViewById(R.id.master_tagitem_dss)
        tag3 = findViewById(R.id.master_tagitem_class)

        tag0.expandClickArea()
        tag1.expandClickArea()
        tag2.expandClickArea()
        tag3.expandClickArea()

        tagLayout = findViewById(R.id.tag_layout)
    }

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: ((index: Int) -> Unit)? = null) {
        // The indexes stay the same when a tab is hidden, so hiding tag2 does not make tag3 report
        // 2.
        tag0.setOnClickListener { click?.invoke(0) }
        tag1.setOnClickListener { click?.invoke(1) }
        tag2.setOnClickListener { click?.invoke(2) }
        tag3.setOnClickListener { click?.invoke(3) }
    }

    @ModelProp
    fun setResetStatus(tabPotion: Int) {
        // The loop works on child positions in tag_layout, not on the tag fields. Every child must
        // be a MyFrameLayout with a MyTextView at child 0 and an indicator view at child 1, or a
        // cast fails. For example, tabPotion 2 makes the third child 18sp and bold and shows its
        // indicator, while the others become 14sp. A value outside 0 until count highlights no
        // tab.
        val count = tagLayout.childCount
        for (i in 0 until count) {
            val tab = tagLayout.getChildAt(i) as MyFrameLayout
            val tx = tab.getChildAt(0) as MyTextView
            if (tabPotion == i) {
                tab.getChildAt(1).visible()
                tx.textSize = 18f
                tx.paint.isFakeBoldText = true
            } else {
                tab.getChildAt(1).gone()
                tx.textSize = 14f
                tx.paint.isFakeBoldText = false
            }
        }
    }

    /**
     * Hides the tab when true. Passing false shows a tab hidden earlier.
     */
    @ModelProp
    fun hideMasterButton(isVolunteer: Boolean = false) {
        if (isVolunteer) {
            tag2?.gone()
        } else {
            tag2?.visible()
        }
    }

    @ModelProp
    fun hideClassButton(hideClass: Boolean = false) {
        // True hides the fourth tab, and false shows it again.
        if (hideClass) {
            tag3?.gone()
        } else {
            tag3?.visible()
        }
    }
}
