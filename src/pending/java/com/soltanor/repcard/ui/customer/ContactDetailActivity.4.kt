package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.ConnectorActivity
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customer.adapter.CustomerReminderTextAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList

/**
 * Shows and edits one contact. It also listens for clicks from the notes adapter, which receives
 * this activity as its listener.
 */
class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    private lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var customerReminderTextAdapter: CustomerReminderTextAdapter
    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    private lateinit var notesListReadMoreAdapter: NotesListReadMoreAdapter
    private var customerID: Int? = null
    private var isDelete = false
    private var isWebProfile = false
    lateinit var viewModel: CustomerViewModel
    private var webProfile: String? = null
    private var notesModelList = ArrayList<NotesModel>()
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var customerReminderTextList = ArrayList<CustomerReminderData>()
    private var isEdit: Boolean = false
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    private var aroraList = ArrayList<AuroraProjectLinks>()
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    private lateinit var aroraAdapter: AroraAdapter
    var userTextCampaignList = ArrayList<Campaign>()
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private var soloUsageType = -1
    /**
     * Both launchers are registered as property initialisers, so registration happens before the
     * activity is started, which registerForActivityResult requires. Their results are ignored.
     */
    private val notesResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private var address: String? = null

    // Attaches the listeners to the views and sets up the recycler adapters.
    private fun setViewListeners() {
        binding.etNotes.addTextChangedListener()
        binding.tvAddress.addTextChangedListener()
        binding.tvCity.addTextChangedListener()
        binding.tvState.addTextChangedListener()
        binding.tvZip.addTextChangedListener()
        binding.editTextOfficeLocation.addTextChangedListener()
        binding.editTextManageBy.addTextChangedListener()
        binding.etAddress.addTextChangedListener()
        Utils.setFont(binding.tvNotesViewAll, this, R.font.sf_pro_text_semibold)

        // Tapping the notes text swaps it for the editable field and switches the screen into edit
        // mode.
        binding.tvNotes.setOnClickListener {
            Log.d("checkLogEdit", "inside tvnotes click listener")
            binding.etNotes.visibility = View.VISIBLE
            binding.tvNotes.visibility = View.GONE
            enableEditMode()
        }
        binding.ivWebProfile.setOnClickListener {
            webProfile?.let { it1 -> showExternalWebView(it1) }
        }
        binding.ivProfilePic.setOnClickListener {
            // The picture and first letter open the web profile only when isWebProfile is set,
            // while the web-profile icon needs only a non-null webProfile.
            if (isWebProfile) {
                webProfile?.let { it1 -> showExternalWebView(it1) }
            }
        }
        binding.tvFirstLetter.setOnClickListener {
            if (isWebProfile) {
                webProfile?.let { it1 -> showExternalWebView(it1) }
            }
        }
        binding.ivConnector.setOnClickListener {
            // The contact goes through createCustomer, without the click flag, before the
            // connector screen opens with the same customerID.
            createCustomer(isClicked = false)
            val intent = Intent(this, ConnectorActivity::class.java)
            intent.putExtra(Constants.CUSTOMER_ID, customerID)
            someActivityResultLauncher.launch(intent)
        }
        binding.tvNotesViewAll.setOnClickListener {
            Log.e("setViewListeners: ", "tvViewAll")
            notesResultLauncher.launch(
                Intent(this, NotesListActivity::class.java)
                    .putExtra(Constants.IS_EDIT, false)
                    .putExtra(Constants.CUSTOMER_ID, customerID)
            )
        }
        binding.ivAdd.setOnClickListener {
            Log.e("setViewListeners: ", "tvViewAll")
            // Adding notes is premium-only. "View all" opens the same screen with IS_EDIT false.
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription()
            } else {
                notesResultLauncher.launch(
                    Intent(this, NotesListActivity::class.java)
                        .putExtra(Constants.IS_EDIT, true)
                        .putExtra(Constants.CUSTOMER_ID, customerID)
                )
            }
        }
        binding.ivTextCampaignsLayout.setOnClickListener {
            openCampaignList()
        }
        binding.ivTextCampaigns.setOnClickListener {
            openCampaignList()
        }

        Utils.showErrorLog(
            848,
            "canTransferContact",
            "${binding.data?.canTransferContact}"
        )
        // Contact transfer is offered only to users with a company id. Other users see the owner
        // name without its compound drawables and get no click handler.
        if (!PreferenceUtil.getUser().companyId.isNullOrEmpty()) {
            binding.tvOwnerName.setOnClickListener {
                // The tap does nothing unless the loaded contact allows transfer.
                if (binding.data?.canTransferContact == true) {
                    customerID?.let {
                        // Elvis binds tighter than ">", so this reads (customerID ?: 0) > 0. An id
                        // of zero or less shows the permission alert instead of the transfer
                        // dialog.
                        if (customerID ?: 0 > 0) {
                            val contactTransferDialogFragment = ContactTransferDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("customerID", customerID!!)
                            bundle.putBoolean("isFromActivity", true)
                            contactTransferDialogFragment.arguments = bundle
                            contactTransferDialogFragment.show(
                                supportFragmentManager,
                                "contact_transferDialog"
                            )
                        } else {
                            showAlertDialogWithSingleBtn(
                                message = "You don't have permission to share this contact"
                            )
                        }
                    }
                }
            }
        } else {
            binding.tvOwnerName.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
        binding.ivNavigation.setOnClickListener {
            // Navigation starts only when an address has been entered. The address text is put
            // directly after "q=" in the navigation Uri.
            if (binding.tvAddress.text.toString().isNotEmpty()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=" + binding.tvAddress.text)
                    )
                )
            }
        }
        binding.ivShare.setOnClickListener {
            val contactData = viewModel.customer.value

            // Writes a vCard 2.1 file. BEGIN and VERSION must come first and END last. N holds
            // "last;first" and FN holds "first last". Each optional property is written only when
            // its value is non-blank.
            contactData?.let {
                // The contact's name is required here because it becomes the vCard file name.
                val file = Utils.createVcfFile(this, it.name!!)
                val fileWriter = FileWriter(file)
                fileWriter.write("BEGIN:VCARD\n")
                fileWriter.write("VERSION:2.1\n")
                fileWriter.write("N:${it.lastName};${it.firstName};;\n")
                fileWriter.write("FN:${it.firstName} ${it.lastName}\n")

                if (!it.companyName.isNullOrBlank()) {
                    fileWriter.write("ORG:${it.companyName}\n")
                }

                if (!it.title.isNullOrBlank()) {
                    fileWriter.write("TITLE:${it.title}\n")
                }

                if (!it.phoneNumber.isNullOrBlank()) {
                    // The country code and number are concatenated with no separator, e.g. "+1"
                    // and "5551234567" give "+15551234567".
                    fileWriter.write("TEL;TYPE=WORK,VOICE:${it.countryCode + it.phoneNumber}\n")
                }

                if (!it.address.isNullOrBlank()) {
                    fileWriter.write("ADR;TYPE=WORK:;;${it.address}\n")
                }

                if (!it.email.isNullOrBlank()) {
                    fileWriter.write("EMAIL;TYPE=PREF,EMAIL:${it.email}\n")
                }

                fileWriter.write("END:VCARD\n")
                // The writer is closed before the Uri is built and shared, so the receiving app
                // reads the complete file.
                fileWriter.close()

                // The authority must equal the FileProvider authority declared in the manifest, or
                // getUriForFile throws.
                val vcardFileUri = FileProvider.getUriForFile(
                    this@ContactDetailActivity,
                    "com.soltanor.repcard.fileprovider",
                    file!!
                )

                vcardFileUri?.let { uri ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // The receiving app needs a read grant because the content Uri is not
                    // otherwise readable outside this app.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, contentResolver.getType(uri))
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(intent, "Choose an app"))
                }
            }
        }

        // Saving with a remote image loads it as a bitmap first. Success saves with the stored
        // image's Uri, and failure saves without one. The progress bar is shown before either
        // path.
        binding.relSave.setOnClickListener {
            var imageUri: Uri? = null
            var imageFile: File? = null
            val handler = Handler(Looper.getMainLooper())
            showProgressBar()
            if (!viewModel.customer.value?.image.isNullOrEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .load(viewModel.customer.value?.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            try {
                                imageFile = File(
                                    this@ContactDetailActivity.cacheDir,
                                    "tempfile.jpg"
                                )
                                val fos = FileOutputStream(
                                    imageFile
                                )
                                // JPEG at quality 100 writes the bitmap to the cache file
                                // "tempfile.jpg", replacing any earlier file with that name.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.close()
                                imageUri = saveImageToAppStorage(
                                    this@ContactDetailActivity,
                                    resource,
                                    "myImage.jpg"
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            // The save is posted to the main looper so it runs after this callback
                            // returns. Only the cache temp file is deleted, and only after
                            // saveContactDetails has been called.
                            handler.post {
                                saveContactDetails(imageUri)
                                imageFile?.delete()
                            }
                        }

                        // Nothing is needed here because the bitmap is only used inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            handler.post { saveContactDetails() }
                        }
                    })
            } else {
                saveContactDetails()
            }
        }

        binding.relAppt.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }

        binding.llCurrentStatusValue.setOnClickListener {
            // The recruit status list is requested for the loaded contact's type, and nothing
            // happens until a contact is loaded.
            viewModel.customer.value?.let { it1 -> viewModel.getRecruitStatusList(this, it1.type) }
        }

        binding.tvExperienceValue.setOnClickListener {
            showDialogForExperience()
        }

        binding.ivEdit.setOnClickListener {
            enableEditMode()
        }

        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.clPreview.setOnClickListener {
            binding.clPreview.visibility = View.GONE
        }

        binding.llPickLocation.setOnClickListener {
            // Without location permission, the rationale is shown. With an empty address, the
            // place picker opens at once; otherwise the user must confirm overwriting the current
            // address.
            if (checkLocationPermission()) {
                if (binding.tvAddress.text.toString().isEmpty()) {
                    initializeAutoComplete()
                } else {
                    showAlertDialog(
                        message = getString(R.string.address_override_confirmation),
                        positiveText = getString(R.string.yes),
                        negativeText = getString(R.string.no),
                        listener = object : AppDialogListener {
                            override fun onPositiveDialogClick() {
                                initializeAutoComplete()
                            }

                            override fun onNegativeDialogClick() {}
                        })
                }
            } else {
                rationalPermission()
            }
        }

        // code for phone number
        binding.tvPhoneNumber.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                isDelete = true
                // The key listener runs before the EditText applies the delete. At 3 or 7
                // characters it trims the last character; at 4 or 8 it trims the last two, so a
                // separator dot goes together with the digit beside it.
                val charCount = binding.tvPhoneNumber.text?.length?:0
                if (charCount == 3 || charCount == 7) {
                    binding.tvPhoneNumber.text?.delete(charCount - 1, charCount)
                } else if (charCount == 4 || charCount == 8) {
                    binding.tvPhoneNumber.text?.delete(charCount - 2, charCount)
                }
            } else {
                isDelete = false
            }
            // Returning false leaves the key unconsumed, so the EditText still performs its own
            // delete after the trimming above.
            false
        })
        binding.tvPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val charCount = binding.tvPhoneNumber.text?.length?:0
                // Appends a dot when the text reaches 3 or 7 characters, unless the last key was
                // delete. Typing ten digits gives "123.456.7890". The append re-enters this
                // watcher at length 4 or 8, which matches neither length, so it does not loop.
                if (!isDelete) {
                    if (charCount == 3 || charCount == 7) {
                        binding.tvPhoneNumber.append(".")
                    }
                }
                // The cursor goes to the length read at the start of this call, not the length
                // after any appended dot.
                Selection.setSelection(binding.tvPhoneNumber.text as Spannable, charCount)
            }
        })


        binding.btnContinue.setOnClickListener {
            // When opened to send a card, Continue only closes the screen. Otherwise the contact
            // is saved, but only if validation passes.
            if (intent.extras != null && intent.extras!!.containsKey(Constants.SEND_CARD_CUSTOMER)) {
                this.onBackPressed()
            } else {
                if (checkValidation()) {
                    showProgressBar()
                    createCustomer(isClicked = true)
                }
            }
        }

        binding.rlEmail.setOnClickListener {
            // Tapping the row opens a mail app only while the email field is not editable, and
            // only when a non-empty email is stored.
            if (!binding.tvEmail.isEnabled) {
                if (viewModel.customer.value?.email != null && !viewModel.customer.value?.email.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + viewModel.customer.value?.email)
                    )
                    startActivity(Intent.createChooser(intent, "Send Email"))
                }
            }
        }


        binding.tvEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The mail button looks active and is clickable only while the text matches
                // Patterns.EMAIL_ADDRESS. Empty text is inactive.
                if ((binding.tvEmail.text?.length?:0) > 0) {
                    if (binding.tvEmail.text.toString()
                            .isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(binding.tvEmail.text.toString()).matches()
                    ) {
                        binding.emailBtn.isClickable = true
                        binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house)
                    } else {
                        binding.emailBtn.isClickable = false
                        binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house_inactive)
                    }
                } else {
                    binding.emailBtn.isClickable = false
                    binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house_inactive)
                }
            }

        })


        binding.emailBtn.setOnClickListener {
            // The click repeats the address check, so an invalid address never starts a mail
            // intent.
            if (binding.tvEmail.text?.length?:0 > 0) {
                if (Patterns.EMAIL_ADDRESS.matcher(binding.tvEmail.text)
                        .matches()
                ) {
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + binding.tvEmail.text)
                    )
                    startActivity(Intent.createChooser(intent, "Send Email"))
                }
            }
        }

        binding.relSendCard.setOnClickListener {
            openSendCardForAutoFill()
        }

        binding.ivAddSchedule.setOnClickListener {
            openScheduledTextDialog()
        }

        binding.ivAddSchedule2Layout.setOnClickListener {
            openScheduledTextDialog()
        }

        binding.ivAddReminderNew.setOnClickListener {
            openCustomerReminderTextDialog()
        }
        binding.ivAddReminder2LayoutNew.setOnClickListener {
            openCustomerReminderTextDialog()
        }
        binding.ivAddReminder2Layout.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAddReminder.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAttachments.setOnClickListener {
            checkAttachementsOption()
        }
        binding.tvAddAttachment.setOnClickListener {
            checkAttachementsOption()
        }
        binding.ivAddAttachments2Layout.setOnClickListener {
            checkAttachementsOption()
        }
        binding.relAttach.setOnClickListener {
            checkAttachementsOption()
        }

        binding.llCustomerType.setOnClickListener {
            viewModel.customer.value?.let { it1 -> openPromptContactTypePopup(it1) }
        }
        // Each adapter holds this activity's list by reference. The lists must be changed in
        // place, because assigning a new list to a field would leave its adapter showing the old
        // one.
        scheduledTextAdapter = ScheduledTextAdapter(
            scheduleTextList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        openEditDeletePopup(position)
                    }
                }
            })
        customerReminderTextAdapter = CustomerReminderTextAdapter(
            customerReminderTextList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        openEditDeleteCustomerReminderPopup(position)
                    }
                }
            })
        // The adapter receives the view model's own list through a cast rather than a copy, so it
        // reflects changes made to that list once notified.
        reminderAppointmentAdapter = ReminderAppointmentAdapter(
            viewModel.reminderResponseList as ArrayList<ReminderModel>,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        // Appointment options are premium-only. Other users get the subscription
                        // prompt with the appointment message.
                        if (!PreferenceUtil.getUser().isPremium) {
                            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
                        } else {
                            openEditDeleteReminderPopup(position)
                        }
                    }
                }
            })

        binding.recyclerScheduledTexts.adapter = scheduledTextAdapter
        binding.recyclerScheduledTexts.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


        binding.recyclerReminderTextsNew.adapter = customerReminderTextAdapter
        binding.recyclerReminderTextsNew.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.recyclerReminders.adapter = reminderAppointmentAdapter
        binding.recyclerReminders.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        notesListReadMoreAdapter = NotesListReadMoreAdapter(
            notesModelList,
            this@ContactDetailActivity
        )
        binding.notesRecycler.adapter = notesListReadMoreAdapter
        binding.notesRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        userTextCampaignsAdapter = UserTextCampaignsAdapter(
            userTextCampaignList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.llDelete) {
                        // A campaign with no user id or owner name is passed as 0 and an empty
                        // string.
                        openDeletePopup(
                            position,
                            userTextCampaignList[position].userId ?: 0,
                            userTextCampaignList[position].ownerName ?: ""
                        )
                    }
                }
            },
            false
        )
        binding.rvCampaigns.adapter = userTextCampaignsAdapter
        binding.rvCampaigns.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.tvTextCampaignsViewAll.setOnClickListener {
            val userTextCampaignsDialog = UserTextCampaignsDialog()
            val bundle = Bundle()
            // The dialog gets the current campaign list through its arguments bundle.
            bundle.putParcelableArrayList("campaign_list", userTextCampaignList)
            userTextCampaignsDialog.arguments = bundle
            userTextCampaignsDialog.show(
                supportFragmentManager,
                "user_text_campaign_dialog"
            )
        }
        binding.tvSoloProposal.setOnClickListener {
            if (checkValidation()) {
                // A proposal is requested only after the same validation as a normal save.
                createCustomer(isClicked = false, isProposal = true)
            }
        }

        proposalLinksAdapter = ProposalLinksAdapter(proposalLinksList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrl(position)
            }
        })

        everBrightAdapter = EverBrightLinksAdapter(everBrightList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrlOne(position)
            }
        })

        aroraAdapter = AroraAdapter(aroraList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrlArora(position)
            }
        })

        binding.recyclerEverBrightLinks.adapter = everBrightAdapter
        binding.recyclerEverBrightLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerAroraLinks.adapter = aroraAdapter
        binding.recyclerAroraLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerProposalLinks.adapter = proposalLinksAdapter
        binding.recyclerProposalLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.ebViewAll.setOnClickListener {
            val proposalLinksDialog = EverBrightViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", everBrightList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.eAViewAll.setOnClickListener {
            val proposalLinksDialog = AroraViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", aroraList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_arora_dialog")
        }
        binding.tvViewAll.setOnClickListener {
            val proposalLinksDialog = ProposalLinksDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", proposalLinksList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.ivUpload.setOnClickListener {
            val uploadUtilityBillDialogFragment = UploadUtilityBillDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "attachment_list",
                viewModel.contactAttachmentList as java.util.ArrayList<out Parcelable?>?
            )
            uploadUtilityBillDialogFragment.arguments = bundle
            uploadUtilityBillDialogFragment.show(
                supportFragmentManager,
                "upload_utility_bill_dialog"
            )
        }
        binding.chooseUsageTypeLayout.setOnClickListener {
            val chooseUsageTypeDialogFragment = ChooseUsageTypeDialogFragment()
            val bundle = Bundle()
            // The current usage type is passed to the dialog, and it stays -1 until a type has
            // been chosen.
            bundle.putInt("soloUsageType", soloUsageType)
            chooseUsageTypeDialogFragment.arguments = bundle
            chooseUsageTypeDialogFragment.show(
                supportFragmentManager,
                "choose_usage_dialog"
            )
        }
        binding.ivBillDelete.setOnClickListener {
            // Deleting the bill goes through createCustomer with isDeleteBill rather than a
            // separate request.
            createCustomer(isClicked = false, isDeleteBill = true)
        }
    }
}
