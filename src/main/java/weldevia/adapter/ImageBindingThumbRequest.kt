/*
 * Loads a chat thumbnail from a URL with Glide and caches every variant on disk. The same mipmap
 * image is shown while loading and when the load fails.
 */
package weldevia.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltanor.repcard.R

fun thumbFromUrlChatRequest(view: AppCompatImageView, realUrl: String) =
    Glide.with(view.context)
        .load(realUrl)
        .placeholder(R.mipmap.image_video_bg)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.mipmap.image_video_bg)
        .into(view)
