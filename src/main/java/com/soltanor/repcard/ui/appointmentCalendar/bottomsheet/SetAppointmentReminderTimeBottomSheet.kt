/*
 * Bottom sheet that lists reminder time slots, marks the current one, and sends a newly chosen
 * slot to the host CalendarSynchSettingActivity when Save is tapped. The slots and the starting
 * choice come in through the constructor, and the adapter reports taps back through onSlotClick.
 * Save does nothing until the first tap that changes the choice; that tap restyles Save and
 * attaches its handler once. Later taps only update selectedValue, which the handler reads at
 * press time. setActivity must be given the CalendarSynchSettingActivity before the sheet is
 * dismissed, because the dismiss listener clears that activity's stored reference to this sheet.
 */
package com.soltanor.repcard.ui.appointmentCalendar.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TwoWaySyncApptReminderBottomSheetLayoutBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.SlotClickListener
import com.soltanor.repcard.ui.appointmentCalendar.adapter.TwoWaySyncReminderAdapter
import com.soltanor.repcard.ui.appointmentCalendar.data.ApptReminderTimeSlotsResponseModel

class SetAppointmentReminderTimeBottomSheet(
    var apptTimeSlotsReminder: ApptReminderTimeSlotsResponseModel? = null, // will get list
    var selectedValue :Int? = null //get selected value
): BottomSheetDialogFragment() , SlotClickListener{
    private var mActivity: BaseActivity? = null
    private lateinit var binding: TwoWaySyncApptReminderBottomSheetLayoutBinding
    private var linearLayoutManager: LinearLayoutManager? = null
    private var twoWaySyncReminderAdapter: TwoWaySyncReminderAdapter? = null
    /**
     * Turns true on the first changed selection, so the Save button is restyled and wired only
     * once.
     */
    private var isStateChanged: Boolean = false

    fun setActivity(activity: BaseActivity) {
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TwoWaySyncApptReminderBottomSheetLayoutBinding.inflate(inflater, container, false)
        setAdapter()
        setListener()
        setFont()
        return binding.root
    }

    private fun setAdapter() {
        // With no model or an empty slot list, no adapter is attached and the list stays blank.
        apptTimeSlotsReminder?.let {
            if(!it.timeSlot.isNullOrEmpty()){
                twoWaySyncReminderAdapter = TwoWaySyncReminderAdapter(this).apply {
                    setData(apptTimeSlotsReminder!!.timeSlot,selectedValue ?: -1)
                    // Finds where the current choice sits. For example, slots [5, 10, 15] with
                    // selectedValue 10 give 1, while 20 or null give -1, which is passed on as
                    // null.
                    val postion =  apptTimeSlotsReminder?.timeSlot?.indexOfFirst {
                        it == selectedValue
                    }
                    setPostionData(if ((postion ?: -1) > -1) postion else null )
                }
                linearLayoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                with(binding.rvReminderTime) {
                    layoutManager = linearLayoutManager
                    adapter = twoWaySyncReminderAdapter
                }

            }
        }
    }

    private fun setListener() {
        // Save stays inert until onSlotClick receives a value that differs from the current one.
        binding.textButtonSave.setOnClickListener(null)
        dialog?.setOnDismissListener {
            (mActivity as CalendarSynchSettingActivity).dialogSetAppointmentReminderTimeBottomSheet?.dismiss()
            (mActivity as CalendarSynchSettingActivity).dialogSetAppointmentReminderTimeBottomSheet = null
        }
    }

    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.textMDSemibold);
        binding.textButtonSave.setTextAppearance(R.style.textSMMedium);
    }

    fun showToast(message: String?) {
        if (activity != null && message != null) {
            (requireActivity() as BaseActivity).showToast(message)
        }
    }

    override fun onSlotClick(mSelectedValue: Int) {
        // Tapping the slot that is already chosen changes nothing, so Save stays inactive if the
        // user reselects the starting value.
        if (this.selectedValue == null || this.selectedValue != mSelectedValue){
            this.selectedValue = mSelectedValue
            if(!isStateChanged){
                isStateChanged = true
                binding.textButtonSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_solid_blue_25_radius_4)
                binding.textButtonSave.setTextColor(resources.getColor(R.color.blue_500, null))
                // The handler reads this.selectedValue when pressed, so it sends the latest pick
                // rather than the one that enabled the button.
                binding.textButtonSave.setOnClickListener {
                    dismiss()
                    // The value reaches the host as a string, or as null. A NumberFormatException
                    // from that update is ignored, and by then the sheet has already been
                    // dismissed.
                    try {
                        (activity as CalendarSynchSettingActivity).updateValueStatus(this.selectedValue?.toString())
                    }catch (e:NumberFormatException){
                        // do nothing
                    }
                }
            }
        }

    }
}
