package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.libraries.places.api.model.Place
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBinding
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils.openBrowserWithUrl
import java.io.ByteArrayOutputStream

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener,
    BillUploadClickListener, RecyclerListener, ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    // region ViewModel
    lateinit var viewModel: CustomerViewModel
    // endregion

    // region Data Fields
    private var customItem: CustomItemPojo? = null
    private var isFromCreateContact: Boolean? = null
    private var newAddress: String? = null
    private var newCity: String? = null
    private var newState: String? = null
    private var newZipCode: String? = null
    // endregion

    // region Binding
    lateinit var binding: CustomContactDetailActivityBinding
    // endregion

    // region Flags
    private var isSoloUploadClicked: Boolean = false
    // endregion

    private fun getFirstName(): String {
        // Only an explicit false reads the saved customer; a null flag falls through to the
        // create-contact form fields, the same as true.
        return if (isFromCreateContact == false) {
            viewModel.customer.value?.firstName ?: ""
        } else {
            binding.includeContactFlow.firstNameField.text?.toString() ?: ""
        }
    }

    private fun getLastName(): String {
        return if (isFromCreateContact == false) {
            viewModel.customer.value?.lastName ?: ""
        } else {
            binding.includeContactFlow.lastNameField.text?.toString() ?: ""
        }
    }


    /**
     * Fills newZipCode, newState, newCity and newAddress from the place's components. The fields
     * are never reset here, so a city set by an earlier call stops a later locality from replacing
     * it.
     */
    private fun getAddressProperty(place: Place) {


        val addressComponents = place.addressComponents
        Log.e("Android:","addressComponents.."+addressComponents)
        val addressComponent = addressComponents?.asList()?.listIterator()
        val details = HashMap<String, String>()

        while (addressComponent!=null && addressComponent.hasNext()) {
            val item = addressComponent.next()
            val types = item.types
            val name = item.name
            val shortNameAreaLevel1 = item.shortName


            if (types.contains("postal_code")) {
                newZipCode = name
            }
            // The state takes the short name of the top-level area rather than its full name.
            if (types.contains("administrative_area_level_1")) {
                newState = shortNameAreaLevel1
            }
            // A second-level area always wins as the city. A locality is only a fallback when no
            // city is set yet.
            if (types.contains("administrative_area_level_2")) {
                newCity = name
            } else if (types.contains("locality")) {
                if (newCity.isNullOrEmpty()) {
                    newCity = name
                }
            }

            /**
             * combining address component names
             */
            if (types.contains("street_number")) {
                details["street"] = name
            }
            if (types.contains("route")) {
                details["route"] = name
            }
            if (types.contains("locality")) {
                details["locality"] = name
            }
        }
        // With no street, route or locality found, newAddress keeps its previous value.
        if(details.isNotEmpty()){

            // Joins the parts with ", " and strips the trailing separator. The locality is left
            // out when it equals the city. Example: street "12", route "Main St", locality
            // "Springfield" with city "Springfield" gives "12, Main St".
            newAddress = (
                    (if(details.containsKey("street")) "${details["street"]}, " else "" )+
                            (if(details.containsKey("route")) "${details["route"]}, " else "") +
                            (if (details.containsKey("locality") && !details["locality"]
                                    .equals(newCity)
                            ) "${details["locality"]}, " else "")
                            ).removeSuffix(", ")
        }
    }


    private fun getBitmapFromUrl() {

        var imageBytes: ByteArray? = null
        var bitmapStream: ByteArrayOutputStream? = null
        val mainHandler = Handler(Looper.getMainLooper())
        showProgressBar()
        // With no image URL the contact is saved straight away, with no photo.
        if (viewModel.customer.value?.image.isNullOrEmpty()) {
            saveContactDetails()
        } else {
            Glide.with(this)
                .asBitmap()
                .load(viewModel.customer.value?.image)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bitmapStream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // bytes.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, bitmapStream!!)
                            imageBytes = bitmapStream?.toByteArray()
                            // The save is posted to the main looper because it starts an activity
                            // from the image callback.
                            mainHandler.post { saveContactDetails(imageBytes) }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }
    }

    /**
     * Does nothing unless the current fragment is a ContactInfoFragment. Opens the system contact
     * editor prefilled with the values shown in that fragment.
     */
    fun saveContactDetails(imageData: ByteArray? = null) {
        (getCurrentFragment() as? ContactInfoFragment)?.let { fragment ->

            val contactIntent = Intent(Intent.ACTION_INSERT).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE

                // Full name
                putExtra(ContactsContract.Intents.Insert.NAME, "${getFirstName()} ${getLastName()}")

                // Phone
                val phoneViewBinding =
                    fragment.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
                val phoneItem = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)

                val emailField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)
                val jobTitle = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.JOB_TITLE)
                val companyName = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.COMPANY_NAME)

                // A phone is added only when the phone view's data is marked default. Only the
                // first number in the list is used, prefixed by the picker's dial code, e.g. "+1
                // 5551234567".
                if (phoneViewBinding?.data?.isDefault==true) {
                    val listPhone: List<CustomDataValuesForPhone?> =
                        phoneItem?.dataValue as? ArrayList<CustomDataValuesForPhone?> ?: emptyList()
                    val phoneDataFirst = listPhone.getOrNull(0)
                    val phoneNumber = phoneViewBinding.tvCountryCode.selectedCountryCode
                    val dialCode = "+$phoneNumber"
                    val rawNumber = phoneDataFirst?.value?.toString()?.trim()
                    putExtra(ContactsContract.Intents.Insert.PHONE, "$dialCode $rawNumber")
                }

                // Email
                val emailValue = emailField?.dataValue?.toString()?.trim()
                putExtra(ContactsContract.Intents.Insert.EMAIL, emailValue)
                val companyValue = companyName?.dataValue?.toString()?.trim()

                // Company
                putExtra(ContactsContract.Intents.Insert.COMPANY, companyValue)
                val titleValue = jobTitle?.dataValue?.toString()?.trim()

                // Job title
                putExtra(ContactsContract.Intents.Insert.JOB_TITLE,titleValue )

                // Address components
                val addressField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.ADDRESS)
                val address = addressField?.dataValue?.toString()?.trim()

                val stateField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.STATE)
                val stateField2 = stateField?.dataValue?.toString()?.trim()

                val cityField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.CITY)
                val city = cityField?.dataValue?.toString()?.trim()


                val zipField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.PIN_CODE)
                val zip = zipField?.dataValue?.toString()?.trim()

                // Empty parts and parts that stringify to "null" are dropped. Example: address "12
                // Main St", empty city, state "TX", zip "75001" gives "12 Main St, TX, 75001".
                var formattedAddress = listOf(address, city, stateField2, zip)
                    .filter { !it.isNullOrEmpty() && it != "null" }
                    .joinToString(", ")

                putExtra(ContactsContract.Intents.Insert.POSTAL, formattedAddress)

                // Notes
                if (viewModel.customer.value?.notesList?.size?:0 > 0
                    && viewModel.customer.value?.notesList?.get(0)?.note!=null) {
                    putExtra(
                        ContactsContract.Intents.Insert.NOTES,
                        viewModel.customer.value?.notesList?.get(0)?.note
                    )
                }

                // Image
                if (imageData != null) {
                    val photoValues = ContentValues().apply {
                        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
                    }
                    val dataList = arrayListOf(photoValues)
                    // "data" is the key that ContactsContract.Intents.Insert.DATA reads. Each
                    // ContentValues in the list becomes an extra data row, here the photo.
                    putExtra("data", dataList)
                }
            }

            hideProgressBarTest(1249)
            startActivity(contactIntent)
        }
    }


    override fun onBillUpload() {
        // The flag is set before the options are shown so that later handling of the picked
        // attachment can tell it came from this upload.
        isSoloUploadClicked = true
        showAttachmentOptions()
    }

    override fun onProposalClick(
        view: View,
        position: Int,
        proposalType: String
    ) {
        when (view.id) {
            R.id.clParent -> {
                if (proposalType == CustomFieldBaseClass.ProposalType.SOLO.toString()) {
                    // The position indexes the list that matches the proposal type. List.get
                    // throws if the position is outside that list.
                    val proposalLink = viewModel.customer.value?.soloProposals?.get(position)
                    proposalLink?.proposalUrl?.let {
                        openBrowserWithUrl(
                            this,
                            it
                        )
                    }
                } else if (proposalType == CustomFieldBaseClass.ProposalType.EVER_BRIGHT.toString()) {
                    val siteLink = viewModel.customer.value?.everbrightSites?.get(position)
                    siteLink?.siteLink?.let { openBrowserWithUrl(this, it) }
                }else if (proposalType == CustomFieldBaseClass.ProposalType.AURORA.toString()) {
                    val siteLink = viewModel.customer.value?.auroraProjectLinks?.get(position)
                    siteLink?.projectLink?.let { openBrowserWithUrl(this, it) }
                }
            }

        }
    }


}
