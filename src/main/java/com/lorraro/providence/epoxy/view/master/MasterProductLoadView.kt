/*
 * Renders a footer row whose text, arrow icon and colours depend on three Epoxy props. Epoxy calls
 * the prop setters, which only store values, and then resetStyle, which reads them together to
 * pick one of three looks. The click prop puts a listener on the whole row.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.ext.gone
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MasterProductLoadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Picks the up arrow and collapse text, but only while normall is false.
     */
    var openAll = false
    private var normall = false
    private var normallText: String? = null

    init {
        setBackgroundColor(Color.WHITE)
        // Inflation must come before the view fields below, since Kotlin runs initializers in
        // declaration order and their findViewById calls need the inflated children.
        View.inflate(context, R.layout.master_product_bottom_epoxy, this)
    }

    @ModelProp
    @JvmOverloads
    fun setListOpenAll(listOpenAll: Boolean = false) {
        openAll = listOpenAll
    }

    @ModelProp
    @JvmOverloads
    fun styleNormall(normall: Boolean = false) {
        this.normall = normall
    }

    @ModelProp
    @JvmOverloads
    fun styleNormallText(normallText: String? = "查看更多"){
        this.normallText = normallText
    }

    /**
     * normall overrides openAll: with normall=true and openAll=true the arrow is still hidden and
     * normallText is shown.
     */
    @AfterPropsSet
    fun resetStyle() {
        if (normall){
            src.gone()
            lookMoreTv.text = normallText ?: "查看更多"  // the generated model passes null when unset (the Kotlin default isn't seen)
            root_view.setBackgroundColor(Color.parseColor("#eff5ff"))
            lookMoreTv.setTextColor(Color.parseColor("#538efd"))
        } else {
            // Restores the icon, since a recycled view may still carry src.gone() from the other
            // branch.
            src.visibility = View.VISIBLE
            root_view.setBackgroundColor(Color.parseColor("#FFECE6"))
            lookMoreTv.setTextColor(Color.parseColor("#F8634C"))
            if (openAll) {
                lookMoreTv.text = "收起更多项目"
                src.setImageResource(R.mipmap.ds_xq_up)
            } else {
                lookMoreTv.text = "查看更多项目"
                src.setImageResource(R.mipmap.ds_xq_down)
            }
        }
    }

    /**
     * Declared after init; placed above it, findViewById would return null into non-null types.
     */
    private val lookMoreTv: MyTextView = findViewById(R.id.look_more)
    private val src:MyImageView = findViewById(R.id.img)

    private val root_view: MyLinearLayout = findViewById(R.id.root_view)

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: (() -> Unit)? = null) {
        // A listener is set even when click is null, so the row stays clickable but does nothing.
        setOnClickListener {
            click?.invoke()
        }
    }
}
