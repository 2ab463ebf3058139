/*
 * Extension helpers for Android views cover visibility, focus, margins and sizes, Glide image
 * loading, click debouncing, text watching and finding a view's host activity. The layout helpers
 * read the view's current LayoutParams, change them and assign them back, so the view lays itself
 * out again. The Glide helpers either return an unstarted RequestBuilder for the caller to finish,
 * or load straight into an ImageView. Some variants hand the decoded drawable's intrinsic size to
 * a callback, which can feed resetScale to fit the view's height to the image. The only shared
 * state is the lazily computed barHeight.
 */
package com.lorraro.providence.ext

import android.animation.LayoutTransition
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.MySize
import com.lorraro.providence.view.GlideRoundTransform
import com.lorraro.providence.view.MyTextView

import java.io.File

/**
 * Assigning layoutParams back, not just mutating them, is what makes the view request a new
 * layout; a null receiver does nothing.
 */
fun View?.requestHeight(height: Int) {
    val params = this?.layoutParams
    params?.height = height
    this?.layoutParams = params
}

fun View?.requestWidth(width: Int) {
    val params = this?.layoutParams
    params?.width = width
    this?.layoutParams = params
}

fun View?.requestWh(width: Int, height: Int) {
    val params = this?.layoutParams
    params?.width = width
    params?.height = height
    this?.layoutParams = params
}

/**
 * The lazy delegate is a single top-level instance, so the value is computed on first access and
 * then shared by every receiver; a reported height of 0 falls back to getDp(20).
 */
val Any.barHeight: Int by lazy {
    val statusHeight = BarUtils.getStatusBarHeight()
    if (statusHeight == 0) getDp(20) else statusHeight
}

/**
 * Visibility is compared before writing so repeated calls skip the setter; a null receiver is
 * ignored, and the same holds for inVisible and gone.
 */
fun View?.visible() {
    if (this != null && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View?.inVisible() {
    if (this != null && visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View?.gone() {
    if (this != null && visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * Only VISIBLE counts as shown, so both INVISIBLE and GONE become VISIBLE, and VISIBLE becomes
 * GONE, never INVISIBLE.
 */
fun View.autoVisible() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Both focus flags are set together; passing false only clears the flags and does not call
 * clearFocus, so a view that already has focus keeps it.
 */
fun View?.rFocus(focusable: Boolean = true) {
    this?.isFocusable = focusable
    this?.isFocusableInTouchMode = focusable
    if (focusable) {
        this?.requestFocus()
        this?.requestFocusFromTouch()
    }
}

/**
 * Each parent type has its own LayoutParams subclass, hence the dispatch; the cast assumes the
 * params match the parent. A null receiver, a FlexboxLayout parent or any other parent leaves the
 * margins unchanged.
 */
fun View?.resetMarginLeftAndRight(px: Int) {
    when (this?.parent) {
        is LinearLayout -> {
            (layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = px
                rightMargin = px
            }.let {
                layoutParams = it
            }
        }
        is RelativeLayout -> {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                leftMargin = px
                rightMargin = px
            }.let {
                layoutParams = it
            }
        }
        is ConstraintLayout -> {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = px
                rightMargin = px
            }.let {
                layoutParams = it
            }
        }
        is FrameLayout -> {
            (layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = px
                rightMargin = px
            }.let {
                layoutParams = it
            }
        }

    }
}

/**
 * Changes only the left margin and, unlike resetMarginLeftAndRight, also handles a FlexboxLayout
 * parent; other parents are ignored.
 */
fun View.resetMarginLeft(px: Int) {
    when (parent) {
        is LinearLayout -> {
            (layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = px
            }.let {
                layoutParams = it
            }
        }
        is RelativeLayout -> {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                leftMargin = px
            }.let {
                layoutParams = it
            }
        }
        is ConstraintLayout -> {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = px
            }.let {
                layoutParams = it
            }
        }
        is FrameLayout -> {
            (layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = px
            }.let {
                layoutParams = it
            }
        }
        is FlexboxLayout -> {
            (layoutParams as FlexboxLayout.LayoutParams).apply {
                leftMargin = px
            }.let {
                layoutParams = it
            }
        }
    }
}

/**
 * Same dispatch as resetMarginLeft, applied to the top margin only.
 */
fun View.resetMarginTop(px: Int) {
    when (parent) {
        is LinearLayout -> {
            (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = px
            }.let {
                layoutParams = it
            }
        }
        is RelativeLayout -> {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = px
            }.let {
                layoutParams = it
            }
        }
        is ConstraintLayout -> {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = px
            }.let {
                layoutParams = it
            }
        }
        is FrameLayout -> {
            (layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = px
            }.let {
                layoutParams = it
            }
        }
        is FlexboxLayout -> {
            (layoutParams as FlexboxLayout.LayoutParams).apply {
                topMargin = px
            }.let {
                layoutParams = it
            }
        }
    }
}

/**
 * Returns an unstarted builder, so nothing loads until the caller adds into() or submit().
 */
fun RequestManager.loadImage(url: String): RequestBuilder<Bitmap> {
    return this.asBitmap()
        .apply(
            RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
        ).load(url)

}


/**
 * CenterCrop runs before CircleCrop, so a non-square image is first cropped to fill the bounds and
 * then masked, giving a full circle instead of an oval.
 */
fun RequestManager.loadAvatar(url: String): RequestBuilder<Bitmap> {
    return this.asBitmap()
        .apply(
            RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                .transform(CenterCrop(), CircleCrop())
                .dontAnimate()
        ).load(url)

}

/**
 * The later diskCacheStrategy(ALL) replaces the AUTOMATIC set just before it; thumbnail(0.2f)
 * shows a copy at 20% of the target size while the full image loads.
 */
fun RequestManager.loadRound(url: String?, round: Int = getDp(4)): RequestBuilder<Bitmap> {
    return this.asBitmap()
        .thumbnail(0.2f)
        .apply(
            RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                .transform(CenterCrop(), GlideRoundTransform(round))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).load(url)
}

/**
 * The placeholder can be overridden, but the error drawable is always R.mipmap.zw_tx; the
 * thumbnail request loads the same URL.
 */
fun ImageView.loadAvatar(avatar: String? = null, placeholder: Int = R.mipmap.zw_tx) {
    Glide
        .with(this.context)
        .asDrawable()
        .placeholder(placeholder)
        .error(R.mipmap.zw_tx)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .thumbnail(.1f)
        .load(avatar)
        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
        .thumbnail(Glide.with(this).load(avatar))
        .into(this)
}

/**
 * skipMemoryCache(false) keeps the memory cache enabled, so a repeated URL with the same radius
 * can come from memory.
 */
fun ImageView.loadRound(avatar: String? = null, round: Int = getDp(4)) {
    Glide
        .with(this.context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .thumbnail(.1f)
        .load(avatar)
        .placeholder(R.mipmap.zw_tp)
        .error(R.mipmap.zw_tp)
        .apply(
            RequestOptions()
                .transform(CenterCrop(), GlideRoundTransform(round))
                .skipMemoryCache(false)
        )
        .into(this)
}

/**
 * Loads a drawable resource id; centerInside shrinks a large image to fit but never enlarges a
 * small one.
 */
fun ImageView.loadNormal(image: Int? = null) {
    Glide
        .with(this.context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(image)
        .centerInside()
        .dontAnimate()
        .thumbnail(.1f)
        .into(this)
}

/**
 * override fixes the requested size, by default screen width by getDp(180); fitCenter then keeps
 * the whole image inside that box at its own aspect ratio, without cropping.
 */
fun ImageView.loadCropImage(
    image: String?,
    width: Int = getScreenWidth(this),
    height: Int = getDp(180)
) {
    Glide
        .with(this.context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .thumbnail(.1f)
        .load(image)
        .override(width, height)
        .fitCenter()
        .into(this)
}

/**
 * Makes the view's height follow the image's aspect ratio at the view's width, for example width
 * 1080 with size 400x300 gives 1080/400*300 = 810. If the view has not been laid out yet (width
 * 0), SizeUtils waits for a measured size first. FIT_XY then stretches the image to those exact
 * bounds. A size.width of 0 makes the division infinite (or NaN when height is also 0), which
 * toInt turns into Int.MAX_VALUE or 0.
 */
fun ImageView.resetScale(size: MySize) {
    if (width == 0) {
        SizeUtils.forceGetViewSize(this, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View) {
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                layoutParams = layoutParams.apply {
                    height = (view.width.toFloat() / size.width.toFloat() * size.height.toFloat()).toInt()
                }
            }

        })
    } else {
        if (scaleType != ImageView.ScaleType.FIT_XY) {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        layoutParams = layoutParams.apply {
            height = (this@resetScale.width.toFloat() / size.width.toFloat() * size.height.toFloat()).toInt()
        }
    }
}

/**
 * When block is given, the request goes to a SimpleTarget, not to the view. Only onResourceReady
 * is overridden, so block runs only after a successful load. The drawable is set on the view by
 * hand before block receives its intrinsic size, for example to pass to resetScale. Without block,
 * the image loads straight into the view with no placeholder.
 */
fun ImageView.loadNormal(file: File? = null, block: ((size: MySize, view: ImageView) -> Unit)? = null) {
    val imageView = this
    if (block != null) {
        val context = imageView.context
        Glide
            .with(context)
            .asDrawable()
            .placeholder(R.mipmap.zw_tp)
            .error(R.mipmap.zw_tp)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(file)
            .fitCenter()
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                    // intrinsicWidth and intrinsicHeight are -1 for drawables with no intrinsic
                    // size, and block receives those values as they are.
                    val size = MySize().apply {
                        height = resource.intrinsicHeight
                        width = resource.intrinsicWidth
                    }
                    block.invoke(size, imageView)
                }
            })
    } else
        Glide
            .with(this.context)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(file)
            .fitCenter()
            .into(this)
}

/**
 * Has no placeholder or error drawable, so a failed or null load leaves nothing that Glide
 * supplies in the view.
 */
fun ImageView.loadNormalWithoutPlaceholder(avatar: String? = null) {
    Glide
        .with(this.context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(avatar)
        .fitCenter()
        .into(this)
}

/**
 * Same two paths as the File overload, except that the direct path also shows the zw_tp
 * placeholder and error drawables.
 */
fun ImageView.loadNormal(avatar: String? = null, block: ((size: MySize, view: ImageView) -> Unit)? = null) {
    val imageView = this
    if (block != null) {
        val context = imageView.context
        Glide
            .with(context)
            .asDrawable()
            .placeholder(R.mipmap.zw_tp)
            .error(R.mipmap.zw_tp)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(avatar)
            .fitCenter()
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                    val size = MySize().apply {
                        height = resource.intrinsicHeight
                        width = resource.intrinsicWidth
                    }
                    block.invoke(size, imageView)
                }
            })
    } else
        Glide
            .with(this.context)
            .asDrawable()
            .placeholder(R.mipmap.zw_tp)
            .error(R.mipmap.zw_tp)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(avatar)
            .fitCenter()
            .into(this)
}


/**
 * The receiver string is the load model; block gets the decoded Drawable, not a Bitmap. With a
 * null block the load still runs and the result is dropped.
 */
fun String.loadBitmapForResult(
    context: Context,
    block: ((drawable: Drawable) -> Unit)? = null
) {
    Glide
        .with(context)
        .asDrawable()
        .placeholder(R.mipmap.zw_tp)
        .error(R.mipmap.zw_tp)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(this)
        .fitCenter()
        .into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                block?.invoke(resource)
            }
        })
}

fun View.grayButtonBackground() {
    this.setBackgroundResource(R.drawable.gray_button)
}

fun View.priButtonBackground() {
    this.setBackgroundResource(R.drawable.pri_button)
}

/**
 * The default amount comes from getDp(10) and is passed unchanged to ClickUtils.expandClickArea.
 */
fun View.expandClickArea(size: Int = com.lorraro.providence.ext.getDp(10)) {
    ClickUtils.expandClickArea(this, size)
}

/**
 * Only onTextChanged forwards the text, once per edit, with the full current text and null mapped
 * to "". The watcher object is not kept, so the caller cannot remove it later.
 */
fun AppCompatEditText.textChange(method: (String) -> Unit) = addTextChangedListener(
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            method.invoke(s?.toString() ?: "")
        }
    }
)

/**
 * Replaces any existing layout manager with a default LinearLayoutManager, which scrolls
 * vertically.
 */
fun RecyclerView.isLinearLayoutManager(context: Context) {
    this.layoutManager = LinearLayoutManager(context)
}

/**
 * Only dims the view; clicks are still delivered. loadingCompleteStyle restores full opacity.
 */
fun View.loadingStyle() {
    alpha = .5f
}

fun View.loadingCompleteStyle() {
    alpha = 1f
}

fun View.pressedScale() {
}


/**
 * ClickUtils.applySingleDebouncing drops clicks that arrive within time milliseconds of an
 * accepted one. The call installs the view's click listener, so a null block still consumes clicks
 * and does nothing.
 */
fun View.singleClickListener(time: Long = 1000, block: ((View) -> Unit)? = null) {
    ClickUtils.applySingleDebouncing(this, time, View.OnClickListener {
        block?.invoke(it)
    })
}

/**
 * Null-tolerant form for callers holding a nullable view; returns null when view is null.
 */
fun singleClickListener(view: View?, block: (View) -> Unit) = view?.singleClickListener(block = block)

/**
 * Comparing the string form first skips setText, and the TextWatcher callbacks it triggers, when
 * the text is unchanged. A null str never equals the current text, so it always reaches setText.
 * Returns this for chaining.
 */
fun MyTextView.setDifText(str: String?): MyTextView {
    if (text.toString() != str)
        setText(str)
    return this
}

/**
 * getLocationOnScreen fills [x, y] in screen pixels, so index 1 is the top edge measured from the
 * top of the screen.
 */
fun View.absLocationY(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1]
}

fun View.absLocationX(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0]
}

/**
 * Affects only a ViewGroup that already has a LayoutTransition; enabling CHANGING also animates
 * changes in its own size. The SDK check guards enableTransitionType, which needs API 16.
 */
fun View.campatAnimateLayoutChanges() {
    if (Build.VERSION.SDK_INT >= 16 && this is ViewGroup) {
        this.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }
}

/**
 * Replaces all existing input filters with the single length filter.
 */
fun EditText?.setCustomMaxLength(length: Int) {
    this?.filters = arrayOf(InputFilter.LengthFilter(length))
}

/**
 * Returns the color only when the background is a ColorDrawable; a null view, no background or any
 * other drawable gives 0, which is the same value as fully transparent.
 */
fun View?.getBgColor(): Int {
    return try {
        val drawable = this?.background

        if (drawable != null && drawable is ColorDrawable) {
            (drawable as ColorDrawable).color
        } else 0

    } catch (e: Exception) {

        0
    }
}

/**
 * 绑定布局监听
 */
fun <T : View> T.afterMeasured(globalAction: (T) -> Unit) {
    // The listener runs on every layout pass until one where both measured dimensions are
    // positive. It removes itself before calling the action, so the action runs once, with the
    // view already measured.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                if (Build.VERSION.SDK_INT >= 16) {
                    // api v16及以上，使用新api
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    //api v16以前，使用旧api
                    viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                // 这里进行真正的测量
                globalAction.invoke(this@afterMeasured)
            }
        }
    })
}

/**
 * Unwraps the ContextWrapper chain through baseContext, for example a ContextThemeWrapper around
 * the activity takes one step. It returns null for an application context or for an activity that
 * is not a FragmentActivity.
 */
fun View.getActivity(): FragmentActivity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
