package com.soltanor.repcard.ui.cardEditor

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.soltanor.repcard.R
import com.soltanor.repcard.model.User

import java.text.SimpleDateFormat

/**
 * A red dotted border marks a missing photo; a null user, a null image and an empty image all
 * count as missing.
 */
@BindingAdapter("imageBackground")
fun setImageBackground(viewImage: FrameLayout, user: User?) {
    if (user != null && user.image != null && user.image!!.isNotEmpty()) {
        viewImage.setBackgroundResource(R.drawable.round_corner_stroke_dash)
    } else {
        viewImage.setBackgroundResource(R.drawable.background_border_dots_red)
    }
}


@BindingAdapter("logoBackground")
fun setLogoBackground(viewLogo: FrameLayout, user: User?) {
    if (user != null && user.companyLogo != null && user.companyLogo!!.isNotEmpty()) {
        viewLogo.setBackgroundResource(R.drawable.round_corner_stroke_dash)
    } else {
        viewLogo.setBackgroundResource(R.drawable.background_border_dots_red)
    }
}

/**
 * This only ever sets VISIBLE; with no image the view keeps its earlier visibility and drawable.
 */
@BindingAdapter("userImage")
fun setUserImage(userImage: ImageView, user: User?) {
    if (user != null && user.image != null && user.image!!.isNotEmpty()) {
        Glide.with(userImage.context).load(user.image).into(userImage)
        userImage.visibility = View.VISIBLE
    }
}

@BindingAdapter("companyLogo")
fun setCompanyLogoImage(companyImage: ImageView, user: User?) {
    if (user != null && user.companyLogo != null && user.companyLogo!!.isNotEmpty()) {
        Glide.with(companyImage.context).load(user.companyLogo).into(companyImage)
        companyImage.visibility = View.VISIBLE
    }
}

/**
 * Starts as the placeholder with a red hint, which is replaced only when dateOfBirth is non-empty.
 */
@BindingAdapter("userDOB")
fun setUserDOB(textInputLayout: MaterialEditText, user: User?) {
    textInputLayout.setText("MM/DD/YY")
    textInputLayout.error = ""
    textInputLayout.setHintTextColor(
        ContextCompat.getColor(
            textInputLayout.context,
            R.color.color_text_red
        )
    )
    if (user != null) {
        val simpleDateFormat = SimpleDateFormat("MM/dd/yy")
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        if (user.dateOfBirth != null && user.dateOfBirth!!.isNotEmpty()) {
            // Input must be yyyy-MM-dd, so "1990-07-04" shows as "07/04/90"; other text makes
            // parse throw ParseException.
            textInputLayout.setText(simpleDateFormat.format(formatter.parse(user.dateOfBirth)))
            textInputLayout.setHintTextColor(
                ContextCompat.getColor(
                    textInputLayout.context,
                    R.color.color_text_gray
                )
            )
        }
    }
}


@BindingAdapter("calendarPlaceHolder")
fun setCalendarPlaceHolder(editText: MaterialEditText, user: User?) {
    // The gray placeholder is set first, so a null user or an empty calendarUrl leaves it showing.
    editText.setText(editText.context.getString(R.string.calendar_placeholder_text))
    editText.setTextColor(
        ContextCompat.getColor(
            editText.context,
            R.color.color_text_gray
        )
    )
    if (user != null) {
        if (user.calendarUrl != null && user.calendarUrl!!.isNotEmpty()) {
            editText.setText(user.calendarUrl)
            editText.setTextColor(
                ContextCompat.getColor(
                    editText.context,
                    R.color.color_black_900
                )
            )
        }
    }
}

/**
 * Removes every whitespace character, not only spaces: " a\tb " becomes "ab".
 */
fun String.replaceAllSpace() = replace("\\s".toRegex(), "")
