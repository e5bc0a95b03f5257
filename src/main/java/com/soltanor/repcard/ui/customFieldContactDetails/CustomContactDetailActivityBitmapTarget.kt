/*
 * Feeds a Glide bitmap load into the activity's contact save. The bitmap and its JPEG bytes go
 * into Ref holders shared with the caller, and the save is posted through the handler, with or
 * without the image bytes.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

class CustomContactDetailActivityBitmapTarget(
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val imageData: Ref.ObjectRef<ByteArray?>,
    private val handler: Handler,
    private val activity: CustomContactDetailActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmap.element = resource
        val stream = ByteArrayOutputStream()
        // JPEG at quality 70; imageData is filled before the posted save reads it.
        bitmap.element?.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        imageData.element = stream.toByteArray()
        handler.post { activity.saveContactDetails(imageData.element) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        handler.post { activity.saveContactDetails() }
    }

}
