package com.soltanor.repcard.ui.customFieldContactDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.AttachmentDetailActivity
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadSolarBillAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import weldevia.adapter.imageBackGround

// Excerpt of CustomContactDetailActivity: the attachment, solar bill, contact type
// popup and contact creation handling. Members used here but declared elsewhere:
//   val binding: CustomContactDetailActivityBinding
//   fun isFromCreateContact(): Boolean?
//   fun setLocalDataSave(localDataSave: ArrayList<ValuesDataLocalRequest>)
//   fun getTypeValue(type: Int): String
//   fun getContactUserDetail(b: Boolean?)   (b has a default value)
//   private fun scrollToPositionOfSection()
//   private fun checkLocalSaveObject(): ArrayList<ValuesDataLocalRequest>
//   private fun convertUser(customer: Customer, newType: ContactTypes)
//   private fun dimBackground(dim: Boolean)
//   private fun getPrimaryPhoneNumber(): String
//   private fun getPrimaryCountryCode(): String
//   private fun getPrimaryISOCode(): String
//   private fun getPrimaryEmail(): String
//   private fun saveCreateContactData(apihit: Boolean)
class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener,
    StatusClickListener, BillUploadClickListener,
    RecyclerListener,
    ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    var customerType: Int = 1
    private var customerTypeValue: String? = null
    private var isFromCreateContact: Boolean? = false
    private var isAttachmentUploadClicked = false
    private var pickingFile = false
    private var cItem: Fragment? = null
    private var sectionPosition = 0
    private var attachmentDialog: BottomOptionsDialog? = null
    private var isSoloUploadClicked = false
    private var isContactTypeCreateChange = false
    private var isValueChanged = false
    private var soloImage: String? = null
    private lateinit var uploadSolarBillAttachmentAdapter: UploadSolarBillAttachmentAdapter

    lateinit var viewModel: CustomerViewModel

    /**
     * The activity itself receives the option picks from BottomOptionsDialog.
     */
    private val attachmentListener: RecyclerListener = this

    /**
     * Launchers are registered as property initializers so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    var sendCardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The contact is reloaded only when SendCardActivity reports RESULT_OK.
            if (it.resultCode == Activity.RESULT_OK) {
                getContactUserDetail()
            }
        }

    private val callMediaDetailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same rule for the attachment detail screen: reload only on RESULT_OK.
            if (it.resultCode == Activity.RESULT_OK) {
                getContactUserDetail()
            }
        }

    fun showAttachmentOptions() {
        // A solo upload opens the dialog with the energy usage options; every other case opens the
        // attachment options.
        if (isSoloUploadClicked) {
            attachmentDialog = BottomOptionsDialog(
                "energy_usages",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        } else if (isAttachmentUploadClicked) {
            attachmentDialog = BottomOptionsDialog(
                "attachments",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        } else {
            attachmentDialog = BottomOptionsDialog(
                "attachments",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        }

    }

    private fun openSendCardForAutoFill() {
        // Nothing opens while no customer is loaded.
        viewModel.customer.value?.let {
            val intent = Intent(this, SendCardActivity::class.java)
            intent.putExtra("SENDCARD_FIRST_NAME", it.firstName)
            intent.putExtra("SENDCARD_LAST_NAME", it.lastName)
            intent.putExtra("SENDCARD_PHONE_NUMBER", getPrimaryPhoneNumber())
            intent.putExtra("SENDCARD_COUNTRY_CODE", getPrimaryCountryCode())
            intent.putExtra("ISO_COUNTRY_CODE", getPrimaryISOCode())
            intent.putExtra("SENDCARD_EMAIL", getPrimaryEmail())
            intent.putExtra("USER_TYPE", it.userType)
            intent.putExtra("resourceId", it.id)
            sendCardResultLauncher.launch(intent)
        }
    }


    private fun setPhoneNumber(phNo: String?) {
        // A null number is ignored; any exception is printed and swallowed, leaving the stored
        // number unchanged.
        if (phNo != null) {
            try {
                var strPhNo = StringBuilder(phNo)
                if (phNo.isNotEmpty() && phNo[0].toString() == "+") {
                    strPhNo = strPhNo.deleteCharAt(0)
                    strPhNo = strPhNo.deleteCharAt(1)
                }
                viewModel.customer.value?.setPhoneNumber(strPhNo.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setSolarBillAdapter(
        imageArray: MutableList<String>,
        binding: ContactInfoEnergyEditTextViewBinding,
        chooseUsagesType: (key: Int?, List<String>?) -> Unit
    ) {
        uploadSolarBillAttachmentAdapter =
            UploadSolarBillAttachmentAdapter(imageArray) { position, it ->
                when (it.id) {
                    R.id.clEnergyUploadItem -> {
                        moveToDetailView(this, imageArray[position])
                    }
                    R.id.imgDelete -> {
                        // Deleting a bill also drops any pending picked file and marks the form as
                        // changed.
                        viewModel.soloImageFile.value = null
                        soloImage = null
                        isValueChanged = true
                        // position indexes imageArray and also usage_bill_url, so both lists must
                        // stay in the same order; removeAt throws if position is past the end of
                        // the bill list. value.let (not ?.let) runs even with no customer, so
                        // every access inside is null-safe.
                        viewModel.customer.value.let {
                            // The bill list is changed in place and set back on the solo
                            val arr = it?.solo?.usage_bill_url
                            arr?.removeAt(position)
                            it?.solo?.usage_bill_url = arr
                            chooseUsagesType(it?.solo?.type, it?.solo?.usage_bill_url)

                        }
                        // Falls back to section 0 when the current fragment is not
                        // ContactInfoFragment or returns null.
                        sectionPosition =
                            (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                                resources.getString(
                                    R.string.energy_info
                                )
                            ) ?: 0
                        scrollToPositionOfSection()
                        pickingFile = false
                    }
                }


            }
        binding.rvEnergyBillAttachment.apply {
            this.adapter = uploadSolarBillAttachmentAdapter
            this.layoutManager =
                LinearLayoutManager(this@CustomContactDetailActivity, LinearLayoutManager.HORIZONTAL, false)

        }
    }

    fun moveToDetailView(mContext: Context, attachmentUrl: String?) {
        // Document files open in the Google Docs viewer through ACTION_VIEW; everything else opens
        // in AttachmentDetailActivity.
        if (attachmentUrl != null && Utils.fileIsDoc(attachmentUrl)) {
            val url = "https://docs.google.com/gview?embedded=true&url=$attachmentUrl"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            mContext.startActivity(i)
        } else {
            Intent(mContext, AttachmentDetailActivity::class.java).apply {
                putExtra("url", attachmentUrl)
                // The file name is the text after the last slash, e.g. ".../bills/jan.pdf" gives
                // "jan.pdf".
                putExtra(
                    "file_name",
                    attachmentUrl?.substring(
                        attachmentUrl.lastIndexOf("/") + 1
                    ).toString()
                )
                callMediaDetailResultLauncher.launch(this)
            }
        }
    }


    private fun displayEngagementScoreToolTip(anchorView: View?, notes: String) {
        val popup = PopupWindow(this)
        val layout = layoutInflater.inflate(R.layout.popup_engagement_item, null)
        val parent = layout.findViewById<ConstraintLayout>(R.id.parent)
        val topParent = layout.findViewById<LinearLayout>(R.id.topParent)
        val pointer = layout.findViewById<AppCompatImageView>(R.id.pointer)
        val description = layout.findViewById<TextView>(R.id.description)
        val title = layout.findViewById<TextView>(R.id.title)
        // set the layout in the popup window
        popup.contentView = layout

        title.setTextAppearance(R.style.sfProTextSemibold)
        description.setTextAppearance(R.style.sfProTextregular)

        val location = IntArray(2)

        // Get the x, y location and store it in the location[] array
        anchorView?.getLocationOnScreen(location)
        // With a null anchor the location stays {0, 0}.
        val startMarginPx = location[0]
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels
        // 305 dp is the base bubble width; the popup width below uses this value.
        val maxWidth = Utils.dpToPx(305)
        parent.maxWidth = maxWidth


        // Long notes anchored right of the screen centre widen the bubble and shift the pointer by
        // the overshoot. Example: width 1080, x 800 gives overshoot 260, so maxWidth grows by 260
        // and the pointer margin becomes 250.
        if (notes.length > 40 && startMarginPx > width / 2) {
            parent.maxWidth = maxWidth + (startMarginPx - (width / 2))
            val lyPointer = pointer.layoutParams as LinearLayout.LayoutParams
            lyPointer.marginStart = (startMarginPx - (width / 2)) - 10
            lyPointer.topMargin = 20
            pointer.layoutParams = lyPointer
            pointer.invalidate()
        } else {
            if (notes.length > 40) {
                val lyPointer = pointer.layoutParams as LinearLayout.LayoutParams
                lyPointer.marginStart = startMarginPx - (width / 2) - 10
                lyPointer.topMargin = 20
                pointer.layoutParams = lyPointer
                pointer.invalidate()
            } else {
                parent.maxWidth = maxWidth
            }
        }
        // Initialize the size of the popup window
        popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.width = maxWidth


        // Closes the popup window when touch outside of it - when looses focus
        popup.isOutsideTouchable = true
        popup.isFocusable = true


        description.text = notes
        // Show anchored to the view
        popup.setBackgroundDrawable(BitmapDrawable())
        popup.showAsDropDown(anchorView)
    }

    private fun openEditNameBottomSheet() {
        val bottomSheet = BottomSheetEditContactName()
        val bundle = Bundle()
        bundle.putString(
            "first_name",
            binding.data?.firstName
        )
        bundle.putString("last_name", binding.data?.lastName)
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, "edit_contact_name")
        // The listener is attached after show(), so edits made in the sheet come back to this
        // activity.
        bottomSheet.setClickListener(this)
    }

    private fun openContactTypePopMenu(anchor: View, types: ArrayList<ContactTypes>) {
        val contactTypeMenu = PopupMenuContactType(this)
        contactTypeMenu.setClickListener(object : OnClickInterfaceObject {
            override fun onClick(obj: Any) {}
        })
        contactTypeMenu.setData(types) { contactType ->
            if (isFromCreateContact() == false) {
                viewModel.customer.value?.let {
                    val newType =
                        contactType.id
                    // Only premium users may switch a contact to the recruit type; others get the
                    // subscription prompt and the type stays as it is.
                    if (newType == RecruiterConstants.CustomerContactType.recruit.type && !PreferenceUtil.getUser().isPremium) {
                        showSubscription(
                            PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                        )

                    } else {
                        convertUser(it, contactType)
                    }
                }
            } else {
                // Local values are captured before convertCreateType, because that call reloads
                // the contact detail.
                setLocalDataSave(checkLocalSaveObject())
                saveCreateContactData(false)
                convertCreateType(contactType)
            }
        }
        dimBackground(true)
        // -2 is WRAP_CONTENT for both width and height; true makes the popup focusable.
        val popupWindow = PopupWindow(contactTypeMenu, -2, -2, true)
        contactTypeMenu.setPopup(popupWindow)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.isOutsideTouchable = false
        // A view can have only one parent, so the content view is detached before the popup shows
        // it.
        if (popupWindow.contentView.parent != null) {
            val viewGroup = popupWindow.contentView.parent as ViewGroup
            viewGroup.removeView(popupWindow.contentView)
        }
        popupWindow.showAsDropDown(anchor, -100, -40)
        // Any dismissal undims the background, whichever way the popup closes.
        popupWindow.setOnDismissListener { dimBackground(false) }
    }

    private fun convertCreateType(newType: ContactTypes) {
        // A type with a null id leaves the contact unchanged.
        newType.id?.let {
            customerType = it
            customerTypeValue = getTypeValue(customerType)
            addButtonText()
            viewModel.customer.value?.let {
                it.type = customerType
                binding.data = it
                binding.executePendingBindings()
            }
            setCreateContactValue()
            // Set only after the new type is applied to the binding and the border image.
            isContactTypeCreateChange = true
            getContactUserDetail()
        }

    }

    private fun addButtonText() {
        val name = getTypeValue(customerType)
        // If getTypeValue gives "X", the button reads "Add X".
        binding.btnAddLead.text = "Add $name"
    }

    private fun setCreateContactValue() {
        imageBackGround(binding.includeContactFlow.typeBorderImage, customerType)
    }
}
