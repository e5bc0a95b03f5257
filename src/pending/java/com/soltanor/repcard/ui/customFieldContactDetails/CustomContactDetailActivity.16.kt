package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.CreateCustomDataRequest
import com.soltanor.repcard.network.request.customField.IdValue
import com.soltanor.repcard.network.request.customField.ValuesDataRequest
import com.soltanor.repcard.network.response.customField.Values
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother

/**
 * Implements the callback interfaces of its bottom sheets, fragments and lists, so those
 * components report edits back to this activity.
 */
class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener,
    RecyclerListener, ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener, BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {

    private var TAG: String = CustomContactDetailActivity::class.java.simpleName
    var exitPage = false

    lateinit var viewModel: CustomerViewModel

    private var customItem: CustomItemPojo? = null
    private var customerID: Int? = null

    // Collects the custom field values that changed and sends them with the contact update request.
    private fun saveCustomerCustom(save: Boolean) {

        // Records the save flag before the request is built; when it is false the activity also
        // finishes at the end of this method.
        this.exitPage = save

        val createCustomDataRequest = CreateCustomDataRequest()

        val customFieldIdValueList = arrayListOf<IdValue>()

        viewModel.customFieldDataArray?.forEach { array ->

            val fieldId = array.fieldId
            val dataValue = array.dataValue
            Log.d("checkLogValueSave", "fieldId " + fieldId.toString() + " data value " + dataValue.toString())


            // Fields rejected by shouldAddValue for their subtype are left out of the request
            // entirely.
            if (!shouldAddValue(array.subType)) return@forEach


            // Contact-creation fields are never sent back as part of an update.
            if (array.subType == CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.value) return@forEach

            // Read-only default values are never sent, even if their local value differs.
            if (array.isReadOnlyDefaultValue == true) {
                return@forEach
            }

            if (array.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {

                // Last-contacted reads the customer's lastContactedAt, not the field's own
                // dataValue. If the customer has none, the field is skipped rather than cleared.
                if (viewModel.customer.value?.lastContactedAt.isNullOrEmpty()) {
                    return@forEach
                }

                // The previous value is the first stored entry, or "" when there is none, so a
                // first-time value always counts as a change.
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = viewModel.customer.value?.lastContactedAt ?: ""

                if (oldValue != newValue) {

                    array.fieldId?.let { fid ->
                        if (newValue.isNotEmpty()) {
                            val value = ValuesDataRequest().apply {
                                this.value = newValue
                            }
                            customFieldIdValueList.add(
                                IdValue(
                                    fid, arrayListOf(value)
                                )
                            )
                        } else {
                            customFieldIdValueList.add(
                                IdValue(
                                    fid, arrayListOf()
                                )
                            )
                        }
                    }
                }
            } else if (array.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {

                var idValue: IdValue? = null
                var individualOtherCustomFieldId: String? = null

                // Source and "other" are read from the live ContactInfoFragment views. When
                // another fragment is showing, sourceItem is null.
                val contactInfoFragment = getCurrentFragment() as? ContactInfoFragment

                val sourceItem = contactInfoFragment?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE)
                contactInfoFragment?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER)
                    ?.let { viewOther ->
                        individualOtherCustomFieldId = viewOther.dataValue.toString()
                    }

                // toString on a null dataValue gives the literal text "null", which is why the
                // branch below also checks for "null".
                val individualSourceCustomFieldId = sourceItem?.dataValue.toString()
                val optionList = sourceItem?.attribute?.optionList

                // Picking the option that Utils.getLastItem returns for the list sends the typed
                // text of the "other" field in place of the option itself.
                if (individualSourceCustomFieldId == Utils.getLastItem(optionList)) {
                    array.fieldId?.let { fieldIdS ->
                        idValue = IdValue(
                            fieldId = fieldIdS,
                            values =
                            arrayListOf(
                                ValuesDataRequest().apply {
                                    this.value = individualOtherCustomFieldId.toString()
                                }
                            )
                        )
                    }

                } else if (individualSourceCustomFieldId.isNotEmpty() && individualSourceCustomFieldId != "null") {
                    array.fieldId?.let { fieldIdS ->
                        idValue = IdValue(
                            fieldId = fieldIdS,
                            values =
                            arrayListOf(
                                ValuesDataRequest().apply {
                                    this.value = individualSourceCustomFieldId
                                }
                            )
                        )
                    }
                }

                if (idValue != null) {
                    customFieldIdValueList.add(
                        idValue!!
                    )
                }


            } else if (array.type == CustomFieldBaseClass.ViewType.PHONE.value) {

                // Only the first phone entry is sent, and only when Utils.hasChanges reports a
                // difference from the saved list.
                val oldListValue = array.savePreviousValue as? List<CustomDataValuesForPhone>
                val dataValues = (array.dataValue as? List<CustomDataValuesForPhone>)

                if (Utils.hasChanges(
                        oldList = oldListValue, newList = dataValues
                    )
                ) {

                    val newValuesList =
                        (array.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(0)
                            ?: CustomDataValuesForPhone()

                    val isoStripped = newValuesList.iso?.removePrefix("+") // removes leading "+"

                    // The country code is sent with a leading "+", for example "91" becomes "+91".
                    // A null code stays null.
                    val ccode = newValuesList.countryCode.let { code ->
                        if (code?.startsWith("+") == false) "+$code" else code
                    }

                    // An empty number sends the field with no values, which clears it.
                    newValuesList.value.let { valueVal ->
                        if (!valueVal.isNullOrEmpty()) {
                            array.fieldId?.let { fieldIdPhone ->
                                customFieldIdValueList.add(
                                    IdValue(
                                        fieldId = fieldIdPhone,
                                        values = arrayListOf(
                                            ValuesDataRequest().apply {
                                                this.value = newValuesList.value
                                                this.countryCode = ccode
                                                this.iso = isoStripped
                                            }
                                        )
                                    )
                                )
                            }
                        } else {
                            array.fieldId?.let { fieldId ->
                                customFieldIdValueList.add(
                                    IdValue(
                                        fieldId, ArrayList()
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                val oldListValue = (array.savePreviousValue as? List<CustomDataValuesForAttachement>) ?: listOf()
                val dataValue = (array.dataValue as? ArrayList<CustomDataValuesForAttachement>) ?: listOf<CustomDataValuesForAttachement>()
                // An entry is built only when compareListsIgnoringOrder returns true for the
                // current and saved attachments.
                if (Utils.compareListsIgnoringOrder(
                        dataValue,
                        oldListValue
                    )
                ) {
                    array.fieldId?.let { fieldId ->

                        val attachedList = arrayListOf<ValuesDataRequest>()
                        // The full current list is resent, one entry per attachment with its file
                        // metadata. An empty list sends the field with no values.
                        if (dataValue.isNotEmpty()) {

                            dataValue.forEach { v ->
                                attachedList.add(ValuesDataRequest().apply {
                                    this.value = v.value
                                    fileType = v.fileType
                                    createdAt = v.createdAt
                                    fileName = v.fileName
                                    fileSize = v.fileSize
                                    userId = (v.user.id)
                                })
                            }
                        }
                        customFieldIdValueList.add(
                            (IdValue(
                                fieldId, attachedList
                            ))
                        )
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {

                val oldListValue = array.savePreviousValue as? List<CustomDataValuesForMultiChoice>
                val dataValue = array.dataValue as? ArrayList<CustomDataValuesForMultiChoice>

                // An entry is built only when compareMultiCheckBox returns true. All current
                // selections are then sent, and an empty selection sends no values.
                if (Utils.compareMultiCheckBox(
                        oldList = oldListValue, newList = array.dataValue as? List<CustomDataValuesForMultiChoice>
                    )
                ) {
                    array.fieldId?.let { fieldId ->
                        var selectedListValue = arrayListOf<ValuesDataRequest>()
                        if (dataValue?.isEmpty() == false) {
                            dataValue.forEach {
                                selectedListValue.add(ValuesDataRequest().apply {
                                    this.value = it.value
                                })
                            }
                        }
                        customFieldIdValueList.add(
                            (IdValue(
                                fieldId, selectedListValue
                            ))
                        )
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DATE.value) {
                // The old value is the first stored entry. The new value is the display string in
                // the field's own dateFormat.
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""

                val setting = array.attribute?.setting

                val dateFormat = setting?.dateFormat
                val table = Utils.checkDateChanges(
                    oldDate = oldValue,
                    newDate = newValue,
                    localDateFormat = dateFormat
                )

                // Without a configured dateFormat, a changed date is not sent at all.
                if (table && dateFormat != null) {

                    // The display string is converted from the field's format to "yyyy-MM-dd"
                    // before it is sent.
                    val date = changeDateFromOneToAnother(
                        dateString = newValue,
                        oldDateFormat = dateFormat,
                        dateFormat = "yyyy-MM-dd"
                    )

                    // An empty conversion result sends the field with no values, which clears it.
                    if (date.isNotEmpty()) {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = date
                                        }
                                    )
                                ))
                            )
                        }
                    } else {

                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf()
                                ))
                            )
                        }
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DATE_TIME.value) {
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""

                val setting = array.attribute?.setting
                val dateFormat = setting?.dateTimeFormat
                val timezone = setting?.timezone

                // Changes are checked using both the field's dateTimeFormat and its timezone.
                if (Utils.checkDateTimeChanges(
                        oldDate = oldValue,
                        newDate = newValue,
                        localDateFormat = dateFormat,
                        timezone = timezone
                    )
                ) {
                    // The local value in the field's timezone is converted to UTC in
                    // "yyyy-MM-dd'T'HH:mm:ss".
                    val date = DateUtils.formatDateFromLocalToUtc(
                        newValue,timezone,dateFormat!!,

                        "yyyy-MM-dd'T'HH:mm:ss"
                    )

                    if (date.isNotEmpty()) {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = date
                                        }
                                    )
                                ))
                            )
                            Log.d(TAG, "saveCustomerCustom: $date")
                        }
                    } else {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf()
                                ))
                            )
                        }
                    }
                }


            } else {
                // All remaining types are compared as plain strings against the first stored
                // value.
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""
                if (oldValue != newValue) {
                    fieldId?.let { fid ->
                        if (newValue.isNotBlank()) {
                            customFieldIdValueList.add(
                                IdValue(
                                    fieldId = fid, values = arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = newValue
                                        })
                                )
                            )
                        } else {
                            customFieldIdValueList.add(
                                IdValue(
                                    fieldId = fid, values = arrayListOf()
                                )
                            )
                        }
                    }
                }
            }

        }
        Log.d("checkLogValueSave", " viewModel.customFieldDataArray value ${viewModel.customer.value?.solo.toString()}")

        // The request carries only changed or always-sent custom fields, plus the extra fields.
        createCustomDataRequest.customFields = customFieldIdValueList

        createCustomDataRequest.extraFields = getExtraField()


        // Solo data is attached only when the info fragment is current and its energy view binding
        // exists. Otherwise solo is left unset on the request.
        when (val currentFragment = getCurrentFragment()) {
            is ContactInfoFragment -> {

                val cFragment = currentFragment

                val bidingViw =
                    (cFragment.getViewBinding(CustomFieldBaseClass.ViewSubType.ENERGY) as? ContactInfoEnergyEditTextViewBinding)

                bidingViw?.let {
                    createCustomDataRequest.solo = getSoloData(it, cFragment)
                }

            }

        }

        // The update is dispatched before any finish, so leaving the screen does not cancel the
        // request being built here.
        viewModel.updateCustomerData(customerID.toString(), createCustomDataRequest)

        // With save false this acts as save-and-exit, so the activity closes straight after
        // dispatching.
        if (!save) {
            finish()
        }

    }

}
