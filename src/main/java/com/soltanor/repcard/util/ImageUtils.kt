/*
 * Loads resource images into image views with Glide, and does nothing when either the context or
 * the view is null.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

object ImageUtils {

    /**
     * Decodes the resource as an animated GIF, and the placeholder resource shows until it is
     * ready.
     */
    fun showGifImage(context: Context?, imageView: ImageView?, gifImage : Int, defaultImageView : Int) {
        if(context !=null && imageView !=null) {
            Glide.with(context)
                    .asGif()
                    .load(gifImage)
                    .placeholder(defaultImageView)
                    .into(imageView)
        }
    }

    /**
     * One resource serves as both the source and the placeholder.
     */
    fun showDrawableImage(context: Context?, imageView: ImageView?, defaultImageView : Int) {
        if(context !=null && imageView !=null) {
            Glide.with(context)
                    .load(defaultImageView)
                    .placeholder(defaultImageView)
                    .into(imageView)
        }
    }

    enum class IMAGE_UPLOAD_TYPE(val type: Int) {
        companyLogoImage(2),
        profileImage(1)
    }

}
