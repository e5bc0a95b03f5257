/*
 * Plays one video whose address arrives in an intent extra, using a Media3 ExoPlayer bound to the
 * layout's player view. The player is built in onCreate, or in onStart after a release, and gets a
 * media source chosen by the URL's ending. onStop releases it and saves its position into a field,
 * and a rebuild seeks back to that position. A listener drives the progress bar from buffering and
 * playing states, shows an error text on failure, and feeds video dimensions into aspectRatio,
 * which adjustResizeMode reads. onPause and onResume only toggle playWhenReady on a live player.
 */
package com.soltanor.repcard.ui.recruit.my

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityVideoPlayerBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants.EXTRA_VIDEO_URL

class VideoPlayerActivity : BaseActivity() {

    /**
     * Null whenever no player is live; initializePlayer and releasePlayer both test it, so neither
     * acts twice in a row.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Empty when the extra is missing; the player is still built with that empty string.
     */
    private var url: String = ""
    lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Position in milliseconds kept across a release and rebuild; it is 0 on the first build.
     */
    private var playbackPosition: Long = 0
    private var playWhenReady: Boolean = true
    /**
     * Width divided by height of the current video, 0 until the first size report.
     */
    var aspectRatio: Float =   0f // Default aspect ratio, will be updated dynamically

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_video_player)

        binding.activity = this
        url = intent.getStringExtra(EXTRA_VIDEO_URL) ?: ""
        Log.e("ANdorid:","video URL"+url)
       // The bar stays visible from launch until the listener sees READY, playing, ENDED or an
       // error.
       binding.progressBar.visibility = VISIBLE

        // Building the player here means the onStart that follows finds one and does not build
        // another.
        initializePlayer()
        // Runs before any size is known, while aspectRatio is still 0, so the default branch
        // applies.
        adjustResizeMode()
    }

    private fun adjustResizeMode() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Both branches give RESIZE_MODE_FIT, which keeps the whole frame visible for any ratio or
        // orientation; the first branch only adds a log line for wide video in landscape.
        val resizeMode = when {
            aspectRatio > 1 && isLandscape -> {
                Log.e("Andorid:","check aspect Ratio...."+aspectRatio) // Landscape orientation, and video aspect ratio > 1 (landscape)
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT  // Default behavior for other cases
        }

        binding.exoVideoView.resizeMode = resizeMode
    }

    private fun initializePlayer() {
        if (exoPlayer == null) {
            // Set up ExoPlayer instance

            val renderersFactory = DefaultRenderersFactory(this)
                .setEnableDecoderFallback(true)
                .setEnableAudioTrackPlaybackParams(true)

            val player = ExoPlayer.Builder(this, renderersFactory)
                .build()
                .also { exoPlayer ->
                    exoPlayer.playWhenReady = true
                    binding.exoVideoView.player = exoPlayer

                    val mediaSource = createMediaSource(url)
                    exoPlayer.setMediaSource(mediaSource)
                    // On the first build this seeks to 0; after onStop it seeks to the saved
                    // position, so returning resumes where playback stopped.
                    exoPlayer.seekTo(playbackPosition)
                    // prepare() starts loading, and because playWhenReady is true, playback begins
                    // once enough is buffered.
                    exoPlayer.prepare()
                }
            player.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Handle the error (show error message or log)
                    Log.e("ExoPlayer", "Error occurred: ${error.message}")
                    binding.progressBar.visibility = GONE
                    // The player view says so over the video while the player holds the error.
                    binding.exoVideoView.setErrorMessageProvider(ErrorMessageProvider<PlaybackException> {
                        Pair.create(0, getString(R.string.video_cannot_be_played))
                    })
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    Log.e("ANdoird:","sssdsds"+videoSize.width.toFloat()+"......"+videoSize.height.toFloat())
                    // For example, a 1920 by 1080 video sets aspectRatio to about 1.78.
                    adjustAspectRatio(videoSize.width.toFloat(), videoSize.height.toFloat())
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Once the video starts playing, hide the progress bar
                    if (isPlaying) {
                        binding.progressBar.visibility = GONE
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    // Show/hide the progress bar based on the buffering state
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            // Show the progress bar while buffering
                            binding.progressBar.visibility = VISIBLE
                        }
                        Player.STATE_READY -> {
                            // Hide the progress bar when the player is ready to play
                            binding.progressBar.visibility = GONE
                        }
                        Player.STATE_ENDED -> {
                            // Optionally, hide the progress bar when the video ends
                            binding.progressBar.visibility = GONE
                        }
                    }
                }
            })

            exoPlayer = player

        }
    }

    private fun adjustAspectRatio(width: Float, height: Float) {
        // A zero height would divide by zero, so the ratio falls back to 1; a 720 by 1280 portrait
        // video gives 0.5625.
        aspectRatio = if (height != 0f) width / height else 1f
        adjustResizeMode()
    }


    // Function to create a media source based on the URL type
    private fun createMediaSource(url: String): MediaSource {
        val mediaItem = MediaItem.fromUri(url)

        // Default HTTP data source factory
        val dataSourceFactory = DefaultHttpDataSource.Factory()

        // Determine the type of media source based on the URL extension
        return when {
            url.endsWith(".m3u8") -> { // For HLS streams
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            url.endsWith(".mpd") -> { // For DASH streams
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            url.endsWith(".ism") || url.endsWith(".isml") || url.endsWith(".ismv") -> { // For SmoothStreaming
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            // This branch and the else branch build the same progressive source.
            url.endsWith(".mp4") || url.endsWith(".webm") || url.endsWith(".mkv") || url.endsWith(".avi") || url.endsWith(".mov") -> {
                // For progressive video
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            else -> { // Default to progressive for unknown formats (to handle custom video types)
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
        }
    }


    private fun releasePlayer() {
        // The position and play state are read before release(), because the player cannot be
        // queried afterward; setting the field to null lets onStart build a fresh player.
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            it.release()
            exoPlayer = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing here frees the decoder and network while the activity is hidden.
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
        // After onCreate the player already exists and this is skipped; a rebuild happens only
        // after onStop has released it.
        if (exoPlayer == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player and its buffer are kept, but playback halts while the activity is not in
        // front.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
        // Applies the resize mode again using the latest aspectRatio.
        adjustResizeMode()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // When onStop has already released the player, exoPlayer is null and this does nothing.
        releasePlayer()
    }


}
