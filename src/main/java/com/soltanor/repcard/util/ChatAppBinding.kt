/*
 * Data-binding adapters that layout XML calls by attribute name. They set up RecyclerViews, format
 * text (bold titles, truncated schedules, phone and email lines, relative times), switch
 * visibility based on list size or URL kind, and load thumbnails through Glide. Each function
 * holds no state: it reads the bound value and writes straight to the view. Most return without
 * touching the view when the bound value is null, so the view keeps its previous content.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.adapter.AppRecyclerAdapter
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.Constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * All three attributes must be bound together; layout and recyclerListener are force-unwrapped, so
 * a null for either throws. A new AppRecyclerAdapter is built on every binding pass, and a
 * LinearLayoutManager is installed each time too.
 */
@BindingAdapter("observableList", "layout", "recyclerListener")
fun <T> setRecyclerLinearAdapter(
    recyclerView: RecyclerView, items: ArrayList<T>?,
    layout: Int?, recyclerListener: RecyclerListener?
) {
    val context = recyclerView.context
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.itemAnimator = DefaultItemAnimator()
    recyclerView.adapter = AppRecyclerAdapter(layout!!, items, recyclerListener!!)
}

/**
 * Same as setRecyclerLinearAdapter except the layoutManager is left untouched, so it must come
 * from elsewhere (for example the XML) or the RecyclerView lays out no items.
 */
@BindingAdapter("observableList", "layoutWithoutManager", "recyclerListener")
fun <T> setRecyclerAdapter(
    recyclerView: RecyclerView, items: ArrayList<T>?,
    layout: Int?, recyclerListener: RecyclerListener?
) {
    recyclerView.itemAnimator = DefaultItemAnimator()
    recyclerView.adapter = AppRecyclerAdapter(layout!!, items, recyclerListener!!)
}

@BindingAdapter("campaignTitle")
fun setCampaignText(view: TextView, value: String?) {
    value?.let {
        // The two-argument fromHtml exists only from API 24 (N); older devices use the
        // one-argument form. The value is concatenated unescaped, so any markup inside it is
        // interpreted as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.text = (Html.fromHtml("<b>" + value + "</b>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            view.text = (Html.fromHtml("<b>" + value + "</b>"))
        }
    }
}

@BindingAdapter("scheduleText")
fun setScheduleText(view: TextView, value: String?) {
    value?.let {
        // Keeps the first 15 characters plus an ellipsis: a 20-character string shows as 18
        // characters, while a string of exactly 15 is shown unchanged.
        if (it.length > 15) {
            view.text = StringBuffer().append(value.substring(0, 15)).append("...")
        } else {
            view.text = it
        }
    }
}

@BindingAdapter("serialNumber")
fun setSerialNumber(view: TextView, value: Int?) {
    value?.let {
        // Converts a 0-based index to a 1-based label, so 0 displays "1".
        view.text = "${it.plus(1)}"
    }
}

@BindingAdapter("proposalUrl")
fun setProposalUrl(view: TextView, value: String?) {
    value?.let {
        // A non-empty URL is shown in blue; an empty string shows the queue message in gray; null
        // leaves the view as it was.
        if (value.isNotEmpty()) {
            view.text = it
            view.setTextColor(view.context.resources.getColor(R.color.color_blue_700, view.context.theme))
        }else{
            view.text = "Proposal in queue"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_500))
        }
    }
}


@BindingAdapter("addScheduleVisibility")
fun <T> setAddScheduleVisibility(view: ImageView, items: ArrayList<T>?) {
    // Inverse of setAddScheduleLayoutVisibility: a non-empty list shows this icon and hides the
    // layout, and an empty list does the reverse.
    items?.let {
        if (items.size > 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

@BindingAdapter("addScheduleLayoutVisibility")
fun <T> setAddScheduleLayoutVisibility(view: ConstraintLayout, items: ArrayList<T>?) {
    items?.let {
        if (items.size > 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("textPhoneEmail")
fun setTextPhoneEmail(view: TextView, value: Customer?) {
    value?.let {
        // The phone is formatted only when non-empty; otherwise it is "" so the blank checks below
        // treat it as missing.
        var phone = if (it.phoneNumber?.isNotEmpty() == true) Utils.formatNumbersAsCode(
            it.phoneNumber!!
        ) else ""

        // If both phone and email are blank, no branch matches and the view keeps its previous
        // text.
        if (!phone.isNullOrBlank() && !it.email.isNullOrBlank()) {
            view.text = "$phone  |  ${it.email}"
        } else if (!phone.isNullOrBlank() && it.email.isNullOrBlank()) {
            view.text = phone
        } else if (phone.isNullOrBlank() && !it.email.isNullOrBlank()) {
            view.text = it.email
        }
    }
}

@BindingAdapter("textRecruitPhoneEmail")
fun setTextRecruitPhoneEmail(view: TextView, value: Customer?) {
    value?.let {
        // Same logic as setTextPhoneEmail, bound under a separate attribute name.
        var phone = if (it.phoneNumber?.isNotEmpty() == true) Utils.formatNumbersAsCode(
            it.phoneNumber!!
        ) else ""

        if (!phone.isNullOrBlank() && !it.email.isNullOrBlank()) {
            view.text = "$phone  |  ${it.email}"
        } else if (!phone.isNullOrBlank() && it.email.isNullOrBlank()) {
            view.text = phone
        } else if (phone.isNullOrBlank() && !it.email.isNullOrBlank()) {
            view.text = it.email
        }
    }
}

@BindingAdapter("textNotificationTime")
fun setTextNotificationTime(textView: TextView, createAt: String) {
    // createAt must be non-null and match the ISO pattern with milliseconds and a literal Z;
    // otherwise parse throws and the catch below shows the raw string.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    try {
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val value = sdf.parse(createAt)
        // The format and the parse that follow both use the device zone, so parsedDate marks the
        // same instant as value.
        sdf.timeZone = TimeZone.getDefault()
        val parsedDate = sdf.parse(sdf.format(value))

        if (parsedDate != null) {
            val isToday = DateUtils.isToday(parsedDate.time)
            // Adding one day makes the timestamp fall "today" only if it was in the previous
            // calendar day.
            val isYesterday = DateUtils.isToday(parsedDate.time + DateUtils.DAY_IN_MILLIS)

            // Elapsed time is truncated at each step. For example, 90 minutes ago gives minute=90,
            // hour=1, and "1h" if still today; under 60 seconds gives the just_now string.
            val second = (Date().time - parsedDate.time) / 1000
            val minute: Int = (second).toInt() / 60
            val hour: Int = minute / 60
            val day: Int = hour / 24

            when {
                isToday -> {
                    if (hour == 0) {
                        if (minute == 0) {
                            textView.text = textView.context.getString(R.string.just_now)
                        } else {
                            textView.text = "$minute mins"

                        }
                    } else {
                        textView.text = "${hour}h"
                    }
                }
                isYesterday -> textView.text = "Yesterday"
                // Past yesterday, up to 28 days shows days; beyond that it shows weeks, so 45 days
                // gives "6w ago".
                day <= 28 -> textView.text = "${day}d ago"
                else -> textView.text = "${day / 7}w ago"
            }
        }
    } catch (e: ParseException) {
        Utils.showErrorLog(848, "Exception", e.localizedMessage ?: "")
        textView.text = createAt
    }
}

@BindingAdapter("textPlaceHolder")
fun setTextPlaceHolder(textView: TextView, user: User) {
    // Initials are drawn only when the user has no image; otherwise the text is left alone.
    if (user.image.isNullOrBlank()) {
        Utils.setInitialsAsPlaceHolder(textView, user.name ?: "")
    }
}

@BindingAdapter("customerTextPlaceHolder")
fun setCustomerTextPlaceHolder(textView: TextView, user: Customer) {
    // Unlike setTextPlaceHolder, this always sets initials without checking for an image.
    Utils.setInitialsAsPlaceHolder(textView, user.name ?: "")
}

@BindingAdapter("customerNamePlaceHolder")
fun setCustomerNamePlaceHolder(textView: TextView, user: Customer) {
    // Combines the name with the label returned by getTypeValue for the view's context.
    textView.text = (user.name + " | " + user.getTypeValue(textView.context))
}

@BindingAdapter("playIconVisibility")
fun setPlayIconVisibility(view: ImageView, url: String?) {
    // Visible only for URLs that Utils classifies as video; null hides it.
    if (url != null && Utils.isVideoUrl(url)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("setEnableDisable")
fun setEnableDisable(constrainLayout: ConstraintLayout, url: String?) {
    // Shown for any non-null URL that is neither an image nor a PDF, which includes videos and
    // unrecognised types.
    if (url != null && !Utils.isImageUrl(url) && !Utils.isPdfUrl(url)) {
        constrainLayout.visibility = View.VISIBLE
    } else {
        constrainLayout.visibility = View.GONE
    }
}

@BindingAdapter("attachmentImageThumb")
fun setAttachmentImageThumb(view: AppCompatImageView, url: String?) {
    // These defaults (a placeholder while loading and centerInside scaling) are applied to every
    // branch below.
    val options = RequestOptions()
        .placeholder(R.drawable.ic_launcher_background)
        .centerInside()
    val thumbPlaceholder = R.drawable.ic_doc_thumbnail

    if (url != null) {
        // Branch order matters: Excel and PDF get fixed icons first; video and image URLs load the
        // remote content with profileGlideOptions; anything else, or a null URL, gets the generic
        // document thumbnail.
        when {
            Utils.isExcelUrl(url) -> {
                Glide.with(view.context).applyDefaultRequestOptions(options)
                    .load(R.drawable.ic_excel_thumb).into(view)
            }
            Utils.isPdfUrl(url) -> {
                Glide.with(view.context).applyDefaultRequestOptions(options)
                    .load(R.drawable.ic_pdf_thumb).into(view)
            }
            Utils.isVideoUrl(url) || Utils.isImageUrl(url) -> {
                Glide.with(view.context).applyDefaultRequestOptions(options)
                    .load(url)
                    .apply(Constants.profileGlideOptions()).into(view)
            }
            else -> {
                Glide.with(view.context).applyDefaultRequestOptions(options)
                    .load(thumbPlaceholder).into(view)
            }
        }

    } else {
        Glide.with(view.context).applyDefaultRequestOptions(options)
            .load(thumbPlaceholder).into(view)

    }
}

@BindingAdapter("backgroundImage")
fun setBackgroundImage(view: AppCompatImageView, drawable: Int?) {
    // A null drawable is passed straight to Glide.
    Glide.with(view.context).load(drawable).into(view)
}

@BindingAdapter("imageDrawable")
fun setImageDrawable(textView: TextView, color: String?) {
    // Delegates entirely to Constants.setImageDrawable.
    Constants.setImageDrawable(textView, color)
}
