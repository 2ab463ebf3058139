/*
 * Epoxy-driven Flexbox row showing at most four category items, each an inflated icon and title,
 * spread across the width with space between them. Epoxy stores the list and the click callback
 * through their props, then calls `create` after all props are set. `create` rebuilds the children
 * from the stored list. Tapping an item passes that item's bean to the stored callback.
 */
package com.lorraro.providence.epoxy.view.qa

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.lorraro.providence.R
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import kotlin.math.min

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class QaTopView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        resInt: Int = 0
) : FlexboxLayout(context, attributeSet, resInt) {

    /**
     * While this is null, `create` returns early, so any children already shown stay in place.
     */
    private var list: List<QaDetailBean.CategoryBean>? = null

    private val inf = LayoutInflater.from(context)

    init {
        setPadding(30.dp, 0, 30.dp, 0)
        justifyContent = JustifyContent.SPACE_BETWEEN
    }

    @ModelProp
    @JvmOverloads
    fun setData(list: List<QaDetailBean.CategoryBean>? = null) {
        this.list = list
    }

    /**
     * The listener reads this field at tap time rather than when the item is built. A newly set
     * callback therefore also applies to items that already exist.
     */
    private var click: ((QaDetailBean.CategoryBean) -> Unit)? = null

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: ((QaDetailBean.CategoryBean) -> Unit)? = null) {
        this.click = click
    }

    @AfterPropsSet
    fun create() {
        val list = list ?: return
        // Rebuilds on every call with data, so a new list replaces the old children.
        removeAllViews()

        // The item count is capped at four. For example, six categories give four items, and two
        // categories give two.
        val size = min(list.size, 4)

        (0 until size).forEach { i ->
            val rootView = inf.inflate(R.layout.item_qa_top, null)
            addView(rootView)

            val icon = rootView.findViewById<MyImageView>(R.id.icon)
            val title = rootView.findViewById<MyTextView>(R.id.title)

            val bean = list[i]
            icon.loadNormal(bean?.image?.fullImageUrl())
            title.text = bean?.name
            rootView.singleClickListener {
                click?.invoke(bean)
            }
        }
    }
}
