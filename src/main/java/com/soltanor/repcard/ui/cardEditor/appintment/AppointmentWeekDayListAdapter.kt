/*
 * Renders one row per day of a week, where each row lists that day's appointments as small tinted
 * text chips. At most three chips are shown, followed by a bold "N more..." chip when there are
 * more. onCreateViewHolder stores the parent's context, and bindData later uses it for fonts,
 * colours and new TextViews, so a row can only be bound after a holder has been created.
 * getApptName and getApptAddress shorten the customer name and location to fit a chip. Chip clicks
 * go to the AppointmentItemClickListener with the appointment id (or -2), the row position and the
 * day's date.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.AppointmentWeekViewItemLayoutBinding
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import java.util.Locale

class AppointmentWeekDayListAdapter(
    private val itemListener: AppointmentItemClickListener,
    val viewModel: AppointmentViewModel,
    private var selectedCalenderType: Int,
) :ListAdapter<AppintmentData, AppointmentWeekDayListAdapter.ViewHolder>(UserDiffCallBack())
{

    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps its own binding for
     * binding data.
     */
    private lateinit var binding: AppointmentWeekViewItemLayoutBinding
    private var isAssigned = false
    /**
     * Set in onCreateViewHolder and dereferenced with !! in bindData, so it must be set before any
     * row is bound.
     */
    private var activityContext: Context? = null

    companion object {
        /**
         * Shared by all adapter instances and overwritten on every bind, so it holds the last
         * bound position, not the clicked one.
         */
        var parentItemPosition : Int? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentWeekDayListAdapter.ViewHolder {
        binding = AppointmentWeekViewItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: AppointmentWeekDayListAdapter.ViewHolder, position: Int) {
        parentItemPosition = position
        val item: AppintmentData = currentList[position]
        holder.bindData(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so holders are never reused
        // across positions.
        return position
    }


    /**
     * Both checks use equality, so any change to a day's data counts as a different item rather
     * than an in-place content change.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<AppintmentData>() {
        override fun areItemsTheSame(oldItem: AppintmentData, newItem: AppintmentData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AppintmentData, newItem: AppintmentData): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * Example: a 25-char name with a city becomes its first 19 chars plus "."; a 45-char name with
     * no city or state keeps 38 chars plus "."; a 30-char name with no location stays whole; a
     * null name gives "".
     */
    fun getApptName(name : String?, city : String?, state : String?) : String {
        var apptName = ""
        Log.e("getApptName: ",""+ name?.length)
        if ((name?.length ?: 0) > 20) {
            // Without any location the long name gets more room
            if (city.isNullOrEmpty() && state.isNullOrEmpty()) {
                if (name?.length!! > 40)
                {
                    apptName = name.substring(0,38) +"."
                }
                else
                {
                    apptName = name
                }
            }
            else {
                apptName = name!!.substring(0,19) + "."
            }

        } else {
            apptName = name ?:""
        }
        return apptName
    }

    /**
     * The city budget starts at 9 and grows by however far the name is under 20 chars. For
     * example, a 12-char name allows a 17-char city, while a 20+ char name leaves 9, so
     * "Springfield" (11) becomes "Springfiel.". The state is appended after a comma as its first
     * two letters in upper case, e.g. "Austin,TX"; with no city the result starts with ",".
     */
    fun getApptAddress(name : String?, city : String?, state : String?) : String {
        var cityContent = ""
        var maxCityLength = 9
        if ((name?.length ?: 0) < 20) {
            maxCityLength = 9 + (20 - (name?.length ?: 0))
        }
        if (city != null && city != "") {
            if (city.length > maxCityLength ) {
                // An over-limit city longer than 10 chars is cut to its first 10 chars plus ".".
                cityContent = if (city.length > 10) city.substring(0,10) + "." else city
            }
            else {
                cityContent = city
            }
        }
        if (state != null && state != "") {
            cityContent = "$cityContent," + state.take(2).uppercase(Locale.ROOT)
        }
        return cityContent

    }

    inner class ViewHolder(
        val binding: AppointmentWeekViewItemLayoutBinding,
        val viewModel: AppointmentViewModel,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: AppintmentData) {
            binding.setAppointmentResponse(data)
            // Fonts are resolved on every bind; the !! throws if the context was never set.
            val mTypeBold: Typeface = activityContext?.resources?.getFont(R.font.sf_bold)!!
            val mTypeReg: Typeface =
                activityContext?.resources?.getFont(R.font.sf_pro_text_regular)!!
            // Sunday rows are coloured by a case-insensitive "sun" match on the week-name text.
            if (binding.weekNameText.text.contains("sun", true)) {
                binding.weekNameText.setTextColor(ContextCompat.getColor(activityContext!!,R.color.error_500))
                binding.dayText.setTextColor(ContextCompat.getColor(activityContext!!,R.color.error_500))
            } else {
                binding.weekNameText.setTextColor(ContextCompat.getColor(activityContext!!,R.color.gray_800))
                binding.dayText.setTextColor(ContextCompat.getColor(activityContext!!,R.color.gray_800))
            }

            // Hides the chip container on days without appointments.
            if (data?.appointments?.size == 0) {
                binding.itemParentLine.visibility = View.GONE
            } else {
                binding.itemParentLine.visibility = View.VISIBLE
            }
            // Clears chips left from a previous bind before new ones are added.
            binding.itemParentLine.removeAllViews()
            for (i in 0 until data.appointments.size) {
                val parentLayoutView = binding.itemParentLine
                Log.e("bindData:73 ",""+i+" "+ data.appointments.get(i).name)
                val newView = TextView(activityContext)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(2, 2, 2, 2)
                newView.layoutParams = layoutParams
                newView.setPadding(4, 2, 4, 2)
                newView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                newView.setTextColor(activityContext!!.getColor(R.color.text_color_smart_search))
                // The tag holds the appointment index; canDelete comes from the loop's appointment
                // i.
                newView.setOnClickListener { view ->
                    Log.e("bindData: 123", (newView.tag.toString() + "  " + newView.text))
                    val appointmentId = data.appointments.get(view.tag as Int).id ?: -1
                    // The "more..." entry reports -2 instead of an appointment id
                    itemListener.onClick(if ((view.tag as Int) > 2) -2 else appointmentId, view.id, view, -1, absoluteAdapterPosition,
                        data.appointments.get(i).canDelete ?: false, data.date)
                }
                // Indices 0–2 become chips, and index 3 adds the summary chip and stops the loop.
                // For example, 5 appointments give three chips and "2 more...".
                if (i <= 2) {
                    // Text is time, shortened name and, only when the address is non-empty, " - "
                    // plus the address.
                    newView.text = (data.appointments!!.get(i).scheduleTime + " " + getApptName(data.appointments.get(i).name, data.appointments.get(i).customer?.city, data.appointments.get(i).customer?.state) + (if (getApptAddress(data.appointments.get(i).name, data.appointments.get(i).customer?.city,  data.appointments.get(i).customer?.state).isNotEmpty()) " - ${getApptAddress(data.appointments.get(i).name, data.appointments.get(i).customer?.city,  data.appointments.get(i).customer?.state)}" else ""))
                    newView.tag = i
                    newView.typeface = mTypeReg
                    newView.setBackground(
                        activityContext!!.getDrawable(
                            R.drawable.appt_status_bg
                        )
                    )
                    // Tints the chip with the calendar colour at alpha 38 (15% of 255), falling
                    // back to white when no colour is set.
                    newView.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ColorUtils.setAlphaComponent(
                                Color.parseColor(
                                    data.appointments.get(i).calendar?.colour ?:"#FFFFFF"
                                ),
                                (0.15 * 255).toInt()
                            )
                        )
                    )
                    parentLayoutView.addView(newView)
                } else {
                    Log.e("bindData:96 ",""+data.appointments.size)
                    newView.text = (data.appointments.size - 3).toString() + " more..."
                    newView.setTypeface(mTypeBold)
                    newView.setTag(3)
                    parentLayoutView.addView(newView)
                    break
                }
            }
        }

    }
}
