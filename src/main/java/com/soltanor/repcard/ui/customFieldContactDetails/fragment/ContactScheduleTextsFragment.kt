/*
 * Shows one contact's scheduled texts in a sectioned RecyclerView and lets the user open or delete
 * them. It works through a CustomerViewModel shared with the host CustomContactDetailActivity.
 * onCreateView gets that view model and registers the observers, and each onResume re-reads the
 * customer, requests the schedules and rebuilds the adapter. The schedule observer copies each
 * non-empty result into scheduleTextList and the adapter. Row clicks look items up by id in that
 * list to open the edit dialog or a delete confirmation, which calls deleteSchedules on the view
 * model.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactScheduleTextsBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ScheduledTextSectionAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactScheduleTextsFragment : BaseFragment() {
    private var binding: FragmentContactScheduleTextsBinding? = null
    /**
     * Stays null when the host is not a CustomContactDetailActivity; every view model call here
     * then becomes a no-op through the safe calls.
     */
    var viewModel: CustomerViewModel? = null
    private var mCustomer: Customer? = null
    /**
     * Copied from the activity on each resume; while null, fetchScheduledTextData sends no
     * request.
     */
    private var customerID: Int? = null
    private var scheduledTextSectionAdapter: ScheduledTextSectionAdapter? = null
    var mActivity: CustomContactDetailActivity? = null

    /**
     * Flat copy of the last non-empty schedule list; click handlers search it by id because the
     * adapter only receives the sectioned form.
     */
    private var scheduleTextList = arrayListOf<ScheduleTextModel>()
    private var tag: String = "ContactScheduleTextsFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_schedule_texts,
            container,
            false
        )

        // A safe cast, so a different host leaves mActivity and viewModel null instead of
        // throwing.
        mActivity = requireActivity() as? CustomContactDetailActivity
        // Scoped to the activity, so the fragment observes the same LiveData instances the
        // activity and its other screens use.
        mActivity?.let { viewModel = ViewModelProvider(it)[CustomerViewModel::class.java] }

        // Must run after viewModel is assigned; with a null viewModel no observer would be
        // registered.
        observeData()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume so a customer or id set by the activity while this fragment was
        // paused is picked up.
        mCustomer = viewModel?.customer?.value
        customerID = mActivity?.customerID

        // Starts in the loading state with the list visible; the observers later hide progress or
        // switch to the empty view.
        showProgress()
        emptyViewCondition()
        fetchScheduledTextData()
        // Installs a fresh adapter with an empty list each time; rows appear only when the
        // schedule observer calls updateSectionList.
        setScheduleTextAdapter()
    }

    private fun setScheduleTextAdapter() {
        scheduledTextSectionAdapter = binding?.root?.context?.let { context ->
            ScheduledTextSectionAdapter(context, arrayListOf(), object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, id: Int) {

                    // Branches on which child view was clicked; the Int passed in is compared
                    // against schedule ids.
                    when (view.id) {
                        R.id.constraintLayout -> {

                            // Null when the id is not in scheduleTextList; the null is passed to
                            // openScheduledTextDialog unchanged.
                            val data =
                                scheduleTextList.firstOrNull {
                                    it.id == id
                                }

                            mActivity?.openScheduledTextDialog(data)
                        }

                        R.id.lineDelete -> {

                            openDeleteScheduleTextPopup(id)
                        }
                    }
                }
            })
        }

        binding?.rvTextScheduled?.adapter = scheduledTextSectionAdapter
        binding?.rvTextScheduled?.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
    }

    // open delete schedule popup
    private fun openDeleteScheduleTextPopup(id: Int) {

        // The index is only used to stop when the id is no longer in the loaded list.
        val index = scheduleTextList.indexOfFirst {
            it.id == id
        }

        if (index == -1) return

        // The delete needs the customer's id, so no dialog is shown until a customer is loaded.
        if (viewModel?.customer?.value == null) return

        val deleteScheduleTextTitle = resources.getString(R.string.delete_schedule_text)

        val deleteScheduleTextConfirmTxt = resources.getString(R.string.delete_schedule_text_1)
        val alertContentTxt = resources.getString(R.string.delete_schedule_text_2)

        SweetAlertDialog(
            binding?.root?.context,
            4
        )
            .setTitleText(deleteScheduleTextTitle)
            .setActionIcon(R.drawable.trash_delete)
            .setContentText(alertContentTxt)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(deleteScheduleTextConfirmTxt)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()

                // show progressBar
                mActivity?.showProgressBar()

                // Runs on the main thread and waits 400 ms after the dialog is dismissed before
                // sending the request.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {

                        delay(400)

                        // Re-read after the delay; if the activity or customer is gone by then, no
                        // delete request is sent.
                        val activity = mActivity ?: return@withContext
                        val customerId = viewModel?.customer?.value?.id ?: return@withContext


                        viewModel?.deleteSchedules(
                            activity = activity,
                            customerId = customerId,
                            scheduleId = id
                        )
                    }
                }
            }
            .show()
    }

    private fun observeData() {

        viewModel?.scheduleResponseList?.observe(viewLifecycleOwner) {

            // Null or empty results are ignored, so the previous rows stay; the empty state is
            // driven by apiError instead.
            if (it != null && it.isNotEmpty()) {

                // Groups the flat list into sections for the adapter, while scheduleTextList keeps
                // the flat items for id lookups.
                val sectionList = viewModel?.prepareSectionWiseList(it)!!

                scheduleTextList.clear()
                scheduleTextList.addAll(it)

                hideProgress()

                Utils.showErrorLog(
                    848,
                    "$tag..scheduleTextList",
                    " 1497 $sectionList"
                )

                scheduledTextSectionAdapter?.updateSectionList(sectionList)
                // With no argument it hides the empty view and shows the list.
                emptyViewCondition()
            }
        }

        viewModel?.apiError?.observe(viewLifecycleOwner, Observer { apiError ->
            apiError?.let {
                // Only this exact message switches to the empty view, and only while no schedule
                // text is loaded: the contact's campaigns post the same message on this shared
                // stream. Other errors leave the view unchanged.
                if (it == "Data not available" && viewModel?.scheduleResponseList?.value.isNullOrEmpty()) {
                    hideProgress()
                    emptyViewCondition(true)
                }
            }
        })

        viewModel?.progressBarGetSchedule?.observe(
            viewLifecycleOwner
        ) { isProgress ->
            if (isProgress != null) {
                // A null value is skipped; true shows progress and false hides it.
                if (!isProgress) hideProgress() else showProgress()
            }
        }

        // Despite its name this stream carries a message; a non-empty one becomes a bottom toast
        // of kind SCHEDULE_TEXT, and null or empty is ignored.
        viewModel?.progressBarDeleteScheduleText?.observe(
            viewLifecycleOwner
        ) { msg ->
            if (!msg.isNullOrEmpty()) {

                (activity as? CustomContactDetailActivity)?.showToastOfBottom(
                    msg,
                    CustomFieldBaseClass.ToastEnum.SCHEDULE_TEXT
                )
            }
        }
    }

    private fun fetchScheduledTextData() {
        // Without a customer id or activity no request is made, and nothing here hides the
        // progress shown in onResume.
        customerID?.let {

            mActivity?.let { activity ->
                viewModel?.getSchedules(
                    activity = activity,
                    customerId = it
                )
            }
        }
    }

    /**
     * The default false shows the list and hides the empty view; true does the reverse and fills
     * the empty view's schedule-text content from mActivity.
     */
    private fun emptyViewCondition(isShow: Boolean = false) {

        if (!isShow) {
            binding?.emptyView?.visibility = View.GONE
            binding?.rvTextScheduled?.visibility = View.VISIBLE
        } else {
            binding?.emptyView?.visibility = View.VISIBLE
            binding?.rvTextScheduled?.visibility = View.GONE

            binding?.emptyView?.setScheduleTextOnView(mActivity)
        }
    }
}
