package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.network.request.customField.ExtraFields
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.Constants.SoloUsageType.AVERAGE_MONTHLY
import com.soltanor.repcard.ui.Constants.SoloUsageType.UPLOAD_BILL
import com.soltanor.repcard.ui.Constants.SoloUsageType.YEARLY_USAGE
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewSubType
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>, BottomSheetEditContactName.ClickListener,
    StatusClickListener, BillUploadClickListener, RecyclerListener, ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {


    private lateinit var viewModel: CustomerViewModel

    var customerID: Int? = null

    private var soloUsageType: Int = Constants.SoloUsageType.UPLOAD_BILL.type
    private var soloImage: String? = null
    private var isAttachmentUploadClicked = false
    private var isSoloUploadClicked = false
    private var fieldIdOfCustomAttachment: String? = null

    private var isFromCreateContact: Boolean? = null
    private var customerTypeValue: String? = null
    private var localDataSave: ArrayList<ValuesDataLocalRequest>? = null
    private var blurScope: Job? = null



    private fun getSoloData(
        viewBinder: ContactInfoEnergyEditTextViewBinding?,
        currentDynamicFragment: ContactInfoFragment?
    ): Solo? {

        // When creating a contact, a new Solo with the current usage type replaces any existing
        // one, so values from an earlier call are dropped.
        val solo = if (this.isFromCreateContact == true) {
            viewModel.customer.value?.solo = Solo(usage_type = soloUsageType)
            viewModel.customer.value?.solo
        } else {
            viewModel.customer.value?.solo
        }


        // If viewBinder or its text is null, toString() yields the string "null", which is why the
        // branches below test for it.
        val enterValue =
            viewBinder?.editTextBillInputEditText?.text.toString()

        // Only the field for the current usage type is written; the others keep whatever the Solo
        // already held.
        when (soloUsageType) {
            AVERAGE_MONTHLY.type -> {

                if (enterValue.isNotEmpty() && enterValue != "null") {
                    Log.d("checkisFormChanged", "changed AVERAGE_MONTHLY value $enterValue ")
                    // toInt() throws NumberFormatException on input such as "12.5" or
                    // "3000000000", which exceeds Int range.
                    solo?.average_monthly_cost = enterValue.toInt()
                }
            }

            YEARLY_USAGE.type -> {
                if (enterValue.isNotEmpty() && enterValue != "null") {
                    Log.d("checkisFormChanged", "changed YEARLY_USAGE value $enterValue ")
                    solo?.annual_usage = enterValue.toInt()
                }
            }


            UPLOAD_BILL.type -> {
                Log.d("checkisFormChanged", "changed soloImage $soloImage")
                // Always assigns a list, so with no image the bill URL list becomes empty rather
                // than null.
                val images: MutableList<String> = ArrayList()
                soloImage?.let { images.add(it) }
                solo?.usage_bill_url = images
            }
        }

        // Added utility name
        val clientUtilityName =
            currentDynamicFragment?.getCustomItem(ViewSubType.UTILITY_COMPANY_NAME)
        // Overwritten on every call, including with null when the fragment or item is absent.
        solo?.utility_company =
            clientUtilityName?.dataValue?.toString()?.trim()


        // Added Notes
        val clientNotes =
            currentDynamicFragment?.getCustomItem(ViewSubType.PROPOSAL_NOTES_VIEW)
        solo?.notes = clientNotes?.dataValue?.toString()?.trim()


        return solo
    }

    private fun shouldAddValue(subType: String?): Boolean {

        // These sub types are kept out of the custom field values
        if (subType == ViewSubType.UTILITY_COMPANY_NAME.value)
            return false

        // A null subType matches none of these checks and is kept.
        if (subType == ViewSubType.PROPOSAL_NOTES_VIEW.value)
            return false

        if (subType == ViewSubType.ENERGY.value)
            return false

        if (subType == ViewSubType.CONTACT_OWNER.value)
            return false

        if (subType == ViewSubType.CONTACT_CREATION.value)
            return false

        return true
    }

    private fun getExtraFieldCreateContact(): ExtraFields? {

        val extraFields = ExtraFields()

        val customer = viewModel.customer.value

        // Missing coordinates are sent as "0.0" here, while getExtraField leaves them null.
        extraFields.latitude = customer?.latitude ?: "0.0"

        val currentFragment = getCurrentFragment() as? ContactInfoFragment

        val notesItem = currentFragment?.getCustomItemWithDefaultValue(ViewSubType.NOTES_VIEW, true)

        val notesValue = localDataSave?.find {
            // If notesItem is null, this matches an entry whose internalName is null. The cast
            // checks only for ArrayList, because element types are erased.
            it.internalName == notesItem?.subType
        }?.value as? ArrayList<NotesModel>

        // Only the first non-empty note is sent
        notesValue?.find {
            !it.note.isNullOrEmpty()
        }?.let { extraFields.notes = it.note }

        extraFields.longitude = customer?.longitude ?: "0.0"

        val firstNameField = getBinding().includeContactFlow.firstNameField.text
        // Whitespace-only names count as non-empty and are sent unchanged.
        if (firstNameField?.isNotEmpty() == true)
            extraFields.firstName = firstNameField.toString()

        val lastNameField = getBinding().includeContactFlow.lastNameField.text
        if (lastNameField?.isNotEmpty() == true)
            extraFields.lastName = lastNameField.toString()

        if (!customerTypeValue.isNullOrEmpty())
            // Kotlin's lowercase() uses the root locale, so the result does not depend on the
            // device language.
            extraFields.type = customerTypeValue?.lowercase()


        return extraFields
    }


    private fun getExtraField(): ExtraFields? {
        val extraFields = ExtraFields()
        val customer = viewModel.customer.value

        extraFields.latitude = customer?.latitude
        extraFields.longitude = customer?.longitude

        return extraFields
    }

    /**
     * The region is only used for numbers without a leading "+". A parse failure of any kind
     * returns false.
     */
    private fun isPhoneValid(countryCodeName: String? = "IN", phoneNumber: String): Boolean {
        val phoneUtil = PhoneNumberUtil.createInstance(this)

        try {
            val phoneNumberParse: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCodeName)
            Log.d(
                "checkLogPhoneValid",
                " phoneUtil.isValidNumber " + phoneUtil.isValidNumber(phoneNumberParse)
            )

            return phoneUtil.isValidNumber(phoneNumberParse)

        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
        }

        return false
    }

    private fun getBlurryBackground(rootView: View): Bitmap {
        val bitmap = createViewBitmap(rootView)
        return blurBitmap(bitmap, this)
    }

    private fun blurBitmap(bitmap: Bitmap, context: Context): Bitmap {

        // Blurs the bitmap in place up to four times, stopping at the first failure
        for (count in 0 until 4) {
            try {
                val rsScript = RenderScript.create(context)
                val alloc = Allocation.createFromBitmap(rsScript, bitmap)
                val blur = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript))
                blur.setInput(alloc)
                // ScriptIntrinsicBlur accepts radii up to 25, so a stronger blur comes from
                // repeating passes rather than from a larger radius.
                blur.setRadius(24F)
                blur.forEach(alloc)
                // Writing back into the same bitmap makes the next pass blur the already blurred
                // pixels.
                alloc.copyTo(bitmap)
                rsScript.destroy()

            } catch (_: Exception) {
                // The bitmap is returned with however many passes had finished, possibly none.
                break
            }

        }

        return bitmap

    }

    private fun createViewBitmap(view: View): Bitmap {
        // createBitmap throws if the view has zero width or height, so the view must already be
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun onMediaItemClick() {
        // A click within 300 ms cancels the pending job, so only the last click's capture is
        // stored.
        blurScope?.let { if (it.isActive) it.cancel() }

        // Stores a blurred copy of the screen after a short delay
        blurScope = CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            val blurryBitmap = getBlurryBackground(getBinding().root)
            CustomContactDetailActivity.bgBitmap = blurryBitmap
        }
    }

    private fun uploadImages(images: List<Uri>?) {
        images?.forEach {

            HandlePathOz(
                this,
                object : HandlePathOzListener.SingleUri {
                    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {

                        val imageFile = File(pathOz.path)

                        // Each upload helper clears its own flag. Later callbacks in the same
                        // batch therefore fall through to the next branch, and solo takes priority
                        // over attachment.
                        if (isSoloUploadClicked) {
                            uploadEnergyBill(imageFile)
                        } else if (isAttachmentUploadClicked) {
                            uploadCustomAttachment(imageFile)
                        } else
                            uploadPic(imageFile.name, Uri.fromFile(imageFile))
                    }


                }).getRealPath(it)
        }
    }

    private fun uploadCustomAttachment(imageFile: File) {
        // The flag is cleared before the size check, so a rejected file also resets the routing.
        isAttachmentUploadClicked = false
        val fileSize = Utils.getFileSizeMegaBytes(imageFile)
        Log.d(
            "checkLogFileSize",
            " file size is $fileSize imageFile $imageFile"
        )
        // By the toast's wording, attachments are capped at 50 MB, while energy bills are capped
        // at 10 MB.
        if (fileSize > 50) {

            showCustomToastBottom("File size should not be more than 50 MB.")

        } else
            viewModel.uploadBillForAttachments(
                this,
                imageFile,
                customerID,
                fieldIdOfCustomAttachment,
                customerTypeValue
            )

    }

    private fun uploadEnergyBill(imageFile: File?) {
        isSoloUploadClicked = false
        imageFile?.let { file ->
            val fileSize = getFileSize(file)
            Log.d("checkLogFileSize", " file size is $fileSize imageFile $imageFile")
            if (fileSize > 10) {

                showCustomToastBottom("File size should not be more than 10 MB.")


            } else viewModel.uploadBill(this, file)


        }

    }


}
