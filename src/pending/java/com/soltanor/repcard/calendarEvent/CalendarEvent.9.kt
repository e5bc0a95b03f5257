package com.soltanor.repcard.calendarEvent

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    lateinit var viewModel: CustomerViewModel
    private var soloImage: String? = null
    private var recruitingStatus = -1
    private var recruitExperience = 0
    private var soloUsageType = -1
    private var exitPage: Boolean = false
    private var callSoloProposal: Boolean = false
    private var deleteSoloBill: Boolean = false

    private fun createCustomer(
        exitPage: Boolean = false,
        callSoloProposal: Boolean = false,
        deleteSoloBill: Boolean = false
    ) {
        // Stored in fields; deleteSoloBill is read below when the bill list is built.
        this.exitPage = exitPage
        this.callSoloProposal = callSoloProposal
        this.deleteSoloBill = deleteSoloBill
        val user = PreferenceUtil.getUser() ?: User()
        disableEditMode()
        binding.btnContinue.visibility = View.GONE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1.0f

        binding.ivEdit.visibility = View.VISIBLE

        Utils.showErrorLog(848, "phone number", binding.data?.phoneNumber.toString())

        binding.data?.let {
            it.phoneNumber?.let { phone ->
                if (phone.isNotEmpty()) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f

                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f

                    // The number dialled is read from viewModel.customer when the icon is tapped,
                    // not from binding.data.
                    binding.ivCallEvent.setOnClickListener {
                        // Without call permission a tap does nothing.
                        if (hasCallPermission()) {
                            viewModel.customer.value?.let { customer ->
                                customer.phoneNumber?.let { phone ->
                                    val intent = Intent(Intent.ACTION_CALL)
                                    intent.data = Uri.parse("tel:$phone")
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    binding.ivMsg.setOnClickListener {
                        viewModel.customer.value?.let {
                            it.phoneNumber?.let {

                                val message =
                                    "Hey ${viewModel.customer.value?.nameCombined()}\n\n${PreferenceUtil.getUser()?.businessProfileUrl}"
                                Utils.messageIntentWithMessage(this, it, message)


                            }
                        }
                    }
                } else {

                    // With an empty phone number the call and message icons stay visible but
                    // dimmed and unclickable.
                    binding.ivCallEvent.isClickable = false
                    binding.ivCallEvent.alpha = 0.6f

                    binding.ivMsg.isClickable = false
                    binding.ivMsg.alpha = 0.6f
                }
            }
        }

        val request = CreateCustomerRequest()

        // If there is no customer loaded, no fields are set and an empty request is still passed
        // to createContact.
        viewModel.customer.value?.let {
            request.email = binding.tvEmail.text.toString()

            request.phoneNumber = binding.tvPhoneNumber.text.toString()

            request.countryCode = "+" + binding.editTextCountryCode.selectedCountryCode

            var code = binding.editTextCountryCode.selectedCountryNameCode
            // The ISO code is sent without any "+", while countryCode always gets one.
            if (code != null && code.contains("+")) {
                code = code.replace("+", "")
            }

            request.isoCountryCode = code

            request.statusId = recruitingStatus

            if (it.isRecruiter()) {
                request.manager = binding.editTextManageBy.text.toString()
                request.address = binding.data?.address
                request.address = binding.tvAddress.text.toString()

                request.state = binding.data?.state
                request.state = binding.tvState.text.toString()

                request.city = binding.data?.city
                request.city = binding.tvCity.text.toString()

                request.zip = binding.data?.zip
                request.zip = binding.tvZip.text.toString()

                request.officeLocation = binding.editTextOfficeLocation.text.toString()

                request.experience = recruitExperience

                request.type =
                    RecruiterConstants.CustomerContactType.recruit.type
            } else {
                request.companyName = binding.tvCompanyName.text.toString().trim()

                request.title = binding.tvDesignation.text.toString().trim()

                request.type = it.getUserType()

                request.address = binding.data?.address
                request.address = binding.tvAddress.text.toString()

                request.state = binding.data?.state
                request.state = binding.tvState.text.toString()

                request.city = binding.data?.city
                request.city = binding.tvCity.text.toString()

                request.zip = binding.data?.zip
                request.zip = binding.tvZip.text.toString()

                request.latitude = it.latitude

                request.longitude = it.longitude

                // Only a textCampaign of exactly 1 sends 1; null or any other value sends 0.
                if (it.textCampaign != null && it.textCampaign == 1) {
                    request.setTextCampaign(1)
                } else {
                    request.setTextCampaign(0)
                }


                request.setUserId(user.id)
            }

            if (it.getShowSoloField()) {

                val soloModel = Solo()
                soloModel.type = soloUsageType
                // Only the field for the chosen usage type keeps a value; the others are sent as 0
                // or an empty list. Text that is not a whole number makes parseInt throw
                // NumberFormatException.
                if (soloUsageType == Constants.SoloUsageType.YEARLY_USAGE.type) {
                    soloModel.annual_usage =
                        if (binding.etYearlyUsage.text.toString().trim().length > 0
                        ) Integer.parseInt(
                            binding.etYearlyUsage.text.toString().trim()
                        ) else 0
                    soloModel.average_monthly_cost = 0
                    soloModel.usage_bill_url = ArrayList()
                } else if (soloUsageType == Constants.SoloUsageType.AVERAGE_MONTHLY.type) {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost =
                        if (binding.etAverageMonthlyBill.text.toString().trim().length > 0
                        ) Integer.parseInt(
                            binding.etAverageMonthlyBill.text.toString().trim()
                        ) else 0
                    soloModel.usage_bill_url = ArrayList()

                } else if (soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost = 0
                    val imagesList = mutableListOf<String>()
                    // The bill image is sent only when one is set and deleteSoloBill is false, so
                    // a delete request sends an empty usage_bill_url list.
                    if (!soloImage.isNullOrEmpty() && !deleteSoloBill) {
                        imagesList.add(this.soloImage!!)
                    }
                    soloModel.usage_bill_url = imagesList
                } else {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost = 0
                    soloModel.usage_bill_url = ArrayList()
                }
                soloModel.utility_company = binding.etUtilityCompanyName.text.toString().trim()
                soloModel.notes = binding.etSoloNotes.text.toString().trim()
                request.solo = soloModel
            }


            // The first word is the first name, the remaining words form the last name.
            val fullName: List<String> =
                binding.tvName.text.toString().trim().split(" ".toRegex())
            val name = fullName.toTypedArray()
            val nameLength = name.size

            request.firstName = name[0]

            var lastName = ""
            if (nameLength > 1) {
                for (i in 1 until nameLength) {
                    lastName += name[i] + " "
                }
            }
            // Removes the trailing space the loop adds after the last word.
            request.lastName = lastName.trim { it <= ' ' }

            request.notes = binding.etNotes.text.toString()
        }

        viewModel.createContact(this@CalendarEvent, request)
    }

    fun getFileName(uri: Uri): String? {
        return when (uri.scheme) { // URI scheme
            // Other schemes use the last segment of the URI path as the name.
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let(::File)
                ?.name  // Try to extract a path and then a segment from the URI
        }
    }

    /**
     * Returns null if the query returns null, the cursor is empty, the DISPLAY_NAME column is
     * missing, or anything else throws.
     */
    private fun getContentFileName(uri: Uri): String? = runCatching {
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        }
    }.getOrNull()


    fun uploadPic(title: String?, resultUri: Uri) {
        // Nothing is uploaded when no customer is loaded.
        viewModel.customer.value?.let { it ->
            val filePath: File = File(resultUri.path!!)
            var mime = FileUtils.getMimeType(this, resultUri)
            if (mime == null) {
                // Falls back to a generic image type when the MIME type cannot be found.
                mime = "image/*"
            }

            var fileName = filePath.name
            // Renames the file to the title with spaces as underscores, keeping the extension:
            // title "Power Bill" and "IMG_1.jpg" give "Power_Bill.jpg". Names with no dot, or only
            // a leading dot, keep their own name.
            if (fileName.lastIndexOf(".") > 0) {
                val fileExt = fileName.substring(fileName.lastIndexOf("."))
                fileName = title?.replace(" ", "_") + fileExt
            }

            val requestFile: RequestBody =
                RequestBody.create(mime.toMediaTypeOrNull(), filePath)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("attachment", fileName, requestFile)
            val id: RequestBody = it.id!!.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val file = title!!.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )

            val user = PreferenceUtil.getUser() ?: User()

            val uploadService = getBaseWebService(true)
            uploadService.uploadFile(body, id, file).enqueue(
                CalendarEventUploadPicCallback(this, user)
            )
        }
    }

    private fun showDialogForStatus() {
        val statusArr =
            arrayOfNulls<String>(viewModel.mStatus.value!!.size)
        for (i in statusArr.indices) {
            statusArr[i] = i.toString()
        }
        for ((i, type) in viewModel.mStatus.value!!.withIndex()) {
            statusArr[i] = type.statusName
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Status")
        builder.setItems(statusArr) { dialog, item ->
            binding.tvCurrentStatusValue.text = statusArr[item]
            // Item positions match the order of mStatus, so the chosen index picks the status id;
            // a null id is stored as -1.
            recruitingStatus = viewModel.mStatus.value!![item].id ?: -1
            Constants.setImageDrawable(
                binding.tvCurrentStatusValue,
                viewModel.mStatus.value!![item].colour
            )
            // A status choice saves the contact at once.
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showDialogForExperience() {
        val experienceList =
            arrayOfNulls<String>(RecruiterConstants.ExperienceRecruit.values().size)
        for (i in experienceList.indices) {
            experienceList[i] = i.toString()
        }
        for ((i, type) in RecruiterConstants.ExperienceRecruit.values().withIndex()) {
            experienceList[i] = type.value.name
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Experience")
        builder.setItems(experienceList) { dialog, item ->
            binding.tvExperienceValue.text = experienceList[item]
            // Item positions follow the ExperienceRecruit declaration order, so reordering that
            // enum changes which value is saved.
            recruitExperience = RecruiterConstants.ExperienceRecruit.values()[item].value.value
            Constants.setImageDrawable(
                binding.tvExperienceValue,
                RecruiterConstants.ExperienceRecruit.values()[item].value.color
            )
            // An experience choice saves the contact at once.
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }

}
