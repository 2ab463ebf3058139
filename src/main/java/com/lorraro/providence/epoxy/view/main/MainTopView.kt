/*
 * Renders a header row with an icon, a title and resume text as an Epoxy model view. Its generated
 * model passes each prop to the matching annotated setter before the view is shown. The layout is
 * inflated into this frame once, at construction. The three child views are looked up lazily on
 * the first setter call, so every lookup happens after inflation.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyFrameLayout(context, attrs, defStyleAttr) {
    /**
     * These lazy lookups search the children added by the inflate in init, so they must not run
     * before init has finished.
     */
    private val icon: MyImageView by lazy { findViewById(R.id.icon) }
    private val title: MyTextView by lazy { findViewById(R.id.title) }
    private val resume: MyTextView by lazy { findViewById(R.id.resume) }

    init {
        // Top and start padding is applied to the frame itself, so it wraps the whole inflated
        // layout.
        setPadding(19.5.getDp(), 30.getDp(), 0, 0)
        inflate(context, R.layout.item_main_adapter0_epoxy, this)
    }

    @ModelProp
    fun setIcon(@DrawableRes iconRes: Int) {
        icon.loadNormal(iconRes)
    }

    @TextProp
    fun setTitle(str: CharSequence?) {
        title.text = str
    }

    @TextProp
    fun setResume(str: CharSequence?) {
        resume.text = str
    }


    /**
     * Epoxy resets callback props to null when the view is recycled. A null callback still
     * installs a listener, which then does nothing when clicked.
     */
    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: (() -> Unit)? = null) {
        singleClickListener {
            click?.invoke()
        }
    }

    /**
     * Both methods defer to the parent implementation.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
