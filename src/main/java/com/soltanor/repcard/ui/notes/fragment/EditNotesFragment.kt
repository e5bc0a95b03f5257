/*
 * Lets the user write a new note for a customer or change an existing one, using the host
 * activity's toolbar action as the submit button. onCreate reads the note and customer id from the
 * arguments, and onResume sets the action label to "Save" or "Update". The click handler set in
 * onCreateView sends a create or edit request through the activity-scoped NotesViewModel. Replies
 * arrive as LiveData observed in fetchNotesResponse and setUpListner, which hide progress, show a
 * custom toast, set the "is_notes_changed" flag and leave the screen.
 */
package com.soltanor.repcard.ui.notes.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentNotesEditBinding
import com.soltanor.repcard.network.request.notes.CreateNotesRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.PreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditNotesFragment : BaseFragment() {
    lateinit var binding: FragmentNotesEditBinding
    /**
     * Note passed in for editing, or null for a new note; the text watcher also compares the typed
     * text against its note.
     */
    private var notesModel: NotesModel? = null
    lateinit var viewModel: NotesViewModel
    /**
     * Stays -1 unless the arguments carry a customer id; it is sent as the customer in create
     * requests.
     */
    var customerID: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(Constants.EDIT_CONTENT)) {
                notesModel = arguments?.getParcelable(Constants.EDIT_CONTENT)
                Log.e("onCreate:58 ", notesModel.toString())
            }
            if (requireArguments().containsKey(Constants.CUSTOMER_ID)) {
                customerID = arguments?.getInt(Constants.CUSTOMER_ID) ?: -1
                Log.e("onCreate:58 ", customerID.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notes_edit,
            container,
            false
        )
        // Scoped to the activity, so this fragment shares one NotesViewModel instance with
        // anything else that asks requireActivity() for it.
        viewModel = ViewModelProvider(requireActivity()).get(
            NotesViewModel::class.java
        )
        binding.setFragment(this)
        // Cleared each time the view is built and set to true only after a create or update reply
        // arrives.
        PreferenceUtil.saveBoolean("is_notes_changed", false)
        // Must come after viewModel is assigned, because it observes
        // viewModel.notesUpdateResponse.
        fetchNotesResponse()
        (activity as NotesListActivity).binding.backBtn.setOnClickListener {
            (activity as NotesListActivity).onBackPressed()
        }
        (activity as NotesListActivity).actionText.setOnClickListener {
            // onResume sets this label to "Update" when a non-empty note was passed in, and to
            // "Save" otherwise.
            val value = (activity as NotesListActivity).actionText.text
            if (value == "Save") {
                if (binding.etNotes.text.isNotEmpty()) {
                    // The create request pairs the customer id from the arguments with the typed
                    // text; an empty field sends nothing.
                    val createNotes = CreateNotesRequest(
                        customerID,
                        binding.etNotes.text.toString()
                    )
                    showProgress()
                    viewModel.createNotes(createNotes)

                }
            } else if (value == "Update") {
                Log.e("onCreateView: ", "${notesModel?.note} ${binding.etNotes.text} ")
                if (binding.etNotes.text.isNotEmpty()) {
                    // The note id comes from the model bound in onResume; if no model was bound,
                    // no request is sent and progress is not shown.
                    binding.viewModel?._id?.let {
                        showProgress()
                        // The edit request carries only the note text; the customer id is left to
                        // the constructor's default.
                        viewModel.editNotes(
                            it, CreateNotesRequest(
                                note = binding.etNotes.text.toString(),

                                )
                        )
                    }
                }
            }

        }
        (activity as NotesListActivity).binding.tvAction.alpha = 0.3f
        (activity as NotesListActivity).binding.tvAction.isEnabled = false

        // The action starts dimmed and disabled. For example, with a loaded note "abc", typing
        // "abcd" enables it, and deleting back to "abc" disables it again. With no loaded note,
        // any non-empty text enables it.
        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                Log.e("onCreateView: ", "$p0 ${notesModel?.note}")
                if (binding.etNotes.length() > 0 && p0.toString() != notesModel?.note) {
                    Log.e("onCreateView: ", "view108")
                    (activity as NotesListActivity).binding.tvAction.alpha = 1f
                    (activity as NotesListActivity).binding.tvAction.isEnabled = true
                } else {
                    Log.e("onCreateView: ", "view")
                    (activity as NotesListActivity).binding.tvAction.alpha = .3f
                    (activity as NotesListActivity).binding.tvAction.isEnabled = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

        })
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Reset to the new-note label on every resume; it is replaced below when editing.
        if(activity is NotesListActivity){
            (activity as NotesListActivity).actionText.setText("Save")
        }
        notesModel?.let {
            // A note with empty text is handled like a new note: the label stays "Save" and
            // nothing is bound.
            if (it.note!!.isNotEmpty()) {
                if(activity is NotesListActivity){
                    // Binding the model fills the layout through data binding and supplies the _id
                    // used by the update path.
                    binding.viewModel=it
                    Log.e("onResume: ", notesModel.toString())
                    (activity as NotesListActivity).actionText.setText("Update")
                }
            }
        }
    }

    private fun fetchNotesResponse() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view; each non-null value
        // is the reply message shown in the toast.
        viewModel.notesUpdateResponse.observe(viewLifecycleOwner) {
            it?.let {
                hideProgress()
                PreferenceUtil.saveBoolean("is_notes_changed", true)
                showCustomToast(it, R.drawable.toast_icon)
                // Leave the screen shortly after the toast appears
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(400)
                        (activity as? NotesListActivity)?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListner()
    }

    fun setUpListner() {
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // A connection error only stops the progress indicator; no message is shown.
        viewModel.connectionError.observe(viewLifecycleOwner) {
            hideProgress()
        }

        viewModel.apiError.observe(viewLifecycleOwner) {
            // Null or empty error strings produce no toast.
            if (it?.isNotEmpty() == true) {
                showCustomToast(it, R.drawable.error_icon)
            }
        }
    }

    /**
     * Builds a long toast from the calendar_toast layout, showing the given message beside the
     * drawable resource toastIcon.
     */
    fun showCustomToast(msg: String, toastIcon: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.calendar_toast,
            requireActivity().findViewById(R.id.toast_layout)
        )

        val toast = Toast(requireActivity())
        val toastText = layout.findViewById<TextView>(R.id.toastTV)
        val toastImage = layout.findViewById<ImageView>(R.id.toast_icon)
        val icon = requireActivity().resources.getDrawable(toastIcon)
        toastImage.setImageDrawable(icon)
        toastText.text = msg
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            EditNotesFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_REVIEW_TYPE", type)
                }
            }
    }
}
