/*
 * Builds the contact-info tab of a contact detail screen as a RecyclerView of section header rows,
 * each carrying its field rows as children. On view creation it reads three things from the
 * activity-scoped CustomerViewModel: the customer, the stored custom-field values and the tab
 * layout. It picks the tab whose id came in the arguments and passes it to getTabSectionData. That
 * method turns every section and field into CustomItemPojo rows and resolves each field's shown
 * value, previous value, action icons and enabled flags. setAdapterData rebuilds the list when tab
 * data arrives from the activity, the lookup methods search the built list by sub-type, and
 * setLocalDataOnCustomFieldValueOfPhoneBook publishes locally collected values back to the view
 * model.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactInfoBinding
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachementUser
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemActionPojo
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customField.Attribute
import com.soltanor.repcard.network.response.customField.CustomFieldData
import com.soltanor.repcard.network.response.customField.CustomFieldDataResponse
import com.soltanor.repcard.network.response.customField.CustomFieldResponsePojo
import com.soltanor.repcard.network.response.customField.Fields
import com.soltanor.repcard.network.response.customField.Sections
import com.soltanor.repcard.network.response.customField.Tabs
import com.soltanor.repcard.network.response.customField.Values
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.CustomSectionContactInfoAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.Utils

class ContactInfoFragment : BaseFragment() {
    private  var TAG:String = "ContactInfoFragment"

    /*adapter to show the view in item*/
    private var adapter: CustomSectionContactInfoAdapter? = null

    var fieldId: String = ""

    /**
     * Shared with the host activity, so customer, stored values and the flat field list written
     * here are the same objects other screens of that activity see.
     */
    private var viewModel: CustomerViewModel? = null
    private var mActivity: CustomContactDetailActivity? = null
    private var mCustomer: Customer? = null

    /**
     * Snapshot of the stored field values; every value lookup in the row builders reads this
     * field, not the live LiveData, so it must be refreshed before a rebuild.
     */
    private var customFieldDataResponse: CustomFieldDataResponse? = null

    /*custom item list*/
    private var customItemList: ArrayList<CustomItemPojo>? = null
    /**
     * Holds the inflated layout; set in onCreateView and read by setAdapter and
     * scrollToPositionOfSection.
     */
    private var binding: FragmentContactInfoBinding? = null
    /**
     * Id of the tab this fragment shows; getTabById matches tabs against it, and -1 stays when no
     * argument was passed.
     */
    var tabID = -1
    private var tabInternalName = ""
    /**
     * Gate so onStart asks the activity for tab data at most once per created view; onCreateView
     * sets it back to true.
     */
    var isCallApi = true
    /**
     * Tab chosen in onCreateView from the view model's layout; null when the layout or the
     * matching tab is absent.
     */
    private var infoTab: Tabs? = null
    /**
     * Argument keys the creator of this fragment uses to pass the tab id and the tab's internal
     * name.
     */
    companion object {
        const val TAB_ID = "tabid"
        const val TAB_INTERNAL_NAME = "tab_internal_name"
    }


    /**
     * Inflate the layout for this fragment
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, as the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_info, container, false)

        /** get common view model */
        mActivity = requireActivity() as? CustomContactDetailActivity


        // Use the activity's ViewModel instance in the fragment
         viewModel = mActivity?.let { activity ->
             // Create ViewModel instance with the activity scope
             ViewModelProvider(activity).get(CustomerViewModel::class.java)
         }

        // Read once here; later changes to these LiveData values are not observed by this
        // fragment, and setAdapterData is the path that refreshes them.
        mCustomer = viewModel?.customer?.value
        customFieldDataResponse = viewModel?.customFieldValueDataRespone?.value
        /** to get tab id */
        tabID = arguments?.getInt(TAB_ID)
            ?: -1

        tabInternalName = arguments?.getString(TAB_INTERNAL_NAME) ?: ""
        // When the view model or its tabs are missing, infoTab stays null and setAdapter builds
        // rows from an empty section list.
        infoTab = viewModel?.customFieldResponseData?.value?.tabs?.let {
            getTabById(it)
        }
        // Builds the list from cached data straight away, so the tab shows content before the
        // fetch in onStart returns.
        setAdapter(infoTab,mCustomer)
        // Re-armed on every new view so the next onStart triggers one more fetch.
        isCallApi = true

        return binding?.root
    }


    /**
     * method to get view binding
     */
    fun getViewBinding(viewSubType: CustomFieldBaseClass.ViewSubType): ViewBinding? {
        // Walks every header row and, inside it, each child; a child whose sub-type matches is
        // taken, otherwise the header is taken when its own sub-type matches. Later hits overwrite
        // earlier ones, so the last match in list order wins, and the comparison ignores case. The
        // header check runs inside the child loop, so a header with no children is never tested.
        // Returns null before the list is built or when nothing matches.
        var matchedBinding: ViewBinding? = null
        customItemList?.forEach { item ->
            item.customItem?.forEach {
                if (it.subType.equals(viewSubType.value, true)) {
                    matchedBinding = it.viewBinding
                } else if (item.subType.equals(viewSubType.value, true)) {
                    matchedBinding = item.viewBinding
                }
            }
        }
        return matchedBinding
    }

    /**
     * method to get custom item using subb-type
     */
    fun getCustomItem(viewSubType: CustomFieldBaseClass.ViewSubType): CustomItemPojo? {
        // Same scan and same last-match rule as getViewBinding, but returns the matched row
        // itself, from which callers can read its value, flags or binding.
        var matchedItem: CustomItemPojo? = null
        customItemList?.forEach { item ->
            item.customItem?.forEach {
                if (it.subType.equals(viewSubType.value, true)) {
                    matchedItem = it
                } else if (item.subType.equals(viewSubType.value, true)) {
                    matchedItem = item
                }
            }
        }
        return matchedItem
    }

    fun getCustomItemWithDefaultValue(
        viewSubType: CustomFieldBaseClass.ViewSubType,
        isDefault: Boolean?
    ): CustomItemPojo? {
        // isDefault is the caller's flag, not the row's: when it is not true no branch can match
        // and the result is always null; when true the search behaves like getCustomItem.
        var matchedItem: CustomItemPojo? = null
        customItemList?.forEach { item ->
            item.customItem?.forEach {
                if (it.subType.equals(viewSubType.value, true) && isDefault == true) {
                    matchedItem = it
                } else if (item.subType.equals(viewSubType.value, true) && isDefault == true) {
                    matchedItem = item
                }
            }
        }
        return matchedItem
    }


    fun getCustomItemBySubtypeValue(viewSubType: String): CustomItemPojo? {
        // String form of getCustomItem for callers that hold a raw sub-type, such as a field's
        // internal name, instead of a ViewSubType entry.
        var matchedItem: CustomItemPojo? = null
        customItemList?.forEach { item ->
            item.customItem?.forEach {
                if (it.subType.equals(viewSubType, true)) {
                    matchedItem = it
                } else if (item.subType.equals(viewSubType, true)) {
                    matchedItem = item
                }
            }
        }

        return matchedItem
    }


    /**
     * On Start
     */
    override fun onStart() {
        // A null customer id means the contact is not yet saved, so there is nothing to fetch for
        // this tab.
        super.onStart()
        /*checking if the customer is not added then return*/
        if (mActivity?.customerID == null)
            return
        // The activity loads the tab data and is expected to call setAdapterData with the result;
        // clearing the flag stops repeat calls on later starts of the same view.
        if(isCallApi) {
            /*function to get the data of the tab from API*/
            mActivity?.getDataByTabId()
            isCallApi =false
        }
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Set Adapter Data
     */
    fun setAdapterData(customField: CustomFieldData) {
        // Refresh the snapshot first, because getTabSectionData resolves every row value from this
        // field.
        customFieldDataResponse =
            viewModel?.customFieldValueDataRespone?.value
        /*checing if the customer object is null then initailise*/
        mCustomer = customField.customer ?: Customer()
        // The payload's tabs are filtered by the same tabID that was passed in the arguments.
        setAdapter(getTabById(customField.tabs),mCustomer)
    }



    /**
     * Rebuilds the stored values from locally collected field entries and replaces the view
     * model's value with the result. Each entry takes the first matching branch in this order:
     * attachment list, multi-choice list, solo object, notes list, and otherwise a single value.
     * The order matters: an attachment entry that also carries solo is handled only as an
     * attachment.
     */
    fun setLocalDataOnCustomFieldValueOfPhoneBook(listvalues: ArrayList<ValuesDataLocalRequest>?) {

        // Starts from an empty response, so any stored value not present in listvalues is dropped
        // once the object is published.
        var localObj = CustomFieldDataResponse()

        listvalues?.forEach {
            if (it.type != null && it.type == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                // The cast is not checked element by element; a value that is not an ArrayList
                // falls back to an empty list and the entry adds nothing.
                val files =
                    it.value as? ArrayList<CustomDataValuesForAttachement> ?: emptyList()
                if (files.isNotEmpty() && files.size > 0) {
                    val itemList: ArrayList<Values> = arrayListOf()
                    files.forEach { item ->
                        val values = Values()
                        values.value = item.value
                        values.fileType = item.fileType
                        values.createdAt = item.createdAt
                        values.fileName = item.fileName
                        values.fileSize = item.fileSize
                        values.fileUrl = item.fileUrl
                        values.userPojo?.id = item.user.id
                        itemList.add(values)
                    }

                    // One response entry per field, carrying all of its files as separate Values
                    // in input order.
                    val value =
                        CustomFieldResponsePojo(it.id, it.internalName, itemList)
                    localObj.custom_field_values.add(value)
                }

            } else if (it.type != null && it.type == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {
                // Each selected choice becomes its own Values; for example two selected options
                // give a response entry with a two-element values list.
                val choices =
                    it.value as? ArrayList<CustomDataValuesForMultiChoice> ?: emptyList()
                if (choices.isNotEmpty() && choices.size > 0) {
                    val itemList: ArrayList<Values> = arrayListOf()
                    choices.forEach { item ->
                        val values = Values()
                        values.value = item.value
                        itemList.add(values)
                    }

                    val value =
                        CustomFieldResponsePojo(it.id, it.internalName, itemList)
                    localObj.custom_field_values.add(value)
                }

            } else if (it.solo != null) {
                // The whole solo object replaces the response's solo; with several solo entries
                // the last one wins.
                localObj.solo = it.solo

            } else if (it.type != null && it.type == CustomFieldBaseClass.ViewType.NOTES.value) {
                // add notes
                val notes = it.value as? ArrayList<NotesModel>
                var temp: ArrayList<NotesModel> = arrayListOf()
                // A missing or wrongly typed notes value leaves temp empty, and then notesArray
                // keeps its initial value.
                if (notes != null) {
                    temp = notes
                }
                if (temp.isNotEmpty()) {
                    localObj.notesArray = temp
                    // Published at once and again by the final assignment below, so observers may
                    // be notified twice with the same object.
                    viewModel?.customFieldValueDataRespone?.value = localObj
                }

            } else {
                // Fallback for single-value fields: iso and country code are copied as they are,
                // and the value is turned into text with toString, so a null value becomes the
                // text "null".
                val value = CustomFieldResponsePojo(
                    it.id, it.internalName, arrayListOf(
                        Values(
                            iso = it.iso,
                            countryCode = it.countryCode,
                            value = it.value.toString()
                        )
                    )
                )
                localObj.custom_field_values.add(value)

            }
        }

        // Replaces the view model's stored values as a whole; the next setAdapter or
        // setAdapterData call builds rows from this object.
        viewModel?.customFieldValueDataRespone?.value = localObj
    }


    /**
     * Linear search that returns the first tab whose non-null id equals tabID, or null when no tab
     * matches or the list is empty.
     */
    private fun getTabById(tabsList: List<Tabs>): Tabs? {
        for (tab in tabsList) {
            if (tab.id != null && tab.id == tabID) {
                // Found the Tab with the matching id
                return tab
            }
        }
        // Tab with the given id was not found
        return null
    }

    /**
     *
     * Adapter Initailisation
     */
    fun setAdapter(infoTab: Tabs? =null,customer: Customer?) {
        // set linear layout

        binding?.rvContactInfo?.layoutManager = LinearLayoutManager(activity)

        /*initialising the adapter*/
        if (customer != null) {

            // A null customer id marks a new contact: the last-contacted value and the solo object
            // are copied from the stored values onto mCustomer before the rows are built. The rows
            // receive mCustomer, which is the same object every shown caller passes in.
            if (mActivity?.customerID == null) {

                // Takes the first stored entry whose internal name is LAST_CONTACTED and reads the
                // value of its first element.
                val data = customFieldDataResponse?.custom_field_values?.firstOrNull {
                    CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value == it.internalName
                }?.values?.get(0)?.value

                data?.let {
                    mCustomer?.lastContactedAt = it.toString()
                }

                mCustomer?.solo = customFieldDataResponse?.solo
                // With no matching tab, getTabSectionData returns an empty list and the recycler
                // shows nothing.
                customItemList = getTabSectionData(infoTab,mCustomer)
            } else {
                customItemList = getTabSectionData(infoTab,mCustomer)
            }

            // Only header rows go to the adapter; field rows travel inside each header's
            // customItem list.
            adapter = CustomSectionContactInfoAdapter(
                items = customItemList ?: arrayListOf(),
                requireActivity() as CustomContactDetailActivity
            )
        } else {
            // Without a customer the adapter gets an empty list, so the tab stays blank until
            // setAdapterData runs.
            adapter = CustomSectionContactInfoAdapter(
                items = arrayListOf(),
                requireActivity() as CustomContactDetailActivity
            )

        }

        // A new adapter is set on every call, replacing the previous one and its rows.
        binding?.rvContactInfo?.adapter = adapter
        // Tells the RecyclerView its own size does not change when item content changes.
        binding?.rvContactInfo?.setHasFixedSize(true)
        binding?.rvContactInfo?.adapter?.itemCount?.let {

            // The view cache is sized from the adapter's item count, so off-screen header views
            // are kept rather than recycled, along with the bindings that getViewBinding hands
            // out.
            binding?.rvContactInfo?.setItemViewCacheSize(it)
        }

    }


    /**
     * For each section of the tab, either builds one row per field plus a header that holds them,
     * or, for a section with no fields, builds a single special row for the notes, proposal-links,
     * EVER_BRIGHT_LINK or AURORA_PROJECT sections. Returns only the header rows, in section order;
     * every field row is also appended to the view model's flat customFieldDataArray.
     */
    private fun getTabSectionData(infoTab: Tabs?, customer: Customer?): ArrayList<CustomItemPojo> {
        // Cleared first so that repeated builds do not pile up duplicate field rows in the shared
        // list.
        viewModel?.customFieldDataArray?.clear()
        // A null tab gives an empty section list and therefore an empty result.
        val sectionList = infoTab?.sections ?: arrayListOf()
        val itemList = ArrayList<CustomItemPojo>()
        sectionList.forEach { item ->

            val customItemSectionList = ArrayList<CustomItemPojo>()
            /*loop to add the list from section we get from API*/

            if (item.fields.size > 0) {
                // Fields keep the order they have in the section.
                item.fields.forEach {

                    // The shown value can be a String, a list of phone, attachment or multi-choice
                    // entries, or a section list, depending on the field type; see
                    // getCustomItemValueByInternalName for the order of cases.
                    val dataValueString = getCustomItemValueByInternalName(
                        item.internalName ?: "",
                        it.id ?: -1,
                        customFieldDataResponse,
                        it.internalName,
                        it.attribute,
                        it.typeName,
                        it.isReadonly,
                        it.isDefault
                    )
                    // Stored value kept next to the shown one, as a list of Values or an empty
                    // string when none is stored.
                    val previousValue = savePreviousValue(it.id ?: -1,customFieldDataResponse, it.internalName, it.isDefault)
                    // maxLength falls back to 30 when the field has no read-only validation
                    // length. isEnabled is filled from setClickableValue and isClickable from
                    // setEnableValue.
                    val custom = CustomItemPojo(
                        fieldId = it.id,
                        it.typeName,
                        it.internalName,
                        it.label,
                        item.label,
                        dataValue = dataValueString,
                        dataType = it.typeName,
                        actionItems = it.internalName?.let { internalName ->
                            getCustomItemActionPojo(
                                internalName,
                                it
                            )
                        },
                        eventType = CustomFieldBaseClass.EventType.TEXT_WATCHER.toString(),
                        maxLength = it.attribute?.setting?.readonly?.defaultText?.validation?.maxLength?.value
                            ?: 30,
                        textColor = setTextColor(it),
                        isDefault = it.isDefault,
                        backGroundColor = null,
                        maxLines = 1,
                        isEnabled = setClickableValue(it.internalName, it.typeName),
                        isClickable = setEnableValue(
                            it.internalName,
                            it.isReadonly ?: false,
                            it.typeName
                        ),
                        isReadOnlyDefaultValue = it.isReadonly ?: false,
                        customer = customer,
                        attribute = it.attribute,
                        savePreviousValue = previousValue
                    )
                    // Each field row goes both into its section and into the view model's flat
                    // list; the extra CONTACT_OTHER row below goes only into the section.
                    customItemSectionList.add(custom)
                    viewModel?.customFieldDataArray?.add(custom)

                    /*to check if there is Source is others then we have to show the text box*/
                    if (it.internalName == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {

                        // A CONTACT_SOURCE field is always followed by a CONTACT_OTHER short-text
                        // row. Its placeholder is the resolved source value only when
                        // Utils.matchSelectedItems accepts that value against the option list, and
                        // is empty otherwise. Its dataValue is the first raw stored source value,
                        // or empty.
                        customItemSectionList.add(
                            CustomItemPojo(
                                fieldId = null,
                                CustomFieldBaseClass.ViewType.SHORT_TEXT.value,
                                CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.value,
                                placeHolder = if (Utils.matchSelectedItems(
                                        context, dataValueString as? String ?: "",
                                        it.attribute?.optionList
                                    )
                                ) dataValueString as? String else "",
                                item.label,
                                dataValue = customFieldDataResponse?.custom_field_values?.firstOrNull {
                                    CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value == it.internalName
                                }?.values?.getOrNull(0)?.value
                                    ?: "",
                                dataType = CustomFieldBaseClass.ViewType.SHORT_TEXT.value,
                                actionItems = null,
                                eventType = CustomFieldBaseClass.EventType.NONE.toString(),
                                textColor = setTextColor(it),
                                isDefault = true,
                                backGroundColor = "#FFCC00",
                                maxLines = 1,
                                maxLength = 30, isEnabled = true,
                                isClickable = true,
                                isReadOnlyDefaultValue = it.isReadonly ?: false,
                                customer = customer,
                                attribute = null,
                                savePreviousValue = previousValue
                            )
                        )
                    }
                }
                //check for creating the section indiviiually
                itemList.add(
                    CustomItemPojo(
                        fieldId = item.id,
                        CustomFieldBaseClass.ViewType.HEADER_TEXT.value,
                        CustomFieldBaseClass.ViewSubType.SECTION.value,
                        placeHolder = item.label,
                        dataValue = item.label,
                        dataType = CustomFieldBaseClass.DataType.STRING.toString(),
                        actionItems = item.internalName?.let {
                            // Header icons depend only on the section's internal name; sections
                            // without a known name get no icons.
                            getCustomSectionItemActionPojo(
                                it
                            )
                        },
                        customItem = customItemSectionList,
                        eventType = CustomFieldBaseClass.EventType.NONE.toString(),
                        textColor = "#26272B",
                        isDefault = item.isDefault,
                        backGroundColor = "#F4F4F5",
                        maxLines = 1,
                        isEnabled = false,
                        isClickable = true,
                        isDataValue = item.internalName?.let {
                            // Flag telling the header whether its section has enough list entries;
                            // see getDataValueSize for the thresholds.
                            getDataValueSize(
                                it,
                                customFieldDataResponse
                            )
                        }
                    )
                )
            } else {
                // Only the four list-type sections produce a row; for any other fieldless section
                // nothing is added and, through the check below, no header is shown at all.
                item.internalName?.let { getCustomItemForSectionsOnly(it,item) }
                    ?.let { customItemSectionList.add(it) }

                if (customItemSectionList.isNotEmpty()) {

                    // Same header row as for field sections, holding the single list row as its
                    // only child.
                    itemList.add(
                        CustomItemPojo(
                            fieldId = item.id,
                            CustomFieldBaseClass.ViewType.HEADER_TEXT.value,
                            CustomFieldBaseClass.ViewSubType.SECTION.value,
                            placeHolder = item.label,
                            dataValue = item.label,
                            dataType = CustomFieldBaseClass.DataType.STRING.toString(),
                            actionItems = item.internalName?.let {
                                getCustomSectionItemActionPojo(
                                    it
                                )
                            },
                            customItem = customItemSectionList,
                            eventType = CustomFieldBaseClass.EventType.NONE.toString(),
                            textColor = "#26272B",
                            isDefault = item.isDefault,
                            backGroundColor = "#F4F4F5",
                            maxLines = 1,
                            isEnabled = false,
                            isClickable = true,
                            isDataValue = item.internalName?.let {
                                getDataValueSize(
                                    it,
                                    customFieldDataResponse
                                )
                            }
                        )
                    )
                }
            }

        }


        // Sections without fields and without a known list type are absent from this list, so the
        // row count can be lower than the section count.
        return itemList

    }

    /**
     * CONTACT_CREATION fields and read-only fields get the same muted color; every other field
     * gets "#000000".
     */
    private fun setTextColor(field: Fields): String {
        return if (field.internalName == CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.value) {
            "#A0A0AB"
        } else if (field.isReadonly == true) {
            "#A0A0AB"
        } else {
            "#000000"
        }
    }

    /**
     * Finds the value a field had before editing. A default PROPOSAL_NOTES_VIEW or
     * UTILITY_COMPANY_NAME field takes its text from the solo object, wrapped in a one-element
     * Values list, with empty text when solo or the text is null. Any other field returns the
     * values list of the first stored entry with the same id, which may itself be null. When
     * nothing matches the result is an empty string, so callers must handle both a list and a
     * string.
     */
    private fun savePreviousValue(
        id: Int,
        customFieldDataResponse: CustomFieldDataResponse?,
        fieldInternalName: String? = "",
        isDefault: Boolean? = false
    ) : Any? {
        if(isDefault == true && fieldInternalName == CustomFieldBaseClass.ViewSubType.PROPOSAL_NOTES_VIEW.value){
            val value =
                customFieldDataResponse?.solo?.notes ?: ""
            return arrayListOf(
                Values(
                    value = value
                )
            )
        }else if(isDefault == true && fieldInternalName == CustomFieldBaseClass.ViewSubType.UTILITY_COMPANY_NAME.value){
            val value =
                customFieldDataResponse?.solo?.utility_company ?: ""
            return arrayListOf(
                Values(
                    value = value
                )
            )
        }else{
            // With id -1 (a field without an id) only a stored entry with id -1 could match.
            customFieldDataResponse?.custom_field_values?.forEach { item ->
                if (id.let { item.id != null && it == item.id }) {

                    return item.values
                }
            }
        }
        return ""
    }

    /**
     * method to get DataValueSize
     */

    private fun getDataValueSize(
        sectionInternalName: String?,
        customFieldDataResponse: CustomFieldDataResponse?
    ): Boolean {

        // Notes need more than one entry to count, the other three lists need at least one. For
        // example one note gives false, while one proposal link gives true. Any other section
        // name, or missing arrays, gives false.
        if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.NOTES.value) {
            val value = customFieldDataResponse?.notesArray?.size ?: 0
            if (value > 1)
                return true
        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.PROPOSAL_LINKS.value) {
            val value = customFieldDataResponse?.proposalLinksArray?.size ?: 0
            if (value > 0)
                return true
        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.EVER_BRIGHT_LINK.value) {
            val value = customFieldDataResponse?.everbrightLinksArray?.size ?: 0
            if (value > 0)
                return true
        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.AURORA_PROJECT.value) {
            val value = customFieldDataResponse?.auroraProjectsArray?.size ?: 0

            if (value > 0)
                return true
        }
        return false
    }


    //for custom item for only section
    private fun getCustomItemForSectionsOnly(
        sectionInternalName: String,
        section: Sections
    ): CustomItemPojo? {

        // Builds the single row of a fieldless list section. All four branches give an ARRAY row
        // whose value is the section's list from getCustomItemValueByInternalName. Only the notes
        // row gets action icons, by passing NOTES_VIEW.toString() as the sub-type;
        // getCustomItemActionPojo returns the delete and edit icons only if that string equals
        // NOTES_VIEW.value. Any other section name gives null.
        return if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.NOTES.value) {

            // Id -1 and a typeName equal to the section name make the lookup take the section
            // branch, which returns the notes list directly.
            val dataValueString = getCustomItemValueByInternalName(
                sectionInternalName = sectionInternalName,
                id = -1,
                customFieldDataResponse = customFieldDataResponse,
                typeName = sectionInternalName
            )
            CustomItemPojo(
                fieldId = section.id,
                sectionInternalName,
                sectionInternalName,
                placeHolder = sectionInternalName,
                dataValue = dataValueString,
                dataType = CustomFieldBaseClass.DataType.ARRAY.toString(),
                actionItems = getCustomItemActionPojo(
                    CustomFieldBaseClass.ViewSubType.NOTES_VIEW.toString()
                ),
                eventType = CustomFieldBaseClass.EventType.TEXT_WATCHER.toString(),
                maxLength = 0,
                textColor = null,
                isDefault = true,
                backGroundColor = null,
                maxLines = 1,
                isEnabled = true,
                isClickable = true,
                customer = mCustomer
            )

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.PROPOSAL_LINKS.value) {

            val dataValueString = getCustomItemValueByInternalName(
                sectionInternalName = sectionInternalName,
                id = -1,
                customFieldDataResponse = customFieldDataResponse,
                typeName = sectionInternalName
            )
            CustomItemPojo(
                fieldId = section.id,
                sectionInternalName,
                sectionInternalName,
                placeHolder = sectionInternalName,
                dataValue = dataValueString,
                dataType = CustomFieldBaseClass.DataType.ARRAY.toString(),
                actionItems = null,
                eventType = CustomFieldBaseClass.EventType.TEXT_WATCHER.toString(),
                maxLength = 0,
                textColor = null,
                isDefault = true,
                backGroundColor = null,
                maxLines = 1,
                isEnabled = true,
                isClickable = true,
                customer = mCustomer
            )

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.EVER_BRIGHT_LINK.value) {

            val dataValueString = getCustomItemValueByInternalName(
                sectionInternalName = sectionInternalName,
                id = -1,
                customFieldDataResponse = customFieldDataResponse,
                typeName = sectionInternalName
            )
            CustomItemPojo(
                fieldId = section.id,
                sectionInternalName,
                sectionInternalName,
                placeHolder = sectionInternalName,
                dataValue = dataValueString,
                dataType = CustomFieldBaseClass.DataType.ARRAY.toString(),
                actionItems = null,
                eventType = CustomFieldBaseClass.EventType.TEXT_WATCHER.toString(),
                maxLength = 0,
                textColor = null,
                isDefault = true,
                backGroundColor = null,
                maxLines = 1,
                isEnabled = true,
                isClickable = true,
                customer = mCustomer
            )

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.AURORA_PROJECT.value) {
            val dataValueString = getCustomItemValueByInternalName(
                sectionInternalName = sectionInternalName,
                id = -1,
                customFieldDataResponse = customFieldDataResponse,
                typeName = sectionInternalName
            )
            CustomItemPojo(
                fieldId = section.id,
                sectionInternalName,
                sectionInternalName,
                placeHolder = sectionInternalName,
                dataValue = dataValueString,
                dataType = CustomFieldBaseClass.DataType.ARRAY.toString(),
                actionItems = null,
                eventType = CustomFieldBaseClass.EventType.TEXT_WATCHER.toString(),
                maxLength = 0,
                textColor = null,
                isDefault = true,
                backGroundColor = null,
                maxLines = 1,
                isEnabled = true,
                isClickable = true,
                customer = mCustomer
            )
        } else {
            // Caller treats null as no row for this section.
            null
        }
    }

    /**
     * method to get the value of an item by its section and field
     */
    private fun getCustomItemValueByInternalName(
        sectionInternalName: String,
        id: Int,
        customFieldDataResponse: CustomFieldDataResponse?,
        fieldInternalName: String? = "",
        fieldAttribute: Attribute? = null,
        typeName: String?,
        readOnly: Boolean? = false,
        isDefault: Boolean? = false,

    ): Any? {

        // Resolves what a field row shows. Checks run in this order: the four list sections,
        // read-only fields with a default, default solo-backed fields, a stored value for the
        // field id, blank placeholders for phone or multi-choice fields, and finally an empty
        // string. The section checks come first, so any field inside those sections gets the
        // section list whatever its own type.
        if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.NOTES.value) {

            return customFieldDataResponse?.notesArray

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.PROPOSAL_LINKS.value) {
            val customer = viewModel?.customer?.value
            // Side effect: the list is also copied onto the view model's shared customer, so other
            // screens using that customer see the same proposal links.
            customer?.soloProposals = customFieldDataResponse?.proposalLinksArray
            return customFieldDataResponse?.proposalLinksArray

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.EVER_BRIGHT_LINK.value) {

            val customer = viewModel?.customer?.value
            customer?.everbrightSites = customFieldDataResponse?.everbrightLinksArray
            return customFieldDataResponse?.everbrightLinksArray

        } else if (sectionInternalName == CustomFieldBaseClass.ActionSectionTitle.AURORA_PROJECT.value) {
            val customer = viewModel?.customer?.value
            customer?.auroraProjectLinks = customFieldDataResponse?.auroraProjectsArray
            return customFieldDataResponse?.auroraProjectsArray

        } else if (readOnly == true) {
            // Read-only fields start from the default text in the field's attribute settings.
            val tempValueList: ArrayList<Values> = arrayListOf()
            val defaultValue = fieldAttribute?.setting?.readonly?.defaultText?.value
            val countryCode = fieldAttribute?.setting?.readonly?.defaultText?.countryCode
            // A String default becomes one Values, carrying the country code only when one is set;
            // a Values default is used as it is; any other type adds nothing.
            if (defaultValue is String) {
                if (countryCode.isNullOrEmpty()) {
                    tempValueList.add(
                        Values(
                            value = defaultValue
                        )
                    )
                } else {

                    tempValueList.add(
                        Values(
                            countryCode = countryCode,
                            value = defaultValue
                        )
                    )
                }
            } else if (defaultValue is Values) {
                tempValueList.add(defaultValue)
            } else {
                // The value is some other object
                println("The value is some other object: $defaultValue")
            }

            // For PHONE and the listed text-like types, a non-empty stored value for the field id
            // wins over the default; other types always show the default. For example a read-only
            // SHORT_TEXT field with default "N/A" and a stored entry for its id holding "x" shows
            // "x", and without that entry shows "N/A".
            if (tempValueList.size > 0) {
                if (typeName == CustomFieldBaseClass.ViewType.PHONE.value) {
                    return customFieldDataResponse?.custom_field_values?.firstOrNull {
                        it.id != null && it.id == id && it.values?.isNotEmpty() == true
                    }?.values?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        // The default is used when no entry for this id has non-empty values.
                        getDataForPhone(it)
                    } ?: getDataForPhone(tempValueList)
                } else if (typeName == CustomFieldBaseClass.ViewType.DATE.value ||
                    typeName == CustomFieldBaseClass.ViewType.DATE_TIME.value ||
                    typeName == CustomFieldBaseClass.ViewType.EMAIL.value ||
                    typeName == CustomFieldBaseClass.ViewType.LONG_TEXT.value ||
                        typeName == CustomFieldBaseClass.ViewType.SHORT_TEXT.value ||
                    typeName == CustomFieldBaseClass.ViewType.NUMBER.value
                ) {
                    return customFieldDataResponse?.custom_field_values?.firstOrNull {
                        it.id != null && it.id == id && it.values?.isNotEmpty() == true
                    }?.values?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        getValueFromString(it)
                    }
                        ?: getValueFromString(tempValueList)

                } else {
                    return getValueFromString(tempValueList)
                }

            } else {
                // A read-only field without a usable default shows an empty string, even when a
                // stored value exists.
                return ""
            }


        } else if (isDefault == true && fieldInternalName == CustomFieldBaseClass.ViewSubType.PROPOSAL_NOTES_VIEW.value) {
            // Default solo-backed fields read their text from the solo object instead of the
            // custom values; a missing solo gives an empty string.
            val value =
                customFieldDataResponse?.solo?.notes ?: ""

            return getValueFromString(
                arrayListOf(
                    Values(
                        value = value
                    )
                )
            )
        } else if (isDefault == true && fieldInternalName == CustomFieldBaseClass.ViewSubType.UTILITY_COMPANY_NAME.value) {
            val value =
                customFieldDataResponse?.solo?.utility_company ?: ""

            return getValueFromString(
                arrayListOf(
                    Values(
                        value = value
                    )
                )
            )
        } else if (customFieldDataResponse?.custom_field_values?.firstOrNull {
                // Only entries with a non-null id can match, so a field with id -1 matches only a
                // stored entry whose id is -1.
                it.id != null && it.id == id
            } != null) {

            // Formats the matched entry's values according to the field's type.
            customFieldDataResponse.custom_field_values.forEach { item ->
                if (id == item.id) {
                    // For the contact source, when the stored text passes Utils.matchSelectedItems
                    // against the option list, the result is Utils.getLastItem of that list;
                    // otherwise it is the stored text, or empty.
                    if (fieldInternalName == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {
                        return if (Utils.matchSelectedItems(
                                context, getValueFromString(
                                    item.values
                                ) as? String ?: "",
                                fieldAttribute?.optionList
                            )
                        ) {
                            Utils.getLastItem(fieldAttribute?.optionList)
                        } else {
                            getValueFromString(item.values) as? String ?: ""
                        }
                    } else if (typeName == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                        return getDataForAttachement(item.values)
                    } else if (typeName == CustomFieldBaseClass.ViewType.PHONE.value) {
                        return getDataForPhone(item.values)
                    } else if (typeName == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {
                        return getDataForMultiChoice(item.values)
                    } else {
                        return getValueFromString(item.values)
                    }
                }
            }
            return ""


        } else if (customFieldDataResponse?.custom_field_values != null && typeName == CustomFieldBaseClass.ViewType.PHONE.value
            ||
            (mActivity?.customerID == null) && typeName == CustomFieldBaseClass.ViewType.PHONE.value
        ) {
            // With no stored entry, a phone field gets one blank phone entry when stored values
            // exist or the contact is new, so the row has an entry to edit.
            return arrayListOf(CustomDataValuesForPhone("", "", ""))
        } else if (customFieldDataResponse?.custom_field_values != null
            && typeName == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value
        ) {
            // A multi-choice field without a stored entry starts with no choices selected.
            return emptyList<CustomDataValuesForMultiChoice>()
        } else {

            return ""
        }

    }

    /**
     * method to get data for attachment field
     */

    private fun getDataForAttachement(values: ArrayList<Values>?): List<CustomDataValuesForAttachement> {
        // Maps each stored Values to an attachment entry, copying the user's id, name and image
        // when a user object is present.
        return values?.map {
            CustomDataValuesForAttachement(
                fileType = it.fileType,
                fileName = it.fileName,
                createdAt = it.createdAt,
                value = it.value,
                fileUrl = it.fileUrl
            ).apply {
                // When there is no user object, the entry keeps the user it was constructed with.
                it.userPojo?.let { userPojo ->
                    user.id = userPojo.id
                    user.name = userPojo.name
                    user.image = userPojo.image
                }
            }

        } ?: arrayListOf(
            CustomDataValuesForAttachement(
                fileType = "",
                fileName = "",
                createdAt = "",
                value = "",
                user = CustomDataValuesForAttachementUser()
            )
        )

    }

    /**
     * method to get data for phone field
     */

    private fun getDataForPhone(values: ArrayList<Values>?): List<CustomDataValuesForPhone> {
        // The result holds at least one entry: a null or empty list becomes a single blank phone
        // entry, and otherwise each value keeps its iso, country code and number.
        return if (values != null && values.isNotEmpty()) {
            values.map {
                CustomDataValuesForPhone(iso = it.iso, countryCode = it.countryCode, value = it.value)

            }
        } else {
            arrayListOf(CustomDataValuesForPhone("", "", ""))
        }
    }


    /**
     * method to get data for multi challel
     */

    private fun getDataForMultiChoice(values: ArrayList<Values>?): List<CustomDataValuesForMultiChoice> {
        // One choice per stored value, in stored order; a null list gives no choices.
        return values?.map {
            CustomDataValuesForMultiChoice(it.value)
        } ?: emptyList()
    }


    /**
     * method to get data for  field
     */

    private fun getValueFromString(values: ArrayList<Values>?): Any? {
        // First element's value, or an empty string when the list is null or empty or the first
        // value is null; later elements are ignored.
        return values?.getOrNull(0)?.value ?: ""
    }


    /**
     *  Set Clickable Value
     */

    private fun setClickableValue(internalName: String?, typeName: String?): Boolean {

        // False for the contact owner, contact source, last-contacted and energy fields and for
        // the four custom picker types (single dropdown, multi checkbox, date-time, date); true
        // for everything else. The row builder stores this in isEnabled.
        return if ((internalName != CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value
                    && internalName != CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value
                    && internalName != CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value
                    && internalName != CustomFieldBaseClass.ViewSubType.ENERGY.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DATE_TIME.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DATE.value)
        ) {
            true
        } else {
            false
        }

    }

    /** Set Enable Value **/
    private fun setEnableValue(
        internalName: String?,
        isReadOnlyDefaultValue: Boolean,
        typeName: String?
    ): Boolean {
        // Same checks as setClickableValue, plus CONTACT_CREATION and any read-only field give
        // false; the row builder stores this in isClickable. So a CONTACT_CREATION field ends up
        // enabled but not clickable.
        return if ((internalName != CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value
                    && internalName != CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value
                    && internalName != CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value
                    && internalName != CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.value
                    && internalName != CustomFieldBaseClass.ViewSubType.ENERGY.value)
            && (!isReadOnlyDefaultValue)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DATE_TIME.value)
            && (typeName != CustomFieldBaseClass.ViewSubType.CUSTOM_DATE.value)
        ) {
            true
        } else {
            false
        }
    }


    /**
     * Method for the action icons of a section header
     */
    private fun getCustomSectionItemActionPojo(internalName: String): ArrayList<CustomItemActionPojo>? {
        // Each known section gets exactly one header icon: CONTACT_INFO a save action,
        // ENERGY_USAGE_INFO a down chevron, and notes, proposal links, EVER_BRIGHT_LINK and
        // AURORA_PROJECT a right-chevron view-all action, each with its own action type. Any other
        // name gets null, and the header shows no icons.
        if (internalName == CustomFieldBaseClass.ActionSectionTitle.CONTACT_INFO.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CONTACT_INFO.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CONTACT_INFO.value,
                    R.drawable.save_img,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (internalName == CustomFieldBaseClass.ActionSectionTitle.NOTES.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_right_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (internalName == CustomFieldBaseClass.ActionSectionTitle.PROPOSAL_LINKS.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL_PROPOSAL.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_right_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (internalName == CustomFieldBaseClass.ActionSectionTitle.EVER_BRIGHT_LINK.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL_EVER_BRIGHT.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_right_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (internalName == CustomFieldBaseClass.ActionSectionTitle.AURORA_PROJECT.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL_AURORA.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_right_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (internalName == CustomFieldBaseClass.ActionSectionTitle.ENERGY_USAGE_INFO.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL_ENERGY.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else {
            return null
        }
    }


    /**
     * Method for Custom Item Action Pojo
     */
    private fun getCustomItemActionPojo(
        subType: String,
        field: Fields? = null
    ): ArrayList<CustomItemActionPojo>? {

        // Branches are checked in order and the first match decides. Phone icons (message and
        // call) go to a default field whose sub-type is PHONE_NUMBER or to any field of the custom
        // phone type. When field is null, as for the notes row, only the branches that test
        // subType alone can match.
        if ((field?.isDefault == true && subType == CustomFieldBaseClass.ViewSubType.PHONE_NUMBER.value)
            || (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_PHONE_NUMBER.value)
        ) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.MESSAGE.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.MESSAGE.value,
                    R.drawable.message_text_square,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CALL.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CALL.value,
                    R.drawable.phone_call_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.EMAIL.value
            || (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_EMAIL.value)
        ) {
            // The email branch matches on the sub-type alone, so it applies whether or not the
            // field is a default one.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.EMAIL.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.EMAIL.value,
                    R.drawable.mail_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.ENERGY.value) {
            // The energy field gets the same view-all action and down chevron as the energy
            // section header.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.VIEW_ALL_ENERGY.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.VIEW_ALL.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.NOTES_VIEW.value) {
            // Notes rows get two icons, delete first and then edit.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.NOTES_DELETE.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.DELETE.value,
                    R.drawable.trash_delete,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.NOTES_EDIT.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.EDIT.value,
                    R.drawable.edit_notes_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.ADDRESS.value) {
            // Address fields get two icons: location first, then map.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.LOCATION.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.LOCATION.value,
                    R.drawable.marker_pin_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.MAP.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.MAP.value,
                    R.drawable.map_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value) {

            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CONTACT_OWNER.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CONTACT_OWNER.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CONTACT_SOURCE.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CONTACT_SOURCE.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {
            // Blue clock only when the field is explicitly not read-only; read-only or unknown
            // gives the gray clock.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.LAST_CONTACTED.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.LAST_CONTACTED.value,
                    if (field?.isReadonly == false) R.drawable.clock_blue else R.drawable.clock_gray,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_DATE_TIME.value
        ) {
            // Custom date-time fields use the same action type and the same blue or gray clock
            // rule as last-contacted.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CUSTOM_DATE_TIME.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CUSTOM_DATE_TIME.value,
                    if (field?.isReadonly == false) R.drawable.clock_blue else R.drawable.clock_gray,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

           return iconList
        } else if (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_DATE.value
        ) {
            // Custom date fields reuse the CUSTOM_DATE_TIME action type but show a calendar icon,
            // again blue only when not read-only.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CUSTOM_DATE_TIME.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CUSTOM_DATE_TIME.value,
                    if (field?.isReadonly == false) R.drawable.calendar_blue else R.drawable.calendar_gray,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        } else if (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value
        ) {
            // Both custom dropdown types get a down chevron that opens their picker; this also
            // covers default fields that match no branch above.
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        }else if (field?.typeName == CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_RADIO_SINGLE.value
        ) {
            val iconList = ArrayList<CustomItemActionPojo>()
            iconList.add(
                CustomItemActionPojo(
                    CustomFieldBaseClass.ActionItemType.CUSTOM_DROPDOWN_RADIO_SINGLE.toString(),
                    null,
                    CustomFieldBaseClass.ActionTitle.CUSTOM_DROPDOWN_RADIO_SINGLE.value,
                    R.drawable.chevron_down_contact,
                    null,
                    null,
                    null,
                    CustomFieldBaseClass.EventType.CLICK.toString()
                )
            )

            return iconList
        }else {
            // Fields of other types get no action icons.
            return null
        }
    }

    /*
    Method to get Section Position fron Adapter
     */
    fun getSectionPositionFromAdapter(sectionName: String): Int? {
        // Null when the adapter has not been created yet; otherwise the position comes from the
        // adapter's own lookup by section name.
        return  adapter?.getSectionPosition(sectionName)
    }

    /*
    Method to scroll to position of Section
     */
    fun scrollToPositionOfSection(sectionPosition: Int=0) {
        // Scrolls just far enough to bring the row into view; with no argument it goes to the top,
        // and nothing happens while the binding is null.
        binding?.rvContactInfo?.scrollToPosition(sectionPosition)
    }
}
