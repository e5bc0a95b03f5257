/*
 * Asks the user to confirm a deletion and tells an AppDialogListener only when they confirm. The
 * title, description and button labels are read from the fragment arguments in onCreate and put on
 * the views in onViewCreated.
 */
package com.soltanor.repcard.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.databinding.DeleteDialogBinding
import com.soltanor.repcard.listener.AppDialogListener

/**
 * The default gives the no-argument constructor the system uses to recreate the dialog after
 * rotation or process restore; such an instance has no listener and closes itself.
 */
class DeleteDialog(private val listner: AppDialogListener? = null) : DialogFragment() {

    private lateinit var binding: DeleteDialogBinding
    private var description: String = ""
    private var title: String = ""
    private var positiveLabel: String = ""
    private var negativeLabel: String = ""

    companion object {
        @JvmStatic
        fun newInstance(listener: AppDialogListener): DeleteDialog {
            return DeleteDialog(listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss() only asks the fragment to close; the rest of onCreate still runs.
        if (listner == null) dismiss()
        // A missing key does not throw here, because toString on a null string gives the text
        // null.
        arguments?.let {
            title = it.getString("title").toString()
            description = it.getString("desc").toString()
            positiveLabel = it.getString("positiveLabel").toString()
            negativeLabel = it.getString("negativeLabel").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentTitle.text = title
        binding.contentDelete.text = description
        // An empty label keeps the button text set in the layout.
        if(positiveLabel.isNotEmpty()) binding.btnYes.text = positiveLabel
        if(negativeLabel.isNotEmpty()) binding.btnNo.text = negativeLabel

        // Confirming sends yes with a null bundle and then closes the dialog.
        binding.btnYes.setOnClickListener {
            listner?.performAction(null, "yes")
            dismiss()

        }
        // Declining only closes the dialog; the listener is not called.
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }
}
