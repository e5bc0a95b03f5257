/*
 * Shows a bottom sheet of Status rows and reports the one picked. Callers fill it through the
 * setters; onCreateView then builds the title, font and list from that state and caps the sheet
 * height once the dialog shows. A row tap reaches onStatusClick, which forwards it and closes the
 * sheet. Closing runs the dismiss listener, which clears the activity's static sheet reference
 * when mContext is that activity.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomStatusLayoutBinding
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.StatusClickListener
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ContactStatusPinAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel

/**
 * Lists statuses for selection and acts as the adapter's StatusClickListener itself, passing each
 * pick on to mCallback. All inputs come through setters rather than arguments, so set them before
 * the view is created. One the system recreates after rotation or process restore has lost them
 * and closes itself.
 */
class ContactStatusBottomSheet : BottomSheetDialogFragment(), StatusClickListener {

    private lateinit var binding: BottomStatusLayoutBinding
    private lateinit var accountListAdapter: ContactStatusPinAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var mCallback: StatusClickListener? = null
    private var statusList: ArrayList<Status> = ArrayList()
    private var mViewModel: CustomerViewModel? = null
    /**
     * Read only by the dismiss listener to pick which sheet to dismiss; if it is never set, the
     * else branch dismisses this instance.
     */
    private var mContext: Context? = null
    /**
     * Empty means the header falls back to the generic customer status string.
     */
    private var contactType: String = ""

    fun setStatusData(statusArrayList: ArrayList<Status>) {
        this.statusList = statusArrayList
    }

    fun setContactType(type: String) {
        this.contactType = type
    }

    fun setStatusListener(callback: StatusClickListener) {
        this.mCallback = callback
    }

    fun setViewModel(viewModel: CustomerViewModel) {
        this.mViewModel = viewModel
    }
    fun setContext(context: Context) {
        mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mCallback == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // setStyle only affects a dialog built after onCreate, so it must run here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomStatusLayoutBinding.inflate(inflater, container, false)

        Log.d("BottomSheetsTest", "CalendarDetailsBottomSheet : onCreateView method called")

        setFont()
        setData()
        setAdapter()
        setListener()
        setStatusHeader()

        // behavior belongs to the BottomSheetDialog, so it is set at show time; peekHeight equal
        // to the max height makes the sheet open at its full 625 dp cap, converted to pixels by
        // dpToPx, instead of half collapsed.
        dialog?.setOnShowListener { dialog ->
            val behavior = (dialog as BottomSheetDialog).behavior
            behavior.setMaxHeight(dpToPx(625,requireContext()))
            behavior.peekHeight = dpToPx(625,requireContext())
        }
        return binding.root
    }

    private fun setStatusHeader() {
        // For example, contactType "Lead" gives "Select Lead Status"; an empty value uses the
        // select_customer_status string.
        if (contactType.isNotEmpty())
        binding.tvTitle.text = "Select $contactType Status"
        else
            binding.tvTitle.text=resources?.getString(R.string.select_customer_status)

    }

    private fun setData() {

    }


    private fun setAdapter() {
            // The sheet itself is the click listener, so row taps arrive in onStatusClick below.
            accountListAdapter = ContactStatusPinAdapter(statusList, this)
            accountListAdapter.submitList(statusList)
            // Vertical and not reversed, so statuses appear top to bottom in list order.
            linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.mRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = accountListAdapter
            }


    }


    private fun setListener() = binding.apply {

        // Runs on every close, including the one onStatusClick triggers; with the detail activity
        // as mContext it dismisses and nulls that activity's static contactStatusBottomSheet so
        // the activity no longer holds this sheet.
        dialog?.setOnDismissListener {
            Log.d("checkLogDismiss", " dialogue dismissed CalendarDetailsBottomSheet")
            if (mContext is CustomContactDetailActivity) {
                CustomContactDetailActivity.contactStatusBottomSheet?.dismiss()
                CustomContactDetailActivity.contactStatusBottomSheet = null
            } else {
                dismiss()
            }

        }



    }



    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.sfProTextSemibold)

    }

    /**
     * Does nothing when detached or when message is null; the host must be a BaseActivity, since
     * the cast is unchecked.
     */
    fun showToast(message: String?) {
        if (activity != null && message != null) {
            (requireActivity() as BaseActivity).showToast(message)
        }
    }

    /**
     * The callback runs before dismiss, so the listener gets the pick while the sheet is still
     * attached.
     */
    override fun onStatusClick(status: Status) {
        mCallback?.onStatusClick(status)
        dismiss()
    }


}
