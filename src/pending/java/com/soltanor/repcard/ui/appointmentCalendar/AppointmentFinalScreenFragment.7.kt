package com.soltanor.repcard.ui.appointmentCalendar

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getEndDate
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.getFormatedDate
import java.util.TimeZone

/**
 * Fills the appointment summary screen from values read through PreferenceUtil.getCalendarContent.
 * setData only reads these values and never writes them back.
 */
class AppointmentFinalScreenFragment : BaseFragment(),UpdateStatus {

    private var isEnded = false
    /**
     * Stays null until setData runs. It becomes true when an email is present and false whenever a
     * contact number is present.
     */
    var isEmail: Boolean? = null
    private var isEditable = false
    private fun setData() {
        val name: String = PreferenceUtil.getCalendarContent("appointmentTitle", 2) as String
        binding.parent.visibility = View.VISIBLE
        if (name.isNotEmpty()) {
            binding.tvCustomerName.visibility = View.VISIBLE
            binding.tvCustomerName.text = name
        } else {
            binding.tvCustomerName.visibility = View.GONE
        }
        binding.custNameText.text = PreferenceUtil.getCalendarContent("firstName", 2).toString() + " " + PreferenceUtil.getCalendarContent("lastName", 2).toString()
        PreferenceUtil.getCalendarContent("cal_longitude", 2).toString()
        PreferenceUtil.getCalendarContent("cal_latitude", 2).toString()
        val endTime = PreferenceUtil.getCalendarContent("end_time_format", 2).toString()
        val amOrPm = PreferenceUtil.getCalendarContent("am_pm_format", 2).toString()

        val dateAppointment = PreferenceUtil.getCalendarContent("date", 2).toString()
        Log.d("checkLogLatLng1483", " latlng " + endTime + " ")
        // A PM start with an AM end is treated as running past midnight, so the end date is worked
        // out by getEndDate from the start date instead of reusing it. The date goes from "EEEE,
        // MMM dd yyyy" to "yyyy-MM-dd" for that call and comes back as "EEE, MMM dd".
        if(amOrPm.contains("pm",true) && endTime.contains("am",true)){

            val endTimeCalndrData = getEndDate(changeDateFromOneToAnother(dateAppointment,
                "EEEE, MMM dd yyyy", "yyyy-MM-dd"))
            val endDate = changeDateFromOneToAnother(endTimeCalndrData, "yyyy-MM-dd", "EEE, MMM dd")
            binding.calenderEndDateText.text =endDate
        }else{
            val endDate = formatDate(PreferenceUtil.getCalendarContent("date", 2).toString())
            binding.calenderEndDateText.text =endDate
        }
        val dateFomate = getFormatedDate(
            PreferenceUtil.getCalendarContent("date", 2) as String,"EEEE, MMM dd yyyy"
        )
        binding.calenderStartDateText.text = dateFomate
        val startTime = PreferenceUtil.getCalendarContent("start_time", 2).toString()
        val endTimeCalndrData = PreferenceUtil.getCalendarContent("end_time", 2).toString()
        val startTimeFormat = getEndTimeFormat(startTime)
        // Keeps the first 8 characters of the formatted start time. A result shorter than 8
        // characters throws StringIndexOutOfBoundsException.
        val subString = startTimeFormat.substring(0, 8)
        binding.calenderStartTimeText.text = "$subString - ${getEndTime12HrFormat(endTimeCalndrData)} $endTime"
        val calenderTimeZone = PreferenceUtil.getCalendarContent("time_zone", 2) as String
        var newTimeZone = "($calenderTimeZone)"
        if (isEditable) {
            val timeZone = TimeZone.getDefault()
            newTimeZone = "(${timeZone.id})"
            binding.calenderZoneText.text = newTimeZone
        } else {
            binding.calenderZoneText.text = newTimeZone
        }
        val emailId = PreferenceUtil.getCalendarContent("emailId", 2).toString()
        val linkZoom = PreferenceUtil.getCalendarContent("zoomLink", 2).toString()
        val address: String = PreferenceUtil.getCalendarContent("address", 2).toString()
        val notes = PreferenceUtil.getCalendarContent("notes", 2).toString()
        binding.mailText.text = emailId
        binding.addressText.text = address
        if (emailId.isEmpty()) {
            binding.emailLine.visibility = View.GONE
            binding.byEmail.isEnabled = false
        } else {
            binding.emailLine.visibility = View.VISIBLE
            binding.byEmail.isEnabled = true
            binding.byEmail.isChecked = true
            isEmail = true
        }
        if (address.isEmpty()) {
            binding.addressLine.visibility = View.GONE
        } else {
            binding.addressLine.visibility = View.VISIBLE
        }
        // This block must stay after the email block. When both a phone number and an email exist,
        // it unchecks byEmail and sets isEmail to false, so text becomes the default.
        if (PreferenceUtil.getCalendarContent("contactNumber", 2).toString().isEmpty()) {
            binding.callLine.visibility = View.GONE
            binding.byText.isEnabled = false
            binding.by844.isEnabled = false
        } else {
            binding.callLine.visibility = View.VISIBLE
            binding.byText.isEnabled = true
            binding.byText.isChecked = true
            binding.byEmail.isChecked = false
            isEmail = false
        }
        if (linkZoom.isEmpty()) {
            binding.videoLine.visibility = View.GONE
        } else {
            binding.videoLine.visibility = View.VISIBLE
        }

        if (notes.isEmpty()) {
            binding.lineEditNotesLinear.visibility = View.GONE
        } else {
            binding.lineEditNotesLinear.visibility = View.VISIBLE
            // Notes over 250 characters show the read-more control. Shorter notes do not.
            if (notes.length > 250) {
                binding.tvReadMore.visibility = View.VISIBLE
            } else {
                binding.tvReadMore.visibility = View.GONE
            }
        }
        // A missing or non-Int value falls back to 0, which selects the last branch below.
        val isEdit =  PreferenceUtil.getCalendarContent("is_edit", 1) as? Int ?: 0
            // The activity must be a CalenderBaseActivity or this cast throws. The intent's isEdit
            // extra takes precedence over the stored is_edit flag.
            if((activity as CalenderBaseActivity).intent.getBooleanExtra("isEdit",false)){
                binding.setterNameText.text ="Setter : "+PreferenceUtil.getCalendarContent("settername", 2)
                val phoneNumber : String = PreferenceUtil.getCalendarContent("contactNumber", 2).toString()
                val countryCode : String = PreferenceUtil.getCalendarContent("countryCode", 2).toString()
                val phoneNumberWithCountryCode = phoneNumberWithOutCountryCode(phoneNumber,countryCode)
                // In this branch the country code is shown as stored, with no "+" added as the
                // other two branches do. The number has its leading country code removed first.
                val phoneNumberLineData = "($countryCode) " + (phoneNumberWithCountryCode ?: phoneNumber)
                binding.phoneText.text = phoneNumberLineData
            }else if (isEdit == 1){
                binding.setterNameText.text ="Setter : "+PreferenceUtil.getCalendarContent("settername", 2)
                val phoneNumberLineData = "(+"+PreferenceUtil.getCalendarContent("countryCode", 2).toString() + ") " + PreferenceUtil.getCalendarContent("contactNumber", 2).toString()
                binding.phoneText.text = phoneNumberLineData
            }else{
                binding.setterNameText.text ="Setter : "+ PreferenceUtil.user.name
                val phoneNumberLineData = "(+"+PreferenceUtil.getCalendarContent("countryCode", 2).toString() + ") " + PreferenceUtil.getCalendarContent("contactNumber", 2).toString()
                binding.phoneText.text = phoneNumberLineData
            }



        // Type 1 shows neither the closer row nor the dispatcher row.
        if((PreferenceUtil.getCalendarContent("type", 1) == 1)) {
            Log.d("checkiLogDispatcher"," inside if 1 ")
            binding.closerLinear.visibility = View.GONE
            binding.dispatcherLinear.visibility = View.GONE
            binding.ivCloserEdit.visibility = View.GONE
        }else if((PreferenceUtil.getCalendarContent("type", 1) == 3)){
            val type = PreferenceUtil.getCalendarContent("typeName", 2).toString()
            Log.d("checkiLogDispatcher"," outside  CALENDER_TYPE_BY_NAME "+type)
            // ROUND_ROBIN is matched case-sensitively, while DISPATCHER below ignores case.
            if(type == CalenderTypeListFragment.FilterType.ROUND_ROBIN.apiValue ){
                Log.d("checkiLogDispatcher"," inside else if ROUND_ROBIN")
                binding.dispatcherLinear.visibility = View.GONE
                if (PreferenceUtil.getBoolean("can_edit_appt")) {
                    binding.closerLinear.visibility = View.VISIBLE
                } else {
                    binding.closerLinear.visibility = View.GONE
                }
                if(PreferenceUtil.getCalendarContent("closerName", 2).toString().isNotEmpty()) {
                        binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent(
                            "closerName", 2
                        )
                }
            }else if(type.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue,true)) {
                // The unchecked cast throws if canEditCloser is missing or not a Boolean.
                val canEdit =  PreferenceUtil.getCalendarContent("canEditCloser", 4) as Boolean
                binding.closerLinear.visibility = View.VISIBLE
                // A dispatcher row appears only when a closer is assigned and a dispatcher name is
                // also stored.
                if(PreferenceUtil.getCalendarContent("closerName", 2).toString().isNotEmpty()){
                    binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent("closerName", 2)
                    if(PreferenceUtil.getCalendarContent("dispatchername", 2).toString().isNotEmpty()){
                        binding.dispatcherLinear.visibility = View.VISIBLE
                        binding.dispatcherNameText.text ="Dispatcher : "+PreferenceUtil.getCalendarContent("dispatchername", 2)
                    }else{
                        binding.dispatcherLinear.visibility = View.GONE
                    }
                } else {
                    binding.dispatcherLinear.visibility = View.GONE
                    // With no closer assigned, the label depends on canEditCloser: users who can
                    // edit see the assign prompt, others see the not-yet-assigned text.
                    val closerText = if (canEdit) {
                        resources.getString(R.string.assign_closer)
                    } else {
                        resources.getString(R.string.yet_to_be_assigned)
                    }
                    binding.closerNameText.text = "Closer : $closerText"
                }
            }
            else {
                    binding.closerLinear.visibility = View.VISIBLE
                Log.d("checkiLogDispatcher"," inside else Dispatcher ")
                binding.dispatcherLinear.visibility = View.GONE
                if(PreferenceUtil.getCalendarContent("closerName", 2).toString().isNotEmpty()){
                    binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent("closerName", 2)
                }else{
                    binding.closerNameText.text ="Closer : "+resources.getString(R.string.closer_asign)
                }
            }
        } else {
            Log.d("checkiLogDispatcher"," inside else 2 ")
            // For calendar types other than 1 and 3, the closer edit icon appears only while
            // editing is allowed and the appointment has not ended.
            if (PreferenceUtil.getBoolean("can_edit_appt") &&
                !isEnded) {
                binding.ivCloserEdit.visibility = View.VISIBLE
            } else {
                binding.ivCloserEdit.visibility = View.GONE
            }
            binding.dispatcherLinear.visibility = View.GONE
            if (PreferenceUtil.getCalendarContent("closerName", 2).toString().isNotEmpty()) {
                binding.closerLinear.visibility = View.VISIBLE
                binding.closerNameText.text =
                    "Closer : " + PreferenceUtil.getCalendarContent("closerName", 2)
            } else {
                binding.closerLinear.visibility = View.GONE
            }
        }

        binding.zoomText.text = linkZoom

        if(isEditable){
            binding.zoomText.movementMethod = LinkMovementMethod.getInstance()
            // Links longer than 35 characters also open a dialog showing the full link when
            // tapped. Shorter links rely on Linkify alone.
            if(linkZoom.length>35){
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))
                binding.zoomText.setOnClickListener {
                    showAlertWithMeetLink(linkZoom)
                }
            }else{
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

            }
        }else{
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.zoomText.movementMethod = LinkMovementMethod.getInstance()
            if(linkZoom.length>35) {
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

                binding.zoomText.setOnClickListener {
                    showAlertWithMeetLink(linkZoom)
                }
            }else{
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

            }
        }
        binding.editTextNotes.setText(notes)
        binding.infoAppointment.visibility = View.VISIBLE

        (activity as CalenderBaseActivity).setAttachmentCount(
            tvAttachmentCount = binding.tvAttachmentCount,
            llAttachmentLinear = binding.llAttachmentLinear
        )

        initAttachmentAdapter()
    }


    private fun showAlertWithMeetLink(meetLink:String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity as Context)
        val linearLayout = LinearLayout(activity as Context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL // set orientation to vertical
        linearLayout.layoutParams = layoutParams
        linearLayout.gravity = Gravity.CLIP_VERTICAL
        linearLayout.setPadding(10, 20, 10, 20)

        val textView = TextView(activity as Context)
        textView.text = meetLink
        textView.setPadding(60, 20, 20, 20)
        textView.gravity = Gravity.CENTER
        textView.textSize = 14f
        textView.gravity = Gravity.LEFT
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        activity?.let { helper ->
            helper.resources?.let {
                textView.setTextColor(
                    it.getColor(R.color.base_black)
                )
            }  }
        textView.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.blue))

        val textViewParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textViewParams.bottomMargin = 5 // set bottom margin to 5 pixels
        linearLayout.addView(textView, textViewParams)

        builder.setView(linearLayout)
        builder.setTitle("Meeting Details")
        // The dialog cannot be dismissed by tapping outside it or pressing back. Only OK closes
        // it.
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        // A failure in show() is printed instead of propagating, so the fragment keeps running.
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun phoneNumberWithOutCountryCode(phoneNumberWithCountryCode: String?, countryCode: String?): String? {
        // Strips countryCode only when the number starts with it. For example, "15551234567" with
        // "1" gives "5551234567". With a null code or no matching prefix the input comes back
        // unchanged, and a null number gives null.
        return if (countryCode != null && true == phoneNumberWithCountryCode?.startsWith(countryCode)) {
            phoneNumberWithCountryCode?.substring(countryCode.length, phoneNumberWithCountryCode.length)
        } else {
            phoneNumberWithCountryCode
        }
    }

}
