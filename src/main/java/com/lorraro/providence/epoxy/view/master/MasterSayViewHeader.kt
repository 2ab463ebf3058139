/*
 * Renders a header row for one MasterSayBean as an Epoxy view: the init block inflates the layout,
 * and lazily found child views are filled in by setData. Epoxy passes the bean and the showFollow
 * flag through the @ModelProp setters before it calls the @AfterPropsSet method, so setData sees
 * both values together. Each callback prop attaches a single-click listener that reads
 * masterSayBean only when a click happens, so it passes whichever bean was bound last. When
 * showFollow is true, the follow button replaces the tag row.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.ext.dp18
import com.lorraro.providence.ext.dp7
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class MasterSayViewHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context,R.layout.master_say_head, this)
    }

    /**
     * Stays null until setBean receives a bean; while it is null, setData changes nothing and no
     * click callback fires.
     */
    private var masterSayBean: MasterSayBean? = null
    private var showFollow: Boolean = false
    /**
     * The lookups run on first access, which comes after the init block has inflated the layout,
     * so the ids can be found.
     */
    private val headImage by lazy { findViewById<MyImageView>(R.id.head_img) }
    private val nickname by lazy { findViewById<MyTextView>(R.id.nickname) }
    private val time by lazy { findViewById<MyTextView>(R.id.time) }
    private val followTv:MyTextView by lazy { findViewById<MyTextView>(R.id.follow)}
    private val tag_layout by lazy { findViewById<FlexboxLayout>(R.id.tag_layout) }
    @CallbackProp
    @JvmOverloads
    fun setOnClick(block: ((MasterSayBean) -> Unit)? = null) {
        // This listener covers the whole header; the bean is read at click time, not when the
        // callback is set.
        singleClickListener {
            val bean = masterSayBean
            if (block != null && bean != null) {
                block(bean)
            }
        }
    }
    @CallbackProp
    @JvmOverloads
    fun setOnFollowClick(block: ((MasterSayBean) -> Unit)? = null) {
        // Passing null for block leaves a listener in place that does nothing when clicked.
        followTv?.singleClickListener {
            val bean = masterSayBean
            if (block != null && bean != null) {
                block(bean)
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnMasterHeadClick(block: ((MasterSayBean) -> Unit)? = null){
        headImage?.singleClickListener {
            val bean = masterSayBean
            if (block != null && bean != null) {
                block(bean)
            }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setBean(bean: MasterSayBean? = null) {
        masterSayBean = bean
    }

    @ModelProp
    @JvmOverloads
    fun showFollow(boolean: Boolean = false) {
        showFollow = boolean
    }
    @AfterPropsSet
    fun setData() {
        // A null bean leaves every child view with the content it showed before.
        masterSayBean?.let { bean ->
            headImage.loadAvatar(bean.photoURL?.fullImageUrl())
            nickname.text = bean.nickName ?: ""
            time.text = bean.createTime
            // When true, the follow text and background depend on isFollowMaster; otherwise the
            // tag row is rebuilt from masterTag.
            if (showFollow){
                followTv.visible()
                if (bean.isFollowMaster){
                    followTv.text = "已关注"
                    followTv.setBackgroundResource(R.drawable.gray_round_12)
                }else{
                    followTv.text = "+关注"
                    followTv.setBackgroundResource(R.drawable.red_round_12)
                }
                time.gravity = Gravity.LEFT
                tag_layout.gone()
            }else{
                followTv.gone()
                tag_layout.visible()
                // The old tags are cleared first, so a reused view does not keep the tags of an
                // earlier bean next to the new ones.
                if ((tag_layout?.childCount ?: 0) > 0) {
                    tag_layout?.removeAllViews()
                }
                // Null or empty tag strings are skipped, so a list such as ["a", "", "b"] produces
                // two tags.
                bean.masterTag?.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        createTag(tag_layout, it)
                    }
                }
            }
        }
    }
    /**
     * Creates one styled tag view and adds it to the end of tagLayout.
     */
    private fun createTag(tagLayout: FlexboxLayout, text: String) {
        val tag = MyTextView(tagLayout.context)
        tag.text = text
        // The view is added before its layout params are read, because the parent FlexboxLayout
        // supplies the params that the cast on the next line expects.
        tagLayout.addView(tag)
        val layoutParams: FlexboxLayout.LayoutParams = tag.getLayoutParams() as FlexboxLayout.LayoutParams
        layoutParams.height = dp18
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tag.layoutParams = layoutParams
        tag.setBackgroundResource(R.drawable.master_list_tag)
        tag.setPadding(dp7, 0, dp7, 0)
        tag.gravity = Gravity.CENTER
        tag.setTextColor(0xFF535353.toInt())
        tag.textSize = 10f
    }
}
