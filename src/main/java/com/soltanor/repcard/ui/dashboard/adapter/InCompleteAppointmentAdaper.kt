/*
 * Lists incomplete appointments in a RecyclerView using StatusPopupLayoutBinding rows, each
 * showing the reminder time as formatted date and time text. The adapter also offers dialog
 * helpers that use the Context captured when the first row view is created. Rows are filled
 * through data binding plus formatDate, which turns the stored timestamp string into the display
 * patterns and falls back to the raw string when parsing fails. setList replaces the whole list
 * and triggers a full redraw.
 */
package com.soltanor.repcard.ui.dashboard.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.StatusPopupLayoutBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.dashboard.incompleteStatus.InCompleteActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InCompleteAppointmentAdaper(
    inCompleteApptList: ArrayList<InCompleteAppointmnetData>,
    val itemClick: InCompleteActivity
) : RecyclerView.Adapter<InCompleteAppointmentAdaper.ViewHolder>() {

    lateinit var binding: StatusPopupLayoutBinding
    /**
     * Set only in onCreateViewHolder, so calling either dialog method before any row has been
     * created throws an uninitialized-property error.
     */
    private lateinit var mContext: Context
    private var inCompleteApptList: ArrayList<InCompleteAppointmnetData>? = inCompleteApptList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = StatusPopupLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InCompleteAppointmentAdaper.ViewHolder, position: Int) {
        Log.e("onBindViewHolder: ", "bind")
        // A null list or a null element skips binding, leaving the recycled row with whatever it
        // showed before.
        inCompleteApptList?.get(position)?.let { incompleteAppointment ->
            Log.e("onBindViewHolder: ", inCompleteApptList?.get(position).toString())
            holder.bind(incompleteAppointment)
        }
    }

    override fun getItemCount(): Int {
        return inCompleteApptList?.size ?: 0
    }

    fun setList(inCompleteApptList: ArrayList<InCompleteAppointmnetData>) {
        // Swaps in the caller's list without copying; later changes to it show up only after
        // another notify call.
        this.inCompleteApptList = inCompleteApptList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val viewBinding: StatusPopupLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(inCompleteAppointmnetData: InCompleteAppointmnetData) {
            viewBinding.incompleteAppointment = inCompleteAppointmnetData
            viewBinding.executePendingBindings()
            // The start and end fields are both filled from remindAt, so each pair shows the same
            // value.
            viewBinding.calenderStartDateText.text = formatDate(inCompleteAppointmnetData.remindAt, "EEE, MMM dd")
            // Uppercasing turns a lower-case marker such as "pm" into "PM", giving for example
            // "02:05 PM".
            viewBinding.calenderStartTimeText.text = formatDate(inCompleteAppointmnetData.remindAt, "hh:mm aa").uppercase(Locale.ROOT)
            viewBinding.calenderEndDateText.text = formatDate(inCompleteAppointmnetData.remindAt, "EEE, MMM dd")
            viewBinding.calenderEndTimeText.text = formatDate(inCompleteAppointmnetData.remindAt, "hh:mm aa").uppercase(Locale.ROOT)
        }
    }
    /**
     * Each button is added only when its text is non-null, so with both texts null the dialog has
     * no buttons. The listener receives "yes" or "no" before the dialog is cancelled.
     */
    fun showAlertDialogWithButtons(
        title: String? = "rep card",
        message: String? = null, confirmText: String? = null, cancelText: String? = null,
        listener: AppDialogListener? = null
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialog)
        if (title != null) builder.setTitle(title)
        if (message != null) builder.setMessage(message)
        if (confirmText != null)
            builder.setPositiveButton(confirmText) { dialog, id ->
                listener?.performAction(null, "yes")
                dialog.cancel()
            }
        if (cancelText != null)
            builder.setNegativeButton(cancelText) { dialog, id ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }

        val alert: AlertDialog = builder.create()
        alert.show()
    }
    private fun showImageDialog(imageUrl: String) {
        val alertDialog = Dialog(mContext, R.style.DialogTheme)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The content view must be set before findViewById, or the alertImage and closeImage
        // lookups would find nothing.
        alertDialog.setContentView(R.layout.custom_image_alert)

        val alertTitleText = alertDialog.findViewById(R.id.alertImage) as ImageView
        val alertImageClose = alertDialog.findViewById(R.id.closeImage) as ImageView
        alertImageClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(mContext)
            .load(imageUrl)
            .into(alertTitleText)
        // Touching outside does not close the image dialog; the close icon dismisses it.
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.show()
    }

    private fun formatDate(input: String, outPutFormat: String): String {
        return try {
            Log.e("date 92", input)

            // Expects a timestamp such as "yyyy-MM-dd HH:mm:ss", parsed in the device's default
            // locale and time zone.
            val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
            val format2 = SimpleDateFormat(outPutFormat)
            Log.e("date", format2.format(date))
            format2.format(date)
        } catch (e: Exception) {
            // Any parse failure returns the input unchanged, so a value like "soon" is shown as is
            // in every field.
            input
        }
    }
}
