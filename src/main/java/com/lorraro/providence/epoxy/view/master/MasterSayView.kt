/*
 * Binds one master-say entry as an Epoxy row: a title, a summary, three counters and a grid of up
 * to four images. Each @ModelProp setter only stores its value in a field. Epoxy then calls
 * setData, which builds the summary text and sets every visible state from those fields. The grid
 * children are created once in init. resetMargin later narrows the side insets and widens the
 * images, and runs at most once per view. setOnClick reads the bean at click time, so it always
 * uses the most recently bound item.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.blankj.utilcode.util.ResourceUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.dp1
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.resetMarginLeftAndRight
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAllMasterSayWithNTID
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.CenteredImageSpan
import com.lorraro.providence.view.ClickableMovementMethod
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MasterSayView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleInt: Int = 0) : MyLinearLayout(context, attr, defStyleInt) {

    /**
     * Resolved lazily on first access. The first access is in init, after inflate, so the lookup
     * finds the inflated child.
     */
    private val imageViews: MyFrameLayout by lazy { findViewById<MyFrameLayout>(R.id.image_view_s) }
    private val line1: View by lazy { findViewById<View>(R.id.line1) }
    private val title: MyTextView by lazy { findViewById<MyTextView>(R.id.title) }
    private val summary: MyTextView by lazy { findViewById<MyTextView>(R.id.summary) }
    private val ck: MyTextView by lazy { findViewById<MyTextView>(R.id.ck) }
    private val dz: MyTextView by lazy { findViewById<MyTextView>(R.id.dz) }
    private val pl: MyTextView by lazy { findViewById<MyTextView>(R.id.pl) }
    private val line: View
    private val bottomLayout: View by lazy { findViewById<View>(R.id.bottom_layout) }

    /**
     * These fields are written only by the prop setters and read in setData, so every prop must be
     * set before setData runs.
     */
    private var masterSayBean: MasterSayBean? = null
    private var needResetMargin: Boolean = false
    private var isDetail: Boolean = false
    private var showLineBool: Boolean = true
    private var tagShow: Boolean = false
    /**
     * These marker strings are prepended to the summary and then replaced visually by image spans
     * in setData.
     */
    val rmIcon = "//_RRMM_ICON_//"
    val jhIcon = "//_JJHH_ICON_//"

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        // Inflation must come before setImageWidthAndHeight and the line lookup, or findViewById
        // would return null.
        View.inflate(context, R.layout.master_say_epoxy, this)
        setPadding(0, 13.dp, 0, 0)
        // Example: with screenWidth 1080 and a density of 3, this gives (1080 - 180 - 75) / 3 =
        // 275 px per square image.
        setImageWidthAndHeight((screenWidth - 60.dp - 25.dp) / 3)
        line = findViewById(R.id.line)
    }

    @ModelProp
    @JvmOverloads
    fun setBean(masterSayBean: MasterSayBean? = null) {
        this.masterSayBean = masterSayBean
    }

    @ModelProp
    @JvmOverloads
    fun showTag(show: Boolean = false) {
        this.tagShow = show
    }

    @AfterPropsSet
    fun setData() {

        // Detail mode shows the full content; otherwise it shows the summary. A null bean or null
        // text becomes "".
        var contentStr: String? = (if (isDetail) masterSayBean?.content else masterSayBean?.summary) ?: ""
        var nTNameStr = ""


        // Example: nTName "abc" and summary "hi" give contentStr "#abc#hi" and nTNameStr "#abc#".
        if (masterSayBean?.nTName != null && masterSayBean?.nTName != "") {
            contentStr = "#${masterSayBean?.nTName}#${contentStr}"
            nTNameStr = "#${masterSayBean?.nTName}#"
        }

        // Each marker is prepended. When both flags are "1", jhIcon is added last, so it comes
        // first: "jhIcon rmIcon #abc#hi".
        if (tagShow) {
            if (masterSayBean?.isHot == "1") {
                contentStr =  "$rmIcon $contentStr"
            }

            if (masterSayBean?.isTui == "1") {
                contentStr =  "$jhIcon $contentStr"
            }
        }

        val content = if (TextUtils.isEmpty(contentStr)) "" else contentStr

        // The span offsets below are taken from contentStr. They match content because content
        // equals contentStr whenever contentStr is non-empty.
        var spannableString = SpannableString(content)

        // The topic span is added only when a topic name exists and its #name# text appears in the
        // string.
        if (!TextUtils.isEmpty(nTNameStr) && ((content == null ) || (content != null && content!!.indexOf(nTNameStr) != -1))) {
            val start = contentStr?.indexOf(nTNameStr) ?: 0
            val end = start + nTNameStr.length
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // On the first tap, the topic id is stored in MyConstants.MY_NTID and that
                    // topic's list is opened. Once an id is stored, the tap falls through to this
                    // row's performClick, so the setOnClick callback handles it instead.
                    if (TextUtils.isEmpty(MyConstants.MY_NTID)) {
                        MyConstants.MY_NTID = masterSayBean?.nTID ?: ""
                        startAllMasterSayWithNTID(summary?.context, masterSayBean?.nTID)
                    } else
                        performClick()
                }

                // The topic is drawn in blue, with no underline and no highlight background.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#538EFD")
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                    ds.linkColor = Color.TRANSPARENT
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The image span covers exactly the marker's characters, so the icon is drawn in place of
        // the marker text.
        if (!(content == null ) && !(content != null && content!!.indexOf(rmIcon) == -1)) {
            val start = contentStr?.indexOf(rmIcon) ?: 0
            val end = start + rmIcon.length
            spannableString.setSpan(CenteredImageSpan(createDrawable(R.mipmap.dss_rm)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!(content == null ) && !(content != null && content!!.indexOf(jhIcon) == -1)) {
            val start = contentStr?.indexOf(jhIcon) ?: 0
            val end = start + jhIcon.length
            spannableString.setSpan(CenteredImageSpan(createDrawable(R.mipmap.dss_jh)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        title.text = masterSayBean?.title
        summary.text = spannableString
        // A movement method is needed for the ClickableSpan to receive taps. The clickable and
        // long-clickable flags are set back to false right after it is assigned.
        summary.movementMethod = ClickableMovementMethod.getInstance()
        summary.isClickable = false
        summary.isLongClickable = false
        ck.text = masterSayBean?.viewNum
        dz.text = masterSayBean?.collectNum
        pl.text = masterSayBean?.replyNum
        if (showLineBool)
            line.visible()
        else
            line.gone()
        // The loop runs over all grid children. A child with a URL at the same index is shown and
        // loaded; any child past the list size is hidden.
        val childCount = imageViews.childCount
        for (i in 0 until childCount) {
            // Children past the URL count are gone, so an unused second row takes no height.
            if (i < (masterSayBean?.imageURL?.size ?: 0)) {
                imageViews.getChildAt(i).visible()
                val imageView = imageViews.getChildAt(i) as ImageView
                imageView.loadNormal(masterSayBean?.imageURL?.get(i)?.fullImageUrl())
            } else {
                imageViews.getChildAt(i).gone()
            }
        }
        // The whole grid is hidden when the list is null or empty, so no padding area is left
        // behind.
        if (masterSayBean?.imageURL == null)
            imageViews.gone()
        else {
            if (masterSayBean?.imageURL?.size == 0)
                imageViews.gone()
            else
                imageViews.visible()
        }
        //先设置文字，再重设宽度
        if (needResetMargin)
            resetMargin()
        // This runs last on purpose: detail mode overrides the image and bottom visibility set
        // above.
        if (isDetail) {
            imageViews.gone()
            line1.gone()
            bottomLayout.gone()
        }
    }

    @ModelProp
    @JvmOverloads
    fun showLine(showLineBool: Boolean = true) {
        this.showLineBool = showLineBool
    }

    /**
     * This flag also selects content over summary in setData.
     */
    @ModelProp
    @JvmOverloads
    fun isAcDetail(isDetail: Boolean = false) {
        this.isDetail = isDetail
    }

    /**
     * When true, setData calls resetMargin after the text is set.
     */
    @ModelProp
    @JvmOverloads
    fun needReset(needResetMargin: Boolean = false) {
        this.needResetMargin = needResetMargin
    }

    /**
     * Builds four square image views once, three to a row. Each child's left margin is
     * column * (width + 12.5dp), with column = index % 3, and its top margin adds
     * row * (width + 12.5dp), with row = index / 3.
     */
    private fun setImageWidthAndHeight(imageViewWidth: Int) {
        // The 30dp left inset also serves as the "not yet reset" state that resetMargin checks
        // for.
        val padding = 30.dp
        imageViews.setPadding(padding, 0, 0, 0)
        // With four children, index 3 falls at row 1, column 0.
        repeat(4) {
            val iv = MyImageView(context)
            imageViews.addView(iv)
            iv.setBackgroundResource(R.drawable.share_detail_img_bg)
            iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val layoutParams = iv.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = imageViewWidth
            layoutParams.height = imageViewWidth
            layoutParams.topMargin = 1.dp + (it / 3) * imageViewWidth + (it / 3) * 12.5.dp
            layoutParams.bottomMargin = 1.dp
            iv.setPadding(dp1, dp1, dp1, dp1)
            layoutParams.leftMargin = (it % 3) * imageViewWidth + (it % 3) * 12.5.dp
            iv.layoutParams = layoutParams
        }

    }

    /**
     * Explicit bounds are required because an image span draws using the drawable's bounds, which
     * start at zero size. Here the icon is set to 34×14 dp.
     */
    private fun createDrawable(res: Int): Drawable {
        val drawable = ResourceUtils.getDrawable(res)
        drawable.setBounds(0, 0, 34.dp, 14.dp)
        return drawable
    }

    /**
     * The side insets shrink from 30dp to 15dp, so the width formula subtracts 30dp instead of
     * 60dp. At 1080 px and a density of 3 each image grows to (1080 - 90 - 75) / 3 = 305 px.
     */
    fun resetMargin() {
        if (imageViews.paddingLeft == 15.dp)//如果已经设置过了，直接返回
            return
        val imageViewWidth = (screenWidth - 30.dp - 25.dp) / 3
        val count = imageViews.childCount
        repeat(count) {
            val view = imageViews.getChildAt(it)
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = imageViewWidth
            layoutParams.height = imageViewWidth
            // The margin formulas are the same as in setImageWidthAndHeight, only with the new
            // width.
            layoutParams.leftMargin = (it % 3) * imageViewWidth + (it % 3) * 12.5.dp
            layoutParams.topMargin = 1.dp + (it / 3) * imageViewWidth + (it / 3) * 12.5.dp
            view.layoutParams = layoutParams
        }
        title.resetMarginLeftAndRight(15.dp)
        summary.resetMarginLeftAndRight(15.dp)
        // Setting this padding is what makes the early-return guard above skip any later call.
        imageViews.setPadding(15.dp, 0, 0, 0)
        line1.resetMarginLeftAndRight(15.dp)
        // The bottom row gets 17dp insets rather than 15dp.
        bottomLayout.resetMarginLeftAndRight(17.dp)
    }

    /**
     * If the bean is still null, a tap does nothing. A null block also does nothing.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnClick(block: ((MasterSayBean) -> Unit)? = null) {
        singleClickListener {
            masterSayBean?.let {
                block?.invoke(it)
            }
        }
    }
}
