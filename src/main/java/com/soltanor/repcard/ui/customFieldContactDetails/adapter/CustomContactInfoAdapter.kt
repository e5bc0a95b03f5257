/*
 * Renders a list of contact fields in a RecyclerView, picking a row layout for each field and
 * writing the user's edits back into the shared item list. getItemViewType turns each item's
 * subType, type and isDefault into an integer. onCreateViewHolder turns that integer into a holder
 * class, and onBindViewHolder hands each holder its item plus callbacks. Most callbacks either
 * open a picker on mActivity and store its result, or store a value directly. In both cases the
 * item's dataValue is overwritten, onItemUpdated is invoked, and one row or the whole list is
 * redrawn. Lookups by subType let one row's result, such as a picked location, fill in other rows.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomItemActionPojo
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactInfoViewHolder
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ActionItemType
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewSubType

/**
 * Holds the field list behind every row. items is changed in place, and getList hands out this
 * same instance, so changes made by either side appear after the next notify. onItemUpdated
 * receives the changed item and an action object; only updateLocation passes a non-null action,
 * and every other call passes null.
 */
class CustomContactInfoAdapter(internal val items: ArrayList<CustomItemPojo>,var mActivity: CustomContactDetailActivity,  internal val
onItemUpdated: ( CustomItemPojo,CustomItemActionPojo?) -> Unit
) :
    RecyclerView.Adapter<CustomContactInfoViewHolder>() {



    /**
     * viewType is whatever getItemViewType returned, and several apiValues share one holder class.
     * Each layout is inflated with attachToRoot false, as RecyclerView attaches rows itself. Every
     * holder also receives mActivity so its own code can reach the screen.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomContactInfoViewHolder {
        // Branches are compared by apiValue, and the first branch whose apiValue equals viewType
        // decides the holder.
        return when (viewType) {
            // A default section header and a custom header use the same layout and holder.
            CustomFieldBaseClass.ViewSubType.CUSTOM_HEADER.apiValue ->
                CustomContactInfoViewHolder.ContactSectionHeaderView(ContactSectionHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.SECTION.apiValue ->
                CustomContactInfoViewHolder.ContactSectionHeaderView(ContactSectionHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // Default and custom phone numbers share the phone holder. getItemViewType yields
            // PHONE_NUMBER only when isDefault is true.
            CustomFieldBaseClass.ViewSubType.PHONE_NUMBER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoPhoneNumberView(ContactInfoPhoneNumberViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_PHONE_NUMBER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoPhoneNumberView(ContactInfoPhoneNumberViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // Plain single-line fields, default and custom alike, use the short-text holder. What
            // a tap does is decided later in onBindViewHolder by subType.
            CustomFieldBaseClass.ViewSubType.CUSTOM_NUMBER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.EMAIL.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_SHORT.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_EMAIL.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.UTILITY_COMPANY_NAME.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // The energy holder gets two separate callbacks in onBindViewHolder, and both end in
            // updateEnergySection.
            CustomFieldBaseClass.ViewSubType.ENERGY.apiValue ->
                CustomContactInfoViewHolder.ContactInfoEnergyTextView(ContactInfoEnergyEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // Proposal notes get the multi-line layout, the same one as custom long text.
            CustomFieldBaseClass.ViewSubType.PROPOSAL_NOTES_VIEW.apiValue ->
                CustomContactInfoViewHolder.ContactInfoLongTextView(ContactInfoLongEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_LONG.apiValue ->
                CustomContactInfoViewHolder.ContactInfoLongTextView(ContactInfoLongEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.COMPANY_NAME.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.JOB_TITLE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.MANAGED_BY.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.ADDRESS.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.STATE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CITY.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.PIN_CODE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.NOTES_VIEW.apiValue ->
                CustomContactInfoViewHolder.NotesView(CustomNotesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_NOTES.apiValue ->
                CustomContactInfoViewHolder.NotesView(CustomNotesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.SHORT_TEXT_SUB_TYPE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // LAST_CONTACTED, CONTACT_SOURCE and CONTACT_OWNER reuse the short-text layout.
            // onBindViewHolder attaches a picker to them based on subType.
            CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.RECRUITER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.apiValue ->
                CustomContactInfoViewHolder.ContactInfoShortTextView(ContactInfoEditTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // getItemViewType also returns PROPOSAL_SOLO for PROPOSAL_EVER_BRIGHT and
            // PROPOSAL_AURORA items, so all three proposal subtypes arrive here.
            CustomFieldBaseClass.ViewSubType.PROPOSAL_SOLO.apiValue ->
                CustomContactInfoViewHolder.ProposalView(CustomProposalViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_PROPOSAL.apiValue ->
                CustomContactInfoViewHolder.ProposalView(CustomProposalViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_CTA.apiValue ->
                CustomContactInfoViewHolder.CtaView(CtaButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.apiValue ->
                CustomContactInfoViewHolder.ContactInfoMultipleCheckboxView(ContactInfoMultiCheckboxViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_TRUE_FALSE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoTrueFalseView(ContactInfoTrueFalseViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_SINGLE_CHECK_BOX.apiValue ->
                CustomContactInfoViewHolder.ContactInfoSingleCheckBoxView(CustomInfoSingleCheckboxViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            // Date-only and date-time fields share one holder and are both bound with a
            // DateFieldClickCallback.
            CustomFieldBaseClass.ViewSubType.CUSTOM_DATE_TIME.apiValue ->
                CustomContactInfoViewHolder.JoinDateAndTimeView(ContactInfoDateTimeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_DATE.apiValue ->
                CustomContactInfoViewHolder.JoinDateAndTimeView(ContactInfoDateTimeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.apiValue ->
                CustomContactInfoViewHolder.ContactInfoRadioDropDownView(ContactInfoRadioDropDwonViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            CustomFieldBaseClass.ViewSubType.CUSTOM_ATTACHMENT.apiValue ->
                CustomContactInfoViewHolder.ContactInfoAttachmentScrollable(CustomAttachmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),mActivity)

            else -> {
                // Any viewType without a branch gets a bare View with no content. That includes
                // the 0 that getItemViewType returns when nothing matches, unless an apiValue
                // equals 0.
                CustomContactInfoViewHolder.EmptyView(View(parent.context))
            }
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change what the adapter shows once it
     * is notified.
     */
    fun getList(): ArrayList<CustomItemPojo> {
        return items
    }

    override fun getItemCount(): Int = items.size

    /**
     * The callbacks capture item and position from this bind. They write to items[position] and
     * report item, which at bind time are the same object.
     */
    override fun onBindViewHolder(holder: CustomContactInfoViewHolder, position: Int) {
        val item = items[position]

        // Dispatch is by holder class. Holders that serve several subtypes, such as the short-text
        // one, get one callback that tells the subtypes apart itself.
        when (holder) {
            is CustomContactInfoViewHolder.ContactSectionHeaderView ->
                holder.setData(item)

            is CustomContactInfoViewHolder.ContactInfoPhoneNumberView ->
                holder.setData(item) { _, _ ->
                    onItemUpdated(item, null)
                }

            is CustomContactInfoViewHolder.ContactInfoShortTextView ->
                holder.setShortTextOnTheBasisOfViewType(item) { pojo, customItemActionPojo ->

                    when {
                        // Only these four cases react to the short-text callback. Any other
                        // subType, or ADDRESS with an action type other than LOCATION, falls
                        // through and nothing happens.
                        pojo.subType == ViewSubType.LAST_CONTACTED.value -> {
                            // The picked value replaces dataValue and the change is reported. Then
                            // only this row is redrawn so it shows the new text.
                            mActivity.updateLastContacted { lastContacted ->
                                items[position].dataValue = lastContacted
                                onItemUpdated(item, null)
                                notifyItemChanged(position)
                            }
                        }

                        pojo.subType == ViewSubType.CONTACT_SOURCE.value -> {
                            // The sheet receives the field's option list and the current value,
                            // which is null when dataValue is not a String. The second argument of
                            // the result callback is ignored.
                            mActivity.openContactSourceBottomSheet({ contactSource, _ ->
                                items[position].dataValue = contactSource
                                onItemUpdated(items[position], null)
                                notifyItemChanged(position)
                            },pojo.attribute?.optionList, pojo.dataValue as? String)
                        }

                        // ADDRESS reacts only when the action's type equals LOCATION as text. The
                        // picked Customer is then spread across the address, state, city and pin
                        // code rows by updateLocation.
                        pojo.subType == ViewSubType.ADDRESS.value && customItemActionPojo?.type == ActionItemType.LOCATION.toString() -> {
                            mActivity.openLocationMap(pojo.dataValue as? String) { customer ->
                                updateLocation(customer, position, item, customItemActionPojo)
                            }
                        }

                        pojo.subType == ViewSubType.CONTACT_OWNER.value -> {
                            // This follows the contact source pattern: the chosen owner replaces
                            // dataValue, and the second callback argument is ignored.
                            mActivity.openContactOwnerBottomSheet { contactOwner, _ ->
                                items[position].dataValue = contactOwner
                                onItemUpdated(item, null)
                                notifyItemChanged(position)
                            }
                        }
                    }
                }

            is CustomContactInfoViewHolder.ContactInfoLongTextView ->
                holder.setLongTextOnTheBasisOfViewType(item)

            is CustomContactInfoViewHolder.ContactInfoEnergyTextView ->
                holder.setEnergyDetailOnTheBasisOfViewType(
                    item = item,
                    { pojo ->
                        if (pojo.subType == ViewSubType.ENERGY.value) {
                            // Both energy callbacks ignore subtypes other than ENERGY. This one
                            // passes the field's option list to the dialog; the other calls
                            // onBillUploadV1 without one.
                            mActivity.openChooseBillUsageTypeDialogFragment({ chooseUsagesType, billUrl ->
                                updateEnergySection(position, chooseUsagesType, billUrl, item)
                            },item.attribute?.optionList)
                        }
                    },
                    { pojo ->
                        if (pojo.subType == ViewSubType.ENERGY.value) {
                            mActivity.onBillUploadV1 { chooseUsagesType, billUrl ->
                                updateEnergySection(position, chooseUsagesType, billUrl, item)
                            }
                        }
                    },
                    EnergyBillBinder(item, this, position)
                )

            is CustomContactInfoViewHolder.NotesView ->
                holder.setNotes(item)

            is CustomContactInfoViewHolder.ProposalView ->
                holder.setProposal(item)

            is CustomContactInfoViewHolder.ContactInfoSingleCheckBoxView ->
                holder.setSingleCheckBoxViewType(item) { isChecked ->
                    items[position].dataValue = isChecked
                    // The checkbox state is stored as a Boolean with no notifyItemChanged, so the
                    // row is not rebound after the toggle.
                    onItemUpdated(item, null)
                }

            is CustomContactInfoViewHolder.JoinDateAndTimeView ->
                holder.setJoinDateAndTimeView(item, DateFieldClickCallback(item, this, holder))

            is CustomContactInfoViewHolder.CtaView ->
                holder.setCta(item, ::openWebUsingCtaLink)

            is CustomContactInfoViewHolder.ContactInfoMultipleCheckboxView ->
                holder.setMultipleCheckboxOnTheBasisOfViewType(
                    item = item,
                    { pojo, customItemActionPojo, customContactMultiChoiceAdapter ->
                        mActivity.openCheckboxMultiSectionBottomSheet(
                            { list ->
                                list?.let { customContactMultiChoiceAdapter?.setList(it) }
                                // The sheet's result is pushed into the inner multi-choice adapter
                                // for display and also stored as dataValue. The current dataValue
                                // is sent to the sheet only when it is an ArrayList, otherwise
                                // null is sent.
                                updateMultiChoiceItem(position, list.toMutableList(), item)
                            },
                            pojo.attribute?.optionList,
                            pojo.placeHolder,
                            pojo.sectionName,
                            pojo.dataValue as? ArrayList<CustomDataValuesForMultiChoice>)
                    },
                    { pojo, customItemActionPojo, customContactMultiChoiceAdapter, list ->
                        list?.let { customContactMultiChoiceAdapter?.setList(it) }
                        // Changes made inside the row itself arrive here directly. A null list is
                        // stored as an empty list, so dataValue never becomes null on this path.
                        updateMultiChoiceItem(
                            position,
                            list?.toMutableList() ?: mutableListOf(),
                            item
                        )
                    }
                )

            is CustomContactInfoViewHolder.ContactInfoTrueFalseView ->
                holder.setTrueFalseOnTheBasisOfViewType(item) { value ->
                    items[position].dataValue = value
                    // This is handled like the single checkbox: the value is stored and reported,
                    // but the row is not redrawn.
                    onItemUpdated(item, null)
                }

            is CustomContactInfoViewHolder.ContactInfoAttachmentScrollable ->
                holder.setAttachmentDetailOnTheBasisOfViewType(
                    item = item,
                    { pojo ->
                        mActivity.onAttachmentAddAndZeroStateClicked(
                            item.fieldId
                        ) { attachmentData ->
                            updateSectionForCustomAttachments(position, attachmentData, item)
                        }
                    },
                    AttachmentBillBinder(item, this, position)
                )

            is CustomContactInfoViewHolder.ContactInfoRadioDropDownView ->
                holder.setRadioDropDownViewType(item) { pojo ->
                    mActivity.openSingleRadioButtonBottomSheet(
                        { selectedOption ->
                            items[position].dataValue = selectedOption
                            // The selected option replaces dataValue before the change is reported
                            // and the row is redrawn.
                            onItemUpdated(item, null)
                            notifyItemChanged(position)
                        },
                        pojo.attribute?.optionList,
                        pojo.sectionName,
                        pojo.placeHolder,
                        items[position].dataValue.toString()
                    )
                }

            is CustomContactInfoViewHolder.EmptyView -> {
                // Rows with an unmatched viewType have nothing to bind, so only a debug line is
                // logged.
                Log.d("checkLogItemCount", "inside binding empty view")
            }

            else -> {
                Log.d("checkLogItemCount", "inside binding else view")
            }
        }
    }

    /**
     * Writes the text straight into the given binding's field. items and onItemUpdated are not
     * touched, so the value lives only on screen until the row is bound again.
     */
    fun updateDateAndTimeItem(binding: ContactInfoDateTimeViewBinding, dateTime: String) {
        binding.editTextInputEditText.text = Editable.Factory.getInstance().newEditable(dateTime)
    }

    /**
     * Appends one attachment to the field's list and reports the field. An existing ArrayList in
     * dataValue is reused, so the append changes the stored list in place. When dataValue is null
     * or of another type, a new list is made. Example: two stored attachments become three.
     */
    fun updateSectionForCustomAttachments(position: Int, attachmentData: CustomDataValuesForAttachement, item: CustomItemPojo) {
        val attachmentDataArray = items[position].dataValue as? ArrayList<Any> ?: arrayListOf()

        if (attachmentDataArray != null && attachmentDataArray.isNotEmpty()) {
            attachmentDataArray.add(attachmentData)
        } else {
            attachmentDataArray.add(attachmentData)
        }

        // This assignment matters in the new-list case, where the fresh list is not yet referenced
        // by the item.
        items[position].dataValue = attachmentDataArray

        onItemUpdated(items[position], null)
        // Redraws every row, not just the attachment row.
        notifyDataSetChanged()
    }

    /**
     * Here position is an index into this field's attachment list, not an adapter position. The
     * list is copied before the removal, so the stored list object is replaced rather than edited.
     * Example: attachments [a, b, c] with position 1 give [a, c].
     */
    fun updateAttachment(position: Int, item: CustomItemPojo) {
        item.dataValue?.let {
            val attachmentDataArray = it as? ArrayList<Any>

            // A null dataValue, a value that is not an ArrayList, or an out-of-range index leaves
            // the data unchanged and skips onItemUpdated. The full redraw below still runs.
            if (attachmentDataArray != null && position >= 0 && position < attachmentDataArray.size) {
                val updatedList = ArrayList(attachmentDataArray)
                updatedList.removeAt(position)
                item.dataValue = updatedList
                onItemUpdated(item, null)
            }
        }
        notifyDataSetChanged()
    }

    //  Method to update the item
    internal fun updateMultiChoiceItem(
        position: Int,
        optionList: List<CustomDataValuesForMultiChoice>,
        item: CustomItemPojo
    ) {
        // The option list replaces dataValue wholesale. Callers pass the item bound at position,
        // so the reported object is the one just changed.
        items[position].dataValue = optionList
        onItemUpdated(item, null)
        notifyItemChanged(position)
    }

    /**
     * Writes the usage type and bill URLs into the Customer stored as the field's dataValue. If
     * dataValue is not a Customer or its solo is null, nothing is written, but the change is still
     * reported and the list redrawn. An empty billUrl becomes a new empty ArrayList, null stays
     * null, and a non-empty list such as [url1] is stored as given.
     */
    internal fun updateEnergySection(position: Int, chooseUsagesType: Int?, billUrl: List<String>?, item : CustomItemPojo) {
            (items[position].dataValue as? Customer)?.solo?.type = chooseUsagesType
            (items[position].dataValue as? Customer)?.solo?.usage_bill_url = if (billUrl?.isEmpty() == true) arrayListOf() else billUrl

            onItemUpdated.invoke(item, null)
            // The whole list is redrawn, not just the energy row.
            notifyDataSetChanged()
    }

    /**
     * Hands the link to any app that handles ACTION_VIEW. A null or empty link is ignored without
     * feedback.
     */
    private fun openWebUsingCtaLink(webLink: String?) {
        if (!webLink.isNullOrEmpty()) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
            try {
                mActivity?.startActivity(webIntent)
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Copies a picked Customer into the state, city and pin code rows, and its address into the
     * row at position. All three target rows must exist; if any is missing, nothing is written,
     * not even the address. The address item is still reported and redrawn in that case. A null
     * customer writes empty strings into every row.
     */
    internal fun updateLocation(customer: Customer?, position: Int, item: CustomItemPojo, customItemActionPojo: CustomItemActionPojo) {
        // Each lookup returns the first matching index, or -1 when the subType is absent.
        val stateItemPosition = getItemPosition(ViewSubType.STATE.value)
        val cityItemPosition = getItemPosition(ViewSubType.CITY.value)
        val pinCodeItemPosition = getItemPosition(ViewSubType.PIN_CODE.value)

        if (stateItemPosition != -1 && cityItemPosition != -1 && pinCodeItemPosition != -1) {
            val stateItem = getItemOnTheBasisOfSubType(ViewSubType.STATE.value)
            // Both lookups search for the first matching subType, so when the index is not -1 this
            // is the item at stateItemPosition.
            if (stateItem?.subType == ViewSubType.STATE.value) {
                items[stateItemPosition].dataValue = customer?.state ?: ""
                // Each dependent row is reported with the same action object that came with the
                // address tap.
                onItemUpdated(items[stateItemPosition], customItemActionPojo)
                notifyItemChanged(stateItemPosition)
            }

            val cityItem = getItemOnTheBasisOfSubType(ViewSubType.CITY.value)
            if (cityItem?.subType == ViewSubType.CITY.value) {
                items[cityItemPosition].dataValue =  customer?.city ?: ""
                onItemUpdated(items[cityItemPosition], customItemActionPojo)
                notifyItemChanged(cityItemPosition)
            }

            val pinCodeItem = getItemOnTheBasisOfSubType(ViewSubType.PIN_CODE.value)
            if (pinCodeItem?.subType == ViewSubType.PIN_CODE.value) {
                items[pinCodeItemPosition].dataValue = customer?.zip ?: ""
                onItemUpdated(items[pinCodeItemPosition], customItemActionPojo)
                notifyItemChanged(pinCodeItemPosition)
            }

            // The address row is written last and only inside this check. It is reported and
            // redrawn below, outside the check.
            items[position].dataValue =  customer?.address ?: ""
        }

        onItemUpdated(item, customItemActionPojo)
        notifyItemChanged(position)
    }

    /**
     * Maps an item to the apiValue used as its viewType. Conditions are tried top to bottom and
     * the first true one wins. The subType checks come before the isDefault == false type checks,
     * so an item whose subType is a default one never reaches a custom type branch. A null
     * isDefault matches neither true nor false, and an item matching nothing gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when {
            item.subType == ViewSubType.SECTION.value -> {
                ViewSubType.SECTION.apiValue
            }

            // A phone number subType whose isDefault is not true skips this branch. It can only
            // match CUSTOM_PHONE_NUMBER further down, through its type.
            item.isDefault == true && item.subType == ViewSubType.PHONE_NUMBER.value -> {
                ViewSubType.PHONE_NUMBER.apiValue
            }

            item.subType == ViewSubType.EMAIL.value -> {
                ViewSubType.EMAIL.apiValue
            }

            item.subType == ViewSubType.ENERGY.value -> {
                ViewSubType.ENERGY.apiValue
            }

            item.subType == ViewSubType.UTILITY_COMPANY_NAME.value -> {
                ViewSubType.UTILITY_COMPANY_NAME.apiValue
            }

            item.subType == ViewSubType.PROPOSAL_NOTES_VIEW.value -> {
                ViewSubType.PROPOSAL_NOTES_VIEW.apiValue
            }

            item.subType == ViewSubType.COMPANY_NAME.value -> {
                ViewSubType.COMPANY_NAME.apiValue
            }

            item.subType == ViewSubType.JOB_TITLE.value -> {
                ViewSubType.JOB_TITLE.apiValue
            }

            item.subType == ViewSubType.MANAGED_BY.value -> {
                ViewSubType.MANAGED_BY.apiValue
            }

            item.subType == ViewSubType.NOTES_VIEW.value -> {
                ViewSubType.NOTES_VIEW.apiValue
            }

            item.subType == ViewSubType.ADDRESS.value -> {
                ViewSubType.ADDRESS.apiValue
            }

            item.subType == ViewSubType.STATE.value -> {
                ViewSubType.STATE.apiValue
            }

            item.subType == ViewSubType.CITY.value -> {
                ViewSubType.CITY.apiValue
            }

            item.subType == ViewSubType.PIN_CODE.value -> {
                ViewSubType.PIN_CODE.apiValue
            }

            item.subType == ViewSubType.SHORT_TEXT_SUB_TYPE.value -> {
                ViewSubType.SHORT_TEXT_SUB_TYPE.apiValue
            }

            item.subType == ViewSubType.PROPOSAL_SOLO.value -> {
                ViewSubType.PROPOSAL_SOLO.apiValue
            }

            // Three proposal subtypes collapse onto one viewType, which onCreateViewHolder maps to
            // ProposalView.
            item.subType == ViewSubType.PROPOSAL_EVER_BRIGHT.value -> {
                ViewSubType.PROPOSAL_SOLO.apiValue
            }

            item.subType == ViewSubType.PROPOSAL_AURORA.value -> {
                ViewSubType.PROPOSAL_SOLO.apiValue
            }

            item.subType == ViewSubType.LAST_CONTACTED.value -> {
                ViewSubType.LAST_CONTACTED.apiValue
            }

            item.subType == ViewSubType.RECRUITER.value -> {
                ViewSubType.RECRUITER.apiValue
            }

            item.subType == ViewSubType.CONTACT_SOURCE.value -> {
                ViewSubType.CONTACT_SOURCE.apiValue
            }

            // CONTACT_OTHER gets its row only while visibility is true. Otherwise the remaining
            // type checks run and, if none match, 0 is returned.
            item.subType == ViewSubType.CONTACT_OTHER.value && items[position].visibility == true -> {
                ViewSubType.CONTACT_OTHER.apiValue
            }

            item.subType == ViewSubType.CONTACT_CREATION.value -> {
                ViewSubType.CONTACT_CREATION.apiValue
            }

            item.subType == ViewSubType.CONTACT_OWNER.value -> {
                ViewSubType.CONTACT_OWNER.apiValue
            }

            // From here on, matching is on type rather than subType, and only for items whose
            // isDefault is false.
            item.isDefault == false && item.type == ViewSubType.CUSTOM_SHORT.value -> {
                ViewSubType.CUSTOM_SHORT.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_LONG.value -> {
                ViewSubType.CUSTOM_LONG.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_NUMBER.value -> {
                ViewSubType.CUSTOM_NUMBER.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_EMAIL.value -> {
                ViewSubType.CUSTOM_EMAIL.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_NOTES.value -> {
                ViewSubType.CUSTOM_NOTES.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_HEADER.value -> {
                ViewSubType.CUSTOM_HEADER.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_PROPOSAL.value -> {
                ViewSubType.CUSTOM_PROPOSAL.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_CTA.value -> {
                ViewSubType.CUSTOM_CTA.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_ATTACHMENT.value -> {
                ViewSubType.CUSTOM_ATTACHMENT.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.value -> {
                ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value -> {
                ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_TRUE_FALSE.value -> {
                ViewSubType.CUSTOM_TRUE_FALSE.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_PHONE_NUMBER.value -> {
                ViewSubType.CUSTOM_PHONE_NUMBER.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_SINGLE_CHECK_BOX.value -> {
                ViewSubType.CUSTOM_SINGLE_CHECK_BOX.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_DATE_TIME.value -> {
                ViewSubType.CUSTOM_DATE_TIME.apiValue
            }

            item.isDefault == false && item.type == ViewSubType.CUSTOM_DATE.value -> {
                ViewSubType.CUSTOM_DATE.apiValue
            }

            else -> 0
        }
    }

    /**
     * A linear scan that returns the index of the first item with this subType, or -1. Example:
     * with STATE items at indexes 4 and 7, the result is 4.
     */
    fun getItemPosition(subType: String): Int {
        items.forEachIndexed { position, item ->
            if (item.subType == subType) {
                // forEachIndexed is inline, so this return leaves getItemPosition itself, not just
                // the lambda.
                return position
            }
        }
        return -1
    }
    /**
     * Uses the same first-match rule as getItemPosition but returns the item instead of its index,
     * or null when there is none.
     */
    fun getItemOnTheBasisOfSubType(subType: String): CustomItemPojo? {
        return items.firstOrNull { it.subType == subType }
    }
}
