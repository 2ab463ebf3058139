/*
 * Shows up to ten product shortcuts in a two-row grid of five and reports which product was
 * tapped. The init block inflates all ten cells once and positions them, then marks the view as
 * needing a fill. After Epoxy sets the props, setMenu fills one cell per item in menus, hides the
 * rest and attaches a listener carrying that item. The last shown list is kept so an equal list on
 * rebind skips the refill.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MyFrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    lateinit var menus: List<MainBean.ProductBean>
    /**
     * True only from construction until the first fill, so a fresh view is filled even if its
     * first menus equals nothing stored.
     */
    private var needRefresh = false
    /**
     * The list last drawn into the cells, compared against menus to decide whether to refill.
     */
    private var boundMenus: List<MainBean.ProductBean>? = null
    private var click: ((MainBean.ProductBean) -> Unit)? = null

    init {
        setPadding(5.getDp(), 28.getDp(), 5.getDp(), 0)
        val itemWidth = ((getScreenWidth() - 10.getDp()) / 5)
        LayoutInflater.from(context).apply {
            // Cell i sits in column i % 5 and row i / 5; i = 7 lands in column 2, two cell widths
            // in, and 78dp down in the second row.
            for (i in 0..9) {
                inflate(R.layout.fragment_main_menu_item, null)?.apply {
                    this@MainMenuView.addView(this)
                    (layoutParams as FrameLayout.LayoutParams).apply {
                        width = itemWidth
                        marginStart = (i % 5) * itemWidth
                        if (i >= 5) topMargin = 78.getDp()
                    }.let {
                        layoutParams = it
                    }
                }
            }
        }

        needRefresh = true
    }

    @AfterPropsSet
    fun setMenu() {
        // Set in init and cleared after the first fill. The cells are filled again whenever
        // menus differs from the list last shown.
        if (needRefresh || boundMenus != menus) {
            this.menus.apply list@{
                for (i in 0 until this@MainMenuView.childCount) {
                    // Cells past the end of the list are hidden; items beyond the tenth are never
                    // shown.
                    if (i >= this.size) {
                        this@MainMenuView.getChildAt(i)?.gone()
                        continue
                    }
                    this@MainMenuView.getChildAt(i)?.visible()
                    this@MainMenuView.getChildAt(i).findViewById<MyImageView>(R.id.src)
                        .loadNormal(this[i]?.imageURL.let {
                            it?.fullImageUrl()
                        })
                    this@MainMenuView.getChildAt(i).findViewById<MyTextView>(R.id.text).text =
                        this[i]?.DPName
                    this@MainMenuView.getChildAt(i)?.apply {
                        singleClickListener {
                            // Captures the list bound in this pass; a later refill replaces the
                            // listener, so taps always report the item currently shown.
                            click?.invoke(this@list[i])
                        }
                    }
                }
                needRefresh = false
                // Stored by reference; the next check uses list equality, so a new list with equal
                // items does not refill.
                boundMenus = this@list
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: ((MainBean.ProductBean) -> Unit)? = null) {
        this.click = click
    }

}
