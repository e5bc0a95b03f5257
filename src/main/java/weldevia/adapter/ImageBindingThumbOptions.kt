/*
 * Loads a chat thumbnail from a URL with Glide and caches every variant on disk. The caller's
 * options are applied last, so any setting they make takes precedence.
 */
package weldevia.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun thumbFromUrlChatWithOptions(
    view: AppCompatImageView,
    realUrl: String,
    requestOptions: RequestOptions
) =
    Glide.with(view.context)
        .load(realUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(requestOptions)
        .into(view)
