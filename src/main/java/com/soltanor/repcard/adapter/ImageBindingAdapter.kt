/*
 * Binds model objects to views through data-binding adapters: calendar and account records,
 * customer solar usage, closer availability, chat rooms and attachments. Each extension function
 * runs whenever the binding layer sees a new value for its attribute. It sets image, visibility,
 * text, color, tint or hint from that value, and images load asynchronously through Glide. The
 * functions share no state with each other; the three closer adapters each read the stored
 * calendar type from PreferenceUtil on every bind. Some adapters read the same field and are meant
 * to agree: the bill list and the zero-state layout both follow solo.type, and the three
 * attachment-type icons each follow type. "imageFromUrl" is declared twice, once for
 * CircleImageView and once for ImageView, and the binding compiler picks the one that matches the
 * view's type.
 */
package com.soltanor.repcard.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.data.CalenderPojo
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.changeDateFromOneToAnotherUTC

import de.hdodenhof.circleimageview.CircleImageView

import weldevia.model.RoomUserData

/**
 * With a null or empty URL nothing is requested, so the view keeps whatever image it already
 * shows; unlike the ImageView variant, no placeholder is loaded.
 */
@BindingAdapter("imageFromUrl")
fun CircleImageView.imageFromUrl(url: String?) {
    Utils.showDebugLog(33, "imageFromUrl", "inside imageFromUrl $url")
    if (!url.isNullOrEmpty()){
        Glide.with(context).load(url).into(this)
    }
}

/**
 * The avatar is GONE when there is no URL, so it also gives up its space. It is set VISIBLE again
 * before loading, so a reused view that an earlier bind hid shows up once it gets a URL.
 */
@BindingAdapter("imageFromUrlReaction")
fun CircleImageView.imageFromUrlReaction(url: String?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $url")
    if (!url.isNullOrEmpty()){
        this.visibility = View.VISIBLE
        Glide.with(context).load(url).into(this)
    }else{
        this.visibility = View.GONE
    }
}

/**
 * Only synStatus == 1 shows the selected checkbox. A value of 0, any other value and a null record
 * all show the unselected icon.
 */
@BindingAdapter("setCalenderSelectStatus")
fun AppCompatImageView.setCalenderSelectStatus(calenderPojo: CalenderPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $calenderPojo")
    if (calenderPojo?.synStatus==1) {
        this.setImageResource(R.drawable.ic_cb_selected_v1)
    } else if(calenderPojo?.synStatus==0) {
         this.setImageResource(R.drawable.ic_cb_unselected_v1)
    }  else {
         this.setImageResource(R.drawable.ic_cb_unselected_v1)
    }
}

/**
 * Keyed on isSelected, not synStatus. Only 1 gives blue; a null record or any other value gives
 * gray.
 */
@BindingAdapter("setSynchTextColor")
fun AppCompatTextView.setSynchTextColor(calenderPojo: CalenderPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $calenderPojo")
    if (calenderPojo?.isSelected==1) {
        this.setTextColor(resources.getColor(R.color.blue_500, null))
    } else {
        this.setTextColor(resources.getColor(R.color.gray_700, null))
    }
}

/**
 * Same two-color rule, keyed on isTwoWaySync == 1.
 */
@BindingAdapter("setSynchTextColorAccount")
fun AppCompatTextView.setSynchTextColorAccount(accountPojo: AccountPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $accountPojo")
    if (accountPojo?.isTwoWaySync==1) {
        this.setTextColor(resources.getColor(R.color.blue_500, null))
    } else {
        this.setTextColor(resources.getColor(R.color.gray_700, null))
    }
}
/**
 * Both paths set the text and the color, so rebinding between a null and a non-null account fully
 * replaces the previous state.
 */
@BindingAdapter("setAccountNameTwoWaySync")
fun AppCompatTextView.setAccountNameTwoWaySync(accountPojo: AccountPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $accountPojo")
    if (accountPojo !=null) {
        this.setTextColor(resources.getColor(R.color.gray_800, null))
        this.setText(accountPojo.accountEmail)
    } else {
        this.setText("Select Calendar")
        this.setTextColor(resources.getColor(R.color.gray_400, null))
    }
}

/**
 * INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when isSelected
 * toggles between 1 and other values.
 */
@BindingAdapter("setCalenderSynchStatus")
fun AppCompatImageView.setCalenderSynchStatus(calenderPojo: CalenderPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $calenderPojo")
    if (calenderPojo?.isSelected==1) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Same rule keyed on isTwoWaySync; the space is kept here too.
 */
@BindingAdapter("setAccountSyncStatus")
fun AppCompatImageView.setAccountSyncStatus(accountPojo: AccountPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $accountPojo")
    if (accountPojo?.isTwoWaySync==1) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * The view is made VISIBLE first, so a view hidden by an earlier null bind reappears. A null
 * account hides it. An accountType matching neither enum apiValue still gets the Google logo.
 */
@BindingAdapter("setAccountImage")
fun AppCompatImageView.setAccountImage(accountPojo: AccountPojo?) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $accountPojo")
    this.visibility = View.VISIBLE
    if (accountPojo !=null && accountPojo.accountType== CalendarSynchSettingActivity.AccountTYPE.GOOGLE.apiValue) {
        this.setImageResource(R.drawable.cal_gmail_logo)
    } else if (accountPojo !=null && accountPojo.accountType== CalendarSynchSettingActivity.AccountTYPE.OUTLOOK.apiValue) {
        this.setImageResource(R.mipmap.cal_office_logo)
    } else if (accountPojo ==null) {
        this.visibility = View.GONE
    } else {
        this.setImageResource(R.drawable.cal_gmail_logo)
    }
}
/**
 * A missing customer or solo reads as type 0 and takes whichever branch 0 matches. The zero state
 * shows only for UPLOAD_BILL with no bill URLs.
 */
@BindingAdapter("setZeroStateVisibility")
fun RelativeLayout.setZeroStateVisibility(customer: Customer?) {
    val soloType=customer?.solo?.type ?: 0
    // if billEstimate visibile then layout visibility gone
    if(soloType==Constants.SoloUsageType.YEARLY_USAGE.type){
        visibility = View.GONE
    } else if(soloType==Constants.SoloUsageType.AVERAGE_MONTHLY.type){
        visibility = View.GONE
    } else if(soloType==Constants.SoloUsageType.UPLOAD_BILL.type){
        // A null usage_bill_url list counts as 0 bills, so the zero state shows.
        val billUrls=customer?.solo?.usage_bill_url?.size ?: 0
        if(billUrls>0){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * Complements setZeroStateVisibility. Under UPLOAD_BILL exactly one of the two views is visible:
 * with 2 bill URLs the list shows and the zero state is gone, and with 0 it is the reverse. Under
 * every other type both views are gone.
 */
@BindingAdapter("setBillListVisibility")
fun RecyclerView.setBillListVisibility(customer: Customer?) {
    val soloType=customer?.solo?.type ?: 0
    // if billEstimate visibile then layout visibility gone
    if(soloType==Constants.SoloUsageType.YEARLY_USAGE.type){
        visibility = View.GONE
    } else if(soloType==Constants.SoloUsageType.AVERAGE_MONTHLY.type){
        visibility = View.GONE
    } else if(soloType==Constants.SoloUsageType.UPLOAD_BILL.type){
        val billUrls=customer?.solo?.usage_bill_url?.size ?: 0
        if(billUrls>0){
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * Only the yearly and average-monthly types show the field. Under those types it fills the field
 * with the stored number's toString().
 */
@BindingAdapter("setBillUsageText")
fun TextInputEditText.setBillUsageText(customer: Customer?) {
    val soloType=customer?.solo?.type ?: 0
    if(soloType==Constants.SoloUsageType.YEARLY_USAGE.type){
        this.visibility = View.VISIBLE
        Log.d("checkLogSoloValue"," solo is "+customer?.solo?.annual_usage)

        // When the value is null, setText is skipped, so the field keeps whatever text it had
        // before.
        customer?.solo?.annual_usage?.let { this.setText( it.toString()) }
    } else if(soloType==Constants.SoloUsageType.AVERAGE_MONTHLY.type){
        this.visibility = View.VISIBLE
        Log.d("checkLogSoloValue"," solo is "+customer?.solo?.average_monthly_cost)
        customer?.solo?.average_monthly_cost?.let { this.setText( it.toString()) }
    } else if(soloType==Constants.SoloUsageType.UPLOAD_BILL.type){
        this.visibility = View.GONE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * typeName is passed to context.getText, so each entry holds a string resource id. Any unmatched
 * type, including a missing customer, shows the choose-type label.
 */
@BindingAdapter("setBillTypeInfo")
fun TextInputEditText.setBillTypeInfo(customer: Customer?) {
    val soloType=customer?.solo?.type ?: 0

     if(soloType==Constants.SoloUsageType.YEARLY_USAGE.type){
        this.setText(context.getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName).toString())
    } else if(soloType==Constants.SoloUsageType.AVERAGE_MONTHLY.type){
        this.setText(context.getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName).toString())
    } else if(soloType==Constants.SoloUsageType.UPLOAD_BILL.type){
        this.setText(context.getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName).toString())
    } else {
        this.setText(context.getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName).toString())
    }
}
/**
 * The hint is the server placeholder when it is non-empty, otherwise the local label. The "?."
 * only guards a null list: a non-null optionList shorter than the index used throws from get(). A
 * null list, a null entry or an empty placeholder all fall back to the local label.
 */
@BindingAdapter("setBillTypeTypeHintInfo")
fun TextInputLayout.setBillTypeTypeHintInfo(customItemPojo: CustomItemPojo) {
    val soloType=customItemPojo.customer?.solo?.type ?: 0
    // the option list holds one placeholder per usage type, in usage type order
    if(soloType==Constants.SoloUsageType.YEARLY_USAGE.type){

        if(customItemPojo.attribute?.optionList?.get(0)?.placeholder.isNullOrEmpty()){
            this.hint = context.getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName).toString()
        }else{
            this.hint = customItemPojo.attribute?.optionList?.get(0)?.placeholder
        }
    } else if(soloType==Constants.SoloUsageType.AVERAGE_MONTHLY.type){

        if(customItemPojo.attribute?.optionList?.get(1)?.placeholder.isNullOrEmpty()){
            this.hint = context.getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName).toString()
        }else{
            this.hint = customItemPojo.attribute?.optionList?.get(1)?.placeholder
        }
    } else if(soloType==Constants.SoloUsageType.UPLOAD_BILL.type){
        if(customItemPojo.attribute?.optionList?.get(2)?.placeholder.isNullOrEmpty()){
            this.hint = context.getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName).toString()
        }else{
            this.hint = customItemPojo.attribute?.optionList?.get(2)?.placeholder
        }
    } else {
        this.hint = context.getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName).toString()
    }
}

/**
 * A null roomUserData gives a null URL, and roomType 2 is false for it, so the view is hidden.
 */
@BindingAdapter("roomImageFromUrl")
fun ImageView.roomImageFromUrl(roomUserData: RoomUserData?) {
    val url=roomUserData?.image
    Utils.showDebugLog(121, "roomimage", "inside imageFromUrl $url title =${roomUserData?.title}")
    if (!url.isNullOrEmpty()){
        this.visibility=View.VISIBLE
        // roomType 2 picks the group icon; every other value uses the one-to-one icon.
        val roomType=roomUserData?.roomType==2
        if (roomType){
            // The same group icon serves as placeholder while loading and as error image if the
            // load fails.
            Glide.with(context).load(url).error(R.drawable.group_icon_chat).placeholder(R.drawable.group_icon_chat).into(this)
        }else{
            Glide.with(context).load(url).error(R.drawable.one_to_one_icon_chat).placeholder(R.drawable.one_to_one_icon_chat).into(this)
        }
    }else{
        // Without a URL, group rooms still show the local group icon, while other rooms hide the
        // view entirely.
        val roomType=roomUserData?.roomType==2
        if (roomType){
            this.visibility=View.VISIBLE
            this.setImageResource(R.drawable.group_icon_chat)
        }else{
            this.visibility=View.GONE
        }
    }
}

/**
 * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException on other non-empty strings. Null or empty falls back to black.
 */
@BindingAdapter("imageFromStatusBackground")
fun AppCompatImageView.imageFromStatusBackground(color: String?) {
    Utils.showDebugLog(145, "imageFromUrl", "inside imageFromUrl $color")
    if (!color.isNullOrEmpty()){
        this.setBackgroundColor(Color.parseColor(color))
    }else{
        this.setBackgroundColor(Color.parseColor("#000000"))
    }

}

/**
 * With no URL, the local status drawable is set directly instead of leaving the previous image.
 */
@BindingAdapter("imageFromStatusUrl")
fun AppCompatImageView.imageFromStatusUrl(url: String?) {
    Utils.showDebugLog(145, "imageFromUrl", "inside imageFromUrl $url")
    if (!url.isNullOrEmpty()){
        Glide.with(context).load(url).into(this)
    }else{
        this.setImageResource(R.drawable.lead_status)
    }

}

/**
 * The fallback drawable goes through Glide instead of setImageResource. into() on the same view
 * then replaces any pending URL request, so an earlier load finishing late cannot overwrite the
 * placeholder.
 */
@BindingAdapter("imageFromUrl")
fun ImageView.imageFromUrl(url: String?) {
    Utils.showDebugLog(145, "imageFromUrl", "inside imageFromUrl $url")
    if (!url.isNullOrEmpty()){
        Glide.with(context).load(url).into(this)
    }else{
        Glide.with(context).load(R.drawable.error_image_placeholder).into(this)
    }

}

/**
 * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds that are
 * actually displayed. The radius is an sdp dimension in pixels, truncated by toInt().
 */
@BindingAdapter("imageFromUrlRoundCorner")
fun ImageView.imageFromUrlRoundCorner(url: String?) {
    val requestOptions = RequestOptions()
        .transforms(CenterCrop(), RoundedCorners(resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()))
    Utils.showDebugLog(145, "imageFromUrl", "inside imageFromUrl $url")
    if (!url.isNullOrEmpty()){

        // URLs that Utils.fileIsDoc accepts get the notes placeholder, loaded without the rounding
        // options; the URL itself is never fetched.
        if(Utils.fileIsDoc(url)){
            Glide.with(context).load(R.drawable.placeholder_notes).into(this)
        }else{
            Glide.with(context).load(url).apply(requestOptions).into(this)
        }

    }else{
        // The empty-URL placeholder gets the same crop and rounding as real images.
        Glide.with(context).load(R.drawable.error_image_placeholder).apply(requestOptions).into(this)
    }

}


@BindingAdapter("setCloserAvailability")
fun TextView.setCloserAvailability(closerData: CloserData) {
    // Closer availability rules. Calendar type 0 or 1: only externalCalendarAvailibility == false
    // or available != 1 gives busy. Type 2 or higher: apptlimitExhaust wins first, and otherwise
    // only available == 0 gives busy. For example, available = 2 with external availability true
    // shows busy under type 1 but available under type 3.
    Utils.showDebugLog(34, "checkLog", "inside imageFromUrl ${closerData.apptlimitExhaust}")
    // The stored calendar type must be an Int, or the cast throws. With nothing stored, the type
    // is 0 (getInt's default).
    val status = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int
    // calendar types below 2 ignore the appointment limit
    if (status < 2) {
        // The comparison with false means only an explicit false counts as busy; any other value
        // moves on to the available check.
        if (closerData.externalCalendarAvailibility == false) {
            this.text =resources.getText(R.string.busy)
        } else if (closerData.available == 1) {
            this.text =resources.getText(R.string.available)
        } else {
            this.text =resources.getText(R.string.busy)
        }
    } else {
        if (closerData.apptlimitExhaust) {
            this.text =resources.getText(R.string.busy)
        } else if (closerData.externalCalendarAvailibility == false || closerData.available == 0) {
            this.text =resources.getText(R.string.busy)
        } else {
            this.text =resources.getText(R.string.available)
        }
    }

}

/**
 * Follows the same branches as setCloserAvailability: book_double where that shows busy,
 * book_single where it shows available. The two must change together to stay consistent.
 */
@BindingAdapter("setCloserTextColor")
fun TextView.setCloserTextColor(closerData: CloserData) {
    Utils.showDebugLog(48, "checkLog", "inside imageFromUrl ${closerData.apptlimitExhaust}")
    // Same stored calendar type read and same Int cast as setCloserAvailability.
    val status = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int
    if (status < 2) {
        if (closerData.externalCalendarAvailibility == false) {
            this.setTextColor(resources.getColor(R.color.book_double))
        } else if (closerData.available == 1) {
            this.setTextColor(resources.getColor(R.color.book_single))
        } else {
            this.setTextColor(resources.getColor(R.color.book_double))
        }
    } else {
        if (closerData.apptlimitExhaust) {
            this.setTextColor(resources.getColor(R.color.book_double))
        } else if (closerData.externalCalendarAvailibility == false || closerData.available == 0) {
            this.setTextColor(resources.getColor(R.color.book_double))
        } else {
            this.setTextColor(resources.getColor(R.color.book_single))
        }
    }

}

/**
 * Under type 2 or higher, an exhausted appointment limit shows the busy string on the button
 * instead of a booking label.
 */
@BindingAdapter("setCloserButtonText")
fun TextView.setCloserButtonText(closerData: CloserData) {
    Utils.showDebugLog(62, "checkLog", "inside imageFromUrl ${closerData.apptlimitExhaust}")
    val status = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int
    if (status < 2) {
        if (closerData.externalCalendarAvailibility == false) {
            this.text =resources.getText(R.string.book_cal_double)
        } else if (closerData.available == 1) {
            this.text =resources.getText(R.string.book_cal)
        } else {
            this.text =resources.getText(R.string.book_cal_double)
        }
    } else {
        if (closerData.apptlimitExhaust) {
            this.text =resources.getText(R.string.busy)
        } else if (closerData.externalCalendarAvailibility == false || closerData.available == 0) {
            this.text =resources.getText(R.string.book_cal_double)
        } else {
            // In the last branch available is neither 0 nor the rest of the busy cases, yet only 1
            // gives the normal booking label. For example, available = 2 shows "available" text
            // but the double-booking button label.
            if(closerData.available==1) {
                this.text = resources.getText(R.string.book_cal)
            }else{
                this.text = resources.getText(R.string.book_cal_double)
            }
        }
    }

}

/**
 * Only type "image" (exact, case-sensitive) loads. Other types leave this view untouched and rely
 * on the pdf/doc icon adapters below. The attachment icon is both placeholder and error image.
 */
@BindingAdapter("attachmentFromUrl")
fun ImageView.attachmentFromUrl(itemData: AttachmentItemData) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl ${itemData.attachmentUrl} ")
    val url =itemData.attachmentUrl
    if (!url.isNullOrEmpty()){
        if(itemData.type=="image") {
            Glide.with(context).load(itemData.attachmentUrl).placeholder(R.mipmap.attachment_icon).error(R.mipmap.attachment_icon).into(this)
        }
    }
}

/**
 * Loads any non-empty URL regardless of attachment type, with the same drawable as placeholder and
 * error image.
 */
@BindingAdapter("contactAttachmentFromUrl")
fun ImageView.contactAttachmentFromUrl(itemData: ContactAttachment) {
    val url =itemData.attachmentUrl
    if (!url.isNullOrEmpty()){
        Glide.with(context).load(itemData.attachmentUrl).placeholder(R.drawable.place_hold).error(R.drawable.place_hold).into(this)
    }

}

/**
 * imagePdfVisible, imageDocVisible and imageVisible each show one view for exactly one type
 * string. For any item at most one is visible, and an unknown type hides all three.
 */
@BindingAdapter("imagePdfVisible")
fun ImageView.imagePdfVisible(itemData: AttachmentItemData) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl ${itemData.attachmentUrl} ${itemData.type}")
    if(itemData.type=="pdf"){
        this.visibility=View.VISIBLE
    }else{
        this.visibility=View.GONE
    }

}

@BindingAdapter("imageDocVisible")
fun ImageView.imageDocVisible(itemData: AttachmentItemData) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl ${itemData.attachmentUrl} ${itemData.type}")
    if(itemData.type=="doc"){
        this.visibility=View.VISIBLE
    }else{
        this.visibility=View.GONE
    }

}
@BindingAdapter("imageVisible")
fun ImageView.imageVisible(itemData: AttachmentItemData) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl ${itemData.attachmentUrl} ${itemData.type}")
    if(itemData.type=="image"){
        this.visibility=View.VISIBLE
    }else{
        this.visibility=View.GONE
    }

}


/**
 * An empty URL loads nothing and only logs, so the view keeps its previous image. A failed load
 * shows the send-card icon.
 */
@BindingAdapter("imageFromUrlOne")
fun ImageView.imageFromUrlOne(url: String) {
    if (url.isNotEmpty()){
        Utils.showDebugLog(848, "checkLog", "inside if imageFromUrlOne $url")

        Glide.with(context).load(url).error(R.mipmap.sendcard_icon).into(this)
    }else{
        Utils.showDebugLog(848, "checkLog", "inside else imageFromUrlOne $url")

    }

}


/**
 * The tint applies to the image content through imageTintList. An empty code leaves the current
 * tint unchanged, and a malformed code throws from parseColor.
 */
@BindingAdapter("setBorderTint")
fun ImageView.setBorderTint(colorCode: String) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $colorCode")
    if (colorCode.isNotEmpty()){
        this.imageTintList= ColorStateList.valueOf(Color.parseColor(colorCode))
    }
}
/**
 * Same tint logic on a CircleImageView: it sets imageTintList, not the background.
 */
@BindingAdapter("setBackGroundTint")
fun CircleImageView.setBackGroundTint(colorCode: String) {
    Utils.showDebugLog(848, "checkLog", "inside imageFromUrl $colorCode")
    if (colorCode.isNotEmpty()){
        this.imageTintList= ColorStateList.valueOf(Color.parseColor(colorCode))
    }
}

/**
 * A null or empty title leaves the previous text in place.
 */
@BindingAdapter("setFileNameText")
fun TextView.setFileNameText(contactAttachment: ContactAttachment) {
    if(!contactAttachment.title.isNullOrEmpty()){
        this.setText(contactAttachment.title)
    }
}


/**
 * The input pattern matches a literal 'Z' rather than parsing a zone. In the output, HH is the
 * 0–23 hour next to an am/pm marker, so 14:05 reads "14:05 PM". The v1 variant uses h and gives
 * "2:05 PM".
 */
@BindingAdapter("setFileCreatedTime")
fun TextView.setFileCreatedTime(contactAttachment: ContactAttachment) {
    if(!contactAttachment.createdAt.isNullOrEmpty()){
        this.setText(changeDateFromOneToAnother(contactAttachment.createdAt,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","HH:mm aa").trim())
    }
}
/**
 * Same input pattern, passed to the UTC variant of the conversion helper, with a 12-hour output;
 * trim() removes surrounding whitespace from the result.
 */
@BindingAdapter("setFileCreatedTimev1")
fun TextView.setFileCreatedTimev1(contactAttachment: ContactAttachment) {
    if(!contactAttachment.createdAt.isNullOrEmpty()){
        this.setText(changeDateFromOneToAnotherUTC(contactAttachment.createdAt,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","h:mm aa").trim())
    }
}

/**
 * Both settings are applied before loadUrl so that the first load already uses them.
 * useWideViewPort honors the page's viewport width, and loadWithOverviewMode zooms out to fit that
 * width on screen. An empty URL leaves the current page.
 */
@BindingAdapter("loadPageFromUrl")
fun WebView.loadPageFromUrl(itemData: ContactAttachment) {

    val url =itemData.attachmentUrl
    if (!url.isNullOrEmpty()){
        this.settings.useWideViewPort=true
        this.settings.loadWithOverviewMode=true
        this.loadUrl((itemData.attachmentUrl))


    }

}
