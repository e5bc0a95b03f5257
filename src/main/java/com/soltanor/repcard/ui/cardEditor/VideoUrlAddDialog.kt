/*
 * Shows a dialog where the user picks YouTube, Vimeo or Wistia, enters a video link and a title,
 * and hands them to a listener. Tapping a provider title calls one of the activate methods, which
 * show that provider's indicator view, hide the other two and change the link field's hint. On
 * save, the visible indicator decides the VideoType and which URL check runs, so indicator
 * visibility is the state the save handler reads. Only when the link, its format and the title all
 * pass does the listener get called and the dialog close.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentVideoUrlAddBinding
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants.VideoType
import com.soltanor.repcard.util.TextCapsWordWatcher
import java.util.regex.Pattern


/**
 * A simple [DialogFragment] subclass.
 * Use the [VideoUrlAddDialog.newInstance] factory method to
 * create an instance of this fragment. The default gives the no-argument constructor the system
 * uses to recreate the dialog after rotation or process restore; such an instance has no listener
 * and closes itself.
 */
class VideoUrlAddDialog(private var listener: OnYoutubeUrlSave? = null) : DialogFragment() {

    /**
     * Called only after every check in the save handler passes; the url and title are the raw
     * field text, not trimmed.
     */
    interface OnYoutubeUrlSave {
        fun youtubeUrlReceived(url: String, type: VideoType, title: String)
    }

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentVideoUrlAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_url_add, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watcher = TextCapsWordWatcher(binding.editLinkTitle)
        binding.editLinkTitle.addTextChangedListener(watcher)
        // Starts on YouTube so the indicator and hint agree before the user taps a provider.
        activateYoutubeLink()
        binding.buttonSaveAndPreview.setOnClickListener {
            // The link field is checked first; an empty link stops before any provider check or
            // title check runs.
            if ((binding.editYoutubeLink.text.isNullOrEmpty())) {
                binding.editYoutubeLink.error = "Cannot be blank."
                return@setOnClickListener
            }

            // The type comes from whichever indicator view is visible. Wistia links get no format
            // check, and if no indicator is visible the type also falls back to Wistia.
            val type = when {
                binding.viewYoutube.visibility == View.VISIBLE -> {
                    if (!isYoutubeUrl(binding.editYoutubeLink.text.toString())) {
                        binding.editYoutubeLink.error = "Invalid Youtube url"
                        return@setOnClickListener
                    } else {
                        VideoType.Youtube
                    }
                }
                binding.viewVimeo.visibility == View.VISIBLE -> {
                    if (!isVimeoUrl(binding.editYoutubeLink.text.toString())) {
                        binding.editYoutubeLink.error = "Invalid Vimeo url"
                        return@setOnClickListener
                    } else {
                        VideoType.Vimeo
                    }
                }
                binding.viewWistia.visibility == View.VISIBLE -> {
                    VideoType.Wistia
                }
                else -> {
                    VideoType.Wistia
                }
            }

            // The title is checked last, so a bad link's error shows first even when the title is
            // also empty.
            if (binding.editLinkTitle.text.isNullOrEmpty()) {
                binding.editLinkTitle.error = "Title required"
                return@setOnClickListener
            }


            // The listener is given the link, type and title, and the dialog is then dismissed.
            listener?.youtubeUrlReceived(
                binding.editYoutubeLink.text.toString(),
                type,
                binding.editLinkTitle.text.toString()
            )

            dismiss()
        }

        binding.textTitleYoutube.setOnClickListener {
            activateYoutubeLink()
        }

        binding.textTitleVimeo.setOnClickListener {
            activateVimeoLink()
        }

        binding.textTitleWISTIA.setOnClickListener {
            activateWistiaLink()
        }

    }

    private fun activateYoutubeLink() {

        binding.viewYoutube.visibility = View.VISIBLE
        binding.viewWistia.visibility = View.INVISIBLE
        binding.viewVimeo.visibility = View.INVISIBLE
        val hint = getString(R.string.video_link_youtube)
        setHint(hint)
    }

    private fun activateVimeoLink() {
        binding.viewYoutube.visibility = View.INVISIBLE
        binding.viewWistia.visibility = View.INVISIBLE
        binding.viewVimeo.visibility = View.VISIBLE
        val hint = getString(R.string.video_link_vimeo)
        setHint(hint)
    }

    private fun activateWistiaLink() {
        binding.viewYoutube.visibility = View.INVISIBLE
        binding.viewVimeo.visibility = View.INVISIBLE
        binding.viewWistia.visibility = View.VISIBLE
        val hint = getString(R.string.video_link_wistia)
        setHint(hint)
    }

    /**
     * Sets both the plain hint and the floating label so they show the same provider text.
     */
    private fun setHint(hint: String) {
        binding.editYoutubeLink.hint = hint
        binding.editYoutubeLink.setFloatingLabelText(hint)
    }

    private fun isYoutubeUrl(url: String): Boolean {
        val youtubeRegex = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/.+"
        val pattern = Pattern.compile(youtubeRegex)

        // matches() needs the whole string to fit the pattern, not just a substring.
        return pattern.matcher(url).matches()

    }

    private fun isVimeoUrl(url: String): Boolean {
        // Example: "vimeo.com/123" matches as "vim" plus "eo" plus ".com" plus "/123".
        val regex = "^(http(s)?://)?((w){3}.)?vim(eo|.eo)?(.com)?/.+"
        val pattern = Pattern.compile(regex)

        return pattern.matcher(url).matches()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment VideoUrlAddDialog.
         */
        @JvmStatic
        fun newInstance(listener: OnYoutubeUrlSave) =
            VideoUrlAddDialog(listener)
    }
}
