/*
 * Shows one image or video full screen from the URL passed in its Intent, and closes at once when
 * no URL arrives. The type check is exact and case-sensitive, so any other value, null or "video"
 * included, takes the image path. On that path Glide loads the URL and shows a placeholder
 * drawable if loading fails. A playing video is paused whenever the activity pauses.
 */
package com.soltanor.repcard.gamification.utils

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityMediaPreviewBinding

/**
 * Full-screen preview of a competition attachment. Extras: "MediaURL" and "MediaType" ("IMAGE"
 * or "VIDEO"); a video starts playing with the standard controls.
 */
class MediaPreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMediaPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mediaUrl = intent.getStringExtra("MediaURL")
        val mediaType = intent.getStringExtra("MediaType")
        // Returning right after finish() matters, since finish only schedules the close and the
        // rest of onCreate would otherwise still run with no URL.
        if (mediaUrl.isNullOrEmpty()) {
            finish()
            return
        }

        if (mediaType == "VIDEO") {
            binding.ivImage.visibility = View.GONE
            binding.ivVideoView.visibility = View.VISIBLE
            val controller = MediaController(this)
            // Anchoring to the video view places the playback controls over the video itself.
            controller.setAnchorView(binding.ivVideoView)
            binding.ivVideoView.setMediaController(controller)
            binding.ivVideoView.setVideoURI(Uri.parse(mediaUrl))
            binding.ivVideoView.setOnPreparedListener { it.start() }
        } else {
            binding.ivVideoView.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
            Glide.with(this).load(mediaUrl).error(R.drawable.add_photo).into(binding.ivImage)
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.ivVideoView.isPlaying) binding.ivVideoView.pause()
    }
}
