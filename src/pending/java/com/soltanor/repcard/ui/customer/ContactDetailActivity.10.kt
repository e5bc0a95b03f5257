package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {

    lateinit var viewModel: CustomerViewModel

    private var recruitingStatus = -1
    private var recruitExperience = 0
    private var soloImage: String? = null
    private var soloUsageType: Int = -1
    private var exitPage = false
    private var callSoloProposal = false
    private var deleteSoloBill = false

    /**
     * The flags are kept in fields, so they hold the values from the latest call after it returns.
     */
    private fun createCustomer(exitPage: Boolean = false, callSoloProposal: Boolean = false, deleteSoloBill: Boolean = false) {
        this.exitPage = exitPage
        this.callSoloProposal = callSoloProposal
        this.deleteSoloBill = deleteSoloBill
        val user = PreferenceUtil.getUser()
        disableEditMode()
        binding.btnContinue.visibility = View.GONE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1.0f
        binding.ivEdit.visibility = View.VISIBLE

        Utils.showErrorLog(848, "phone number", "${binding.data?.phoneNumber}")


        binding.data?.let {
            it.phoneNumber?.let { phoneNumber ->
                if (phoneNumber.length > 0) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f
                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f
                    // The number is read from the view model on each tap, so later edits are
                    // dialled rather than the number seen here.
                    binding.ivCallEvent.setOnClickListener { _ ->
                        if (hasCallPermission()) {
                            viewModel.customer.value?.phoneNumber?.let {
                                val callIntent = Intent(Intent.ACTION_CALL)
                                callIntent.data = Uri.parse("tel:$it")
                                startActivity(callIntent)
                            }
                        }
                    }

                    binding.ivMsg.setOnClickListener { _ ->
                        viewModel.customer.value?.phoneNumber?.let { receiverPhoneNumber ->
                            Utils.messageIntentWithMessage(
                                this, receiverPhoneNumber, "Hey ${viewModel.customer.value?.nameCombined()}" +
                                        "\n\n${PreferenceUtil.getUser().businessProfileUrl}"
                            )
                        }
                    }

                } else {
                    binding.ivCallEvent.isClickable = false
                    binding.ivCallEvent.alpha = 0.6f
                    binding.ivMsg.isClickable = false
                    binding.ivMsg.alpha = 0.6f
                }
            }
        }


        val request = CreateCustomerRequest()
        // With no customer loaded, the request is still sent below, holding only its default
        // values.
        viewModel.customer.value?.let { customer ->
            request.apply {
                email = binding.tvEmail.text.toString()
                phoneNumber = binding.tvPhoneNumber.text.toString()
                // The picker's dial code gets a leading "+": "1" is sent as "+1".
                countryCode = "+${binding.editTextCountryCode.selectedCountryCode}"
                var countryNameCode = binding.editTextCountryCode.selectedCountryNameCode
                // isoCountryCode is sent without any "+".
                if (countryNameCode != null && countryNameCode.contains("+")) {
                    countryNameCode = countryNameCode.replace("+", "")
                }
                isoCountryCode = countryNameCode
                statusId = recruitingStatus
                if (customer.isRecruiter) {
                    manager = binding.editTextManageBy.text.toString()
                    address = binding.data?.address
                    address = binding.tvAddress.text.toString()
                    state = binding.data?.state
                    state = binding.tvState.text.toString()
                    city = binding.data?.city
                    city = binding.tvCity.text.toString()
                    zip = binding.data?.zip
                    zip = binding.tvZip.text.toString()
                    officeLocation = binding.editTextOfficeLocation.text.toString()
                    experience = recruitExperience
                    type = RecruiterConstants.CustomerContactType.recruit.type
                } else {
                    companyName = binding.tvCompanyName.text.toString().trim()
                    title = binding.tvDesignation.text.toString().trim()
                    type = customer.userType
                    address = binding.data?.address
                    address = binding.tvAddress.text.toString()
                    state = binding.data?.state
                    state = binding.tvState.text.toString()
                    city = binding.data?.city
                    city = binding.tvCity.text.toString()
                    zip = binding.data?.zip
                    zip = binding.tvZip.text.toString()
                    latitude = customer.latitude
                    longitude = customer.longitude
                    val textCampaign: Int? = customer.textCampaign
                    // A null or any value other than 1 is sent as 0.
                    if (textCampaign != null && textCampaign == 1) {
                        this.textCampaign = 1
                    } else {
                        this.textCampaign = 0
                    }
                    this.userId = user.id
                }

                // Only the fields for the chosen usage type keep entered values; the others are
                // zeroed or emptied.
                if (customer.showSoloField) {
                    val solo = Solo()
                    solo.type = soloUsageType
                    // Send Different request according to solar rep_card usage type
                    when {
                        soloUsageType == Constants.SoloUsageType.YEARLY_USAGE.type -> {
                            if (binding.etYearlyUsage.text.toString().trim().isNotEmpty())
                                // toInt throws on anything that isn't a whole number within Int
                                // range, such as "12.5" or "1,200"; only blank input falls back to
                                // 0.
                                solo.annual_usage = binding.etYearlyUsage.text.toString().trim().toInt()
                            else solo.annual_usage = 0

                            solo.average_monthly_cost = 0
                            solo.usage_bill_url = ArrayList()
                        }

                        soloUsageType == Constants.SoloUsageType.AVERAGE_MONTHLY.type -> {
                            solo.annual_usage = 0
                            if (binding.etAverageMonthlyBill.text.toString().trim().isNotEmpty())
                                solo.average_monthly_cost = binding.etAverageMonthlyBill.text.toString().trim().toInt()
                            else solo.average_monthly_cost = 0

                            solo.usage_bill_url = ArrayList()
                        }

                        soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type -> {
                            solo.annual_usage = 0
                            solo.average_monthly_cost = 0
                            val imagesExists = ArrayList<String>()
                            // A deleted bill is left out, so the request carries an empty list
                            // rather than the old URL, even when soloImage is still set.
                            if (!soloImage.isNullOrEmpty() && !deleteSoloBill)
                                imagesExists.add(soloImage!!)

                            solo.usage_bill_url = imagesExists
                        }

                        else -> {
                            solo.annual_usage = 0
                            solo.average_monthly_cost = 0
                            solo.usage_bill_url = ArrayList()
                        }
                    }
                    solo.utility_company = binding.etUtilityCompanyName.text.toString().trim()
                    solo.notes = binding.etSoloNotes.text.toString().trim()
                    this.solo = solo
                }

                // The first word becomes the first name and the rest the last name: "Ann Marie
                // Lee" gives "Ann" and "Marie Lee". A blank name splits to one empty word, so both
                // parts are empty.
                val name = binding.tvName.text.toString().trim().split(" ".toRegex()).toTypedArray()
                val countWord = name.size

                this.firstName = name[0]
                var n = ""
                if (countWord > 1) {
                    for (i in 1 until countWord) {
                        n += name[i] + " "
                    }
                }
                this.lastName = n.trim { it <= ' ' }
                this.notes = binding.etNotes.text.toString()
                // The parsed name is copied back onto the cached customer so the screen matches
                // what was sent.
                customer.firstName = name[0]
                customer.lastName = n.trim { it <= ' ' }
            }
        }

        viewModel.createContact(this, request)
    }

    fun getFileName(uri: Uri): String? {
        return if (uri.scheme == "content") {
            getContentFileName(uri)
        } else {
            // Other schemes use the last segment of the path.
            uri.path?.let { File(it).name }
        }
    }

    private fun getContentFileName(uri: Uri): String? {
        // Any failure, such as an empty cursor or a missing display name column, yields null
        // instead of throwing.
        return runCatching {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cursor.getString(columnIndex)
            }
        }.getOrNull()
    }

    fun uploadPic(title: String?, resultUri: Uri?) {
        viewModel.customer.value?.let { model ->
            val file = File(resultUri?.path!!)
            showProgressBar()
            var mimeType: String? = FileUtils.getMimeType(this, resultUri)
            // Falls back to a generic image type when none can be found.
            if (mimeType == null) {
                mimeType = "image/*"
            }
            // The upload name takes the title with spaces as underscores plus the file's
            // extension: "IMG_01.jpg" titled "Utility Bill" becomes "Utility_Bill.jpg". A name
            // with no dot after its first character is sent unchanged.
            var extension = file.name
            if (extension.lastIndexOf(".") > 0) {
                extension = "${extension.substring(extension.lastIndexOf("."))}"
                extension = "${title?.replace(" ", "_")}${extension}"
            }
            val profilePic = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("attachment", extension, profilePic)
            val customerId = model.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val docType = title!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val user = PreferenceUtil.getUser()
            getBaseWebService(true).uploadFile(filePart, customerId, docType)
                .enqueue(UploadPicCallback(this, user))
        }
    }

    private fun showDialogForStatus() {
        val size = viewModel.mStatus.value!!.size
        // The list starts with index placeholders; every slot is then replaced by its status name,
        // so dialog position matches the mStatus index.
        val status = arrayOfNulls<String?>(size)
        for (item in 0 until size) {
            val index = (item).toString()
            status[item] = index
        }
        viewModel.mStatus.value!!.forEachIndexed { index, value ->
            status[index] = value.statusName!!
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Status")

        builder.setItems(status as Array<out CharSequence>) { dialog, which ->
            binding.tvCurrentStatusValue.text = status[which]
            // A status without an id is stored as -1, the same value as no selection.
            recruitingStatus = viewModel.mStatus.value!![which].id ?: -1
            Constants.setImageDrawable(
                binding.tvCurrentStatusValue,
                viewModel.mStatus.value!![which].colour
            )
            // Picking a status saves the contact straight away.
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }

    companion object {
        var PERMISSION_REQUEST_CODE = 1

        var listItemPosition = 0
    }
}
