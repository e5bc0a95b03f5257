/*
 * Binds each row of a custom-field contact detail list, with a subclass of one sealed
 * RecyclerView.ViewHolder for each kind of row, from section headers and text inputs to phone,
 * date, checkbox and attachment rows. Most bind methods first store their binding on the
 * CustomItemPojo through viewBinding, set the data-binding variables and call
 * executePendingBindings, then adjust the views directly. Many rows then turn item.actionItems
 * into a strip of icons in llActionView. A tap on an icon goes either to
 * CustomContactDetailActivity.actionItems or to a callback lambda the caller passes in. The shared
 * base methods label those icons and tint them by whether a text field is empty. Holders are
 * recycled, so the binds clear old icons with removeAllViews and replace or detach listeners
 * before setting the new item's state.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputEditText
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActionItemContactBinding
import com.soltanor.repcard.databinding.ContactInfoDateTimeViewBinding
import com.soltanor.repcard.databinding.ContactInfoEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoLongEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxViewBinding
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBinding
import com.soltanor.repcard.databinding.ContactInfoRadioDropDwonViewBinding
import com.soltanor.repcard.databinding.ContactInfoTrueFalseViewBinding
import com.soltanor.repcard.databinding.ContactSectionHeaderViewBinding
import com.soltanor.repcard.databinding.CtaButtonLayoutBinding
import com.soltanor.repcard.databinding.CustomAttachmentImageBinding
import com.soltanor.repcard.databinding.CustomInfoSingleCheckboxViewBinding
import com.soltanor.repcard.databinding.CustomNotesViewBinding
import com.soltanor.repcard.databinding.CustomProposalViewBinding
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemActionPojo
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.CustomContactMultiChoiceAdapter
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base holder for every row type of the list; besides the subclasses it offers only the icon
 * labelling and tinting helpers, which work on any LinearLayout of action items and any
 * TextInputEditText.
 */
sealed class CustomContactInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Tints the action icons in [ll] grey while [editText] is empty and blue once it has text.
     */
    fun disableIcon(ll: LinearLayout, mActivity: CustomContactDetailActivity, editText: TextInputEditText) {
        (editText.getTag(R.id.actionImage) as? List<*>)?.forEach {
            (it as? TextWatcher)?.let { old -> editText.removeTextChangedListener(old) }
        }
        val watchers = ArrayList<TextWatcher>()
        // Stores the new list under the R.id.actionImage tag before it is filled, so the next call
        // on this same EditText can find exactly these watchers; without the tag a recycled field
        // would gain another watcher on every bind.
        editText.setTag(R.id.actionImage, watchers)
        // Walks the inflated action squares; only children that are ConstraintLayout and contain
        // an R.id.actionImage view are tinted, and any other child is skipped.
        for (i in 0 until ll.childCount) {
            val child = ll.getChildAt(i)
            if (child is ConstraintLayout) {
                // Sets the colour at once to match the current text, so an icon is correct before
                // the user types anything.
                child.findViewById<AppCompatImageView>(R.id.actionImage)?.let { imageView ->
                    updateIconColor(editText, imageView, mActivity)
                    // Each call first removes the watchers that the previous call added to this
                    // field.
                    val watcher = object : TextWatcher {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Recomputes on every keystroke, so deleting the last character turns
                            // the icon grey again straight away.
                            updateIconColor(editText, imageView, mActivity)
                        }

                        override fun afterTextChanged(s: Editable?) {}

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    }
                    watchers.add(watcher)
                    editText.addTextChangedListener(watcher)
                    // Besides the per-keystroke update, the tint is refreshed when focus leaves
                    // the field, covering text that was changed without a keystroke being seen.
                    editText.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            updateIconColor(editText, imageView, mActivity)
                        }
                    }
                }
            }
        }
    }

    /** Lays on an action's square the word of what a tap on it does. */
    fun setActionWord(itemBinding: ActionItemContactBinding, type: String?) {
        // Compares the action's type string with each enum constant's toString(); LAST_CONTACTED
        // and CUSTOM_DATE_TIME share the word "Date", and a null or unknown type falls through to
        // "Choose".
        itemBinding.root.findViewById<TextView>(R.id.actionWord).text = when (type) {
            CustomFieldBaseClass.ActionItemType.MESSAGE.toString() -> "Text"
            CustomFieldBaseClass.ActionItemType.CALL.toString() -> "Call"
            CustomFieldBaseClass.ActionItemType.EMAIL.toString() -> "Email"
            CustomFieldBaseClass.ActionItemType.LOCATION.toString() -> "Find"
            CustomFieldBaseClass.ActionItemType.MAP.toString() -> "Map"
            CustomFieldBaseClass.ActionItemType.LAST_CONTACTED.toString(),
            CustomFieldBaseClass.ActionItemType.CUSTOM_DATE_TIME.toString() -> "Date"
            else -> "Choose"
        }
    }

    /**
     * Chooses the colour only from whether the text is null or empty; SRC_IN keeps the icon's
     * shape and alpha but replaces its colour, e.g. "" gives gray_300 and "5" gives blue_500.
     */
    private fun updateIconColor(
        editText: TextInputEditText,
        imageView: AppCompatImageView,
        mActivity: CustomContactDetailActivity
    ) {
        if (editText.text.isNullOrEmpty()) {
            imageView.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray_300), PorterDuff.Mode.SRC_IN)
        } else {
            imageView.setColorFilter(ContextCompat.getColor(mActivity, R.color.blue_500), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Section title row whose optional action text is decided by the first action item only.
     */
    class ContactSectionHeaderView(
        var binding: ContactSectionHeaderViewBinding,
        var mActivity: CustomContactDetailActivity
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Every branch below sets both visibilities explicitly, because a recycled header may
         * still show the action views of a previous section.
         */
        fun setData(item: CustomItemPojo) {
            item.viewBinding = binding
            binding.tvSectionTitle.setTextAppearance(R.style.sfProTextSemibold)
            binding.tvAction.setTextAppearance(R.style.sfProTextMedium)
            binding.tvSectionTitle.text = item.placeHolder
            // Only actionItems[0] is examined; further actions in the list have no effect on a
            // header.
            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                binding.ivAction.visibility = View.VISIBLE
                binding.tvAction.visibility = View.VISIBLE
                // CONTACT_INFO shows both the image and the text, falling back to "Save" when the
                // action has no title.
                if (item.actionItems?.get(0)?.type == CustomFieldBaseClass.ActionItemType.CONTACT_INFO.toString()) {
                    binding.ivAction.visibility = View.VISIBLE
                    binding.tvAction.visibility = View.VISIBLE
                    binding.tvAction.text = item.actionItems?.get(0)?.title ?: "Save"
                    // Clears any drawable left by a recycled "View All" header, so the save text
                    // shows no arrow.
                    binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else if (item.actionItems?.get(0)?.type == CustomFieldBaseClass.ActionItemType.VIEW_ALL.toString()) {
                    // The "View All" variants hide the separate image and draw a right arrow
                    // inside the text instead.
                    binding.ivAction.visibility = View.GONE
                    binding.tvAction.text = item.actionItems?.get(0)?.title ?: "View All"
                    binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_right_blue,
                        0
                    )
                    // The link shows only when isDataValue is exactly true; null or false hides
                    // it, so an empty section offers nothing to open.
                    if (item.isDataValue == true) {
                        binding.tvAction.visibility = View.VISIBLE
                    } else {
                        binding.tvAction.visibility = View.GONE
                    }

                } else if (item.actionItems?.get(0)?.type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_PROPOSAL.toString()) {
                    // Same presentation as VIEW_ALL; only the type string passed on click differs.
                    binding.ivAction.visibility = View.GONE
                    binding.tvAction.text = item.actionItems?.get(0)?.title ?: "View All"
                    binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_right_blue,
                        0
                    )
                    if (item.isDataValue == true) {
                        binding.tvAction.visibility = View.VISIBLE
                    } else {
                        binding.tvAction.visibility = View.GONE
                    }

                } else if (item.actionItems?.get(0)?.type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_EVER_BRIGHT.toString()) {
                    // Same presentation as VIEW_ALL; the type is handed unchanged to the activity
                    // on click.
                    binding.ivAction.visibility = View.GONE
                    binding.tvAction.text = item.actionItems?.get(0)?.title ?: "View All"
                    binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_right_blue,
                        0
                    )
                    if (item.isDataValue == true) {
                        binding.tvAction.visibility = View.VISIBLE
                    } else {
                        binding.tvAction.visibility = View.GONE
                    }

                } else if (item.actionItems?.get(0)?.type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_AURORA.toString()) {
                    // Same presentation as VIEW_ALL; only the type string passed on click differs.
                    binding.ivAction.visibility = View.GONE
                    binding.tvAction.text = item.actionItems?.get(0)?.title ?: "View All"
                    binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_right_blue,
                        0
                    )
                    if (item.isDataValue == true) {
                        binding.tvAction.visibility = View.VISIBLE
                    } else {
                        binding.tvAction.visibility = View.GONE
                    }

                } else {
                    // An unrecognised first action type hides the action views entirely.
                    binding.ivAction.visibility = View.GONE
                    binding.tvAction.visibility = View.GONE
                }
            } else {
                // No action items, or an empty list, also hides both action views.
                binding.ivAction.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
            }
            // The listener is attached whatever the visibility; it passes the first action's type
            // and dataValue only when dataValue is a String, otherwise null.
            binding.tvAction.setOnClickListener {
                mActivity.actionItems(
                    item.actionItems?.get(0)?.type, item.dataValue as? String
                )
            }
            // Only a section marked invisible hides its header; the layout's sections leave it unset.
            if (item.visibility != false) {
                // A null visibility counts as visible; only an explicit false hides the whole
                // header.
                binding.clParent.visibility = View.VISIBLE
            } else {
                binding.clParent.visibility = View.GONE
            }
        }
    }
    /**
     * Proposal row; all layout and behaviour for it is delegated to ProposalViewClass with the
     * binding and activity.
     */
    class ProposalView(var binding:CustomProposalViewBinding,var mActivity: CustomContactDetailActivity?):CustomContactInfoViewHolder(binding.root){
        fun setProposal(item:CustomItemPojo){
            Log.d("checkLogItemCount","inside setProposal ProposalView item value is "+item)
            // A new ProposalViewClass is created on every bind, so it keeps no state between rows.
            ProposalViewClass().setProposalView(item,binding,mActivity)
        }
    }

    /**
     * Notes row; like ProposalView, it hands the item and binding to a fresh helper on each bind.
     */
    class NotesView(var binding:CustomNotesViewBinding,var mActivity: CustomContactDetailActivity?):CustomContactInfoViewHolder(binding.root){

        fun setNotes(item:CustomItemPojo){
            Log.d("checkLogItemCount","inside setNotes NotesView item value is "+item)
            // Builds a new NotesViewClass for each bind and passes the possibly null activity
            // through unchanged.
            NotesViewClass().setNotesView(item,binding,mActivity)
        }

    }
    /**
     * Blank spacer row between sections.
     */
    class SpaceViewHolder(var binding: SpaceLayoutBinding) : CustomContactInfoViewHolder(binding.root) {

        fun setData() {
            // INVISIBLE rather than GONE, so the view still takes its height in the layout and
            // keeps the gap.
            binding.spView.visibility = View.INVISIBLE
        }
    }

    /**
     * Call-to-action button row that opens a URL through a callback.
     */
    class CtaView(var binding: CtaButtonLayoutBinding ,var mActivity: CustomContactDetailActivity?):CustomContactInfoViewHolder(binding.root){

        fun setCta(item:CustomItemPojo,onItemClick: (String?) -> Unit){
            binding.viewWebProfileText.setTextAppearance(R.style.sfProTextMedium)
            // Picks the first attribute field whose placeholder is exactly "URL"; with no such
            // field data is null and taps do nothing.
            val data = item.attribute?.fields?.firstOrNull { it.placeholder == "URL" }
            binding.viewWebProfileText.text=item.placeHolder.toString()
            binding.viewWebProfileText.setOnClickListener {
                // The callback runs only when the field's valueOne carries a non-null url; the
                // holder never opens the link itself.
                data?.valueOne?.url?.let { url ->
                    onItemClick(url)
                }
            }
        }
    }

    /**
     * Phone number row combining a country code picker, the number field and optional action icons
     * such as call or text.
     */
    class ContactInfoPhoneNumberView(
        var binding: ContactInfoPhoneNumberViewBinding,
        var mActivity: CustomContactDetailActivity
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * invokeData receives the "+"-prefixed dial code and ISO code whenever the user picks
         * another country.
         */
        fun setData(item: CustomItemPojo, invokeData: (code: String, iso: String) -> Unit) {
            item.viewBinding = binding
            binding.data = item
            // Uses the first stored phone entry, or a fresh CustomDataValuesForPhone when the list
            // is missing or empty, so setCountryCode always gets a non-null datavalue from this
            // path.
            binding.datavalue =
                if ((item.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(index = 0) != null) {
                    (item.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(index = 0)
                } else {
                    CustomDataValuesForPhone()
                }

            // Runs the data-binding expressions now, so the direct view changes below are not
            // overwritten by a later binding pass.
            binding.executePendingBindings()

            binding.editTextInputLayout.hint = item.placeHolder

            binding.etPhoneNumber.setTextAppearance(R.style.sfProTextregular)

            //Icon set
            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                // Clears the icons of any item this recycled holder showed before.
                binding.llActionView.removeAllViews()
                binding.llActionView.visibility = View.VISIBLE
                // Index-based loop so each click listener reads the action at position i when it
                // fires.
                for (i in item.actionItems!!.indices) {
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    // Labels the square before its icon is chosen.
                    setActionWord(itemBinding, item.actionItems?.get(i)?.type)
                    // Without an iconUrl the local drawable id in icon is used; with one, Glide
                    // loads it and shows email_img while loading or on error.
                    if (item.actionItems?.get(i)?.iconUrl.isNullOrEmpty()) {
                        item.actionItems?.get(i)?.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    } else {
                        Glide.with(mActivity)
                            .load(item.actionItems?.get(i)?.iconUrl)
                            .error(R.drawable.email_img)
                            .placeholder(R.drawable.email_img)
                            .into(itemBinding.actionImage)
                    }
                    binding.llActionView.addView(itemBinding.root)
                    // Taps act only when the field holds text, and pass the typed number rather
                    // than the stored dataValue, so unsaved edits are used.
                    itemBinding.actionImage.setOnClickListener {
                        if (!binding.etPhoneNumber.text.isNullOrEmpty()) {
                            mActivity.actionItems(
                                item.actionItems?.get(i)?.type,
                                binding.etPhoneNumber.text.toString()
                            )
                        }
                    }
                }
                // The strip's width is known only after layout, so padding is set in a posted
                // runnable; e.g. a 96px strip gives 104px of right padding.
                binding.llActionView.post {
                    binding.showRightPadding = binding.llActionView.width + 8
                }
            } else {
                binding.llActionView.visibility = View.GONE
            }
            // Start padding clears the country code picker in the same way, e.g. a 60px picker
            // gives 70px.
            binding.countryCodeLL.post {
                binding.showStartPadding = binding.countryCodeLL.width + 10
            }
            // Called after the icons are built, so the picker reads the datavalue chosen above.
            setCountryCode(binding, item.isReadOnlyDefaultValue, binding.datavalue, invokeData)
            //set item background according to whether the item is clickable
            val bgRes = if (item?.isClickable == true) {
                // Clickable rows get the stroked input box; others get the plain rounded
                // rectangle.
                R.drawable.text_input_box_stroke
            } else {
                R.drawable.shape_rectangle_radius_8
            }
            binding.etPhoneNumber.background = ContextCompat.getDrawable(
                binding.etPhoneNumber.context,
                bgRes
            )
            // Must run after the icons are added, because disableIcon tints only the children
            // already inside llActionView.
            disableIcon(binding.llActionView, mActivity, binding.etPhoneNumber)
        }

        /**
         * Configures the picker from the stored phone entry and reports later country changes
         * through invokeData.
         */
        private fun setCountryCode(
            binding: ContactInfoPhoneNumberViewBinding,
            isReadOnlyDefaultValue: Boolean?,
            datavalue: CustomDataValuesForPhone?,
            invokeData: (code: String, iso: String) -> Unit

        ) {
            // Only an explicit true locks the picker; null or false leaves it clickable.
            if (isReadOnlyDefaultValue == true) {
                binding.tvCountryCode.setCcpClickable(false)
            } else {
                binding.tvCountryCode.setCcpClickable(true)
            }
            // Links the picker to the number field so the two work on the same number.
            binding.tvCountryCode.registerCarrierNumberEditText(binding.etPhoneNumber)
            binding.tvCountryCode.setOnCountryChangeListener {
                // Logs the newly selected dial code.
                Log.e("Andorid:", "sndkdnkdd" + binding.tvCountryCode.selectedCountryCode)
                // The picker gives the dial code without "+", so it is prefixed below; e.g. "44"
                // becomes "+44".
                var code = binding.tvCountryCode.selectedCountryCode
                var isoCode= binding.tvCountryCode.selectedCountryNameCode
                // Strips any "+" from the ISO name code before it is reported, so only the name
                // code reaches invokeData.
                if (!isoCode.isNullOrEmpty() && isoCode.contains("+")) {
                    isoCode = isoCode.replace("+", "")
                }
                code="+${code}"
                // Reports dial code and ISO together, e.g. "+1" with "US".
                invokeData(code, isoCode)
                // A new country can change the picker's width, so the start padding is measured
                // again after layout.
                binding.countryCodeLL.post {
                    binding.showStartPadding = binding.countryCodeLL.width + 10

                }
            }
            binding.tvCountryCode.setPhoneNumberValidityChangeListener {

            }

            // An empty ISO means no country was stored, so start from the user's own country
            if (datavalue?.iso?.isEmpty() == true) {
                // Sets the user's country as the picker's default before either branch selects a
                // country.
                binding.tvCountryCode.setDefaultCountryUsingNameCode(mActivity.getUserCountry(mActivity))
                if (isReadOnlyDefaultValue == true) {
                    // A read-only row picks the country by the stored dial code, e.g. "+44"
                    // becomes 44; a code that is not a number after the "+" is removed leaves the
                    // default.
                    datavalue?.countryCode?.removePrefix("+")?.toIntOrNull()?.let {
                        binding.tvCountryCode.setCountryForPhoneCode(it)
                    }
                } else {
                    // Selects the user's country set as the default just above.
                    binding.tvCountryCode.setCountryForNameCode(mActivity.getUserCountry(mActivity))
                }
            } else {
                // A null iso also lands here, since isEmpty() == true is false for null.
                binding.tvCountryCode.setCountryForNameCode(datavalue?.iso)
            }
            binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    /**
     * AttachmentViewHolder
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoAttachmentScrollable(
        var binding: CustomAttachmentImageBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Attachment row that shows a zero-state upload area or a list of attachments filled by
         * the caller.
         */
        fun setAttachmentDetailOnTheBasisOfViewType(
            item: CustomItemPojo,
            inItemZeroState: (data: CustomItemPojo) -> Unit,
            addAdapterData: (item: CustomItemPojo, binding: CustomAttachmentImageBinding) -> Unit
        ) {
            item.viewBinding = binding
            // Captured once per bind; a dataValue that is not an ArrayList counts as 0
            // attachments.
            val attachmentSize = ((item.dataValue as? ArrayList<*>)?.size) ?: 0
            // listSize drives the layout's binding expressions, e.g. 0 shows the zero state.
            binding.listSize = ((item.dataValue as? ArrayList<*>)?.size) ?: 0
            binding.executePendingBindings()
            binding.addTv.setTextAppearance(R.style.sfProTextMedium)
            binding.attachmentNameTv.setTextAppearance(R.style.sfProTextMedium)
            binding.attachmentNameTv.text = item.placeHolder ?: ""
            // Tapping the empty upload area starts an add through the same callback as the add
            // button.
            binding.rlEnergyUploadZeroState.setOnClickListener {
                inItemZeroState(item)
            }
            // The caller fills the attachment list into this binding; the holder itself builds no
            // adapter.
            addAdapterData(item, binding)
            binding.addTv.setOnClickListener {
                // The limit uses the count from bind time: with 4 attachments a tap starts an add,
                // with 5 or more it only shows the toast.
                if (attachmentSize < 5) {
                    inItemZeroState(item)
                } else {
                    Toast.makeText(
                        mActivity,
                        mActivity?.getString(R.string.you_can_t_upload_more_than_5_attachments),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Short text field view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoShortTextView(
        var binding: ContactInfoEditTextViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Short single-line text row; also shows computed values for last-contacted, creation and
         * owner fields.
         */
        fun setShortTextOnTheBasisOfViewType(
            item: CustomItemPojo,
            onItemUpdated: (CustomItemPojo, CustomItemActionPojo) -> Unit
        ) {
            binding.data = item
            binding.executePendingBindings()

            Log.d("ContactInfoLong", "binding.datavalue " + binding.data?.dataValue)
            // Caps input at item.maxLength characters, or 30 when the item gives none.
            binding.editTextInputEditText.filters= arrayOf(InputFilter.LengthFilter(item.maxLength ?: 30))
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)

            // Field-specific setup is delegated before the action icons are built.
            ShortTextFieldClass().setShortTextView(item,binding)

            if (!item.actionItems.isNullOrEmpty()) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                item.actionItems?.forEach { action ->
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    setActionWord(itemBinding, action.type)
                    if (action.iconUrl.isNullOrEmpty()) {
                        action.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    } else {
                        mActivity?.let {
                            Glide.with(it)
                                .load(action.iconUrl)
                                .error(R.drawable.email_img)
                                .placeholder(R.drawable.email_img)
                                .into(itemBinding.actionImage)
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {
                        if (action.type == CustomFieldBaseClass.ActionItemType.EMAIL.toString()) {
                            if ((binding.editTextInputEditText.text?.length ?: 0) > 0 && Patterns.EMAIL_ADDRESS.matcher(
                                    binding.editTextInputEditText.text.toString()
                                ).matches()
                            ) {
                                mActivity?.actionItems(
                                    action.type,
                                    binding.editTextInputEditText.text?.toString()?.trim()
                                )
                            }
                        } else if (item.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value
                            || item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value
                            || item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value
                            || (item.subType == CustomFieldBaseClass.ViewSubType.ADDRESS.value
                                    && action.type == CustomFieldBaseClass.ActionItemType.LOCATION.toString())
                        ) {
                            // Only an explicit false allows the update; a null or true
                            // isReadOnlyDefaultValue ignores the tap.
                            if (item.isReadOnlyDefaultValue == false) {
                                onItemUpdated(item, action)
                            }

                        } else {
                            // Other actions pass the stored dataValue as a string, not the text
                            // currently typed.
                            if (item.isReadOnlyDefaultValue == false) {
                                mActivity?.actionItems(action.type, item.dataValue.toString())
                            }

                        }


                    }
                    // Each square is added after its listener is set, in action order.
                    binding.llActionView.addView(itemBinding.root)
                }
                // The strip's width is known only after layout, so the padding is set in a posted
                // runnable; e.g. 96px gives 106px.
                binding.llActionView.post(Runnable {
                    binding.showRightPadding = binding.llActionView.width + 10
                })
            } else {
                binding.llActionView.visibility = View.GONE
            }
            // These subtypes replace the bound text with values computed from item.customer,
            // overriding what data binding showed.
            if (item.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {
                binding.editTextInputEditText.setText(item.customer?.getTimeAgo())
            } else if (item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.value) {
                binding.editTextInputEditText.setText(item.customer?.getContactCreation())
            } else if (item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value) {
                // Falls back to the signed-in user's name from PreferenceUtil, or "" when that is
                // null, when the contact has no owner name.
                var user: String? = binding.data?.customer?.getContactOwner?.fullName
                if (user.isNullOrEmpty()) {
                    val user1 = PreferenceUtil.getUser()
                    user = user1.name ?: ""
                }
                binding.editTextInputEditText.setText(user)
            }
            // Tinting is applied only to email rows, checking subType for EMAIL and type for
            // CUSTOM_EMAIL.
            if (item.subType == CustomFieldBaseClass.ViewSubType.EMAIL.value || item.type == CustomFieldBaseClass.ViewSubType.CUSTOM_EMAIL.value) {
                mActivity?.let {
                    // Runs after the icons are added, since disableIcon scans the children already
                    // in llActionView.
                    disableIcon(binding.llActionView, mActivity!!, binding.editTextInputEditText)
                }
            }

        }

    }

    /**
     * ContactInfoLongTextView
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoLongTextView(
        var binding: ContactInfoLongEditTextViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Multi-line text row; tapping anywhere on its container focuses the input.
         */
        fun setLongTextOnTheBasisOfViewType(item: CustomItemPojo) {
            item.viewBinding = binding
            binding.data = item
            Log.d("ContactInfoLong", "item.maxLength " + item.maxLength)
            binding.editTextInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(item.maxLength ?: 30))
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)
            // Makes the whole container act as a tap target for the smaller input inside it.
            binding.editTextLL.setOnClickListener(View.OnClickListener {
                binding.editTextInputEditText.requestFocus()
                // The launch is dispatched to the main thread after the click handler returns, so
                // the keyboard request follows requestFocus.
                CoroutineScope(Dispatchers.Main).launch {
                    // Bring up the keyboard for the focused field
                    val inputMethodManager = binding.editTextInputEditText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(
                        binding.editTextInputEditText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            })

            // Field-specific setup is delegated before the action icons are built.
            ShortTextFieldClass().setLongTextView(item,binding)

            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                for (i in item.actionItems!!.indices) {
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    // Without an iconUrl the local drawable is shown; with one, Glide loads it if
                    // the activity is present.
                    if (item.actionItems?.get(i)?.iconUrl.isNullOrEmpty()) {
                        item.actionItems?.get(i)?.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    } else {
                        mActivity?.let {
                            Glide.with(it)
                                .load(item.actionItems?.get(i)?.iconUrl)
                                .error(R.drawable.email_img)
                                .placeholder(R.drawable.email_img)
                                .into(itemBinding.actionImage)
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {

                    }
                    binding.llActionView.addView(itemBinding.root)
                }
            } else {
                binding.llActionView.visibility = View.GONE
            }
            // Only a String dataValue shows as text; any other non-null value clears the field.
            item.dataValue?.let {
                binding.editTextInputEditText.setText(it as? String)
            }

        }

    }

    /**
     * Energy usage field view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoEnergyTextView(
        var binding: ContactInfoEnergyEditTextViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Energy usage row: a usage type chooser plus either a usage input or a bill upload area.
         */
        fun setEnergyDetailOnTheBasisOfViewType(
            item: CustomItemPojo,
            onItemUpdated: (item: CustomItemPojo) -> Unit,
            inItemZeroState: (data: CustomItemPojo) -> Unit,
            removeItem: (item: CustomItemPojo, binding: ContactInfoEnergyEditTextViewBinding) -> Unit

        ) {
            // The binding is also kept on the item, so callers can reach these views later.
            item.viewBinding = binding
            binding.data = item
            binding.customer = item.customer
            binding.executePendingBindings()
            // A customer without solo data gets type 0, which setSoloView handles in its final
            // branch.
            val type = binding.customer?.solo?.type ?: 0
            setSoloView(
                type = type,
                binding = binding, mActivity = mActivity
            )
            // Tapping the zero-state upload area hands the item to the caller to start a bill
            // upload.
            binding.rlEnergyUploadZeroState.setOnClickListener {
                inItemZeroState(item)
            }
            // With a stored bill URL the caller gets the binding to show or manage the uploaded
            // bill.
            if (binding.customer?.solo?.usage_bill_url != null) {
                removeItem(item, binding)
            }
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)
            // The type field cannot be typed into but still takes taps, so it acts as a chooser.
            binding.editTextInputEditText.isFocusable = false
            binding.editTextInputEditText.isClickable = true
            binding.editTextBillInputEditText.setTextAppearance(R.style.sfProTextregular)
            // Field-specific setup is delegated before the action icons are built.
            ShortTextFieldClass().setShortTextEnergyBillView(item,binding)

            if (item?.actionItems != null && item.actionItems?.size!! > 0) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                item.actionItems?.forEach { action ->
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    setActionWord(itemBinding, action.type)
                    if (action.iconUrl.isNullOrEmpty()) {
                        action.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    } else {
                        mActivity?.let {
                            // Glide shows the chevron while loading and on error.
                            Glide.with(it)
                                .load(action.iconUrl)
                                .error(R.drawable.chevron_down_contact)
                                .placeholder(R.drawable.chevron_down_contact)
                                .into(itemBinding.actionImage)
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {
                        // For the energy subtype any action tap goes to the caller's
                        // onItemUpdated; other subtypes pass the type and stored value to the
                        // activity.
                        if (item.subType == CustomFieldBaseClass.ViewSubType.ENERGY.value) {
                            onItemUpdated(item)
                        } else {
                            mActivity?.actionItems(
                                action?.type,
                                item?.dataValue.toString()
                            )
                        }

                    }
                    binding.llActionView.addView(itemBinding.root)
                }
                // Padding is set after layout, when the strip's width is known; e.g. 40px gives
                // 50px.
                binding.llActionView.post(Runnable {
                    binding.showRightPadding = binding.llActionView.width + 10
                })
            } else {
                binding.llActionView.visibility = View.GONE
            }

        }

        /**
         * Shows the usage type name from optionList at the position matching the type, and
         * switches between the usage input and the upload area.
         */
        private fun setSoloView(
            type: Int,
            isShowKeyboard: Boolean = false,
            binding: ContactInfoEnergyEditTextViewBinding, mActivity: CustomContactDetailActivity?
        ) {
            // Yearly and average monthly show the bill input and hide the upload area and
            // attachment list; focus moves to the input only when isShowKeyboard is true.
            if (type == Constants.SoloUsageType.YEARLY_USAGE.type) {
                binding.editTextInputEditText.setText(binding.data?.attribute?.optionList?.get(0)?.value)
                binding.rlInternalEnergyParent.visibility = View.VISIBLE
                binding.rlEnergyUploadZeroState.visibility = View.GONE
                binding.rvEnergyBillAttachment.visibility = View.GONE
                binding.editTextBillInputLayout.visibility = View.VISIBLE
                if (isShowKeyboard)
                    binding.editTextBillInputLayout.requestFocus()
            } else if (type == Constants.SoloUsageType.AVERAGE_MONTHLY.type) {
                // Average monthly takes its label from the second option, otherwise matching the
                // yearly case.
                binding.editTextInputEditText.setText(binding.data?.attribute?.optionList?.get(1)?.value)
                binding.rlInternalEnergyParent.visibility = View.VISIBLE
                binding.rlEnergyUploadZeroState.visibility = View.GONE
                binding.rvEnergyBillAttachment.visibility = View.GONE
                binding.editTextBillInputLayout.visibility = View.VISIBLE
                if (isShowKeyboard)
                    binding.editTextBillInputLayout.requestFocus()
            } else if (type == Constants.SoloUsageType.UPLOAD_BILL.type) {
                // Upload bill hides the usage input and leaves the upload area and attachment list
                // visibility unchanged here.
                binding.editTextInputEditText.setText(binding.data?.attribute?.optionList?.get(2)?.value)
                binding.rlInternalEnergyParent.visibility = View.VISIBLE
                binding.editTextBillInputLayout.visibility = View.GONE
            } else {
                // Any other type, including the default 0, shows the "choose usage type" text and
                // hides both the inner section and the usage input.
                binding.editTextInputEditText.setText(
                    mActivity?.getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName)
                )
                binding.rlInternalEnergyParent.visibility = View.GONE
                binding.editTextBillInputLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Empty placeholder view holder.
     *
     * @constructor
     *
     * @param view
     */
    class EmptyView(view: View) : CustomContactInfoViewHolder(view.rootView)

    /**
     * True / false choice view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoTrueFalseView(
        var binding: ContactInfoTrueFalseViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Two radio buttons for a yes or no field stored as "1" or "0".
         */
        fun setTrueFalseOnTheBasisOfViewType(
            item: CustomItemPojo,
            onItemUpdated: (String?) -> Unit
        ) {
            item.viewBinding = binding
            binding.data = item
            // Listeners are detached before state is applied, so setting the checked state for a
            // recycled row cannot call the previous item's callback.
            binding.radioButtonOne.setOnCheckedChangeListener(null)
            binding.radioButtonTwo.setOnCheckedChangeListener(null)
            // "1" checks the first button and "0" the second; null or any other value leaves both
            // unchecked.
            if (binding.data?.dataValue == "1") {
                binding.dataTrue = true
                binding.dataFalse = false
            } else if (binding.data?.dataValue == "0") {
                binding.dataTrue = false
                binding.dataFalse = true
            } else {
                binding.dataTrue = false
                binding.dataFalse = false
            }

            // Applies dataTrue and dataFalse to the buttons now, while no listener is attached.
            binding.executePendingBindings()

            // Field-specific setup is delegated before the text styles are applied.
            ShortTextFieldClass().setTrueFalse(item,binding)
            binding.selectGenderTextView.setTextAppearance(R.style.sfProTextMedium)
            binding.titleTextViewOne.setTextAppearance(R.style.sfProTextMedium)
            binding.titleTextViewTwo.setTextAppearance(R.style.sfProTextMedium)

            // Only checks report a value; the uncheck of the other button fires with false and is
            // ignored.
            binding.radioButtonOne.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    onItemUpdated("1")
                }
            }
            binding.radioButtonTwo.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    onItemUpdated("0")
                }
            }
        }
    }

    /**
     * Single checkbox view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoSingleCheckBoxView(
        var binding: CustomInfoSingleCheckboxViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * One checkbox whose stored value is "1" when checked.
         */
        fun setSingleCheckBoxViewType(
            item: CustomItemPojo,
            onItemUpdated: (value: String?) -> Unit
        ) {
            item.viewBinding = binding
            binding.data = item
            binding.executePendingBindings()
            binding.titleTextView.setTextAppearance(R.style.sfProTextregular)
            // The click only reports the flipped value: "1" sends "0", and "0", null or anything
            // else sends "1".
            binding.checkbox.setOnClickListener {
                if (binding?.data?.dataValue == "1") {
                    onItemUpdated("0")
                } else {
                    onItemUpdated("1")
                }
            }

            // The box image and title colour come from dataValue at bind time; a click changes
            // them only when this method runs again with the new value.
            if (binding?.data?.dataValue == "1") {
                binding.checkbox.setBackgroundResource(R.drawable.ic_cb_selected_v1)
                mActivity?.let {
                    binding.titleTextView.setTextColor(
                        mActivity?.getColor(
                            R.color.base_black
                        ) ?: 0
                    )
                }
            } else {
                binding.checkbox.setBackgroundResource(R.drawable.ic_cb_unselected_v1)
                mActivity?.let {
                    binding.titleTextView.setTextColor(
                        mActivity?.getColor(
                            R.color.gray_600
                        ) ?: 0
                    )
                }
            }

        }

    }

    /**
     * Multiple choice checkbox view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoMultipleCheckboxView(
        var binding: ContactInfoMultiCheckboxViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Multi-select row showing chosen options as removable chips in a flexbox list.
         */
        fun setMultipleCheckboxOnTheBasisOfViewType(
            item: CustomItemPojo,
            onItemUpdated: (item: CustomItemPojo, action: CustomItemActionPojo, adapter: CustomContactMultiChoiceAdapter?) -> Unit,
            removeItem: (item: CustomItemPojo, action: CustomItemActionPojo?, adapter: CustomContactMultiChoiceAdapter?, oldValue: ArrayList<CustomDataValuesForMultiChoice>?) -> Unit
        ) {
            item.viewBinding = binding
            binding.data = item
            // Counts the chosen options for the layout; a missing or non-list dataValue gives 0.
            binding.listSize =
                ((binding.data?.dataValue as? ArrayList<CustomDataValuesForMultiChoice>)?.size) ?: 0
            binding.executePendingBindings()
            binding.titleTextView.setTextAppearance(R.style.sfProTextMedium)
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)
            // Field-specific setup is delegated before the action icons are built.
            ShortTextFieldClass().setCheckBoxMutiSelectDropDown(item,binding)

            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                item.actionItems?.forEach { action ->
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    setActionWord(itemBinding, action.type)
                    // Only a local drawable is used here; an action with an iconUrl keeps the
                    // layout's default image.
                    if (action.iconUrl.isNullOrEmpty()) {
                        action.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {
                        // Opening the choice list passes no adapter; the caller gets only the item
                        // and the tapped action.
                        onItemUpdated(item, action,null)
                    }
                    binding.llActionView.addView(itemBinding.root)
                }
                // Padding is set after layout, when the strip's width is known; e.g. 40px gives
                // 50px.
                binding.llActionView.post(Runnable {
                    binding.showRightPadding = binding.llActionView.width + 10
                })
            } else {
                binding.llActionView.visibility = View.GONE
            }
            if (binding.data?.dataValue != null) {
                val objectValue = binding.data?.dataValue
                if (objectValue != null) {
                    val myList = objectValue as? ArrayList<CustomDataValuesForMultiChoice>
                    if (myList != null && myList.isNotEmpty()) {
                        for (i in myList) {
                            // Marks each option whose value equals a chosen value, e.g. chosen
                            // ["Web"] sets isSelected on the option "Web".
                            item.attribute?.optionList?.forEach {
                                if (i.value == it.value) {
                                    it.isSelected = true
                                }
                            }
                        }
                        // A new adapter is built on each bind; removing a chip passes the adapter
                        // currently set on the RecyclerView and the list of chosen values.
                        val adapter = CustomContactMultiChoiceAdapter(myList) { _, _ ->
                            removeItem(
                                item,
                                null,
                                binding.selectSourceRecycleView.adapter as? CustomContactMultiChoiceAdapter,
                                myList
                            )
                        }
                        // Chips flow left to right from the start and wrap to new lines as needed.
                        val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW
                        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
                        binding.selectSourceRecycleView.apply {
                            this.adapter = adapter
                            this.layoutManager = flexboxLayoutManager
                        }

                    }
                }
            }
        }
    }

    /**
     * Radio drop down view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class ContactInfoRadioDropDownView(
        var binding: ContactInfoRadioDropDwonViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Single-choice drop-down row; any action icon opens the choice through the caller.
         */
        fun setRadioDropDownViewType(
            item: CustomItemPojo,
            onItemUpdated: (item: CustomItemPojo) -> Unit
        ) {
            binding.data = item
            binding.executePendingBindings()
            // Caps input at item.maxLength characters, or 30 when the item gives none.
            binding.editTextInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(item.maxLength ?: 30))
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)
            // Field-specific setup is delegated before the action icons are built.
            ShortTextFieldClass().setRadioDropDown(item,binding)

            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                item.actionItems?.forEach { action ->
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    setActionWord(itemBinding, action.type)
                    if (action.iconUrl.isNullOrEmpty()) {
                        action.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {
                        // Every action type is handled the same way, passing only the item to the
                        // caller.
                        onItemUpdated(item)
                    }
                    binding.llActionView.addView(itemBinding.root)
                }
                // Padding is set after layout, when the strip's width is known; e.g. 40px gives
                // 50px.
                binding.llActionView.post(Runnable {
                    binding.showRightPadding = binding.llActionView.width + 10
                })
            } else {
                binding.llActionView.visibility = View.GONE
            }

        }
    }

    /**
     * Date and date-time field view holder.
     *
     * @constructor
     *
     * @param binding
     */
    class JoinDateAndTimeView(
        var binding: ContactInfoDateTimeViewBinding,
        var mActivity: CustomContactDetailActivity?
    ) : CustomContactInfoViewHolder(binding.root) {
        /**
         * Date or date-time row; the shown text is formatted from dataValue with the item's format
         * settings.
         */
        fun setJoinDateAndTimeView(
            item: CustomItemPojo,
            onItemUpdated: (CustomItemPojo) -> Unit
        ) {
            item.viewBinding = binding
            binding.data = item
            binding.executePendingBindings()
            // Caps input at item.maxLength characters, or 30 when the item gives none.
            binding.editTextInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(item.maxLength ?: 30))
            binding.editTextInputEditText.setTextAppearance(R.style.sfProTextregular)
            binding.timeZoneTextView.setTextAppearance(R.style.sfProTextregular)

           // Field-specific setup is delegated before the action icons are built.
           ShortTextFieldClass().setDateTime(item,binding)

            if (item?.actionItems != null && item?.actionItems?.size!! > 0) {
                binding.llActionView.visibility = View.VISIBLE
                // Clears icons left from a previous item on this recycled holder.
                binding.llActionView.removeAllViews()
                item.actionItems?.forEach { action ->
                    val itemBinding: ActionItemContactBinding =
                        ActionItemContactBinding.inflate(
                            LayoutInflater.from(mActivity),
                            binding.llActionView,
                            false
                        )
                    setActionWord(itemBinding, action.type)
                    if (action.iconUrl.isNullOrEmpty()) {
                        action.icon?.let {
                            itemBinding.actionImage.setImageResource(
                                it
                            )
                        }
                    }
                    itemBinding.actionImage.setOnClickListener {
                        // Only an explicit false allows the picker to open; null or true ignores
                        // the tap.
                        if (item.isReadOnlyDefaultValue == false) {
                            onItemUpdated(item)
                        }
                    }
                    binding.llActionView.addView(itemBinding.root)
                }
                // Padding is set after layout, when the strip's width is known; e.g. 40px gives
                // 50px.
                binding.llActionView.post(Runnable {
                    binding.showRightPadding = binding.llActionView.width + 10
                })
            } else {
                binding.llActionView.visibility = View.GONE
            }
            if (item.type == CustomFieldBaseClass.ViewType.DATE.value) {
                // The stored value is passed as a string, so a null dataValue arrives as "null"
                // for Utils to handle.
                binding.editTextInputEditText.setText(
                    Utils.getValueForDate(
                        item.dataValue.toString(),
                        item.attribute?.setting?.dateFormat
                    )
                )
            } else if (item.type == CustomFieldBaseClass.ViewType.DATE_TIME.value) {
                // A zone containing "GMT" gives no label here, while a named zone is turned into a
                // label by Utils.getGMT.
                val timeZone = item.attribute?.setting?.timezone?.let {
                    if (it.contains("GMT")) {
                        null
                    } else {
                        it
                    }
                }
                timeZone?.let {
                    binding.timeZoneTextView.text = Utils.getGMT(it.toString())
                }
                // The full timezone setting, including "GMT" forms, is still passed to the
                // formatter.
                binding.editTextInputEditText.setText(
                    Utils.getValueForDateTime(
                        item.dataValue.toString(),
                        item.attribute?.setting?.dateTimeFormat,
                        item.attribute?.setting?.timezone
                    )
                )
            }
        }
    }

}
