/*
 * Shows the user's saved bio in an editable field and, on Save, sends the trimmed text through the
 * activity-scoped CardEditorViewModel. While the request runs, a progress bar is shown if the host
 * is CardEditorActivity. When putBioOrInitialMsg invokes its callback, the progress bar is hidden
 * and a dialog is shown; its "yes" action pops the navigation back stack. The fragment also
 * observes the view model's session-expired flag, which triggers logout, and its error message,
 * which is shown as a toast.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentEditBioBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.request.BioAndMessageRequest
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil

class EditBioDialogFragment : BaseFragment() {

    private lateinit var viewModel: CardEditorViewModel
    private lateinit var binding: FragmentEditBioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_bio, container, false)
        // Scoping to requireActivity() means fragments of the same activity share this view model
        // and its LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(CardEditorViewModel::class.java)
        setListeners()
        // The field is prefilled from the locally stored user, not fetched from the server.
        val bio = PreferenceUtil.getUser().bio
        binding.editBio.apply {
            setText(bio)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTextChangedListener(binding.editBio)
        viewModel.apply {
            sessionExpired.observe(viewLifecycleOwner, Observer {
                if (it) {
                    // LiveData replays its last value to new observers, so resetting to false
                    // first stops a recreated view from logging out again.
                    sessionExpired.value = false
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            })

            apiError.observe(viewLifecycleOwner, Observer {
                // Null or empty messages are ignored, so clearing the error produces no toast.
                if (it.isNullOrEmpty().not()) {
                    (activity as BaseActivity).showToast(it)
                }
            })
        }
    }

    private fun setListeners() {
        binding.apply {
            buttonSave.setOnClickListener { view ->
                val updatedBio = BioAndMessageRequest()
                updatedBio.bio = editBio.text?.trim().toString()

                // Other host activities get no progress indicator but still send the request.
                if (activity is CardEditorActivity) {
                    (activity as CardEditorActivity).showProgressBar()
                }

                viewModel.putBioOrInitialMsg(updatedBio) {
                    if (activity is CardEditorActivity) {
                        (activity as CardEditorActivity).hideProgressBar()
                    }

                    // Leave the editor once the user confirms the success dialog
                    (activity as BaseActivity).showAlertDialogWithButtons(
                        "Good job!",
                        "Bio Updated.",
                        "OK",
                        listener = object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                                when (action) {
                                    "yes" -> {
                                        // The Save button view captured above is used to find the
                                        // NavController.
                                        view.findNavController().popBackStack()
                                    }
                                }
                            }
                        })
                }

            }
        }
    }
}
