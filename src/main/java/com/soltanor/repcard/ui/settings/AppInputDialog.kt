/*
 * Shows a dialog with a title, a description and one text field, and reports the user's choice to
 * an AppDialogListener. Its texts are read from the fragment arguments once in onCreate and put on
 * the views in onViewCreated. Submit sends the trimmed text under the key user_input with the
 * action Submit. Cancel sends Cancel with no bundle. Both then close the dialog.
 */
package com.soltanor.repcard.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogFbPixelKeyBinding
import com.soltanor.repcard.listener.AppDialogListener

/**
 * The default gives the no-argument constructor the system uses to recreate the dialog after
 * rotation or process restore; such an instance has no listener and closes itself.
 */
class AppInputDialog(private val listner: AppDialogListener? = null) : DialogFragment() {
    private lateinit var binding: DialogFbPixelKeyBinding
    /**
     * These stay empty when no arguments are set. newInstance sets none, so they are filled only
     * when arguments are supplied some other way.
     */
    private var description: String = ""
    private var title:String= ""
    private var inputFieldHint: String = ""
    private var inputText: String = ""
    private var positiveLabel: String = ""

    companion object {
        @JvmStatic
        fun newInstance(listener: AppDialogListener): AppInputDialog {
            return AppInputDialog(listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss() only asks the fragment to close; the rest of onCreate still runs.
        if (listner == null) dismiss()
        // When arguments exist, all five keys must be present, because each !! throws on a missing
        // key.
        arguments?.let {
            description = it.getString("desc")!!
            title = it.getString("title")!!
            inputFieldHint = it.getString("inputHint")!!
            inputText = it.getString("inputText")!!
            positiveLabel = it.getString("positiveLabel")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fb_pixel_key, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textDescription.text = description
        binding.textTitle.text = title
        binding.etFbPixelKey.hint = inputFieldHint
        binding.etFbPixelKey.setText(inputText)
        binding.btnSubmit.text = positiveLabel

        // Clears the field without telling the listener.
        binding.llClear.setOnClickListener {
            binding.etFbPixelKey.setText("")
        }
        binding.btnCancel.setOnClickListener {
            listner?.performAction(null, "Cancel")
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            val input = binding.etFbPixelKey.text.toString().trim()
            // Blank input is ignored and the dialog stays open: for example, "  " trims to an
            // empty string, so nothing is sent.
            if (input.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("user_input", input)
                listner?.performAction(bundle, "Submit")
                dismiss()
            }
        }
    }
}
