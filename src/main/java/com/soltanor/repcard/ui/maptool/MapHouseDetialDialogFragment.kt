package com.soltanor.repcard.ui.maptool

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutHouseInformationNewBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.getCreatedTime
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.settings.DeleteDialog
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * At 23 characters, this tag fits the Log tag length limit of older Android versions.
 */
private const val TAG = "MapHouseDetialDialogFra"

/**
 * Detail of a house pin, opened from the map with the house (toMarkerDetail). It shows the house
 * and the contact at [position]: the contact can be created or edited here, called, mailed,
 * deleted, given notes and attachments. Map requests go through the activity-scoped
 * MapActivityViewModel, so the map reloads its pins when they finish; attachments and notes go
 * through a CustomerViewModel of this dialog.
 */
class MapHouseDetialDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: LayoutHouseInformationNewBinding
    lateinit var viewModel: CustomerViewModel
    lateinit var mapViewModel: MapActivityViewModel
    var houseData: Data? = null
    var position = 0
    var notesModelList: ArrayList<NotesModel> = arrayListOf()
    private var contactType = RecruiterConstants.CustomerContactType.client.type

    // A picked file is resolved to a local path first; PathOzUriListener then calls uploadPic.
    private val pickAttachment =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { HandlePathOz(requireContext(), PathOzUriListener(this)).getRealPath(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutHouseInformationNewBinding.inflate(inflater, container, false)
        mapViewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        viewModel = ViewModelProvider(this)[CustomerViewModel::class.java]
        // The phone's country starts as the device's, as on the add-contact screen; bindHouse sets a contact's own.
        binding.editTextCountryCode.setCountryForNameCode((requireActivity() as BaseActivity).getUserCountry(requireContext()))

        val args = MapHouseDetialDialogFragmentArgs.fromBundle(requireArguments())
        houseData = args.houseInformation ?: mapViewModel.houseData.value
        // Opens on the contact the map asked for, else on the first one.
        val index = houseData?.customers?.indexOfFirst { it.customerId?.toString() == args.customerId } ?: -1
        if (index >= 0) position = index

        bindHouse()
        setClickListeners()
        observeUpdates()
        return binding.root
    }

    /**
     * The contact shown, or null for a house without contacts.
     */
    private fun currentCustomer(): Customer? = houseData?.customers?.getOrNull(position)

    private fun bindHouse() {
        binding.houseData = houseData
        binding.position = position
        binding.textAddress.text = houseData?.address
        binding.textAddressOne.text =
            listOfNotNull(houseData?.city, houseData?.state, houseData?.zipCode).joinToString(", ")
        binding.textAddressTwo.text = houseData?.name
        val customer = currentCustomer()
        customer?.isoCountryCode?.let { binding.editTextCountryCode.setCountryForNameCode(it) }
        binding.tvCreatedAt.text = Html.fromHtml(customer?.getCreatedTime() ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.ivDelete.visibility =
            if (customer != null || houseData?.canDeleteEmptyPin == true) View.VISIBLE else View.GONE
        // Distance from the device to the house, when both are known.
        val myLat = houseData?.myLatitude
        val myLng = houseData?.myLongitude
        val lat = houseData?.newLatitude ?: houseData?.latitude
        val lng = houseData?.newLongitude ?: houseData?.longitude
        if (myLat != null && myLng != null && lat != null && lng != null) {
            val result = FloatArray(1)
            Location.distanceBetween(myLat, myLng, lat, lng, result)
            binding.tvDistance.text = "${result[0].toInt()} m"
        }
        contactType = customer?.type ?: RecruiterConstants.CustomerContactType.client.type
        binding.typesTab.getTabAt(
            if (contactType == RecruiterConstants.CustomerContactType.lead.type) 1 else 0
        )?.select()
        notesModelList = customer?.notes ?: arrayListOf()
        fetchNotes(notesModelList.size)
        customer?.customerId?.let { viewModel.getAttachmentMetaData(it) }
    }

    private fun setClickListeners() {
        binding.typesTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                contactType = if (tab.position == 1) RecruiterConstants.CustomerContactType.lead.type
                else RecruiterConstants.CustomerContactType.client.type
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.callBtn.setOnClickListener {
            mapViewModel.callUser(binding.etPhoneNumber.text?.toString())
        }
        binding.emailBtn.setOnClickListener {
            val email = binding.etEmailAddress.text?.toString()
            if (!email.isNullOrEmpty())
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }
        binding.imageLocation.setOnClickListener {
            val lat = houseData?.newLatitude ?: houseData?.latitude
            val lng = houseData?.newLongitude ?: houseData?.longitude
            mapViewModel.callNav("http://maps.google.com/maps?daddr=$lat,$lng&mode=d")
        }
        binding.imageSun.setOnClickListener {
            mapViewModel.openSunroofUrl.value = true
        }
        binding.imageShare.setOnClickListener {
            val text = listOfNotNull(binding.textAddress.text?.toString(), binding.textAddressOne.text?.toString())
                .joinToString("\n")
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }, null))
        }
        // Attachments belong to a contact, so a house without one has nothing to attach to.
        binding.imageAttachment.setOnClickListener {
            if (currentCustomer() != null) pickAttachment.launch("*/*")
        }
        binding.imageOpen.setOnClickListener {
            val customer = currentCustomer()
            if (customer == null) {
                saveContact(true)
            } else {
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                intent.putExtra(Constants.CUSTOMER_ID, customer.customerId)
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, customer.type)
                startActivity(intent)
            }
        }
        binding.imageRepcard.setOnClickListener { saveContact(true) }
        binding.componentsNotes.ivAdd.setOnClickListener { saveContact(false) }
        binding.ivDelete.setOnClickListener { confirmDelete() }
        binding.textDelete.setOnClickListener { confirmDelete() }
    }

    private fun observeUpdates() {
        // The map reloads its pins on the same value; this dialog only closes. A value left from
        // an earlier delete is delivered first and skipped.
        var skipStored = mapViewModel.userDeleted.value != null
        mapViewModel.userDeleted.observe(viewLifecycleOwner) {
            if (skipStored) skipStored = false
            else if (it) dismissAllowingStateLoss()
        }
    }

    /**
     * A contact is deleted through DeleteContactDialogListener after the user confirms; a house
     * without contacts is removed as a pin when the server allows it.
     */
    private fun confirmDelete() {
        if (currentCustomer() != null) {
            val dialog = DeleteDialog.newInstance(DeleteContactDialogListener(this))
            dialog.arguments = Bundle().apply {
                putString("title", getString(R.string.delete))
                putString("desc", "")
                putString("positiveLabel", "")
                putString("negativeLabel", "")
            }
            dialog.show(childFragmentManager, TAG)
        } else if (houseData?.canDeleteEmptyPin == true) {
            mapViewModel.deleteHouse(houseData?.id)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Creates the contact at this house, or updates the one shown. openContact asks the map to
     * go on to the contact (send-card screen for a new one, contact screen for an edited one).
     */
    private fun saveContact(openContact: Boolean) {
        val user = User()
        user.firstName = binding.etFirstName.text?.toString()
        user.lastName = binding.etLastName.text?.toString()
        user.email = binding.etEmailAddress.text?.toString()
        user.phoneNumber = binding.etPhoneNumber.text?.toString()
        user.countryCode = binding.editTextCountryCode.selectedCountryCodeWithPlus
        user.isoCountryCode = binding.editTextCountryCode.selectedCountryNameCode
        user.address = houseData?.address
        user.type = contactType
        val notes = binding.componentsNotes.etInternalNotes.text?.toString()
        val lat = (houseData?.newLatitude ?: houseData?.latitude)?.toString()
        val lng = (houseData?.newLongitude ?: houseData?.longitude)?.toString()
        val customer = currentCustomer()
        if (customer == null) {
            mapViewModel.createContact(user, contactType, lat, lng, notes, houseData?.id, openContact, null)
        } else {
            val request = CreateCustomerRequest()
            request.houseId = houseData?.id
            request.firstName = user.firstName
            request.lastName = user.lastName
            request.email = user.email
            request.phoneNumber = user.phoneNumber
            request.countryCode = user.countryCode
            request.isoCountryCode = user.isoCountryCode
            request.address = user.address
            request.latitude = lat
            request.longitude = lng
            request.notes = notes ?: ""
            request.type = contactType
            request.statusId = customer.statusId
            mapViewModel.updateContact(customer.customerId, user, request, openContact)
        }
        // The map handles the answer (reload, send-card or contact screen).
        dismissAllowingStateLoss()
    }

    /**
     * Shows the notes of the contact: none hides the list, one hides "view all".
     */
    fun fetchNotes(notesSize: Int) {
        val notes = binding.componentsNotes
        notes.notesAvailableRelative.visibility = if (notesSize == 0) View.GONE else View.VISIBLE
        notes.tvNotesViewAll.visibility = if (notesSize > 1) View.VISIBLE else View.GONE
        notes.etInternalNotes.setText("")
        notes.notesRecycler.apply {
            adapter = NotesListReadMoreAdapter(notesModelList, null)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Uploads a file as an attachment of the contact shown (POST attachments); UploadPicCallback
     * adds it to the list and reports back.
     */
    fun uploadPic(title: String?, resultUri: Uri?) {
        val customer = currentCustomer() ?: return
        val file = File(resultUri?.path ?: return)
        (requireActivity() as BaseActivity).showProgressBar()
        val mimeType: String = FileUtils.getMimeType(requireContext(), resultUri) ?: "image/*"
        // The upload name takes the title with spaces as underscores plus the file's extension.
        var fileName = file.name
        if (fileName.lastIndexOf(".") > 0) {
            fileName = "${title?.replace(" ", "_")}${fileName.substring(fileName.lastIndexOf("."))}"
        }
        val filePart = MultipartBody.Part.createFormData(
            "attachment", fileName, file.asRequestBody(mimeType.toMediaTypeOrNull())
        )
        val customerId = customer.customerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val docType = (title ?: fileName).toRequestBody("text/plain".toMediaTypeOrNull())
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .uploadFile(filePart, customerId, docType)
            .enqueue(UploadPicCallback(this, PreferenceUtil.getUser(), requireActivity()))
    }

    fun showCustomToast(msg: String, toastIcon: Int) {
        val layout = layoutInflater.inflate(R.layout.calendar_toast, null)
        layout.findViewById<ImageView>(R.id.toast_icon).setImageResource(toastIcon)
        layout.findViewById<TextView>(R.id.toastTV).text = msg
        val toast = Toast(requireContext())
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
}
