/*
 * Adapts PictureSelector's image engine to Glide. Before building a request, each load checks that
 * its context is not a finishing or destroyed activity. The request is then sized for its use:
 * full size for previews, 200 px centre-cropped squares for the grid, and small rounded bitmaps
 * for album covers. One lazily created instance is shared through createGlideEngine.
 */
package com.lorraro.providence.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loader, backed by Glide: previews, album covers, grid thumbnails and GIFs.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with refuses a destroyed activity, so this check runs before each request.
        if (!alive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Long images are shown in the plain ImageView too; the callback brackets the load.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        if (!alive(context)) return
        // Only the plain ImageView is left visible, whatever state the two views were in before.
        longImageView?.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        callback?.onShowLoading()
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            // Both outcomes hide the loading indicator. Returning false lets Glide still set the
            // image or error on the target.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                callback?.onHideLoading()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                callback?.onHideLoading()
                return false
            }
        }).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
        // With no callback, no loading indicator is shown or hidden.
        loadImage(context, url, imageView, longImageView, null)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        // The 0.5 multiplier halves the 180x180 override, so covers load at about 90x90. The 8 px
        // corners are applied after the centre crop.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    private fun alive(context: Context): Boolean =
        context !is android.app.Activity || (!context.isFinishing && !context.isDestroyed)

    companion object {
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
