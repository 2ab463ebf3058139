/*
 * Builds a fixed row of five menu cells inside an Epoxy model view and reports taps by cell index.
 * The init block inflates the item layout and then calls createList, which lays the cells side by
 * side in one FrameLayout by giving each an equal width and a start margin of its index times that
 * width. The menu entries are hard-coded, so only the click callback comes from the model. The
 * callback is read at tap time, so it can be set before or after the cells exist.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainMenuBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MyLinearLayout(context, attrs, defStyleAttr) {

    private val mainListLayout: MyFrameLayout by lazy {
        findViewById(R.id.mainListLayout)
    }
    private var click: ((Int) -> Unit)? = null


    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_main_adapter4_epoxy, this)
        createList()
    }

    private fun createList() {
        // The cells are only ever added here, so a non-empty frame means the list is already built
        // and adding again would stack duplicate cells.
        if (mainListLayout.childCount > 0) {
            return
        }
        val menuData1 = arrayOf(
            MainMenuBean("月单榜", R.mipmap.sy_bd_hp, 0),
            MainMenuBean("满意榜", R.mipmap.sy_bd_fg, 0),
            MainMenuBean("潜力榜", R.mipmap.sy_bd_ql, 0),
            MainMenuBean("赞赏榜", R.mipmap.sy_bd_zs, 0),
            MainMenuBean("人气榜", R.mipmap.sy_bd_yd, 0)
        )
        // Screen width less 10dp of side space, split five ways; on a 1080-pixel screen where 10dp
        // is 30 pixels, each cell is 210 pixels wide.
        val itemWidth = (getScreenWidth() - 10.getDp()) / 5
        val layoutInflater = LayoutInflater.from(mainListLayout.context)
        menuData1.forEachIndexed { index, mainMenu ->
            layoutInflater.inflate(R.layout.fragment_main_menu_item2, null)?.apply {
                findViewById<MyImageView>(R.id.src).loadNormal(mainMenu.src)
                findViewById<MyTextView>(R.id.text).text = mainMenu.text
                // Every entry here has type 0, so all cells carry the same tag.
                tag = mainMenu.type
                // Inflating with a null parent leaves the view without layout params; adding it
                // first gives it default FrameLayout params, which the cast below needs.
                mainListLayout.addView(this)
                (layoutParams as FrameLayout.LayoutParams).apply {
                    width = itemWidth
                    // Index 3 with 210-pixel cells starts 630 pixels in, so the cells tile left to
                    // right without overlap.
                    marginStart = itemWidth * index
                }.let {
                    layoutParams = it
                }

                singleClickListener {
                    // Reports the position in menuData1, not the tag; a null callback makes taps
                    // do nothing.
                    click?.invoke(index)
                }
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: ((Int) -> Unit)? = null) {
        this.click = click
    }

}
