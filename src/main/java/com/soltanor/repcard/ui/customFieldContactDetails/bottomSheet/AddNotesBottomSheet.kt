/*
 * Shows a bottom sheet for writing a new note or editing an existing one. The host must call the
 * setters, setViewModel above all, before the sheet is shown, because onCreateView reads those
 * fields at once. Pressing the action button takes one of two paths. When the
 * "isFromCreateContact" argument is true, it builds a NotesModel locally and passes it to the
 * callback. Otherwise it asks NotesViewModel to create or edit the note on the server. Server
 * results come back through notesUpdateResponse and apiError, which close the sheet, pass the
 * notes to the activity, or show a toast.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomCreateNotesLayoutBinding
import com.soltanor.repcard.network.request.notes.CreateNotesRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.OnNotesUpdateClickListener
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AddNotesBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomCreateNotesLayoutBinding
    private lateinit var mViewModel: NotesViewModel
    private var mContext: Context? = null
    private var mCallback: OnNotesUpdateClickListener? = null
    private var customerId: Int? = null
    private var notesModel: NotesModel? = null
    /**
     * Nullable. Only exactly true selects edit mode; null and false both mean create.
     */
    private var isEdit: Boolean? = false
    /**
     * Set from the arguments bundle in onCreate. It is null when there are no arguments and false
     * when the key is missing, so only an explicit true takes the local path.
     */
    private var isFromCreateContact: Boolean? = false

    fun setViewModel(viewModel: NotesViewModel) {
        this.mViewModel = viewModel
    }

    fun setNotesModel(notesModel: NotesModel? = null) {
        this.notesModel = notesModel
    }

    fun setCallback(callback: OnNotesUpdateClickListener) {
        this.mCallback = callback
    }

    fun setCustomerId(customerId: Int?) {
        this.customerId = customerId
    }

    fun setIsEditable(isEditable: Boolean?) {
        this.isEdit = isEditable
    }

    fun setContext(context: Context) {
        this.mContext = context
    }

    private fun getArgument() {
        isFromCreateContact = arguments?.getBoolean("isFromCreateContact")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgument()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // setStyle has to run before the dialog is built, which happens after onCreate, or the
        // custom theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomCreateNotesLayoutBinding.inflate(inflater, container, false)
        Log.d(
            "BottomSheetsTest",
            "CalendarDetailsBottomSheet" + " :" + " onCreateView method called"
        )

        // setData clears notesUpdateResponse before addNotesResponse starts observing. Without
        // that, a value left by an earlier sheet would reach the new observer and dismiss this
        // sheet at once.
        setFont()
        setData()
        setListener()
        addNotesResponse()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Opens the sheet fully expanded when shown rather than at its peek height, so the whole
        // form is visible.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    private fun addNotesResponse() {
        // A null value means the response was cleared and is ignored. Only a non-empty result
        // closes the sheet. The notes are handed to the activity only when its current fragment is
        // ContactInfoFragment.
        mViewModel.notesUpdateResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                (activity as? BaseActivity)?.hideProgressBar()
                if (it.isNotEmpty()) {
                    dismiss()
                    if ((activity as? CustomContactDetailActivity)?.getCurrentFragment() is ContactInfoFragment) {
                        (activity as? CustomContactDetailActivity)?.createUpdateNotes(it)
                    }
                }
            }
        })

        // An empty error string still hides the progress bar but shows no toast.
        mViewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                (activity as? BaseActivity)?.hideProgressBar()
                if (it.isNotEmpty()) {
                    (activity as? BaseActivity)?.showToast(it)
                }
            }
        })
    }

    private fun setData() {
        mViewModel.notesUpdateResponse.value = null
        binding.editTextInputEditText.requestFocus()
        if (isEdit == true) {
            binding.tvTitle.text =
                resources.getString(R.string.edit_notes_title)
            binding.btnAction.text = resources.getString(R.string.save)
            // A null note loads as empty text. The selection below then uses 0.
            binding.editTextInputEditText.setText(notesModel?.note ?: "")
            (binding.editTextInputEditText.text as Spannable).apply {
                // Puts the caret after the loaded text; for a 9-character note it lands at offset
                // 9.
                Selection.setSelection(
                    this,
                    notesModel?.note?.length ?: 0
                )
            }
        }

    }

    private fun setListener() {

        binding.ivClear.setOnClickListener {
            binding.editTextInputLayout.editText?.setText("")
        }

        // Clears the input on dismissal. The static addNotesBottomSheet reference in
        // CustomContactDetailActivity is released only if setContext was called.
        dialog?.setOnDismissListener() {
            Log.d("checkLogDismiss", " dialogue dismissed CalendarDetailsBottomSheet")
            binding.editTextInputEditText.setText("")
            if (mContext != null) {
                CustomContactDetailActivity.addNotesBottomSheet?.dismiss()
                CustomContactDetailActivity.addNotesBottomSheet = null
            }
        }

        binding.btnAction.setOnClickListener {
            // A second tap does nothing until the text changes again and validateFields re-enables
            // the button.
            it.isEnabled = false
            // The same request serves both create and edit; customerId may be null if it was never
            // set.
            val request = CreateNotesRequest(customerId, binding.editTextInputEditText.text.toString())
            if (isEdit == true) {
                // While a contact is being created, the note is not sent to the server. It is
                // passed back as a local NotesModel with a null id. The time is in UTC and the
                // milliseconds fill six fractional digits, so 123 ms becomes "123000".
                if (isFromCreateContact == true) {
                    val name = PreferenceUtil.getUser().name
                    val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                    mCallback?.onNotesClick(
                        NotesModel(null, binding.editTextInputEditText.text.toString(), true,true, name, timeStamp,false)
                    )
                    CustomContactDetailActivity.addNotesBottomSheet?.dismiss()
                } else {
                    (activity as? BaseActivity)?.showProgressBar()
                    // The edit is sent only when the loaded note carries an _id.
                    if (notesModel?._id != null) mViewModel.editNotes(notesModel?._id!!, request)
                }
            } else {
                (activity as? BaseActivity)?.hideProgressBar()
                // Same local path as in edit mode: a NotesModel with a null id and a UTC timestamp
                // goes to the callback, and nothing reaches the server.
                if (isFromCreateContact == true) {
                    val name = PreferenceUtil.getUser().name
                    val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                    mCallback?.onNotesClick(
                        NotesModel(null, binding.editTextInputEditText.text.toString(),true, true, name, timeStamp,false)
                    )
                    CustomContactDetailActivity.addNotesBottomSheet?.dismiss()
                } else {
                    // The reply arrives through notesUpdateResponse or apiError, which
                    // addNotesResponse observes.
                    mViewModel.createNotes(request)
                }
            }
        }

        binding.editTextInputEditText.addTextChangedListener(
            ValidationType(
                binding.editTextInputEditText
            )
        )

    }

    /**
     * true enables the action button; the default false disables it.
     */
    private fun submitButton(isDefault: Boolean = false) {
        binding.btnAction.isEnabled = isDefault
    }

    /**
     * Reacts only when the watched view is editTextInputEditText, so every keystroke revalidates
     * the field.
     */
    private inner class ValidationType(private val view: View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            when (view.id) {
                R.id.editTextInputEditText -> {
                    validateFields()
                }
            }
        }
    }

    /**
     * When Utils.isEmpty reports the field empty, the button is disabled; any other content
     * enables it.
     */
    private fun validateFields(): Boolean {
        var isValid = true

        if (Utils.isEmpty(
                binding.editTextInputEditText
            )
        ) {
            isValid = false
        }

        submitButton(isValid)
        return isValid
    }

    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.textXLSemibold)
    }

    fun showToast(message: String?) {
        // Does nothing when the fragment is detached or the message is null, so requireActivity is
        // called only while an activity exists.
        if (activity != null && message != null)
            (requireActivity() as BaseActivity).showToast(message)
    }
}
