package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.CreateCustomDataRequest
import com.soltanor.repcard.network.request.customField.IdValue
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.request.customField.ValuesDataRequest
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

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener,
    RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {
    private var TAG: String? = null
    lateinit var viewModel: CustomerViewModel
    private var customItem: CustomItemPojo? = null
    private var soloUsageType: Int = -1
    private var isFromCreateContact: Boolean? = false
    private var localDataSave: ArrayList<ValuesDataLocalRequest>? = null


    /**
     * Builds the create-contact request from viewModel.customFieldDataArray and mirrors each value
     * into localDataSave. When apihit is false nothing is sent and only localDataSave changes.
     */
    private fun saveCreateContactData(apihit: Boolean) {
        val request = CreateCustomDataRequest()
        val idValues = ArrayList<IdValue>()

        viewModel.customFieldDataArray?.forEach { item ->
            if (shouldAddValue(item.subType).not() || item.isReadOnlyDefaultValue == true) return@forEach
            if (item.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {
                if (!viewModel.customer.value?.lastContactedAt.isNullOrEmpty()) {
                    val dataValue = viewModel.customer.value?.lastContactedAt ?: ""
                    item.fieldId?.let {
                        idValues.add(
                            IdValue(
                                it,
                                arrayListOf(ValuesDataRequest().apply { value = dataValue })
                            )
                        )
                    }
                    // The old local entry for this field and subtype is removed first so repeated
                    // saves keep one entry instead of stacking copies.
                    localDataSave?.removeIf { it.fieldId == item.fieldId && it.subtype == item.subType }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId,
                            item.subType,
                            value = dataValue
                        )
                    )
                }
            } else if (item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {
                val contactSourceFrag =
                    getCurrentFragment() as? ContactInfoFragment
                val sourceDataValue =
                    contactSourceFrag?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE)
                val otherDataValue =
                    contactSourceFrag?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER)

                // When the last option is selected, the contact source is saved with the contact-other value
                var field: IdValue? = null
                if (sourceDataValue?.dataValue.toString() ==
                    Utils.getLastItem(sourceDataValue?.attribute?.optionList)
                ) {
                    field = IdValue(
                        fieldId = item.fieldId ?: return@forEach,
                        values = arrayListOf(ValuesDataRequest().apply {
                            value = otherDataValue?.dataValue.toString()
                        })
                    )
                    if (field != null) {
                        idValues.add(field)
                        localDataSave?.add(
                            ValuesDataLocalRequest(item.fieldId, item.subType,
                                value = otherDataValue?.dataValue.toString()
                            )
                        )
                    }
                } else {
                    // toString() on a null dataValue gives the text "null", so both "" and "null"
                    // count as no selection and nothing is sent.
                    if (sourceDataValue?.dataValue.toString() != "" && "null" != sourceDataValue?.dataValue.toString()) {
                        field = IdValue(
                            fieldId = item.fieldId ?: return@forEach,
                            values = arrayListOf(ValuesDataRequest().apply {
                                value = sourceDataValue?.dataValue.toString()
                            })
                        )
                        if (field != null) {
                            idValues.add(field)
                            localDataSave?.add(
                                ValuesDataLocalRequest(item.fieldId, item.subType,
                                    value = sourceDataValue?.dataValue.toString()
                                )
                            )
                        }
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.PHONE.value) {
                // Only the first phone entry is sent. With no entry, an empty phone is used, its
                // value is null, and the field is skipped.
                val phone = (item.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(0) ?: CustomDataValuesForPhone()

                // The ISO code is sent without a leading "+", while the country code always gets
                // one: "1" becomes "+1" and "+44" stays. A null country code stays null because
                // startsWith returns null, not false.
                val iso = phone.iso?.removePrefix("+")
                val cCode = if (phone.countryCode?.startsWith("+") == false) "+${phone.countryCode}" else phone.countryCode
                val value = phone.value
                if (!value.isNullOrEmpty()) {
                    item.fieldId?.let {
                        idValues.add(
                            IdValue(
                                it,
                                arrayListOf(ValuesDataRequest().apply {
                                    this.value = value
                                    this.countryCode = cCode
                                    this.iso = iso
                                })
                            )
                        )
                    }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId, item.subType, value, iso,
                            cCode
                        )
                    )
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                // Each attachment keeps its file metadata and uploader id. An empty or mistyped
                // list sends nothing and leaves any earlier local entry in place.
                val data = (item.dataValue as? ArrayList<CustomDataValuesForAttachement>) ?: emptyList()
                if (data.isNotEmpty()) {
                    item.fieldId?.let { fieldId ->
                        val valuesList = if (data.isNotEmpty()) {
                            data.map { attachement ->
                                ValuesDataRequest().apply {
                                    value = attachement.value
                                    fileType = attachement.fileType
                                    createdAt = attachement.createdAt
                                    fileName = attachement.fileName
                                    fileSize = attachement.fileSize
                                    userId = attachement.user.id
                                }
                            }.toCollection(ArrayList())
                        } else {
                            arrayListOf()
                        }
                        // The local entry keeps the original attachment objects, not the request
                        // values, so they can be rebuilt from localDataSave.
                        localDataSave?.removeIf { it.fieldId == item.fieldId && it.subtype == item.subType }

                        localDataSave?.add(
                            ValuesDataLocalRequest(
                                item.fieldId, item.subType,
                                data, type = item.type
                            )
                        )
                        idValues.add(IdValue(fieldId, valuesList))
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {
                val data = (item.dataValue as? ArrayList<CustomDataValuesForMultiChoice>) ?: emptyList()

                // Only the chosen option values go to the server, while the local entry keeps the
                // full choice objects.
                if (data.isNotEmpty()) {
                    val valuesList: ArrayList<ValuesDataRequest> = if (data.isNotEmpty()) {
                        data.map { ValuesDataRequest().apply { value = it.value } }
                            .toCollection(ArrayList())
                    } else {
                        arrayListOf()
                    }

                    idValues.add(
                        IdValue(item.fieldId ?: return@forEach, valuesList)
                    )

                    localDataSave?.removeIf { it.fieldId == item.fieldId && it.subtype == item.subType }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId, item.subType,
                            data, type = item.type
                        )
                    )
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DATE.value) {
                val dateValue = (item.dataValue as? String) ?: ""
                val dateFormat =
                    item.attribute?.setting?.dateFormat
                // Dates are stored in the field's own display format and converted to
                // "yyyy-MM-dd", e.g. "03/15/2024" under "MM/dd/yyyy" becomes "2024-03-15". With no
                // format set the field is skipped.
                if (dateValue.isNotEmpty() && dateFormat != null) {
                    val dateFormatted =
                        dateValue.changeDateFromOneToAnother(
                            dateFormat,
                            "yyyy-MM-dd"
                        )
                    if (dateFormatted.isNotEmpty()) {
                        idValues.add(
                            IdValue(item.fieldId ?: return@forEach,
                                arrayListOf(ValuesDataRequest().apply { this.value = dateFormatted }))
                        )
                    } else {
                        // A date that cannot be converted is sent with an empty value list rather
                        // than dropped, so the field is sent as empty.
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DATE_TIME.value) {
                val dateValue = (item.dataValue as? String) ?: ""
                val dateTimeFormat =
                    item.attribute?.setting?.dateTimeFormat
                val timezone =
                    item.attribute?.setting?.timezone
                if (dateValue.isNotEmpty()) {
                    // The value is read as local time in the field's timezone and sent as UTC in
                    // "yyyy-MM-dd'T'HH:mm:ss".
                    val dateFormatted =
                        DateUtils.formatDateFromLocalToUtc(
                            dateValue, timezone,
                            dateTimeFormat!!,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    if (dateFormatted.isNotEmpty()) {
                        idValues.add(IdValue(
                            item.fieldId ?: return@forEach,
                            values = arrayListOf(ValuesDataRequest().apply {
                                value = dateFormatted
                            })
                        ))
                        Log.d(TAG, "saveCustomerCustom: $dateFormatted")
                    } else {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }

                }
            } else {
                val isNotEmptyData =
                    (item.dataValue as? String) ?: ""
                // An empty string is skipped. A blank one, such as "  ", is sent with an empty
                // value list and is not saved locally.
                if (isNotEmptyData.isNotEmpty()) {
                    if (isNotEmptyData.isNotBlank()) {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf(ValuesDataRequest().apply { value = isNotEmptyData })
                            )
                        )
                        localDataSave?.add(
                            ValuesDataLocalRequest(item.fieldId, item.subType,
                                value = isNotEmptyData)
                        )
                    } else {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }
                }
            }
        }
        // extraFields come from getExtraFieldCreateContact() and are set on the request apart from
        // the custom fields.
        request.customFields = idValues
        request.extraFields = getExtraFieldCreateContact()
        val cFragment =
            getCurrentFragment() as? ContactInfoFragment
        val viewBinding = cFragment?.getViewBinding(CustomFieldBaseClass.ViewSubType.ENERGY)
        // When the energy view is on screen, solo data is read from it. Otherwise solo is set only
        // when creating a contact.
        if (viewBinding is ContactInfoEnergyEditTextViewBinding) {
            // Solo entries are the only local entries with neither typeViewId nor subtype.
            // Removing them first keeps a single solo entry.
            localDataSave?.removeIf { it.typeViewId == null && it.subtype == null }
            request.solo = getSoloData(viewBinding, cFragment)
            // The usage type from soloUsageType overrides whatever type getSoloData filled in.
            request.solo?.type = soloUsageType
            localDataSave?.add(ValuesDataLocalRequest(soloData = request.solo))
        } else {
            if (isFromCreateContact == true) {
                viewModel.customer.value?.let { customer ->
                    customer.solo = Solo(soloUsageType)
                    request.solo = viewModel.customer.value?.solo
                    request.solo?.type = soloUsageType
                    localDataSave?.add(ValuesDataLocalRequest(soloData = request.solo))
                }
            }
        }
        // The network call comes last, after localDataSave is fully updated, so the local copy
        // matches what was sent.
        if (apihit) {
            viewModel.updateCreateCustomerData(
                request
            )
        }
    }

}
