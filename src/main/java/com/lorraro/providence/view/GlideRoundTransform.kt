/*
 * Draws the source bitmap through a shader into a rounded rectangle on a pooled bitmap of the same
 * size. equals, hashCode and the disk cache key all include the radius, so Glide keeps transforms
 * with different radii as separate cache entries.
 */
package com.lorraro.providence.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the bitmap's corners by [radius] pixels.
 */
class GlideRoundTransform(private val radius: Int = 4) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not used; the result keeps the source's dimensions.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Clamping only affects pixels outside the bitmap, and the rectangle never leaves it.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the class id followed by the radius, so a radius of 4 appends "4".
        messageDigest.update((ID + radius).toByteArray(Charsets.UTF_8))
    }

    private companion object {
        const val ID = "com.lorraro.providence.view.GlideRoundTransform"
    }
}
