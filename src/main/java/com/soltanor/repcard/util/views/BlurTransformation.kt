/*
 * Glide bitmap transformation that produces a smaller, lightened and blurred copy of an image.
 * transform takes a pooled bitmap at 40% of the source size. blurBitmap draws the source scaled
 * into that bitmap and covers it with translucent white. blur then runs RenderScript's intrinsic
 * blur over the bitmap in place. If RenderScript throws, the downsampled, tinted but unblurred
 * bitmap is returned instead.
 */
package com.soltanor.repcard.util.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scale applied to both sides before blurring, so a 1000x500 source yields a 400x200 bitmap.
 */
internal const val DEFAULT_DOWN_SAMPLING = 0.4f

class BlurTransformation(
    private val context: Context
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The target size comes only from the source and this factor, not from outWidth or
        // outHeight.
        val bitmap = pool.get(
            (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt(),
            (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt(),
            Bitmap.Config.ARGB_8888
        )
        return BitmapResource.obtain(
            blurBitmap(
                context,
                toTransform,
                bitmap,
                Color.argb(90, 255, 255, 255)
            ),
            pool
        )?.get()
    }

    /**
     * A fixed string, so every instance contributes the same disk cache key to Glide.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }

    /**
     * Synchronized on the instance, so concurrent calls on one transformation run one at a time.
     */
    @Synchronized
    fun blurBitmap(
        context: Context,
        source: Bitmap?,
        bitmap: Bitmap,
        colorOverlay: Int
    ): Bitmap {
        // A null source returns the target bitmap as it came from the pool, with nothing drawn.
        val src = source ?: return bitmap
        val canvas = Canvas(bitmap)
        // The canvas scale makes the full-size source fit the smaller target: 1000 px drawn at 0.4
        // covers 400 px.
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        // Filtering smooths the downscaled drawing instead of taking nearest pixels.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(src, 0f, 0f, paint)
        // Blends the overlay colour over the drawing; from transform this is white at alpha 90 of
        // 255, which lightens the image.
        canvas.drawColor(colorOverlay)
        // On a RenderScript failure the stack trace is printed and the tinted, unblurred bitmap is
        // returned.
        return try {
            blur(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
            bitmap
        }
    }

    /**
     * Blurs the bitmap in place and returns the same object; the output allocation takes the
     * input's type and so matches its size.
     */
    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        var rsScript: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var scriptIntrinsicBlur: ScriptIntrinsicBlur? = null
        try {
            rsScript = RenderScript.create(context)
            rsScript.setMessageHandler(RenderScript.RSMessageHandler())
            input = Allocation.createFromBitmap(
                rsScript,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(rsScript, input.type)
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript))
            scriptIntrinsicBlur.setInput(input)
            // 25 is the largest radius ScriptIntrinsicBlur accepts, giving the strongest blur.
            scriptIntrinsicBlur.setRadius(25f)
            scriptIntrinsicBlur.forEach(output)
            // This copy is what writes the blurred pixels back into the bitmap passed in.
            output.copyTo(bitmap)
        } finally {
            rsScript?.destroy()
            input?.destroy()
            output?.destroy()
            scriptIntrinsicBlur?.destroy()
        }
        return bitmap
    }

}
