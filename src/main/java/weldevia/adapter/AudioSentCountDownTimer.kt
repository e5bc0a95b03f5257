package weldevia.adapter

import android.os.CountDownTimer
import weldevia.data.ChatMessagePojo

/**
 * Counts an outgoing voice note down once a second while it plays. Each tick keeps the seconds
 * left in remainingTime, so a rebind resumes from there; the end resets the row to not playing.
 */
class AudioSentCountDownTimer(
    private val holder: ChatListAdapter.AudioSentViewHolder,
    private val adapter: ChatListAdapter,
    private val messagePojo: ChatMessagePojo,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        messagePojo.remainingTime = (millisUntilFinished / 1000).toString()
        holder.binding.duration = adapter.getTime(messagePojo.remainingTime)
    }

    override fun onFinish() {
        messagePojo.isAudioPlaying = false
        messagePojo.remainingTime = "0"
        messagePojo.mCountDownTimer = null
        holder.binding.isPlayingAudio = false
        holder.binding.ivLottieImage.pauseAnimation()
        val position = holder.absoluteAdapterPosition
        if (position >= 0) adapter.notifyItemChanged(position)
    }
}
