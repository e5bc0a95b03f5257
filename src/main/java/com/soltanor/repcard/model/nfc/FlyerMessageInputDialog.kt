/*
 * A dialog that lets the user edit a flyer message and hands the result back through its listener.
 * onCreate copies the display strings out of the arguments bundle, onCreateView inflates the
 * data-binding layout, and onViewCreated fills the views and wires the clear, cancel and submit
 * buttons. Arguments must be in place before onCreate runs, because that is the only place they
 * are read.
 */
package com.soltanor.repcard.model.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogFlyerMessageBinding
import com.soltanor.repcard.listener.AppDialogListener

/**
 * Results go to the listener as a (bundle, action) pair: "Cancel" with a null bundle, or "Submit"
 * with the trimmed text under "user_input". The default gives the no-argument constructor the
 * system uses to recreate the dialog after rotation or process restore; such an instance has no
 * listener and closes itself.
 */
class FlyerMessageInputDialog(private val listner: AppDialogListener? = null) : DialogFragment() {

    /**
     * Set in onCreateView, so it is only usable from onViewCreated onward.
     */
    private lateinit var binding: DialogFlyerMessageBinding
    private var description = ""
    private var title = ""
    private var inputFieldHint = ""
    private var inputText = ""
    private var positiveLabel = ""

    companion object {
        @JvmStatic
        fun newInstance(listener: AppDialogListener) = FlyerMessageInputDialog(listener).apply { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listner == null) dismiss()
        // Without arguments every field stays an empty string; with arguments, all five keys must
        // hold non-null strings or the !! reads throw.
        arguments?.let {
            description = it.getString("desc")!!
            title = it.getString("title")!!
            inputFieldHint = it.getString("inputHint")!!
            inputText = it.getString("inputText")!!
            positiveLabel = it.getString("positiveLabel")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_flyer_message, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textTitle.text = title
            etFlyerMsg.setText(inputText)
            btnSubmit.text = positiveLabel

            // Clearing only empties the field; the listener is not told and the dialog stays open.
            llClear.setOnClickListener {
                etFlyerMsg.setText("")
            }

            btnCancel.setOnClickListener {
                listner?.performAction(null, "Cancel")
                dismiss()
            }

            btnSubmit.setOnClickListener {
                // Trimming means whitespace-only input counts as empty; for example "  hi  " is
                // sent as "hi".
                val inputText = etFlyerMsg.text.toString().trim()
                // An empty result does nothing, so the dialog stays open until the user cancels or
                // enters text.
                if (inputText.isNotEmpty()) {
                    val inputBundle = Bundle().apply {
                        putString("user_input", inputText)
                    }
                    listner?.performAction(inputBundle, "Submit")
                    dismiss()
                }
            }
        }
    }
}
