/*
 * Counts a received voice note down once a second while it plays, keeping the seconds left on the
 * message so a rebind resumes from there. On finish it clears the playing state, restores the full
 * length and redraws the row.
 */
package weldevia.adapter

import android.os.CountDownTimer
import weldevia.data.ChatMessagePojo

/**
 * The received-audio counterpart of AudioSentCountDownTimer. mediaDuration is the length the
 * countdown started from; the row shows it again when playback ends.
 */
class AudioRecieveCountDownTimer(
    private val messagePojo: ChatMessagePojo,
    private val holder: ChatListAdapter.AudioRecieveViewHolder,
    private val adapter: ChatListAdapter,
    private val mediaDuration: String?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 4500 ms left shows as "4".
        messagePojo.remainingTime = (millisUntilFinished / 1000).toString()
        holder.binding.duration = adapter.getTime(messagePojo.remainingTime)
    }

    override fun onFinish() {
        messagePojo.isAudioPlaying = false
        messagePojo.remainingTime = "0"
        messagePojo.mCountDownTimer = null
        holder.binding.isPlayingAudio = false
        holder.binding.duration = adapter.getTime(mediaDuration)
        holder.binding.ivLottieImage.pauseAnimation()
        val position = holder.absoluteAdapterPosition
        // A detached holder reports NO_POSITION (-1), so no refresh is requested then.
        if (position >= 0) adapter.notifyItemChanged(position)
    }
}
