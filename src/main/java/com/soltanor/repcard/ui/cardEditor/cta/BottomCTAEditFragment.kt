/*
 * A bottom sheet for adding, editing, copying or deleting one call-to-action (CTA) entry. onCreate
 * reads the CTA and its category from the arguments, and onAttach gets the activity-scoped
 * CardEditorViewModel. onViewCreated then sets titles and field enablement, registers listeners,
 * and only after that fills the fields from the model. The integer selectedCTAType (0 URL, 1
 * phone, 2 email, 3 text, 4 attachment, 5 popup, -1 none) drives the labels, the input type, the
 * validation and the action value that is saved. Save and delete go through the view model, and
 * results come back via callbacks or LiveData that this fragment observes and then resets to null.
 */
package com.soltanor.repcard.ui.cardEditor.cta

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.data.CtaPopup
import com.soltanor.repcard.databinding.FragmentBottomEditCtaBinding
import com.soltanor.repcard.dialog.BaseBottomSheetDialog
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.alert.SweetAlertDialog

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class BottomCTAEditFragment : BaseBottomSheetDialog() {
    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments use; refreshCTAList and deletedCta reach them through it.
     */
    internal lateinit var viewModel: CardEditorViewModel
    private lateinit var binding: FragmentBottomEditCtaBinding
    private var ctaModel: CtaModel? = null
    private var ctaType: String? = null
    /**
     * Filled by validate with one true per failed check; an empty list after validate means the
     * form may be saved.
     */
    private val errorArray = ArrayList<Boolean>()
    /**
     * -1 means no type is chosen; validate rejects that state with a toast.
     */
    internal var selectedCTAType = -1
    private var selectedPopupOption: CtaPopup? = null
    /**
     * Set only when a non-premium user picks "go premium" from the attachment prompt; the
     * subscription observer uses it to restore the attachment type afterwards.
     */
    internal var askingToSubscribe = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireActivity()).get(CardEditorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_edit_cta, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing CTA outside the personal category cannot be edited in place; saving it sends
        // id 0, which creates a copy, so the button is relabelled accordingly.
        val addingNewCTA = addingNewCTA()
        if (!addingNewCTA && !isPersonalCTA()) {
            binding.ctaSave.text = getString(R.string.copy)
        }
        // Applies the URL input type as the default before any type is known, and also initialises
        // the title counter.
        setTitleText(0)
        if (addingNewCTA()) {
            binding.titleEditCta.text = getString(R.string.add_call_to_actions)
        } else {
            if (!isPersonalCTA()) {
                binding.titleEditCta.text = getString(R.string.call_to_actions)
            } else {
                binding.titleEditCta.text = getString(R.string.edit_call_to_actions)
            }
        }
        // Order matters: fillCtaArguments calls setText on the title, which fires the title
        // watchers registered in setListeners, so the preview button and counter reflect the
        // prefilled title only because listeners are added first.
        setPageData()
        setListeners()
        fillCtaArguments()
    }

    private fun setPageData() {
        if (!addingNewCTA()) {
            // New CTAs keep both fields enabled; existing ones are editable only in the personal
            // category.
            binding.editCTAAction.isEnabled = isPersonalCTA()
            binding.editCtaTitle.isEnabled = isPersonalCTA()
        }
    }

    /**
     * Resets every view to the default text-entry layout, then overrides per type: 4 hides the
     * action field because attachments take no typed value, and 5 shows the popup drop-down. For 6
     * and -1 the type label ends up empty, and setTitleText leaves the input type unchanged for
     * any type above 3.
     */
    internal fun setCTATypeLabelValue() {
        binding.viewActionDropDown.visibility = View.GONE
        binding.ivActionArrow.visibility = View.GONE
        binding.editCTAAction.hint = getString(R.string.enter_here)
        binding.tvLabel.text = getString(R.string.url_email_phone)
        binding.tvLabel.visibility = View.VISIBLE
        binding.editCTAAction.visibility = View.VISIBLE
        var lblValue = ""
        when (selectedCTAType) {
            0 -> lblValue = getString(R.string.url)
            1 -> lblValue = getString(R.string.phone)
            2 -> lblValue = getString(R.string.email)
            3 -> lblValue = getString(R.string.text)
            4 -> {
                binding.tvLabel.visibility = View.GONE
                binding.editCTAAction.visibility = View.GONE
                lblValue = getString(R.string.upload_file_premium)
            }
            5 -> {
                binding.viewActionDropDown.visibility = View.VISIBLE
                binding.ivActionArrow.visibility = View.VISIBLE
                binding.tvLabel.text = getString(R.string.action)
                binding.editCTAAction.hint = getString(R.string.select_option)
                lblValue = getString(R.string.popup)
            }
            6 -> {
            }
        }
        binding.tvCtaType.text = lblValue
        setTitleText(selectedCTAType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no "EXTRA_CTA_ITEM" is passed, ctaModel stays null and the sheet runs in adding
        // mode.
        ctaModel = arguments?.getParcelable("EXTRA_CTA_ITEM")
        // A missing key gives "" and null arguments give null; neither matches a category, so both
        // count as non-personal and non-company.
        ctaType = arguments?.getString("CTA_TYPE", "")
    }

    private fun setListeners() {
        // Lists the user's popup types with item ids offset by one, so the second entry (index 1)
        // gets id 2 and maps back through itemId - 1 to popupTypes[1].
        binding.viewActionDropDown.setOnClickListener { v ->
            if (isCompanyOrRepcardCTA()) return@setOnClickListener
            val popup = PopupMenu(v.context, v)
            val popupTypes = PreferenceUtil.getUser().popupTypes
            for (i in popupTypes.indices) {
                popup.menu.add(0, i + 1, i, popupTypes[i].displayName)
            }
            popup.setOnMenuItemClickListener(
                    PopupMenu.OnMenuItemClickListener { item ->
                        selectedPopupOption = popupTypes[item.itemId - 1]
                        binding.editCTAAction.setText(popupTypes[item.itemId - 1].displayName)
                        false
                    })
            popup.show()
        }

        binding.tvCancel?.setOnClickListener { v -> dismiss() }

        // Deletion happens only after the user confirms in the dialog; the result arrives later
        // through ctaDeleteObserver.
        binding.tvDelete.setOnClickListener { v ->
            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.call_to_actions))
                .setContentText(getString(R.string.confirm_cta_delete))
                .setConfirmText(getString(R.string.yes))
                .setCancelText(getString(R.string.no))
                .setConfirmClickListener {
                    it?.dismiss()
                    deleteCta()
                }.show()
        }

        // Each branch clears the action text only when switching away from a different, already
        // chosen type. For example, going from URL (0) to phone clears it, while picking URL
        // again, or picking a first type from -1, keeps the current or prefilled text.
        binding.tvCtaType.setOnClickListener { v ->
            if (isCompanyOrRepcardCTA()) {
                return@setOnClickListener
            }
            val popup = PopupMenu(v.context, v)
            popup.inflate(R.menu.menu_cta_type)
            popup.setOnMenuItemClickListener(
                    PopupMenu.OnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_popup -> {
                                if (selectedCTAType != 5 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(5)
                            }

                            R.id.action_attachments -> {
                                if (selectedCTAType != 4 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(4)
                            }

                            R.id.action_url -> {
                                if (selectedCTAType != 0 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(0)
                            }

                            R.id.action_text -> {
                                if (selectedCTAType != 3 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(3)
                            }

                            R.id.action_phone -> {
                                if (selectedCTAType != 1 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(1)
                            }

                            R.id.action_email -> {
                                if (selectedCTAType != 2 && selectedCTAType != -1) binding.editCTAAction.setText(
                                        "")
                                tabSelectAt(2)
                            }
                        }
                        // Attachments need premium: a non-premium user is prompted and the type is
                        // reset to -1 whatever they answer. Answering "yes" sets
                        // askingToSubscribe, so the userSubscriptionChanged observer reselects
                        // type 4 once a subscription arrives.
                        if (selectedCTAType == 4 && !PreferenceUtil.getUser().isPremium) {
                            (context as BaseActivity?)!!.showAlertDialog(
                                getString(R.string.app_name),
                                getString(R.string.to_use_cta_must_be_premium),
                                getString(R.string.go_premium),
                                getString(R.string.may_be_later),
                                object : AppDialogListener {
                                    override fun performAction(data: Bundle?, action: String) {
                                        selectedCTAType = -1
                                        setCTATypeLabelValue()
                                        if (action == "yes") {
                                            askingToSubscribe = true
                                            (context as BaseActivity?)!!.showSubscription()
                                        }
                                    }
                                })
                        } else {
                            setCTATypeLabelValue()
                        }
                        false
                    })
            popup.show()
        }

        // Progress is shown before validation so every exit path, a failed check or the save
        // callback, has a matching hideProgress.
        binding.ctaSave.setOnClickListener {
            showProgress()
            validate()
            if (errorArray.filter { it }.isNotEmpty()) {
                hideProgress()
                return@setOnClickListener
            }
            // Only an existing personal CTA keeps its own id, which makes this an update. In
            // adding mode ctaModel is null, so the id falls back to 0, and an existing
            // non-personal CTA is forced to 0, so both create a new entry.
            val id =
                if (addingNewCTA() || isPersonalCTA()) this.ctaModel?.id ?:0
                else 0
            // Popup CTAs save the chosen option's popupId rather than its displayed name, type 6
            // saves no action, and every other type saves the trimmed field text, including type 4
            // whose field is hidden.
            val action = when (selectedCTAType) {
                5 -> {
                    selectedPopupOption?.popupId
                }
                6 -> null
                else -> this.binding.editCTAAction.text.toString().trim()
            }
            viewModel.saveOrUpdateCta(
                requireContext(),
                binding.editCtaTitle.text.toString().trim(),
                action,
                selectedCTAType,
                id,
            ) { success, model ->
                if(success){
                    // Inside SendCardActivity the new model is handed back and the screen
                    // navigates back. Elsewhere a toast is shown and the list is refreshed.
                    if (context is SendCardActivity) {
                        (activity as SendCardActivity).ctaAdded(model)
                        (context as SendCardActivity).onBackPressed()
                    } else {
                        if (addingNewCTA()) {
                            Toast.makeText(context, getString(R.string.created_successfully) , Toast.LENGTH_LONG).show()
                        }else if (id == 0){
                            Toast.makeText(context, getString(R.string.copied_successfully) , Toast.LENGTH_LONG).show()
                        }
                        // Posting the category lets observers of refreshCTAList reload the list
                        // for the category this CTA belongs to.
                        viewModel.refreshCTAList.value = ctaType
                        dismiss()
                    }
                }
                // Runs on failure too, so a failed save leaves the sheet open with the progress
                // hidden.
                hideProgress()
            }
        }

        // Mirrors the title into btnAction as a live preview; INVISIBLE rather than GONE keeps the
        // button's space in the layout while the title is empty.
        binding.editCtaTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.btnAction.visibility = View.VISIBLE
                } else {
                    binding.btnAction.visibility = View.INVISIBLE
                }
                binding.btnAction.text = s
            }
        })
        binding.editCtaTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setTitleTextCount()
            }
        })

        // The flag is reset to false before logging out so that observing it again, for example on
        // a recreated view, does not trigger a second logout.
        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.sessionExpired.value = false
                (context as BaseActivity?)!!.takeUserLogoutActionAfterTokenExpire()
            }
        }

        // Each value is handled once and then set back to null, so a stale true cannot reselect
        // attachments later.
        viewModel.userSubscriptionChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it && this.askingToSubscribe) {
                    askingToSubscribe = false
                    selectedCTAType = 4
                    setCTATypeLabelValue()
                }
                viewModel.userSubscriptionChanged.value = null
            }
        }
        // The pair carries (success, message). Any non-blank message is toasted, and on success
        // the deleted model is posted to deletedCta before the sheet closes.
        viewModel.ctaDeleteObserver.observe(viewLifecycleOwner) {
            if (it != null) {
                if(!it.second.isNullOrBlank()){(activity as BaseActivity).showToast(it.second)}
                if (it.first) {
                    viewModel.deletedCta.value = ctaModel
                    dismiss()
                }else{ hideProgress() }
                viewModel.ctaDeleteObserver.value = null
            }
        }

        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (activity as BaseActivity).showToast(it)
            }
        }
    }

    /**
     * Progress is shown only when the model has an id, but the view model is asked to delete in
     * every case.
     */
    private fun deleteCta() { if(this.ctaModel?.id!=null)   showProgress()
        viewModel.deleteCta(ctaModel)
    }

    /**
     * Prefills from the model: each stored type is matched against CTA_TYPE positions to get the
     * local index, and an unknown type gives -1. Delete is shown only for personal CTAs, and with
     * no model it is always hidden.
     */
    private fun fillCtaArguments() {
        var action = ""
        var title = ""
        if (ctaModel != null) {
            if (isPersonalCTA()) {
                binding.tvDelete.visibility = View.VISIBLE
            } else {
                binding.tvDelete.visibility = View.GONE
            }
            action = ctaModel!!.action ?: ""
            title = ctaModel!!.title ?: ""
            if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.URL.position) {
                tabSelectAt(0)
            } else if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.PHONE.position) {
                tabSelectAt(1)
            } else if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.EMAIL.position) {
                tabSelectAt(2)
            } else if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.TEXT_MESSAGE.position) {
                tabSelectAt(3)
            } else if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.ATTACHMENTS.position) {
                tabSelectAt(4)
            } else if (ctaModel!!.type == CardEditorConstants.CTA_TYPE.POPUP.position) {
                tabSelectAt(5)
            } else {
                tabSelectAt(-1)
            }
            binding.editCTAAction.setText(action)
            binding.editCtaTitle.setText(title)
            // Popup CTAs store a popupId in action. The field text is replaced by the matching
            // option's display name and that option is kept for saving. If no option matches, the
            // raw id stays visible and selectedPopupOption stays null, so validation blocks saving
            // until an option is picked.
            if (selectedCTAType == 5) {
                val popupTypes = PreferenceUtil.getUser().popupTypes
                for (item in popupTypes) {
                    if (item.popupId == ctaModel!!.action) {
                        selectedPopupOption = item
                        binding.editCTAAction.setText(item.displayName)
                    }
                }
            }
        } else {
            binding.tvDelete.visibility = View.GONE
        }
        // Runs even without a model, so adding mode starts with the type -1 layout and an empty
        // type label.
        setCTATypeLabelValue()
    }

    private fun tabSelectAt(position: Int) {
        selectedCTAType = position
    }

    /**
     * Checks only length: after trimming, "123456789" passes and "12345678" fails. Characters are
     * not checked, and an empty or null value is rejected before the length is read.
     */
    fun isValidPhone(target: CharSequence?): Boolean =
        !TextUtils.isEmpty(target) && target?.length!! >= 9

    private fun isValidUrl(url: String): Boolean {
        val p: Pattern = Patterns.WEB_URL
        val m: Matcher = p.matcher(url)
        // matches() requires the whole trimmed string to fit Patterns.WEB_URL, not just a URL
        // somewhere inside it.
        return m.matches()
    }

    /**
     * Clears the previous result first so errors from an earlier attempt do not block a corrected
     * form. Types 4 and 6 add no errors, and errors for types 0 to 3 are shown on the action
     * field.
     */
    private fun validate() {
        errorArray.clear()
        when (selectedCTAType) {
            0 -> {
                if (!isValidUrl(binding.editCTAAction.text.toString().trim())) {
                    binding.editCTAAction.error = getString(R.string.invalid_url)
                    errorArray.add(true)
                }
            }
            1 -> if (!isValidPhone(
                    binding.editCTAAction.text
                        .toString()
                        .trim()
                )
            ) {
                binding.editCTAAction.error = getString(R.string.invalid_phone)
                errorArray.add(true)
            }
            2 -> if (!StringUtils.isValidEmail(
                    binding.editCTAAction.text
                        .toString()
                        .trim()
                )
            ) {
                binding.editCTAAction.error = getString(R.string.invalid_email)
                errorArray.add(true)
            }
            3 -> if (TextUtils.isEmpty(
                    binding.editCTAAction.text
                        .toString()
                        .trim()
                )
            ) {
                binding.editCTAAction.error = getString(R.string.enter_cta_text)
                errorArray.add(true)
            }
            4 -> {
            }
            5 -> {
                if (selectedPopupOption == null) {
                    Toast.makeText(requireContext(), getString(R.string.select_popup_option), Toast.LENGTH_LONG).show()
                    errorArray.add(true)
                }
            }
            -1 -> {
                (activity as BaseActivity).showToast("Please select CTA type")
                errorArray.add(true)
            }
        }
    }

    /**
     * Positions 1 and 3 both get the phone keyboard, and any position above 3 or -1 keeps whatever
     * input type was set before.
     */
    private fun setTitleText(position: Int) { //0: URL, 1: Phone, 2: Email, 3: Text Msg, 4: Attachment
        when (position) {
            0 -> binding.editCTAAction.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT)
            1 -> binding.editCTAAction.inputType = InputType.TYPE_CLASS_PHONE
            2 -> binding.editCTAAction.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            3 -> binding.editCTAAction.inputType = InputType.TYPE_CLASS_PHONE
        }
        // Also refreshes the title counter.
        setTitleTextCount()
    }

    /**
     * Shows the title length against the cta_length resource; for example, a 12-character title
     * with a limit of 30 shows "12/30".
     */
    private fun setTitleTextCount() {
        val count: Int = binding.editCtaTitle.length()
        binding.tvTitleWordCount.text = "$count/${resources.getInteger(R.integer.cta_length)}"
    }

    /**
     * The comparison is case-sensitive against the lowercased literal, so only an argument of
     * exactly "personal" counts.
     */
    private fun isPersonalCTA(): Boolean {
        return ctaType == "Personal".lowercase(Locale.ROOT)
    }

    private fun isCompanyOrRepcardCTA(): Boolean {
        return (ctaType == "Company".lowercase(Locale.ROOT)
                || ctaType == "Repcard".lowercase(Locale.ROOT))
    }

    /**
     * Adding mode is defined only by whether a CTA was passed in the arguments, not by the CTA's
     * id.
     */
    internal fun addingNewCTA(): Boolean = ctaModel == null
}
