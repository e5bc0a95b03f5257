/*
 * Data-binding adapters that turn map-tool models (house records, appointments, calendars, users
 * and training items) into text, visibility, colours and images on plain Android views. Each
 * adapter is a static companion function tied to a layout attribute name, and most of them leave
 * the view untouched when the bound object is null. Colour, string and drawable lookups and Glide
 * loads go through the Activity stored by setContext, so setContext must be called before binding.
 * Until then, those steps are skipped or given null. Several adapters come in pairs bound to
 * different attributes, and setCloserVisibility and setCloserVisibilityOne pick opposite
 * visibilities for the same appointment.
 */
package com.soltanor.repcard.ui.maptool

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.soltanor.repcard.R
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.ui.appointmentCalendar.CalenderTypeListFragment
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import java.util.Locale

import weldevia.model.SearchUserData

class MapToolDataBindingAdapter {

    companion object {
        /**
         * Shared by every adapter in the companion and replaced by each setContext call, so only
         * the last Activity passed in is used. While it is null, colour and string lookups are
         * skipped, setImageResource passes a null drawable, which clears the icon, and no Glide
         * load is started.
         */
        private var context: Activity? = null

        fun setContext(con: Activity) {
            context = con
        }

        /**
         * Bound through the setHouseAddress attribute. A null Data leaves the text unchanged, and
         * each null field becomes empty while its separators stay.
         */
        @BindingAdapter(value = ["setHouseAddress"])
        @JvmStatic
        fun setHouseAddress(textView: TextView, data: Data?) {
            data?.let {
                // For example, address "12 Elm", city "Austin", state "TX" and zip "78701" give
                // "12 Elm \n Austin, TX, 78701": the street line, then a line break, then the city
                // line, with a space on both sides of the break.
                textView.text = (data.address ?: "") + " \n " + (data.city
                    ?: "") + ", " + (data.state ?: "") + ", " + (data.zipCode ?: "")
            }
        }

        /**
         * Same city, state and zip line as setHouseAddress but without the street line, so the
         * example above gives "Austin, TX, 78701".
         */
        @BindingAdapter(value = ["setHouseAddressNew"])
        @JvmStatic
        fun setHouseAddressNew(textView: TextView, data: Data?) {
            data?.let {
                textView.text = (data.city
                    ?: "") + ", " + (data.state ?: "") + ", " + (data.zipCode ?: "")
            }
        }

        /**
         * EditText overload bound to the setHouseAddressOne attribute. It writes only the street
         * address, so the field holds just that part, and then underlines it.
         */
        @BindingAdapter(value = ["setHouseAddressOne"])
        @JvmStatic
        fun setHouseAddress(textView: EditText, data: Data?) {
            data?.let {
                textView.setText(data.address ?: "")
                // OR-ing the flag adds the underline and keeps every paint flag already set, so
                // binding again does not clear other flags.
                textView.setPaintFlags(textView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
            }
        }

        /**
         * The function named setHouseAddressOne is bound to the setHouseAddressTwo attribute. It
         * writes the same two-line text as setHouseAddress and adds an underline.
         */
        @BindingAdapter(value = ["setHouseAddressTwo"])
        @JvmStatic
        fun setHouseAddressOne(textView: TextView, data: Data?) {
            data?.let {
                textView.text = (data.address ?: "") + " \n " + (data.city
                    ?: "") + ", " + (data.state ?: "") + ", " + (data.zipCode ?: "")
                textView.setPaintFlags(textView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);

            }
        }

        /**
         * Decides whether the closer row is shown. The checks run in this order: ended, then
         * calendar type 1 or 2, then round robin, then dispatcher, then everything else. A null
         * appointment leaves the visibility as it was.
         */
        @BindingAdapter(value = ["setCloserVisibility"])
        @JvmStatic
        fun setCloserVisibility(llView: LinearLayout, data: Appointment?) {
            Log.e(
                "setCloserVisibility:144",
                "${data?.calendar}  ${data?.canEdit} isRoundRobin ${data?.isRoundRobin} canEditCloser ${data?.canEditCloser} " + "KEY_MANAGE_CUSTUM_APPOINTMENT ${
                    PreferenceUtil.getBoolean(
                        "customAppointments"
                    )
                }"
            )
            data?.let {
                // The ended check comes first, so an ended appointment is hidden whatever its
                // calendar or permissions are.
                llView.visibility = if (data.isEnded == true) {
                    View.GONE
                } else {
                    // Elvis binds tighter than ==, so this reads (type ?: 0) == 1. A null calendar
                    // or type counts as 0 and falls through to the round-robin and dispatcher
                    // checks.
                    if (data.calendar?.type ?: 0 == 1) {
                        View.GONE
                    } else if (data.calendar?.type ?: 0 == 2) {
                        // On a type-2 calendar, only appointments with canEdit true show the row.
                        // A false or null canEdit hides it.
                        if (data.canEdit == true) View.VISIBLE else View.GONE
                    } else {
                        if (data.isRoundRobin == true) {
                            // For round-robin appointments, a null canEditCloser counts as false
                            // and hides the row.
                            if (data.canEditCloser?:false) View.VISIBLE else View.GONE
                        } else {
                            if (data.isDispatcher == true) {
                                if (data.canEditCloser == true) View.VISIBLE else View.GONE
                            } else {
                                // The calendarType match is case-sensitive. Both outcomes give
                                // VISIBLE, so every appointment that reaches here shows the row.
                                if (data.calendar?.calendarType.equals(
                                        CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue,
                                        false
                                    )
                                ) {
                                    View.VISIBLE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Mirrors setCloserVisibility with every outcome inverted. For any non-null appointment,
         * the view bound here is visible exactly when the setCloserVisibility view is gone, so a
         * layout can swap between the two rows.
         */
        @BindingAdapter(value = ["setCloserVisibilityOne"])
        @JvmStatic
        fun setCloserVisibilityOne(llView: LinearLayout, data: Appointment?) {
            Log.e(
                "setCloserVisibility:144",
                "${data?.calendar}  ${data?.canEdit} isRoundRobin ${data?.isRoundRobin} canEditCloser ${data?.canEditCloser} " +
                        "KEY_MANAGE_CUSTUM_APPOINTMENT ${PreferenceUtil.getBoolean("customAppointments")}"
            )
            data?.let {
                llView.visibility = if (data.isEnded == true) {
                    View.VISIBLE
                } else {
                    if (data.calendar?.type ?: 0 == 1) {
                        View.VISIBLE
                    } else if (data.calendar?.type ?: 0 == 2) {
                        if (data.canEdit == true) View.GONE else View.VISIBLE
                    } else {
                        if (data.isRoundRobin == true) {
                            if (data.canEditCloser?:false) View.GONE else View.VISIBLE
                        } else {
                            if (data.isDispatcher == true) {
                                if (data.canEditCloser == true) View.GONE else View.VISIBLE
                            } else {
                                if (data.calendar?.calendarType.equals(
                                        CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue,
                                        false
                                    )
                                ) {
                                    View.GONE
                                } else {
                                    View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Fills the closer label. Only type-3 calendars whose calendarType matches the dispatcher
         * value (case-sensitive) get the assign or pending texts. Every other case shows the
         * closer's name, or the setter's name when there is no closer, in gray.
         */
        @BindingAdapter(value = ["setCloserText"])
        @JvmStatic
        fun setCloserText(textview: TextView, data: Appointment?) {
            if (data?.calendar?.type == 3) {
                val type = data?.calendar?.calendarType
                // When calendarType is null, the nullable equals returns false, and the label
                // takes the plain name path below.
                if (type.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue, false)) {
                    if (data?.closer != null) {
                        textview.text = data?.closer?.name
                        context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                    } else {

                        // With no closer yet, the user's canEditCloser decides between the green
                        // "assign closer" prompt with an end-side drop-down arrow and the gray
                        // "yet to be assigned" text without it.
                        if (data?.canEditCloser == true)
                        {
                            textview.text=context?.resources?.getString(R.string.assign_closer)
                            textview.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.appt_closer_drp_down,0)
                            context?.let { textview.setTextColor(it.getColor(R.color.color_green_chip_n)) }
                        }else{
                            // Passing 0 in every position removes the drop-down arrow that the
                            // branch above may have set on this view earlier.
                            textview.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            textview.text=context?.resources?.getString(R.string.yet_to_be_assigned)
                            context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                        }
                    }
                } else {
                    context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                    if (data?.closer != null) {
                        textview.text = data?.closer?.name
                    } else {
                        // With no closer, the setter's name is shown. If that is also missing, the
                        // text is set to null. A null appointment also ends up here.
                        textview.text = data?.setter?.name
                    }
                }
            } else {
                context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                if (data?.closer != null) {
                    textview.text = data?.closer?.name
                } else {
                    textview.text = data?.setter?.name
                }
            }
        }

        /**
         * Same texts and colours as setCloserText for the same appointment, but this variant never
         * touches compound drawables, so no drop-down arrow is added or removed.
         */
        @BindingAdapter(value = ["setCloserTextOne"])
        @JvmStatic
        fun setCloserTextOne(textview: TextView, data: Appointment?) {
            if (data?.calendar?.type == 3) {
                val type = data?.calendar?.calendarType
                if (type.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue, false)) {
                    if (data?.closer != null) {
                        textview.text = data?.closer?.name
                        context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                    } else {
                        if (data?.canEditCloser == true)
                        {
                            textview.text=context?.resources?.getString(R.string.assign_closer)
                            context?.let { textview.setTextColor(it.getColor(R.color.color_green_chip_n)) }
                        }else{
                            textview.text=context?.resources?.getString(R.string.yet_to_be_assigned)
                            context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                        }
                    }
                } else {
                    context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                    if (data?.closer != null) {
                        textview.text = data?.closer?.name
                    } else {
                        textview.text = data?.setter?.name
                    }
                }
            } else {
                context?.let { textview.setTextColor(it.getColor(R.color.gray_400)) }
                if (data?.closer != null) {
                    textview.text = data?.closer?.name
                } else {
                    textview.text = data?.setter?.name
                }
            }
        }

        /**
         * Picks the calendar icon from type: 2 gives the team icon, 1 gives the personal icon, and
         * 3 chooses by calandarType between round robin, direct assign and dispatcher. Any other
         * type uses the personal icon. A null CalenderData leaves the image as it was.
         */
        @BindingAdapter(value = ["setImageResource"])
        @JvmStatic
        fun setImageResource(calIcon: ImageView, calenderData: CalenderData?) {
            Log.e("setResource:61 ", """${calenderData?.type} ${calenderData?.calandarType}""")
            calenderData?.let {
                if (calenderData.type == 2) {
                    calIcon.setImageDrawable(
                        context?.let {
                            it.getDrawableCompat(
                                R.drawable.team_calendar_icon
                            )
                        })
                } else if (calenderData.type == 1) {
                    calIcon.setImageDrawable(context?.let {
                        it.getDrawableCompat(
                            R.drawable.my_calendar_icon
                        )
                    })
                } else if (calenderData.type == 3) {
                    // Elvis binds tighter than ==, so calandarType is compared with (apiValue ?:
                    // ""). The comparison is case-sensitive.
                    if (calenderData.calandarType == CalenderTypeListFragment.FilterType.ROUND_ROBIN.apiValue ?: "") {
                        calIcon.setImageDrawable(context?.let {
                            it.getDrawableCompat(
                                R.drawable.round_robin
                            )
                        })
                    } else {
                        if (calenderData.calandarType == CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue ?: "") {
                            calIcon.setImageDrawable(context?.let {
                                it.getDrawableCompat(
                                    R.drawable.direct_assign
                                )
                            })
                        } else {
                            // Any type-3 calendar that is neither round robin nor direct assign,
                            // including one with a null calandarType, gets the dispatcher icon.
                            calIcon.setImageDrawable(context?.let {
                                it.getDrawableCompat(
                                    R.drawable.dispatcher
                                )
                            })
                        }
                    }
                } else {
                    calIcon.setImageDrawable(context?.let {
                        it.getDrawableCompat(
                            R.drawable.my_calendar_icon
                        )
                    })
                }
            }
        }

        /**
         * Values of 8 characters or fewer are set unchanged. Longer values are split, and they are
         * shown on two lines only when the split yields exactly two parts. Otherwise they are set
         * unchanged. A null value leaves the text as it was.
         */
        @BindingAdapter(value = ["setDTitle"])
        @JvmStatic
        fun setDashboardTitle(textView: AppCompatTextView, value: String?) {
            value?.let {
                if (value.isNotEmpty() && value.length > 8) {
                    val parts = value.split("".toRegex())
                    if (parts.size > 2) {
                        textView.text = value
                    } else if (parts.size > 1) {
                        textView.text = "${parts[0]}" + "\n" + "${
                            parts[1]
                        }"
                    } else {
                        textView.text = value
                    }
                } else {
                    textView.text = value
                }
            }
        }

        @BindingAdapter(value = ["setOwnerChip"])
        @JvmStatic
        fun setOwnerChip(chipView: TextView, data: Data?) {
            // The owner flags and chip colours are blank in this source, and Color.parseColor
            // throws on a blank colour: the chip then stays as it is.
            data?.runCatching {
                // The branches are tested in order and the first match wins. Any exception inside
                // is captured by runCatching and the result is ignored, so binding carries on.
                if (data.homeOwnerFlag?.contains("") == true) {
                    chipView.setTextColor(Color.parseColor(""))
                    chipView.text = "Yes"

                } else if (data.homeOwnerFlag?.contains("") == true) {
                    chipView.setTextColor(Color.parseColor(""))
                    chipView.text = ""

                } else if (data.homeOwnerFlag?.contains("") == true) {
                    chipView.setTextColor(Color.parseColor(""))
                    chipView.text = "Rented"
                } else if (data.homeOwnerFlag.isNullOrEmpty().not()) {
                    chipView.setTextColor(Color.parseColor(""))
                    chipView.text = "Rented"
                } else {
                    chipView.setTextColor(Color.parseColor(""))
                    chipView.text = ""
                }
            }
        }

        @BindingAdapter(value = ["setInHouseChip"])
        @JvmStatic
        fun setInHouseChip(chipView: TextView, data: Data?) {
            data?.let {
                // Both branches give inHouse when it has text and an empty string otherwise, so
                // the customers count does not change what is shown.
                if ((data.customers?.size ?: 0) > 0) {
                    chipView.text = if (!data.inHouse.isNullOrEmpty()) data.inHouse else ""
                } else {
                    chipView.text = if (data.inHouse
                            .isNullOrEmpty()
                            .not()
                    ) data.inHouse else ""
                }
            }
        }

        @BindingAdapter(value = ["setBuildIn"])
        @JvmStatic
        fun setBuildIn(chipView: TextView, data: Data?) {
            data?.let {
                // As in setInHouseChip: houseBuilt when it has text, otherwise an empty string,
                // whatever the customers count.
                if ((data.customers?.size ?: 0) > 0) {
                    chipView.text = if (!data.houseBuilt.isNullOrEmpty()) data.houseBuilt else ""
                } else {
                    chipView.text = if (data.houseBuilt
                            .isNullOrEmpty()
                            .not()
                    ) data.houseBuilt else ""
                }
            }
        }

        @BindingAdapter(value = ["setAge"])
        @JvmStatic
        fun setAge(chipView: TextView, data: Data?) {
            data?.let {
                // As in setInHouseChip: age when it has text, otherwise an empty string, whatever
                // the customers count.
                if ((data.customers?.size ?: 0) > 0) {
                    chipView.text = if (!data.age.isNullOrEmpty()) data.age else ""
                } else {
                    chipView.text = if (data.age.isNullOrEmpty()
                            .not()
                    ) data.age else ""
                }
            }
        }

        @BindingAdapter(value = ["setCreditChip"])
        @JvmStatic
        fun setCreditChip(chipView: TextView, data: Data?) {
            data?.let {
                // Maps the single uppercase letters A to H to their CreditScore values. For
                // example, "B" gives CreditScore.B.value. Lowercase letters, other strings and
                // null all give an empty string.
                val credditratting: String = when (data.creditRating) {
                    "A" -> {
                        CreditScore.A.value
                    }
                    "B" -> {
                        CreditScore.B.value
                    }
                    "C" -> {
                        CreditScore.C.value
                    }
                    "D" -> {
                        CreditScore.D.value
                    }
                    "E" -> {
                        CreditScore.E.value
                    }
                    "F" -> {
                        CreditScore.F.value
                    }
                    "H" -> {
                        CreditScore.H.value
                    }
                    "G" -> {
                        CreditScore.G.value
                    }
                    else -> {
                        ""
                    }
                }
                // An unmatched rating gives empty text whether or not the house has customers. A
                // matched rating is shown as it is.
                if (credditratting == "") {
                    if ((data.customers?.size ?: 0) > 0) {
                        chipView.text = credditratting
                    } else {
                        chipView.text = ""
                    }
                } else {
                    chipView.text = credditratting
                }
            }
        }

        @BindingAdapter(value = ["setFullName"])
        @JvmStatic
        fun setFullName(textView: TextView, user: User?) {
            // Shows firstName and lastName separated by one space, with no check on the user.
            textView.text = "${user?.firstName} ${user?.lastName}"
        }

        @BindingAdapter(value = ["userFullName"])
        @JvmStatic
        fun userFullName(textView: TextView, user: AppointmentSearchData?) {
            // Same format as setFullName, but for appointment search results.
            textView.text = "${user?.firstName} ${user?.lastName}"
        }

        /**
         * Chooses a thumbnail from the item type. Type 2 is decided by its first attachment, type
         * 1 loads its thumbnail URL, and any other type gets the video background image.
         */
        @BindingAdapter(value = ["setThumbView"])
        @JvmStatic
        fun setThumbImage(thumbView: ImageView, folderItem: TrainingItemResponse.FolderItem) {
            Log.e("setThumbImage: ", "${folderItem.attachments}")
            if (folderItem.type == 2) {
                if ((folderItem.attachments?.size ?: 0) > 0) {
                    // Only the first attachment decides the thumbnail. The extension checks are
                    // case-sensitive, and an unknown extension falls back to the doc image.
                    val extension = folderItem.attachments?.get(0)?.type
                    if (extension == "pdf") {
                        thumbView.setImageResource(R.mipmap.image_pdf_bg)
                    } else if (extension == "doc") {
                        thumbView.setImageResource(R.mipmap.image_doc_bg)
                    } else if (extension == "image") {
                        // The size check above guarantees that index 0 exists. An empty attachment
                        // path leaves the view as it was.
                        val imagePath = folderItem.attachments!![0].attachment
                        if (!imagePath.isNullOrEmpty()) {
                            context?.let {
                                // Glide rounds the corners with a 20-pixel radius and shows the
                                // video background while loading and on error.
                                // DiskCacheStrategy.NONE keeps this image out of the disk cache,
                                // so each load fetches it again unless it is still in memory.
                                Glide.with(it)
                                    .load(imagePath)
                                    .apply(
                                        bitmapTransform(
                                            RoundedCorners(
                                                20
                                            )
                                        )
                                    )
                                    .placeholder(R.mipmap.image_video_bg)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.mipmap.image_video_bg)
                                    .into(thumbView)
                            }
                        }
                    } else {
                        thumbView.setImageResource(R.mipmap.image_doc_bg)
                    }
                } else {
                    thumbView.setImageResource(R.mipmap.image_doc_bg)
                }
            } else if (folderItem.type == 1) {
                // An empty thumbnail leaves the image as it was. A non-empty one is loaded like
                // the attachment image, but with DiskCacheStrategy.ALL so both the source and the
                // rounded result are kept on disk.
                if (!folderItem.thumbnail.isNullOrEmpty()) {
                    context?.let {
                        Glide.with(it)
                            .load(folderItem.thumbnail)
                            .apply(
                                bitmapTransform(
                                    RoundedCorners(
                                        20
                                    )
                                )
                            )
                            .placeholder(R.mipmap.image_video_bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.image_video_bg)
                            .into(thumbView)
                    }
                }
            } else {
                thumbView.setImageResource(R.mipmap.image_video_bg)
            }
        }

        /**
         * Builds uppercase initials from the bound name. A split that yields more than one piece
         * uses the first letters of the first and last pieces, and otherwise only the first
         * character is used. A null name leaves the text as it was.
         */
        @BindingAdapter(value = ["setNameInitials"])
        @JvmStatic
        fun setNameInitials(textView: TextView, firstName: String?) {
            firstName?.let {
            // Any exception is swallowed, and the text keeps its previous value.
            try {
                var name: String = firstName
                name = name.uppercase(Locale.getDefault())
                if (name.isNotEmpty()) {
                    val words = name.trim().split(*charArrayOf())
                    if (words.size > 1) {
                        Utils.showDebugLog(848, "checklogDDD", " chararray size greater than 1 is $words")
                        // Middle pieces are ignored. For example, the pieces ["ANNA", "MARIA",
                        // "LEE"] give "AL".
                        val firstAndLast = arrayOf(words[0], words[words.size - 1])
                        val initialLetters = firstAndLast.mapNotNull { it.firstOrNull()?.toString() }
                        val initials = initialLetters.reduce { acc, s ->
                            "$acc$s"
                        }
                        textView.text = initials
                    } else {
                        Utils.showDebugLog(848, "checklogDDD", " chararray size less than 1 is $words")
                        // A name made only of whitespace trims to an empty piece, so substring
                        // throws, and the catch below leaves the text unchanged.
                        val init = words[0].substring(0, 1)
                        textView.text = init
                    }
                }
            } catch (e: Exception) {
            }
            }
        }

        @BindingAdapter(value = ["setNameInitialSearchUser"])
        @JvmStatic
        fun setNameInitialSearchUser(textView: TextView, searchUserData: SearchUserData?) {
            try {
                // The template always contains the separating space, so isNotEmpty below always
                // holds.
                var name = "${searchUserData?.firstName} ${searchUserData?.lastName}"
                name = name.uppercase(Locale.getDefault())
                if (name.isNotEmpty()) {
                    val words = name.trim().split(*charArrayOf())
                    if (words.size > 1) {
                        Utils.showDebugLog(848, "checklogDDD", " chararray size greater than 1 is $words")
                        // First and last pieces only. For example, ["JOHN", "DOE"] gives "JD".
                        val firstAndLast = arrayOf(words[0], words[words.size - 1])
                        val initialLetters = firstAndLast.mapNotNull { it.firstOrNull()?.toString() }
                        val initials = initialLetters.reduce { acc, s ->
                            "$acc$s"
                        }
                        textView.text = initials
                    } else {
                        Utils.showDebugLog(848, "checklogDDD", " chararray size less than 1 is $words")
                        // A single piece keeps only its first character. Trimming cannot make this
                        // name empty, because the template always writes a value on each side of
                        // the space.
                        val init = words[0].substring(0, 1)
                        textView.text = init
                    }
                }
            } catch (e: Exception) {
            }
        }


    }
}
