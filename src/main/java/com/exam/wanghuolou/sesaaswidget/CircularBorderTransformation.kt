/*
 * A Glide bitmap transformation that paints the image through a circle. The circle's diameter is
 * the image's shorter side, and a white ring about 2 dp wide is stroked just inside its edge. The
 * cache key, equals and hashCode all come from the border width, so Glide treats transformations
 * with equal widths as the same.
 */
package com.exam.wanghuolou.sesaaswidget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops the image to a circle with a thin white border (the avatar on the mine tab).
 */
class CircularBorderTransformation(context: Context) : BitmapTransformation() {

    /**
     * 2 dp in pixels, for example 6 px at density 3.
     */
    private val borderWidth = context.resources.displayMetrics.density * 2

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        // The result is a square whose side is the shorter edge. A 400×300 source gives a 300×300
        // bitmap with radius 150.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = borderWidth
        }
        // The stroke is centred half its width inside the edge, so the whole ring stays in the
        // bitmap. At 6 px and radius 150, the ring is drawn at 147 and covers 144 to 150.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, border)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The width is part of the key, so results with different border sizes are cached apart.
        messageDigest.update("CircularBorderTransformation$borderWidth".toByteArray())
    }

    override fun equals(other: Any?) = other is CircularBorderTransformation && other.borderWidth == borderWidth

    override fun hashCode() = borderWidth.hashCode()
}
