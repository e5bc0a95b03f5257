/*
 * Dialog that takes a YouTube link from the user. On save it checks the field for blank text, then
 * against a URL pattern, and shows an error on the field for either failure. A valid link is
 * passed to the OnYoutubeUrlSave listener, and then the dialog closes. The companion factory is
 * the normal way to build it with a listener.
 */
package com.soltanor.repcard.ui.recruit.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentEditBoxDialogBinding
import java.util.regex.Pattern

/**
 * The default gives the no-argument constructor the system uses to recreate the dialog after
 * rotation or process restore; such an instance has no listener and closes itself.
 */
class EditBoxDialog(private val listner: OnYoutubeUrlSave? = null) : DialogFragment() {

    private lateinit var binding: FragmentEditBoxDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listner == null) dismiss()
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_box_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()
    }

    private fun setUI() {
        binding.buttonSaveAndPreview.setOnClickListener {
            // The blank check comes first, so an empty field shows "Cannot be blank." and never
            // reaches the pattern.
            when {
                binding.editYoutubeLink.text.isNullOrEmpty() -> {
                    binding.editYoutubeLink.error = "Cannot be blank."
                }
                !isYoutubeUrl(binding.editYoutubeLink.text.toString()) -> {
                    binding.editYoutubeLink.error = "Invalid Youtube url"
                }
                else -> {
                    // save and call listner
                    listner?.youtubeUrlReceived(binding.editYoutubeLink.text.toString())
                    dismiss()
                }
            }

        }
    }

    private fun isYoutubeUrl(url: String): Boolean {
        val pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/.+")
        return pattern.matcher(url).matches()
    }

    /**
     * Callback that receives the link text after it passes both checks.
     */
    interface OnYoutubeUrlSave {
        fun youtubeUrlReceived(url: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnYoutubeUrlSave) =
            EditBoxDialog(listner = listener)
    }
}
