/*
 * Shows a paged list of calendars in a RecyclerView and lets the user filter it by assignment
 * type, open a calendar, or share it by text, 844 or email. The list starts from a JSON cache in
 * preferences and is refreshed through AppointmentViewModel. Loaded pages are copied into
 * calenderTypeList, the same list instance the adapter holds, so each change to it is followed by
 * notifyDataSetChanged. An item's action button opens a ListPopupWindow; a share choice there sets
 * calenderType and builds a share dialog whose views sit in lateinit fields that updateUserDetail,
 * the text watchers and the success observer all read. Tapping an item writes that calendar's
 * settings into PreferenceUtil and navigates to the matching appointment screen.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.obteto.amcalendar.enums.CalendarShareType

import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CalendarListBinding
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData
import com.soltanor.repcard.network.response.calendarSync.ShareBy844Request
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CalenderTypeListAdapter
import com.soltanor.repcard.ui.appointmentCalendar.views.ICalendarItemClicked
import com.soltanor.repcard.ui.appointmentCalendar.views.ICalendarTypeActionClicked
import com.soltanor.repcard.ui.custompopup.ListPopupWindowAdapterV2
import com.soltanor.repcard.ui.custompopup.PopupItem
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both item listener interfaces handed to CalenderTypeListAdapter and the
 * UpdateUserDetail callback handed to CalenderSearchUserDialogue, so the adapter and the customer
 * search dialog both call back into this same instance.
 */
class CalenderTypeListFragment : BaseFragment(), ICalendarItemClicked<CalenderData>,
    ICalendarTypeActionClicked<CalenderData>, UpdateUserDetail {
    private lateinit var binding: CalendarListBinding
    /**
     * Built in initializeRecyclerView over calenderTypeList; any notifyDataSetChanged call made
     * before onCreateView has run would throw because this lateinit is not yet set.
     */
    private lateinit var calendarsListAdapter: CalenderTypeListAdapter
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Set true when the scroll listener requests the next page and set false only by the
     * isScreenLoading observer, so it blocks a second page request while one is still in flight.
     */
    private var isLoading: Boolean = false
    /**
     * Last page loaded, taken from the server response or the cache. The scroll listener asks for
     * currentPage + 1 while currentPage < totalPages; for example with currentPage 2 and
     * totalPages 3 it requests page 3, and once page 3 arrives no further request is made.
     */
    private var currentPage: Int = 0
    private var totalPages: Int = 0
    private var totalCount: Int = 0
    /**
     * Becomes true once a customer picked through search has filled the share dialog; the
     * clear/search button checks it to decide between clearing the fields and opening the search
     * dialog.
     */
    private var isCancelable: Boolean = false
    /**
     * Id of the customer picked through search. When null, the share request is built from the
     * typed fields; when set, the request carries only this customer id.
     */
    private var userId: Int? = null
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * reassigned.
     */
    var calenderTypeList = ArrayList<CalenderData>()
    /**
     * Its apiValue goes with every page request, and ALL sends null. Only the first page loaded
     * under ALL is written back to the cache.
     */
    private var selectedFilterType = FilterType.ALL
    private var filterPopupMenu: PopupMenu? = null
    /**
     * Rebuilt each time the action popup opens; the order of its entries must match positions 0 to
     * 4 in the popup's item click handler.
     */
    lateinit var calendarActionPopupListItems: ArrayList<PopupItem>
    /**
     * Written by onScrollStateChanged; onScrolled only considers loading another page while this
     * is false.
     */
    private var scrollTop = true
    /**
     * Written by the country picker's validity listener and read by the Finish button and the
     * phone watcher. It starts true and is not reset when a new dialog opens, so it keeps the last
     * reported value until the picker reports again.
     */
    private var isPhoneNumberValid = true

    /**
     * Assigned only when the cached JSON is non-empty; reading it before that would throw.
     */
    lateinit var calendarDataFromSharedPref: CalenderListData
    /**
     * Set by actionClicked and passed to CalendarDetailActivity when the user picks Calendar Info.
     */
    private var selectedCalendarId: Int = 0
    /**
     * Set by actionClickedOnItem together with the position; navigateCalendarFragment reads
     * calendarInfo and durationTime from it.
     */
    private var selectedCalendarObject: CalenderData? = null
    private var selectedCalendarPosition: Int? = null
    /**
     * Share type picked in the action popup. It must be set before showShareDialogue because
     * updateUserDetail, the Finish button and the success observer all branch on it. It stays set
     * after the dialog closes, which is how the success observer knows whether to open the SMS or
     * the email app.
     */
    private var calenderType: String? = null
    /**
     * Calendar whose action popup was opened last; it supplies the share message, the copied link
     * and the id sent with shareBy844, which falls back to -1 when this is null.
     */
    private var calenderData: CalenderData? = null

    private var viewClicked: View? = null

    /**
     * Created as a property initializer because registerForActivityResult has to be called before
     * the fragment is created. The launcher only starts the SMS and email apps, and its callback
     * does nothing with the result.
     */
    private var popupItemResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    /**
     * These views belong to the share dialog and are rebound on each showShareDialogue call.
     * Reading any of them before the first dialog has been built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attentionTitle: TextView
    lateinit var clearButton: ImageView
    lateinit var buttonFinish: AppCompatButton
    lateinit var etFirstName: EditText
    lateinit var etLastName: EditText
    lateinit var etPhoneNumber: EditText
    lateinit var etEmail: EditText
    lateinit var etEditMessage: EditText
    lateinit var editTextCountryCode: CountryCodePicker
    lateinit var llEditMessage: LinearLayout
    lateinit var llEditPhone: LinearLayout
    lateinit var llEditEmail: LinearLayout
    /**
     * Root view of the share dialog inflated from calandar_share_844_dialog; updateUserDetail and
     * the clear button look up clearButtonWord inside it.
     */
    lateinit var deleteDialogView: View
    /**
     * Created on first use and then reused. actionClickedOnItem dismisses it and sets it to null,
     * so a tap on an item while it exists only closes it.
     */
    private var listPopupWindow: ListPopupWindow? = null

    /**
     * value is the menu title shown in tvFilter, and apiValue is the filter sent to
     * getCalenderTypeListWithLoader, null for ALL. navigateCalendarFragment also compares the
     * stored type name to DIRECT_ASSIGN.apiValue.
     */
    enum class FilterType(val value: String, val apiValue: String?) {
        ALL("All", null),
        DIRECT_ASSIGN("Direct Assign", "direct_assign"),
        ROUND_ROBIN("Round Robin", "round_robin"),
        DISPATCHER("Dispatcher", "dispatcher");
    }

    /**
     * Called by CalenderSearchUserDialogue when a customer is picked. It fills the four fields,
     * locks them, flips the button to Clear and sets isCancelable so the next tap clears. It then
     * enables Finish only when both the contact field for the current share type (phone for text
     * and 844, email for mail) and the first name are non-empty. Null data leaves the dialog
     * untouched.
     */
    override fun updateUserDetail(appointmentSearchData: AppointmentSearchData?) {
        if(appointmentSearchData != null && deleteDialogView != null) {
            etFirstName.setText(appointmentSearchData.firstName)
            etLastName.setText(appointmentSearchData.lastName)
            etPhoneNumber.setText(appointmentSearchData.phoneNumber)
            etEmail.setText(appointmentSearchData.email)
            userId = appointmentSearchData.id

            // Turning focusability off stops the user from editing the filled values; the clear
            // path turns it back on with setFocusableInTouchMode(true).
            etFirstName.isFocusable=false
            etLastName.isFocusable=false
            etPhoneNumber.isFocusable=false
            etEmail.isFocusable=false
            editTextCountryCode.setCcpClickable(false)

            clearButton.setImageDrawable(requireContext().resources.getDrawable(R.drawable.baseline_clear_24))
            deleteDialogView.findViewById<TextView>(R.id.clearButtonWord).text = "Clear"
            isCancelable = true
            var phoneNumber: String
            // Branches on the share type chosen in the popup. For example, with SHARE_BY_MAIL, an
            // empty email disables Finish whatever the name is, while a non-empty email together
            // with a non-empty first name enables it.
            when (calenderType) {
                (CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue) -> {
                    phoneNumber = appointmentSearchData.phoneNumber
                    if (phoneNumber.length < 1) {
                        buttonFinish.isEnabled = false
                        buttonFinish.setAlpha(0.3f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                    } else {
                        // Reads the first name from the field that was just filled, so a customer
                        // without a first name leaves Finish disabled.
                        if (etFirstName.text.toString().length > 0) {
                            buttonFinish.isEnabled = true
                            buttonFinish.setAlpha(1f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                        } else {
                            buttonFinish.isEnabled = false
                            buttonFinish.setAlpha(0.3f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));

                        }
                    }
                }
                (CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue) -> {
                    var email = appointmentSearchData.email
                    if (email.length < 1) {
                        buttonFinish.isEnabled = false
                        buttonFinish.setAlpha(0.3f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                    } else {
                        if (etFirstName.text.toString().length > 0) {
                            buttonFinish.isEnabled = true
                            buttonFinish.setAlpha(1f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));

                        } else {
                            buttonFinish.isEnabled = false
                            buttonFinish.setAlpha(0.3f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));

                        }
                    }
                }
                (CalendarShareType.SHARE_BY_844.calendarShareTypeValue) -> {
                    phoneNumber = appointmentSearchData.phoneNumber
                    if (phoneNumber.length < 1) {
                        buttonFinish.isEnabled = false
                        buttonFinish.setAlpha(0.3f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                    } else {
                        if (etFirstName.text.toString().length > 0) {
                            buttonFinish.isEnabled = true
                            buttonFinish.setAlpha(1f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                        } else {
                            buttonFinish.isEnabled = false
                            buttonFinish.setAlpha(0.3f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                        }

                    }
                }
                else -> {
                    buttonFinish.isEnabled = false
                    buttonFinish.setAlpha(0.3f)
                    buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                    buttonFinish.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("MyFlow", "CalenderTypeListFragment.onCreateView method called")
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_list, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment itself, not
        // just its view.
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        MapToolDataBindingAdapter.setContext(requireActivity())
        // The cache must load before initializeRecyclerView, because the adapter keeps the
        // calenderTypeList instance it is given, and getDataFromSharedPref fills that same
        // list.
        getDataFromSharedPref()
        initializeRecyclerView()
        createFilterPopupMenus()
        // Observers are registered against viewLifecycleOwner, so they are removed when this view
        // is destroyed and registered again the next time onCreateView runs.
        observeStatsData()
        observeError()
        setMainFont()
        viewModel._loading.value = false

        return binding.root
    }

    private fun setMainFont() {
        Utils.setFont(binding.apptTitle, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.appTitleCont, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvFilter, requireActivity(), R.font.sf_bold)

    }

    /**
     * Turns API errors into a single-button dialog, which needs the host activity to be a
     * BaseActivity; the dialog's action callback does nothing.
     */
    private fun observeError() {
        // The owner is the view, so this observer is removed when the view is destroyed. An empty
        // or null message shows a generic toast instead of a dialog.
        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    message = it,
                    listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                        }
                    }
                )
            } else {
                Toast.makeText(requireContext(), "Error occurred!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the "calendar_type_list" JSON written from the calenderListData observer, replaces the
     * list contents in place and restores the paging numbers. An empty string leaves the list and
     * paging unchanged. The as Int casts throw if the cached JSON lacks those fields.
     */
    private fun getDataFromSharedPref() {
        val gso = Gson()
        val json: String = PreferenceUtil.getString("calendar_type_list")
        if (json.isNotEmpty()) {
            calendarDataFromSharedPref = gso.fromJson(json, CalenderListData::class.java)
            calenderTypeList.clear()
            calenderTypeList.addAll(calendarDataFromSharedPref.data as List<CalenderData>)
            currentPage = calendarDataFromSharedPref.currentPage as Int
            totalPages = calendarDataFromSharedPref.totalPages as Int
            totalCount = calendarDataFromSharedPref.totalCount as Int
        }
    }

    /**
     * Produces five entries in a fixed order: info, text, 844, email, copy link.
     */
    private fun createCalendarActionPopupList(isDispatcher: Boolean) {
        calendarActionPopupListItems = ArrayList()
        calendarActionPopupListItems.add(PopupItem("Calendar Info", R.drawable.calendar_icon))
        calendarActionPopupListItems.add(PopupItem("Share by Text", R.drawable.share_by_msg))
        calendarActionPopupListItems.add(PopupItem("Share by 844", R.drawable.share_by_844))
        calendarActionPopupListItems.add(PopupItem("Share by Email", R.drawable.calender_share_by_mail))
        calendarActionPopupListItems.add(PopupItem("Copy Link", R.drawable.calendar_copy_link))
    }

    /**
     * Builds the filter menu once. Each item's id equals its position, 0 to 3, and is mapped back
     * to a FilterType on click. A pick resets paging, empties the list at once and requests page 1
     * with the new filter; the calenderListData observer then refills the list.
     */
    private fun createFilterPopupMenus(){
        // Wraps the context so the menu picks up PopupTheme.
        val wrapper: Context = ContextThemeWrapper(context, R.style.PopupTheme)
        filterPopupMenu = PopupMenu(wrapper, binding.tvFilter)
        filterPopupMenu?.menu?.clear()
        filterPopupMenu?.menu?.add(0, 0, 0, FilterType.ALL.value)
        filterPopupMenu?.menu?.add(1, 1, 1, FilterType.DIRECT_ASSIGN.value)
        filterPopupMenu?.menu?.add(2, 2, 2, FilterType.ROUND_ROBIN.value)
        filterPopupMenu?.menu?.add(3, 3, 3, FilterType.DISPATCHER.value)
        binding.tvFilter.setOnClickListener {
            filterPopupMenu?.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                binding.tvFilter.text = item.title.toString()
                // Requesting page 1 makes the list observer clear the list again and, under ALL,
                // rewrite the cache.
                currentPage = 1
                selectedFilterType = when (item.itemId) {
                    0 -> FilterType.ALL
                    1 -> FilterType.DIRECT_ASSIGN
                    2 -> FilterType.ROUND_ROBIN
                    else -> FilterType.DISPATCHER
                }
                // Emptying the list before the request removes rows from the old filter while the
                // new page loads.
                calenderTypeList.clear()
                calendarsListAdapter.notifyDataSetChanged()
                viewModel.getCalenderTypeListWithLoader(currentPage, selectedFilterType.apiValue)
                return@OnMenuItemClickListener true
            })
            filterPopupMenu?.show()
        }
    }

    /**
     * Rebuilds the items and the popup configuration, then shows the popup 200 ms later on the UI
     * thread. activity?. skips showing it if the fragment has been detached by then.
     */
    private fun showListPopupWindow(anchor: View, isDispatcher: Boolean) {
        createCalendarActionPopupList(isDispatcher)
        initializePopupMenuLayout()
        // Short delay before showing the popup on the UI thread
        GlobalScope.launch {
            delay(200)
            activity?.runOnUiThread(Runnable {
                // Replaces the placeholder anchor set in initializePopupMenuLayout with the tapped
                // view.
                listPopupWindow?.anchorView = anchor
                listPopupWindow?.show()
            })
        }
    }


    /**
     * Creates the popup once and reuses it; if context is null no popup is created and each later
     * ?. call does nothing. A new adapter over the current items is set each time, with the width
     * fixed at 500 pixels. The click handler maps position to action, so its cases must stay in
     * step with createCalendarActionPopupList.
     */
    private fun initializePopupMenuLayout() {
        if (listPopupWindow == null) {
            listPopupWindow = context?.let { ListPopupWindow(it) }
        }
        val calendarMenuAdapter =
            ListPopupWindowAdapterV2(null, calendarActionPopupListItems, false)
        // The fragment root serves as a placeholder anchor until showListPopupWindow sets the
        // tapped view.
        listPopupWindow?.anchorView = view
        listPopupWindow?.width = 500
        listPopupWindow?.setAdapter(calendarMenuAdapter)
        listPopupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.background_fab_popup))
        // The popup is dismissed first so the dialog or activity that follows opens without it on
        // top.
        listPopupWindow?.setOnItemClickListener { parent, view, position, id ->
            listPopupWindow?.dismiss()
            when (position) {
                0 -> {
                    val intent = Intent(context, CalendarDetailActivity::class.java)
                    intent.putExtra("SELECTED_CALENDAR_ID", selectedCalendarId)
                    startActivity(intent)
                }
                // calenderType is set before the dialog opens so that updateUserDetail, the Finish
                // button and the success observer all see this choice.
                1 -> {
                    calenderType = CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue
                    showShareDialogue(CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue)
                }
                2 -> {
                    calenderType = CalendarShareType.SHARE_BY_844.calendarShareTypeValue
                    showShareDialogue(CalendarShareType.SHARE_BY_844.calendarShareTypeValue)
                }
                3 -> {
                    calenderType = CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue
                    showShareDialogue(CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue)
                }
                // The toast is shown before the copy. The link comes from the last calendar's
                // calandarLink and falls back to a fixed link when that calendar or its link is
                // null.
                4 -> {
                    Toast.makeText(requireActivity(), "Link Copied", Toast.LENGTH_SHORT).show()
                    copyCalendarLinkText(calenderData?.calandarLink ?: "https://dev.example/api/v2/user/2/call-to-actions?owner=company")
                }
            }
        }
    }


    /**
     * Can run on every resume, so the old observers are removed first; without that, each resume
     * would add another observer and progress would show and hide once per copy. A false value
     * clears isLoading, which lets the scroll listener request pages again.
     */
    private fun observeProgressData() {
        viewModel.isScreenLoading?.removeObservers(viewLifecycleOwner)
        viewModel.isScreenLoading?.observe(viewLifecycleOwner) { isLoading ->
            Log.d("checkLogProgress", "calendarList _loading observed with = $isLoading")
            if (isLoading) this.showProgress()
            else {
                this.isLoading = false
                this.hideProgress()
            }
        }
    }

    /**
     * Picks a SweetAlertDialog by the id of the tapped child view; taps on any other view id do
     * nothing.
     */
    fun recyclerSingleViewClick(): OnItemClickListener<AppintmentData> =
        OnItemClickListener { v, obj ->
            when (v.id) {
                R.id.imageAddContacts -> {
                    SweetAlertDialog(requireActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText(
                            resources.getString(R.string.app_name)
                        )
                        .setContentText(
                            "Coming Soon!"
                        )
                        .setConfirmText("OK")
                        .setConfirmClickListener { sDialog -> sDialog.dismiss() }
                        .show()
                }
                R.id.imageDelete -> {
                    SweetAlertDialog(requireActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText(
                            resources.getString(R.string.app_name)
                        )
                        .setContentText(
                            "Are you sure you want to delete this campaign?"
                        )
                        .setCancelText("Cancel")
                        .setConfirmText("Confirm")
                        .setConfirmClickListener { }
                        .show()
                }
            }
        }

    /**
     * The fragment is passed twice, once as each click interface. The adapter keeps
     * calenderTypeList by reference, which is why the cache has to be loaded first.
     */
    private fun initializeRecyclerView() {
        calendarsListAdapter = CalenderTypeListAdapter(calenderTypeList, this, this)
        binding.rvCalendarsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = calendarsListAdapter
        }

        // When both directions can scroll, the second check runs last and leaves scrollTop true.
        // scrollTop ends up false only when the list can scroll up but not down. If neither
        // direction can scroll, it keeps its previous value.
        binding.rvCalendarsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("MyFlow", "onScrollStateChanged: newState = $newState")
                if (recyclerView.canScrollVertically(-1)) {
                    Log.d("MyFlow", "onScrollStateChanged: canScrollUp")
                    scrollTop = false
                }
                if (recyclerView.canScrollVertically(1)) {
                    Log.d("MyFlow", "onScrollStateChanged: canScrollDown")
                    scrollTop = true
                }
            }

            // Each scroll callback posts a check that runs 300 ms later. The first check that runs
            // with scrollTop false, isLoading false and pages left sets isLoading and requests the
            // next page, and later checks skip. For example, with currentPage 1 and totalPages 3,
            // page 2 is requested once; currentPage only moves to 2 when the response arrives.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!scrollTop && !isLoading) {
                        if (currentPage < totalPages) {
                            isLoading = true
                            viewModel.getCalenderTypeListWithLoader(
                                currentPage + 1,
                                selectedFilterType.apiValue
                            )
                        }
                    }
                }, 300)
            }
        })
    }

    /**
     * Registers the share-result observer and the list observer. On a new success it shows a
     * toast, then for text opens the SMS app at the dialog's phone number with the message from
     * customerCreation, for mail opens the email app, and for 844 does nothing further.
     */
    private fun observeStatsData() {
        // A value already held when the observer is added belongs to an earlier share, so it is
        // not acted on again.
        var skipHeldValue = viewModel.api844SuccessMessage?.value != null
        viewModel.api844SuccessMessage?.observe(viewLifecycleOwner, Observer { apiSuccess ->
            hideProgress()
            if (skipHeldValue) {
                skipHeldValue = false
                return@Observer
            }
            apiSuccess?.let { success ->
                Log.e("apiSuccess 348", "$success ")
                Toast.makeText(
                    requireActivity(),
                    "Sent Successfully",
                    Toast.LENGTH_LONG
                ).show()

                when (calenderType) {
                    // The dialog is already dismissed here, but its fields stay reachable through
                    // the lateinit properties, so the number typed there is still readable.
                    CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue ->
                        messageIntentWithMessage(
                            etPhoneNumber.text.toString(),
                            viewModel.customerCreation.value?.message ?: ""
                        )

                    CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue -> {
                        messageIntentWithEmail(
                            requireActivity() as CalenderBaseActivity,
                            etEmail.text.toString(),
                            viewModel.customerCreation.value?.subject ?: "",
                            viewModel.customerCreation.value?.message ?: ""
                        )
                    }

                    CalendarShareType.SHARE_BY_844.calendarShareTypeValue -> {
                    }

                }

            }
        })
        // Page 1 replaces the list and later pages are appended: a first page of 20 rows gives 20,
        // and a second page of 20 gives 40. Only page 1 loaded under ALL is cached, so this
        // observer writes nothing but the first unfiltered page to preferences.
        viewModel.calenderListData.observe(viewLifecycleOwner, Observer { listData ->
            Utils.showDebugLog(848,"checkLogLog"," calenderListData $listData")
            listData?.let {
                // Paging numbers come straight from the response; the as Int casts throw if either
                // field is null.
                totalPages = it.totalPages as Int
                currentPage = it.currentPage as Int
                if(currentPage == 1) {
                    calenderTypeList.clear()
                    if(selectedFilterType == FilterType.ALL) {
                        viewModel.saveDataToSharedPref(listData)
                    }
                }
                calenderTypeList.addAll(it.data as ArrayList<CalenderData>)
                calendarsListAdapter.notifyDataSetChanged()
            }
        })

    }
    /**
     * Loads the list only when the host's apptId is negative. A null apptId counts as 0 and skips
     * loading, while -1 registers the progress observer and makes sure the list is filled. The
     * filter is hidden for premium users who have no companyId.
     */
    override fun onResume() {
        super.onResume()
        // The cast throws unless the host activity is a CalenderBaseActivity.
        val activity = activity as CalenderBaseActivity
        if ((activity.apptId ?: 0) < 0) {
            observeProgressData()
            ensureCalendarTypesList()
        }
        if(PreferenceUtil.getUser().isPremium && PreferenceUtil.getUser().companyId == null){
            binding.tvFilter.visibility = View.GONE
        }else{
            binding.tvFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when the list already has rows. Otherwise it tries the cache first, redraws if
     * the cache supplied rows, and only then requests page 1 from the server.
     */
    private fun ensureCalendarTypesList() {
        if (calenderTypeList.isEmpty()) {
            getDataFromSharedPref()
            if (calenderTypeList.isNotEmpty()) {
                calendarsListAdapter.notifyDataSetChanged()
            } else {
                currentPage = 1
                viewModel.getCalenderTypeListWithLoader(
                    currentPage,
                    selectedFilterType.apiValue
                )
            }
        }
    }

    /**
     * Builds an sms: URI with the number as its scheme-specific part and passes the text in the
     * sms_body extra. If no app can handle the intent, ActivityNotFoundException is caught and a
     * toast is shown.
     */
    private fun messageIntentWithMessage(number: String, message: String) {
        val uri = Uri.fromParts("sms", number, null)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("sms_body", message)
        try {
            popupItemResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "There is no messaging app installed on your device.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to email apps, and the address is
     * passed as a one-element array in EXTRA_EMAIL. The activity parameter is used only for the
     * error toast.
     */
    private fun messageIntentWithEmail(activity: BaseActivity, email: String,  subject: String, sendCardText: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, sendCardText)
            popupItemResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showCustomToast("There are no email client installed on your device.")
        }
    }

    /**
     * Must run after showShareDialogue has bound buttonFinish and attentionTitle.
     */
    private fun setFont() {

        Utils.setFont(
            buttonFinish,
            requireActivity(),
            R.font.sf_pro_text_medium
        )
        Utils.setFont(
            attentionTitle,
            requireActivity(),
            R.font.sf_bold
        )
        Utils.setFont(
            buttonFinish,
            requireActivity(),
            R.font.sf_pro_text_medium
        )

    }
    /**
     * Resets userId and isCancelable so each dialog starts with no picked customer, then inflates
     * a new view and rebinds every dialog field. Only the sections for the given type are shown,
     * and the country picker is preset from the device country. Finish starts disabled and is
     * toggled by the watchers and updateUserDetail. On a tap it builds a ShareBy844Request, calls
     * shareBy844 and closes the dialog.
     */
    private fun showShareDialogue(calendarShareType: String ) {
        userId = null
        isCancelable = false
        deleteDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.calandar_share_844_dialog, null)
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
        dialog.setView(deleteDialogView)
        // Back presses and outside taps do not close the dialog; only the cross icon or a Finish
        // tap that sends a request does.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        attentionTitle = deleteDialogView.findViewById(R.id.attentionTitle)
        clearButton = deleteDialogView.findViewById(R.id.clearButton)
        etFirstName = deleteDialogView.findViewById(R.id.editTextFirstname)
        etLastName = deleteDialogView.findViewById(R.id.editTextLastName)
        etPhoneNumber = deleteDialogView.findViewById(R.id.editTextPhoneNumber)
        etEmail = deleteDialogView.findViewById(R.id.editTextEmail)
        etEditMessage = deleteDialogView.findViewById(R.id.editTextMessage)
        llEditMessage = deleteDialogView.findViewById(R.id.lineEditMessage)
        llEditEmail = deleteDialogView.findViewById(R.id.lineEditEmail)
        llEditPhone = deleteDialogView.findViewById(R.id.phoneLinear)
        editTextCountryCode = deleteDialogView.findViewById(R.id.editTextCountryCode)
        buttonFinish = deleteDialogView.findViewById(R.id.btnShareLink)
        setFont()

        // A type matching none of these branches leaves the sections as the layout declares them.
        when (calendarShareType) {

            CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue -> {
                llEditPhone.visibility = View.GONE
                llEditEmail.visibility = View.VISIBLE
                llEditMessage.visibility = View.GONE
            }

            CalendarShareType.SHARE_BY_844.calendarShareTypeValue -> {
                llEditMessage.visibility = View.VISIBLE
                llEditPhone.visibility = View.VISIBLE
                llEditEmail.visibility = View.GONE
                // Prefills the editable message from the calendar's share message; a null message
                // leaves the field empty.
                etEditMessage.setText(
                    calenderData?.shareMessage?.message
                )
            }

            CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue -> {
                llEditMessage.visibility = View.GONE
                llEditPhone.visibility = View.VISIBLE
                llEditEmail.visibility = View.GONE
            }

        }

        // The country code is turned into a display name through Locale and then back into an ISO
        // code by getCountryCode. For example, "us" is uppercased to "US", shown as "United
        // States" under an English default locale, and mapped back to "US". If no name matches,
        // countyCode is null and the request sends "".
        val countryCode = getUserCountry(requireContext()).toString()
        val loc = Locale("", countryCode.uppercase(Locale.ROOT))
        val countryName = loc.getDisplayCountry()
        val countyCode = getCountryCode(countryName)

        editTextCountryCode.textView_selectedCountry.text = countryName
        editTextCountryCode.setCountryForNameCode(countyCode)

        // Linking the phone field lets the picker judge that number and report validity through
        // the listener below.
        editTextCountryCode.registerCarrierNumberEditText(etPhoneNumber);

        editTextCountryCode.setPhoneNumberValidityChangeListener { isValidNumber ->

            Log.e("editTextCountryCode:607", isPhoneNumberValid.toString())
            isPhoneNumberValid = isValidNumber

        }

        // Finish starts disabled and is enabled only by the watchers or by updateUserDetail.
        buttonFinish.isEnabled = false
        buttonFinish.setAlpha(0.3f)
        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
        buttonFinish.backgroundTintList =
            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));

        val cancelButton = deleteDialogView.findViewById<ImageView>(R.id.crossImageview)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        // Branches on calenderType, which the popup sets to the same value as calendarShareType.
        // When userId is null the request carries the typed details; otherwise it carries only the
        // customer id. sendText is true only for 844.
        buttonFinish.setOnClickListener {
            val shareBy844Request: ShareBy844Request
            if (calenderType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue)) {
                // A phone number that is non-empty but that the picker reports invalid is rejected
                // with a toast and no request; an empty phone passes this check.
                if(etPhoneNumber.text.length > 0 && !isPhoneNumberValid){
                    Toast.makeText(
                        requireActivity(),
                        "Contact number required!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                shareBy844Request = if(userId == null){
                    ShareBy844Request(editTextCountryCode.getSelectedCountryCode()
                        ,userId
                        ,etFirstName.text.toString()
                        ,countyCode ?: ""
                        ,etLastName.text.toString()
                        ,etPhoneNumber.text.toString()
                        ,etEmail.text.toString()
                        ,calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }else{
                    ShareBy844Request(customerId = userId, sendText = calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }
                // Only the 844 request carries the editable message.
                shareBy844Request.message = etEditMessage.text.toString()
                shareBy844Request.source = CalendarShareType.SHARE_BY_844.calendarShareTypeValue

            } else if (calenderType.equals(CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue)) {
                // The email is trimmed and validated before any request is built; a failure shows
                // a toast and sends nothing.
                if(!StringUtils.isValidEmail(etEmail.text.toString().trim())){
                    Toast.makeText(
                        requireActivity(),
                        "Email required!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                Log.d("checkLogEmail", " inside CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue ")

                shareBy844Request = if(userId == null){
                    ShareBy844Request(editTextCountryCode.getSelectedCountryCode()
                        ,userId
                        ,etFirstName.text.toString()
                        ,countyCode ?: ""
                        ,etLastName.text.toString()
                        ,etPhoneNumber.text.toString()
                        ,etEmail.text.toString()
                        ,calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }else{
                    ShareBy844Request(customerId = userId, sendText = calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }
                shareBy844Request.source = CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue
            } else {
                if(etPhoneNumber.text.length > 0 && !isPhoneNumberValid){
                    Toast.makeText(
                        requireActivity(),
                        "Phone number required!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                shareBy844Request = if(userId == null){
                    ShareBy844Request(editTextCountryCode.getSelectedCountryCode()
                        ,userId
                        ,etFirstName.text.toString()
                        ,countyCode ?: ""
                        ,etLastName.text.toString()
                        ,etPhoneNumber.text.toString()
                        ,etEmail.text.toString()
                        ,calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }else{
                    ShareBy844Request(customerId = userId, sendText = calendarShareType.equals(CalendarShareType.SHARE_BY_844.calendarShareTypeValue))
                }

                shareBy844Request.source = CalendarShareType.SHARE_BY_TEXT.calendarShareTypeValue
            }

            // The id falls back to -1 when no calendar is held. The dialog closes right away, and
            // the result arrives later through api844SuccessMessage.
            viewModel.shareBy844(shareBy844Request, calenderData?.id ?: -1, calendarShareType)
            dialog.dismiss()
        }

        etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole field is checked, not the number of characters inserted by this
                // edit.
                if (s.isNullOrEmpty()) {
                    buttonFinish.isEnabled = false
                    buttonFinish.setAlpha(0.3f)
                    buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                    buttonFinish.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                } else {
                    // For mail, Finish is enabled only when the email field also matches
                    // Patterns.EMAIL_ADDRESS.
                    if (calendarShareType.equals(CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue)) {

                        if (android.util.Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches()) {
                            buttonFinish.isEnabled = true
                            buttonFinish.setAlpha(1f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                        }
                    } else {
                        // For text and 844, any non-empty phone enables Finish whether or not the
                        // picker judged it valid; the Finish click checks validity again.
                        var phone: String = etPhoneNumber.text.toString()

                        if (phone.length > 0) {
                            buttonFinish.isEnabled = true
                            buttonFinish.setAlpha(1f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                        } else {
                            buttonFinish.isEnabled = false
                            buttonFinish.setAlpha(0.3f)
                            buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                            buttonFinish.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                        }
                    }
                }

            }
        })
        etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Disables Finish while the picker's last report was invalid; otherwise enables it
            // only when the first name is non-empty. This watcher does not check the share type.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("showShareDialogue:775", isPhoneNumberValid.toString())
                if (!isPhoneNumberValid) {
                    buttonFinish.isEnabled = false
                    buttonFinish.setAlpha(0.3f)
                    buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                    buttonFinish.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                } else {
                    var firstName: String = etFirstName.text.toString()
                    if (firstName.length > 0) {
                        buttonFinish.isEnabled = true
                        buttonFinish.setAlpha(1f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                    } else {
                        buttonFinish.isEnabled = false
                        buttonFinish.setAlpha(0.3f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                    }
                }

            }
        })

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is treated as empty, which never matches the pattern.
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(s ?: "").matches()
                ) {
                    buttonFinish.isEnabled = false
                    buttonFinish.setAlpha(0.3f)
                    buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                    buttonFinish.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                } else {
                    var firstName: String = etFirstName.text.toString()
                    // Finish is enabled here only for the mail type; for the other types this
                    // branch disables it.
                    if (firstName.length > 0 && calendarShareType.equals(CalendarShareType.SHARE_BY_MAIL.calendarShareTypeValue)) {
                        buttonFinish.isEnabled = true
                        buttonFinish.setAlpha(1f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.base_white))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_blue_700));
                    } else {
                        buttonFinish.isEnabled = false
                        buttonFinish.setAlpha(0.3f)
                        buttonFinish.setTextColor(requireActivity().getColor(R.color.appt_text_gray))
                        buttonFinish.backgroundTintList =
                            ColorStateList.valueOf(requireActivity().getColor(R.color.color_F1F2F4));
                    }
                }
            }
        })

        // The listener only writes a debug log; the country code is read again when Finish builds
        // the request.
        editTextCountryCode.setOnCountryChangeListener {

            Utils.showDebugLog(848418,"checkLogCountry","editTextCountryCode ${editTextCountryCode.selectedCountryCode} ")

        }

        // Acts as a toggle. With no customer picked it opens the search dialog with this fragment
        // as the callback, which leads to updateUserDetail. After a pick it clears and unlocks the
        // fields and sets the button back to Search.
        clearButton.setOnClickListener{
            if (!isCancelable) {
                // The search dialog is given the host activity before it is created and shown.
                CalenderSearchUserDialogue.setActivityInstanse(requireActivity() as BaseActivity)
                CalenderSearchUserDialogue(this).show(parentFragmentManager, "calendarDialog")
            } else {
                // Setting userId back to null makes Finish build the request from the typed fields
                // again.
                userId = null
                isCancelable = false
                etFirstName.setText("")
                etFirstName.isEnabled = true
                etLastName.setText("")
                etLastName.isEnabled = true
                etPhoneNumber.isEnabled = true
                etPhoneNumber.setText("")
                etEmail.isEnabled = true
                etEmail.setText("")

                etFirstName.setFocusableInTouchMode(true)
                etLastName.setFocusableInTouchMode(true)
                etPhoneNumber.setFocusableInTouchMode(true)
                etEmail.setFocusableInTouchMode(true)
                editTextCountryCode.setCcpClickable(true)

                (it as ImageView).setImageDrawable(requireContext().resources.getDrawable(R.drawable.calender_search))
                deleteDialogView.findViewById<TextView>(R.id.clearButtonWord).text = "Search"
            }

        }
        // Shown only after every view is bound and every listener is attached.
        dialog.show()
    }

    /**
     * Scans each ISO country code and compares its display name in the default locale with the
     * given name. For example, "United States" under an English locale returns "US". A name with
     * no match, such as an empty string, returns null.
     */
    fun getCountryCode(countryName: String): String? {

        val locales =
            Locale.getISOCountries()
        for (countryCode in locales) {
            val obj = Locale("", countryCode)
            if (obj.displayCountry == countryName) {
                return obj.country
            }
        }
        return null
    }


    /**
     * Puts the link on the clipboard as plain text with an empty label, replacing whatever was
     * there before.
     */
    private fun copyCalendarLinkText(copyLinkText: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", copyLinkText)
        clipboard.setPrimaryClip(clip)
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.showErrorLog(848,"onDestroy: ","onDestroy")
    }

    /**
     * A tap while the action popup exists only dismisses it and sets it to null. Otherwise it
     * clears the stored calendar settings, fetches time zones when the calendar's timezone is
     * editable, and stores the picked calendar's fields. Navigation then depends on the type and
     * on the customAppointments and create-permission flags.
     */
    override fun actionClickedOnItem(view: View, t: CalenderData, position: Int) {
        if (listPopupWindow != null) {
            listPopupWindow?.dismiss()
            listPopupWindow = null
        }else{
            PreferenceUtil.clearCalendarPreferenceSetting()
            if(t.calendarInfo != null){
                if(t.calendarInfo!!.isTimezoneEditable == 1){
                    fetchTimezonesListFromAPI()
                }
            }
            viewClicked = view
            selectedCalendarObject = t
            selectedCalendarPosition = position

            PreferenceUtil.setCalendarContent(selectedCalendarObject?.id, "id", PreferenceUtil.OBJECT_TYPE_INT)
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.type, "type", PreferenceUtil.OBJECT_TYPE_INT)
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.calandarType, "typeName", PreferenceUtil.OBJECT_TYPE_STRING)
            Log.d("checkiLogDispatcher", " typelist  CALENDER_TYPE_BY_NAME ${selectedCalendarObject?.calandarType}")
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.isDispatcher, "isdispatcher", PreferenceUtil.OBJECT_TYPE_BOOLEAN)
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.isDefault, "is_calender_default", PreferenceUtil.OBJECT_TYPE_BOOLEAN)
            PreferenceUtil.setCalendarContent(selectedCalendarPosition, "custom_calender_position", PreferenceUtil.OBJECT_TYPE_INT)
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.title, "title", PreferenceUtil.OBJECT_TYPE_STRING)
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.calendarInfo?.closerBeforeDateTime?:0, "closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT)
            // The !! throws if type is null. Types below 3 go to the default appointment screen:
            // type 1 goes there directly, and other types need both flags. For example, type 2
            // with both flags true navigates, and type 2 without the permission shows the
            // CAN_CREATE_APPOINTMENTS message.
            if (selectedCalendarObject?.type!! < 3){
                PreferenceUtil.setCalendarContent(selectedCalendarObject?.durationTime, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)
                PreferenceUtil.setCalendarContent(selectedCalendarObject?.durationType, "durationType", PreferenceUtil.OBJECT_TYPE_STRING)
                // The stored time and date keys are set to null for the newly picked calendar.
                PreferenceUtil.setCalendarContent(null, "start_time", PreferenceUtil.OBJECT_TYPE_STRING)
                PreferenceUtil.setCalendarContent(null, "remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING)
                PreferenceUtil.setCalendarContent(null, "date", PreferenceUtil.OBJECT_TYPE_STRING)
                PreferenceUtil.setCalendarContent(null, "end_time", PreferenceUtil.OBJECT_TYPE_STRING)
                if (selectedCalendarObject != null && (selectedCalendarObject as CalenderData).type == 1){
                    findNavController().navigate(R.id.defaultCalenderAppointmentFragment)
                }else{
                    if (PreferenceUtil.getBoolean("customAppointments"))
                        if (PreferenceUtil.getBoolean("feature_permissioncan_createisEnabled")) {
                            findNavController().navigate(R.id.defaultCalenderAppointmentFragment)
                        } else {
                            (requireActivity() as BaseActivity).SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_CREATE_APPOINTMENTS")) {}
                        }
                    else {
                        SingleButtonAlertDialogWithoutIcon(requireActivity().getString(R.string.app_name), PreferenceUtil.getGlobalMsg("CREATE_ACCESS_CALENDAR_FEATURE"), requireActivity().getString(R.string.ok)) {}
                    }
                }
            }
            else if (PreferenceUtil.getBoolean("customAppointments"))
                if (PreferenceUtil.getBoolean("feature_permissioncan_createisEnabled")) {
                    navigateCalendarFragment()
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_CREATE_APPOINTMENTS")) {}
                }
            else {
                SingleButtonAlertDialogWithoutIcon(requireActivity().getString(R.string.app_name), PreferenceUtil.getGlobalMsg("CREATE_ACCESS_CALENDAR_FEATURE"), requireActivity().getString(R.string.ok)) {}
            }
        }
    }

    /**
     * Reads back the values that actionClickedOnItem just stored. The closer screen is chosen only
     * when closerBeforeDateTime is 1 and the type name equals "direct_assign"; for example, 1 with
     * "round_robin" goes to the appointment calendar instead. Both screens receive calendar_info
     * in the bundle.
     */
    private fun navigateCalendarFragment(){
        val closerBeforeDateTime: Int? = PreferenceUtil.getCalendarContent("closerBeforeDateTime",PreferenceUtil.OBJECT_TYPE_INT) as Int?
        val typeName: String? = PreferenceUtil.getCalendarContent("typeName",PreferenceUtil.OBJECT_TYPE_STRING) as String?
        val bundle = Bundle()
        bundle.putParcelable("calendar_info", selectedCalendarObject?.calendarInfo)
        // Kotlin's String?.equals accepts a null receiver, so a missing type name simply compares
        // as not equal.
        if (closerBeforeDateTime == 1 && typeName.equals(FilterType.DIRECT_ASSIGN.apiValue)){
            PreferenceUtil.setCalendarContent(selectedCalendarObject?.durationTime, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)
            findNavController().navigate(R.id.closerFragment, bundle)
        }
        else findNavController().navigate(R.id.appointmentCalenderFragment, bundle)
    }

    /**
     * Requests time zones only when the network is available; otherwise it shows a toast and makes
     * no request.
     */
    private fun fetchTimezonesListFromAPI() {
        if (isNetworkAvailable()) {
            viewModel.fetchTimeZonesList()
        } else {
            Toast.makeText(requireActivity(),"Please check your network",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the calendar that the popup's actions will use, then opens the popup. The flag is
     * true when typeDisplayName equals "Dispatcher" ignoring case, and false when the name is
     * null.
     */
    override fun actionClicked(view: View, calenderData: CalenderData) {
        selectedCalendarId = calenderData.id
        this.calenderData = calenderData
        showListPopupWindow(view, calenderData.typeDisplayName?.equals("Dispatcher", true) ?: false)
    }
}
