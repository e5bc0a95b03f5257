package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.response.customField.Tabs
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File
import java.io.FileWriter
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener,
    StatusClickListener,
    BillUploadClickListener,
    RecyclerListener,
    ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    private var customerTypeValue: String? = null
    var customerType = 0
    private lateinit var viewModel: CustomerViewModel
    var exitPage = false
    private var isContactTypeCreateChange = false
    private var currentTabPosition = 0
    var isTabSwitched = false
    private var isFirstTimeLoad = false
    private var isFromCreateContact : Boolean? = null
    private var tabSwitchIfContactedCreated = false

    private fun convertUser(customer: Customer, type: ContactTypes?) {
        showProgressBar()
        type?.id?.let { id ->
            customerType = id.toInt()
            customerTypeValue = getTypeValue(customerType)
            customer.id?.toInt()?.let { _ ->
                exitPage = true
                // Unsaved edits on the info form are saved first with saveCustomerCustom(true), so
                // the type change does not drop them. The conversion call is made directly only
                // when there is nothing to save.
                if(getCurrentFragment() is ContactInfoFragment){
                    if(isFormChanged()){
                    saveCustomerCustom(true)
                    } else {
                        hitConvertContactTypeApi()
                    }
                } else {
                    hitConvertContactTypeApi()
                }
            }
        }
    }

    fun hitConvertContactTypeApi() {
        showProgressBar()
        val user = PreferenceUtil.getUser()
        val convertToCustomerRequest = ConvertToCustomerRequest()

        viewModel.customer.value?.let { customer ->
            convertToCustomerRequest.type = customerType
            customer.id?.toInt()?.let {
                viewModel.convertToCustomer(
                    this@CustomContactDetailActivity,
                    user.id,
                    it,
                    convertToCustomerRequest
                )
            }
        }
    }

    private fun dimBackground(dim: Boolean) {
        if (dim)
            // ARGB colour: an alpha of 0x1A (26/255, about 10%) black laid over the frame.
            binding.frameLl.foreground = ColorDrawable(Color.parseColor("#1A000000"))
        else
            binding.frameLl.foreground = null
    }

    private fun openSharePopUpMenu(view: View) {
        val popupMenu = PopupMenuShareCategory(this)
        popupMenu.setClickListener(object : OnClickInterfaceObject {
            override fun onClick(obj: Any?) {
                shareIntent()
            }
        })
        popupMenu.setData()
        val popup = PopupWindow(popupMenu, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupMenu.setPopup(popup)

        popup.animationStyle = android.R.style.Animation_Dialog
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_transparent
            )
        );
        popup.isOutsideTouchable = false
        // A view can have only one parent, so the content view is detached from any earlier parent
        // before the popup shows it again.
        if (popup.contentView.parent != null) {
            (popup.contentView.parent as ViewGroup).removeView(popup.contentView)
        }
        // The x offset puts the popup at the right edge of the toolbar title.
        popup.showAsDropDown(view, (binding.toolbarTitle.right), 0)
    }

    private fun shareIntent() {
        var file: File? = null
        viewModel.customer.value?.let { customer ->
            customer.name?.let { name ->
                file = Utils.createVcfFile(this, name)
            }
            // No file is created when the customer has no name, and then nothing is shared.
            if (file != null) {
                val fw = FileWriter(file!!)
                fw.write("BEGIN:VCARD\n")
                fw.write("VERSION:2.1\n")
                // vCard 2.1 N is "last;first;middle;prefix;suffix" while FN is the display form.
                // For example, Ann Lee gives "N:Lee;Ann;;" and "FN:Ann Lee".
                fw.write("N:" + customer.lastName + ";" + customer.firstName + ";;\n")
                fw.write("FN:" + customer.firstName + " " + customer.lastName + "\n")
                // Optional properties are written only when non-blank, so the card holds no empty
                // ORG, TITLE, TEL, ADR or EMAIL lines.
                if (!customer.companyName.isNullOrBlank())
                    fw.write("ORG:" + customer.companyName + "\n")
                if (!getTitle().isNullOrBlank())
                    fw.write("TITLE:" + getTitle() + "\n")
                if (!customer.phoneNumber.isNullOrBlank()) {
                    val phoneNumber: String =
                        customer.countryCode + customer.phoneNumber

                    fw.write("TEL;TYPE=WORK,VOICE:$phoneNumber\n")
                }
                if (!customer.address.isNullOrBlank())
                    fw.write("ADR;TYPE=WORK:;;" + customer.address + "\n")
                if (!customer.email.isNullOrBlank())
                    fw.write("EMAIL;TYPE=PREF,EMAIL:" + customer.email + "\n")
                fw.write("END:VCARD\n")
                fw.close()

                // The authority has to match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val uri =
                    FileProvider.getUriForFile(
                        this,
                        "com.soltanor.repcard.fileprovider", file!!
                    )
                uri?.let {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // Lets the receiving app read the content URI without any storage permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(uri, contentResolver.getType(uri))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                }
            }
        }
    }

    private fun setDynamicTabView(tabs: ArrayList<Tabs>) {
        binding.tabLayout.removeAllTabs() // Clear existing tabs

        for (tabItem in tabs) {
            val label = tabItem.label
            // A tab without an id is added with id -1, so only the first such tab is kept.
            val tabId = tabItem.id ?: -1

            // Tabs without a label are skipped. When ids repeat, only the first tab is kept. For
            // example, ids [3, 3, 5] give two tabs.
            if (label != null && !isTabAlreadyAdded(tabId)) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(label).setTag(tabItem.internalName ?: "").setId(tabId))
            }
        }
        redirectSelectedTab()
    }


    private fun redirectSelectedTab() {
        if(isFromCreateContact == true) {
                val contactTab = binding.tabLayout.getTabAt(0)
                if(contactTab != null && !(contactTab.tag.toString()).equals(CustomFieldBaseClass.TabInternalName.INFO.internalName)) {
                    val infoTab = getTabByTag(CustomFieldBaseClass.TabInternalName.INFO.internalName)
                    // Lets onTabSelected accept this programmatic switch once, instead of treating
                    // it as a user tap that needs validation.
                    isFirstTimeLoad = true
                    // Select the "Info" tab instead of the default selection
                    binding.tabLayout.selectTab(infoTab)
                }
        } else if(tabSwitchIfContactedCreated) {
            // Cleared before selecting, so onTabSelected runs a real tab switch instead of taking
            // the flag branch.
            tabSwitchIfContactedCreated = false
            val contactTab = binding.tabLayout.getTabAt(currentTabPosition)
            contactTab?.let {
                val infoTab = getTabByTag(contactTab.tag.toString())
                // Reselect the tab that was active before the contact was created
                binding.tabLayout.selectTab(infoTab)
            }
        }
    }

    private fun getTabByTag(tag: String): TabLayout.Tab? {
        // Loop through all tabs to find the one with the matching tag
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Compares the tag object with the string by equals, and returns the first match.
            if (tab?.tag == tag) {
                return tab // Return the tab with the matching tag
            }
        }
        return null // Return null if no tab with the matching tag is found
    }


    // Helper function to check if a tab is already added
    private fun isTabAlreadyAdded(tabId: Int): Boolean {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Check if tab is not null and return true if tab with the same ID is found
            if (tab != null && tab.id == tabId) {
                return true
            }
        }
        return false // Return false if no matching tab is found
    }






    private fun setTabView(selectedTabName: String, selectedTab: TabLayout.Tab) {
        CoroutineScope(Dispatchers.Main).launch {
            // Highlight the selected tab
            setTabTypeface(selectedTab, Typeface.DEFAULT_BOLD)
        }
    }

    fun getTabBundle(selectedTab: TabLayout.Tab?): Bundle {
        val bundle = Bundle()
        // With no tab, the id is -1. Receivers read these values under the keys "tabid" and
        // "tab_internal_name".
        bundle.putInt("tabid", selectedTab?.id ?: -1)
        bundle.putString("tab_internal_name", selectedTab?.tag.toString())
        return bundle
    }

    private fun tabLayoutClickListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabSwitchIfContactedCreated) {
                    Log.e("ANdorid:", "dkskdsd$currentTabPosition")

                } else if(isFromCreateContact() == false) {
                    tabSwitchMethod(tab)
                } else if ((isFromCreateContact() == true && isFirstTimeLoad)  || isContactTypeCreateChange){
                    // The flag is used up by the first switch, so later taps go through validation
                    // again.
                    isFirstTimeLoad = false // Disable check for the first load
                    tabSwitchMethod(tab)
                    return
                } else {
                    if(isFirstTimeLoad || binding.includeContactFlow.firstNameField.text.isNullOrEmpty()) {
                    // Moves back to the previous tab while the first name is empty. The nested
                    // onTabSelected then reselects an already selected tab, which is a no-op, so
                    // this does not loop.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentTabPosition))
                    requiredFieldValidation()
                } else {
                    // Remembers the target tab so it can be reselected after saving, then saves
                    // the new contact before the switch.
                    currentTabPosition = tab.position
                    isTabSwitched = true
                    saveCreateContactData(true)
                    }
                }



            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Returns the deselected tab to the regular font. The selected one is made bold in
                // setTabView.
                tab?.let {
                    it.view.context?.apply {
                        ResourcesCompat.getFont(
                            this,
                            R.font.sf_pro_text_regular
                        )?.let { typeface ->
                            setTabTypeface(tab, typeface)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed for reselection
            }
        })
    }

    private fun requiredFieldValidation() {
        val editText = binding.includeContactFlow.firstNameField
        val editCompany = binding.includeContactFlow.lastNameField
        val cnpm = binding.includeContactFlow.firstNameInputLayout

        if (editText.text.isNullOrEmpty()) {
            binding.includeContactFlow.firstNameErrorLL.visibility = View.VISIBLE
            editText.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_red_500_radius_8)
            cnpm.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.error_500)
        } else {
            binding.includeContactFlow.firstNameErrorLL.visibility = View.GONE
            editText.setBackgroundResource(R.drawable.text_input_box_stroke)
            cnpm.setHintTextColor(ContextCompat.getColorStateList(this,R.color.gray_500))
            cnpm.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.gray_500)
        }

        // The handler ignores hasFocus, so any focus change on the first name clears the error.
        // Each call replaces listeners set by earlier calls.
        editText.setOnFocusChangeListener { v, hasFocus ->
            binding.includeContactFlow.firstNameErrorLL.visibility = View.GONE
            editText.setBackgroundResource(R.drawable.text_input_box_stroke)
            cnpm.setHintTextColor(ContextCompat.getColorStateList(this,R.color.blue_500))
            cnpm.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.blue_500)
        }
        editCompany.setOnFocusChangeListener { v, hasFocus ->
            cnpm.setHintTextColor(ContextCompat.getColorStateList(this,R.color.gray_500))
            cnpm.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.gray_500)
        }
    }

}
