/*
 * Turns chat model objects into view state for data-binding layouts. Each adapter reads one
 * message, room, member, contact or search row and sets text, visibility, colour, typeface or an
 * image on the bound view. A few private helpers are shared across the adapters: isOwnMessage
 * compares against the signed-in user from PreferenceUtil, millis turns stored time strings into
 * epoch milliseconds, firstAttachment picks the first attachment, and initials builds a text label
 * for rows without a picture. Several adapters work in pairs that must stay in step, such as
 * roomImageVisibility with roomTitleVisibility and senderVisibility with recieverVisibility,
 * because each pair uses one test with opposite outcomes.
 */
package weldevia.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.MapView
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.util.PreferenceUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import weldevia.data.ChatMessagePojo
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.model.SearchUserData
import weldevia.model.UserTable
import weldevia.parent.BaseActivity.ChatFilterType
import weldevia.util.Constants

/**
 * Binding adapters of the chat layouts (rooms, messages, search and member rows). Times arrive as
 * epoch milliseconds in text; mentions as [mention]id[/mention] markers.
 */

private fun isOwnMessage(message: ChatMessagePojo?): Boolean {
    // With no signed-in user a message is never treated as own. Otherwise a match on either the
    // nested sender's id or the flat senderId is enough, so a row that filled only one of them
    // still counts.
    val me = PreferenceUtil.getUser()?.id ?: return false
    return message?.sender?.id == me || message?.senderId == me
}

/**
 * Accepts two shapes of input. A plain number is taken as epoch milliseconds; anything else is
 * parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone. Null, empty or unparseable text
 * gives null, which callers turn into blank text.
 */
private fun millis(value: String?): Long? {
    if (value.isNullOrEmpty()) return null
    value.toLongOrNull()?.let { return it }
    return try {
        // A fresh formatter is built on every call, so no formatter state is shared between
        // callers; SimpleDateFormat is not thread-safe.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(value)?.time
    } catch (e: Exception) {
        null
    }
}

/**
 * The first attachment of a message as a full URL, from the V2 rows or the plain list.
 */
private fun firstAttachment(message: ChatMessagePojo?): String? {
    // V2 rows win. The plain attachments list is used only when there is no first V2 row or its
    // fileUrl is null. The result is null when neither list yields a value, and the visibility
    // adapters map that null to GONE.
    return message?.attachmentsV2?.firstOrNull()?.fileUrl ?: message?.attachments?.firstOrNull()
}

/**
 * Replaces each mention marker with "@First Last" of the user it names; unknown ids become
 * "@user".
 */
fun mentionDisplayText(text: String?, users: List<UserTable>?): String {
    // Null or empty text gives an empty string rather than null, so the result can be assigned to
    // a TextView directly.
    if (text.isNullOrEmpty()) return ""
    // The pattern from Constants must capture the id in group 1, because groupValues[1] is read.
    // An id that is not a number, or is not found in users, falls through to "@user". The Regex is
    // compiled again on every call.
    return Regex(Constants.MENTION_REGEX).replace(text) { match ->
        val id = match.groupValues[1].toIntOrNull()
        val user = users?.firstOrNull { it.userId == id }
        if (user != null) "@" + user.get_userName() else "@user"
    }
}

/**
 * The push text for a message with mentions: the markers become names, the receiver's own id
 * reads "@you", and the sender's first name leads the text.
 */
fun getMentionMsgNotificationString(
    msg: String,
    regex: String,
    users: List<UserTable>?,
    user: User?,
    userId: Int?,
    senderFirstName: String?
): String {
    // Each match is resolved in this order: the receiver's own id gives "@you"; then a match in
    // users gives that user's name; then the signed-in user's id gives "@" plus their first name,
    // or a bare "@" when that name is null; anything else gives "@user".
    val text = Regex(regex).replace(msg) { match ->
        val id = match.groupValues[1].toIntOrNull()
        when {
            id != null && id == userId -> "@you"
            else -> users?.firstOrNull { it.userId == id }?.let { "@" + it.get_userName() }
                ?: if (id != null && id == user?.id) "@${user.firstName ?: ""}".trim() else "@user"
        }
    }
    // For example, a message whose only marker names the receiver, sent by someone whose first
    // name is F, becomes "F: @you". A null or empty sender name leaves the text without a prefix.
    return if (senderFirstName.isNullOrEmpty()) text else "$senderFirstName: $text"
}

@BindingAdapter("animateMessageBackground")
fun ConstraintLayout.animateMessageBackground(position: Int, animate: Boolean) {
    // Nothing happens unless animate is true and the position is not negative.
    if (!animate || position < 0) return
    // A short highlight that fades out, e.g. on the message a reply points to; it lies over the
    // bubble, whose background stays.
    val animator = ValueAnimator.ofArgb(Color.argb(90, 33, 150, 243), Color.TRANSPARENT)
    // The colour runs from a blue at alpha 90 of 255 (about 35% opaque) to transparent over 1.2
    // seconds. Each frame sets a new ColorDrawable as the foreground, and the last frame leaves a
    // transparent one in place.
    animator.duration = 1200
    animator.addUpdateListener { foreground = ColorDrawable(it.animatedValue as Int) }
    animator.start()
}

@BindingAdapter("attachmentFileName")
fun TextView.attachmentFileName(message: ChatMessagePojo?) {
    // The stored file name of the first V2 attachment is preferred. Otherwise the text after the
    // last slash of the first attachment URL is shown, so a/b/report.pdf gives report.pdf. No
    // attachment gives empty text.
    text = message?.attachmentsV2?.firstOrNull()?.fileName
        ?: firstAttachment(message)?.substringAfterLast('/') ?: ""
}

@BindingAdapter("attachmentFileSize")
fun TextView.attachmentFileSize(message: ChatMessagePojo?) {
    // Only the first V2 attachment carries a size. A message with only plain attachments, or with
    // a missing or zero size, shows no text.
    val size = message?.attachmentsV2?.firstOrNull()?.fileSize ?: 0
    text = when {
        size <= 0 -> ""
        size < 1024 -> "$size B"
        // KB uses integer division, so 1536 bytes shows as 1 KB. From 1,048,576 bytes on, the size
        // is shown in MB with one decimal, so 3,145,728 gives 3.0 MB; the decimal mark follows the
        // default locale.
        size < 1024 * 1024 -> "${size / 1024} KB"
        else -> String.format(Locale.getDefault(), "%.1f MB", size / (1024f * 1024f))
    }
}

@BindingAdapter("backGroundColor")
fun View.backGroundColor(color: String?) {
    // An empty colour keeps the current background. An unparseable string makes Color.parseColor
    // throw IllegalArgumentException, which is swallowed, so the background again stays as it was.
    if (color.isNullOrEmpty()) return
    try {
        setBackgroundColor(Color.parseColor(color))
    } catch (e: IllegalArgumentException) {
    }
}

@BindingAdapter("cVisibility")
fun ConstraintLayout.cVisibility(message: ChatMessagePojo?) {
    // The row is hidden only when both the message text and the mention text are empty. A null
    // message counts as both empty, so its row is hidden.
    visibility = if (message?.messageText.isNullOrEmpty() && message?.mentionText.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("cardImageVisibility")
fun CardView.cardImageVisibility(user: SearchUserData?) {
    // The card shows when the search row has an image; searchRoomTitleVisibility shows the
    // initials in the opposite case.
    visibility = if (user?.image.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("docConstraintVisibility")
fun ConstraintLayout.docConstraintVisibility(message: ChatMessagePojo?) {
    // This uses the same attachment test as docFromUrlChatV2, docVisibility, ivVisibility and
    // playVisibility, so these views appear together.
    visibility = if (firstAttachment(message) == null) View.GONE else View.VISIBLE
}

@BindingAdapter("docFromUrlChatV2")
fun AppCompatImageView.docFromUrlChatV2(message: ChatMessagePojo?) {
    // The icon is the same for every message; only the visibility depends on the attachment.
    setImageResource(R.drawable.ic_audio_send)
    visibility = if (firstAttachment(message) == null) View.GONE else View.VISIBLE
}

/**
 * The upload spinner shows while the attachment has no server URL yet.
 */
@BindingAdapter("docProgressVisibility")
fun ProgressBar.docProgressVisibility(message: ChatMessagePojo?) {
    val attachment = message?.attachmentsV2?.firstOrNull()
    // A non-null attachment implies a non-null message, which is why message.isFailed needs no
    // safe call. An uploaded value other than 0, or a failed message, hides the spinner; isFailed
    // null counts as not failed.
    val uploading = attachment != null && attachment.uploaded == 0 && message.isFailed != true
    visibility = if (uploading) View.VISIBLE else View.GONE
}

@BindingAdapter("docVisibility")
fun AppCompatImageView.docVisibility(message: ChatMessagePojo?) {
    visibility = if (firstAttachment(message) == null) View.GONE else View.VISIBLE
}

@BindingAdapter("eventTextChat")
fun TextView.eventTextChat(message: ChatMessagePojo?) {
    text = message?.messageText ?: ""
}

/**
 * The last-message line of a one-to-one room; a GIF reads as text since the list shows none.
 */
@BindingAdapter(value = ["model", "mentionUsersList", "loggedInUser"], requireAll = false)
fun AppCompatTextView.getGifNotSupportedTextOneToOnegetGifNotSupportedTextOneToOne(
    room: RoomUserData?,
    mentionUsersList: List<UserTable>?,
    loggedInUser: User?
) {
    // Order matters here. A null room clears the text, a typing room shows only the typing line,
    // and only after both checks is the last message described.
    if (room == null) {
        text = ""
        return
    }
    if (room.isTyping == true) {
        // Only roomType 2 names who is typing; every other room type reads just "typing...".
        text = if (room.roomType == 2) "${room.typerName} is typing..." else "typing..."
        return
    }
    // The message counts as own only when a signed-in user with an id is passed and that id equals
    // the last sender. Without loggedInUser, nothing is prefixed with "You".
    val own = loggedInUser?.id != null && room.lastMessageSenderId == loggedInUser.id
    // Media types map to fixed labels. Every other type, text and events included, shows the
    // stored last text with mention markers resolved through mentionDisplayText.
    val body = when (room.lastMessageType) {
        ChatFilterType.GIF.value -> "GIF"
        ChatFilterType.IMAGE.value -> "Photo"
        ChatFilterType.VIDEO.value -> "Video"
        ChatFilterType.AUDIO.value -> "Voice message"
        ChatFilterType.DOCUMENT.value -> "Document"
        ChatFilterType.LOCATION.value -> "Location"
        else -> mentionDisplayText(room.lastMessageText, mentionUsersList)
    }
    // Event messages are never prefixed. For example, in a roomType 2 room whose last message is
    // an image from a member named N, the line reads "N: Photo"; the same image from the signed-in
    // user reads "You: Photo".
    text = when {
        own && room.lastMessageType != ChatFilterType.EVENT.value -> "You: $body"
        room.roomType == 2 && !room.lastMessageSenderName.isNullOrEmpty() && room.lastMessageType != ChatFilterType.EVENT.value ->
            "${room.lastMessageSenderName}: $body"
        else -> body
    }
}

/**
 * The ring colour of a contact by its type; a contact that was sent a business card gets the
 * green ring.
 */
@BindingAdapter(value = ["imageBackGroundContact", "hasSentAnyBusinessCard"], requireAll = false)
fun CircleImageView.imageBackGroundContact(type: Int, hasSentBusinessCard: Boolean) {
    // hasSentBusinessCard is checked first, so it overrides the type. Because requireAll is false,
    // an unset attribute arrives as 0 or false, which gives gray unless a card was sent.
    val color = when {
        hasSentBusinessCard -> R.color.green_500
        type == 1 -> R.color.blue_500
        type == 2 -> R.color.green_500
        else -> R.color.gray_500
    }
    borderColor = ContextCompat.getColor(context, color)
}

@BindingAdapter("imageBackGround")
fun imageBackGround(view: AppCompatImageView, type: Int) {
    // This is the same type-to-colour table as imageBackGroundContact, without the business-card
    // case. Here the colour tints the image through a colour filter instead of setting a border.
    val color = when (type) {
        1 -> R.color.blue_500
        2 -> R.color.green_500
        else -> R.color.gray_500
    }
    view.setColorFilter(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("imageFromUrlChat")
fun AppCompatImageView.imageFromUrlChat(url: String?) {
    // An empty URL returns early and leaves whatever image the view already shows. One placeholder
    // covers both loading and load errors, and DiskCacheStrategy.ALL caches both the source data
    // and the decoded result.
    if (url.isNullOrEmpty()) return
    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.image_video_bg).error(R.mipmap.image_video_bg).into(this)
}

@BindingAdapter("imageFromUrlGroup")
fun AppCompatImageView.imageFromUrlGroup(url: String?) {
    if (url.isNullOrEmpty()) {
        // Unlike imageFromUrlChat, an empty URL explicitly sets the placeholder, so a reused view
        // does not keep a previous group image.
        setImageResource(R.mipmap.image_video_bg)
    } else {
        Glide.with(context).load(url).placeholder(R.mipmap.image_video_bg).into(this)
    }
}

@BindingAdapter("imageFromUrlV1")
fun AppCompatImageView.imageFromUrlV1(url: String?) {
    // There is no placeholder or error image, and an empty URL leaves the view unchanged.
    if (!url.isNullOrEmpty()) Glide.with(context).load(url).into(this)
}

@BindingAdapter("imageVisibility")
fun CircleImageView.imageVisibility(url: String?) {
    // The image shows when a URL is present. setTextVisibility and titleVisibility use the inverse
    // test, so their text appears in its place.
    visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("ivVisibility")
fun AppCompatImageView.ivVisibility(message: ChatMessagePojo?) {
    visibility = if (firstAttachment(message) == null) View.GONE else View.VISIBLE
}

@BindingAdapter("loadMap")
fun MapView.loadMap(message: ChatMessagePojo?) {
    // A null message leaves the map as it was.
    message?.let { loadMapContent(this, this, it) }
}

@BindingAdapter("mapVisibility")
fun MapView.mapVisibility(message: ChatMessagePojo?) {
    visibility = if (message?.location == null) View.GONE else View.VISIBLE
}

@BindingAdapter("msgVisibility")
fun TextView.msgVisibility(message: ChatMessagePojo?) {
    visibility = if (message?.messageText.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("playVisibility")
fun AppCompatImageView.playVisibility(message: ChatMessagePojo?) {
    // The play icon needs both the video type and an attachment.
    visibility = if (message?.messageType == ChatFilterType.VIDEO.value && firstAttachment(message) != null) View.VISIBLE else View.GONE
}

@BindingAdapter("profileFromUrl")
fun CircleImageView.profileFromUrl(url: String?) {
    if (!url.isNullOrEmpty()) Glide.with(context).load(url).into(this)
}

/**
 * Rows of the signed-in user's own messages are not shown as received.
 */
@BindingAdapter("recieverVisibility")
fun RelativeLayout.recieverVisibility(senderId: Int) {
    // The sender id is compared with the id from PreferenceUtil on each bind. With no signed-in
    // user that id is null and never equals senderId, so the received row shows. senderVisibility
    // uses the same comparison with the opposite result.
    visibility = if (senderId == PreferenceUtil.getUser()?.id) View.GONE else View.VISIBLE
}

@BindingAdapter("roomImageVisibility")
fun CircleImageView.roomImageVisibility(room: RoomUserData?) {
    // The image is loaded only on the visible branch. roomTitleVisibility shows the initials
    // exactly when this view is gone.
    if (room?.image.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        Glide.with(context).load(room?.image).into(this)
    }
}

@BindingAdapter("roomTitleVisibility")
fun TextView.roomTitleVisibility(room: RoomUserData?) {
    visibility = if (room?.image.isNullOrEmpty()) View.VISIBLE else View.GONE
    // The text is set from the room title even while the view is hidden.
    text = initials(room?.title)
}

@BindingAdapter("searchRoomTitleVisibility")
fun TextView.searchRoomTitleVisibility(user: SearchUserData?) {
    visibility = if (user?.image.isNullOrEmpty()) View.VISIBLE else View.GONE
    // Missing names become empty strings, so two null names give " ", which initials reduces to an
    // empty label.
    text = initials("${user?.firstName ?: ""} ${user?.lastName ?: ""}")
}

private fun initials(name: String?): String {
    // Trimming and then splitting on runs of whitespace gives [""] for a blank name; the filter
    // drops that entry, so the empty case below returns "".
    val parts = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
    // Only the first and last words are used: "alpha beta gamma" gives "AG", and a single word
    // "team" gives "T".
    return when {
        parts.isEmpty() -> ""
        parts.size == 1 -> parts[0].take(1).uppercase()
        else -> (parts.first().take(1) + parts.last().take(1)).uppercase()
    }
}

@BindingAdapter("setAllMemeberTitle")
fun TextView.setAllMemeberTitle(member: MemberData?) {
    val name = "${member?.firstName ?: ""} ${member?.lastName ?: ""}".trim()
    // The "(You)" suffix is added when the member id equals the signed-in user's id. Trimming the
    // name means a missing first or last name leaves no stray space.
    text = if (member?.id == PreferenceUtil.getUser()?.id) "$name (You)" else name
}

@BindingAdapter("setAudioIcon")
fun AppCompatImageView.setAudioIcon(drawable: Drawable?) {
    setImageDrawable(drawable)
}

@BindingAdapter("setChatStatusText")
fun TextView.setChatStatusText(room: RoomUserData?) {
    // A chatStatus of 1 reads "Active"; any other value, null included, leaves the text empty.
    // userImgStatus shows its dot on the same value.
    text = if (room?.chatStatus == 1) "Active" else ""
}

/**
 * Unread rooms show their last message in bold.
 */
@BindingAdapter("setColorLastMsg")
fun AppCompatTextView.setColorLastMsg(room: RoomUserData?) {
    // unreadImgStatus, unreadMsgColor and unreadMsgStatusColor use this same unread test, so bold
    // text, colour and dot change together. A null room or a null count counts as read.
    val unread = (room?.unreadCount ?: 0) > 0 || room?.isRead == true
    setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
    setTextColor(ContextCompat.getColor(context, if (unread) R.color.black_1 else R.color.gray_500))
}

/**
 * type 1 shows the contact's address, type 2 its name (the row title).
 */
@BindingAdapter(value = ["setCompanyInfo", "infoType"], requireAll = true)
fun TextView.setCompanyInfo(customer: Customer?, type: Int) {
    // Any type other than 1 shows the name. Because requireAll is true, both attributes must be
    // bound for this adapter to run.
    val value = if (type == 1) customer?.address else customer?.name
    text = value ?: ""
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The day header above a message: Today, Yesterday or the date.
 */
@BindingAdapter("setDateOnDifferentMessage")
fun TextView.setDateOnDifferentMessage(message: ChatMessagePojo?) {
    // The first non-null field of createdAt, generatedAt and sentAt is used. If that field is
    // empty or unparseable, the header is blank and the later fields are not tried.
    val time = millis(message?.createdAt ?: message?.generatedAt ?: message?.sentAt) ?: run {
        text = ""
        return
    }
    val day = Calendar.getInstance().apply { timeInMillis = time }
    val today = Calendar.getInstance()
    // Calendar.add rolls the year, so on the first day of a year "yesterday" is the last day of
    // the previous year.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    // Days are compared by year and day of year in the default time zone; this check is what
    // separates Today and Yesterday from the formatted date.
    fun Calendar.sameDay(other: Calendar) =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    text = when {
        day.sameDay(today) -> "Today"
        day.sameDay(yesterday) -> "Yesterday"
        else -> SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(time))
    }
}

@BindingAdapter("setLastMsgDateTime")
fun TextView.setLastMsgDateTime(timeStamp: String?) {
    val time = millis(timeStamp) ?: run {
        text = ""
        return
    }
    val day = Calendar.getInstance().apply { timeInMillis = time }
    val today = Calendar.getInstance()
    // A timestamp from today shows only the clock time, such as 9:05 PM. An older one uses the
    // numeric MM/dd/yy pattern.
    text = if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
        SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(time))
    } else {
        SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(Date(time))
    }
}

/**
 * Sent messages: double blue tick when seen, double tick when delivered, single when sent.
 */
@BindingAdapter("setMessageTickStatus")
fun AppCompatImageView.setMessageTickStatus(message: ChatMessagePojo?) {
    when {
        // The cases are checked in priority order: a null or failed message hides the tick, then
        // seenAt is checked, then deliveredAt. A message with none of these shows the single tick.
        message == null || message.isFailed == true -> visibility = View.GONE
        message.seenAt != null -> {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_double_green_tick)
        }
        message.deliveredAt != null -> {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_double_tick)
        }
        else -> {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_single_tick)
        }
    }
}

@BindingAdapter("setMessageTime")
fun TextView.setMessageTime(message: ChatMessagePojo?) {
    // The time fields are tried in a different order from setDateOnDifferentMessage, with sentAt
    // before generatedAt.
    val time = millis(message?.createdAt ?: message?.sentAt ?: message?.generatedAt)
    text = if (time == null) "" else SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(time))
}

/**
 * The quoted message above a reply: its text, or the kind of media it was.
 */
@BindingAdapter(value = ["setOriginalMessageContent", "isSent"], requireAll = false)
fun TextView.setOriginalMessageContent(message: ChatMessagePojo?, isSent: Boolean) {
    // When both ids are null, which includes a null message, the quote is hidden. After this
    // return the message is known to be non-null, so the later reads need no safe call.
    if (message?.originalClientMessageId == null && message?.originalMessageId == null) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    // The quote text names only the kind of media; any other type, text included, reads "Message".
    val content = when (message.originalMessageType) {
        ChatFilterType.IMAGE.value -> "Photo"
        ChatFilterType.VIDEO.value -> "Video"
        ChatFilterType.AUDIO.value -> "Voice message"
        ChatFilterType.DOCUMENT.value -> "Document"
        ChatFilterType.LOCATION.value -> "Location"
        ChatFilterType.GIF.value -> "GIF"
        else -> "Message"
    }
    // The label is passed on, wrapped in a SpannableString, to the other setOriginalMessageContent
    // overload that takes the view.
    setOriginalMessageContent(this, SpannableString(content))
}

@BindingAdapter("setOriginalMsgSenderName")
fun TextView.setOriginalMsgSenderName(message: ChatMessagePojo?) {
    // The sender counts as own only when the original sender id is non-null and equals the
    // signed-in id. Otherwise the stored name is shown, or empty text if there is none.
    val own = message?.originalMessageSenderId != null && message.originalMessageSenderId == PreferenceUtil.getUser()?.id
    text = if (own) "You" else message?.originalMessageSenderName ?: ""
}

@JvmOverloads
@BindingAdapter(value = ["setReceiveText", "mentionUsersList"], requireAll = false)
fun TextView.setReceiveText(message: ChatMessagePojo?, mentionUsersList: ArrayList<UserTable>? = null) {
    // The message's own mentionUsersList wins over the bound one; setSentText resolves its text
    // the same way.
    text = mentionDisplayText(message?.messageText, message?.mentionUsersList ?: mentionUsersList)
}

/**
 * The row of a message is shown on the sender's side only for the signed-in user's own messages.
 */
@BindingAdapter("senderVisibility")
fun ConstraintLayout.senderVisibility(senderId: Int) {
    visibility = if (senderId == PreferenceUtil.getUser()?.id) View.VISIBLE else View.GONE
}

@BindingAdapter("setSearchUserTitle")
fun TextView.setSearchUserTitle(user: SearchUserData?) {
    text = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
}

@BindingAdapter(value = ["setSentText", "mentionUsersList"], requireAll = false)
fun TextView.setSentText(message: ChatMessagePojo?, mentionUsersList: ArrayList<UserTable>?) {
    text = mentionDisplayText(message?.messageText, message?.mentionUsersList ?: mentionUsersList)
}

/**
 * Under a sent message, as the time is under a received one: its time, then Failed, Not sent
 * (offline), Seen, Delivered or Sent.
 */
@BindingAdapter("setStatusText")
fun TextView.setStatusText(message: ChatMessagePojo?) {
    val status = when {
        message == null -> ""
        // noNetwork is checked before isFailed, so a message with both flags reads "Not sent".
        message.noNetwork == true -> "Not sent"
        message.isFailed == true -> "Failed"
        message.seenAt != null -> "Seen"
        message.deliveredAt != null -> "Delivered"
        else -> "Sent"
    }
    // setMessageTime writes the clock time into text first, and the next line reads that text
    // back, so these two lines must stay in this order.
    setMessageTime(message)
    // Empty parts are dropped before joining. A seen message gives "9:05 PM · Seen", a message
    // without a usable time gives just "Seen", and a null message gives empty text.
    text = listOf(text, status).filter { it.isNotEmpty() }.joinToString(" · ")
}

@BindingAdapter("setTextVisibility")
fun TextView.setTextVisibility(url: String?) {
    // The text shows when the URL is empty, the inverse of imageVisibility; titleVisibility
    // applies the same rule.
    visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
}

/**
 * The sender's name above a received message in a group: its stored name first, as the avatar's
 * initials read it (a stored sender with a missing field reads back blank).
 */
@BindingAdapter("setTitleText")
fun TextView.setTitleText(message: ChatMessagePojo?) {
    // senderName is used whenever it is non-null, even if it is empty; the nested sender is read
    // only when senderName is null.
    text = message?.senderName ?: message?.sender?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() } ?: ""
}

/**
 * The name above the quoted message in the reply bar: "You" for one's own message.
 */
@BindingAdapter("setTitleTextReply")
fun TextView.setTitleTextReply(message: ChatMessagePojo?) {
    // The order is the reverse of setTitleText: the nested sender's name wins, and senderName is
    // used only when there is no sender object.
    text = if (isOwnMessage(message)) "You"
    else message?.sender?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() } ?: message?.senderName ?: ""
}

@BindingAdapter("textVisibility")
fun TextView.textVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The not-delivered mark (Retry) of a sent location shows while the message failed to leave the device.
 */
@BindingAdapter("statusVisibility")
fun ImageView.statusVisibility(message: ChatMessagePojo?) {
    // The mark needs both an own message and isFailed equal to true; uploadVisibilityV2 applies
    // the same test.
    visibility = if (isOwnMessage(message) && message?.isFailed == true) View.VISIBLE else View.GONE
}

@BindingAdapter("thumbFromUrlChat")
fun AppCompatImageView.thumbFromUrlChat(message: ChatMessagePojo?) {
    // Without any attachment, the image is left as it is.
    val url = firstAttachment(message) ?: return
    thumbFromUrlChatRequest(this, url)
}

@BindingAdapter("titleVisibility")
fun TextView.titleVisibility(url: String?) {
    visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("unreadImgStatus")
fun ImageView.unreadImgStatus(room: RoomUserData?) {
    // A null room is treated as read and hides the dot.
    visibility = if ((room?.unreadCount ?: 0) > 0 || room?.isRead == true) View.VISIBLE else View.GONE
}

@BindingAdapter("unreadMsgColor")
fun TextView.unreadMsgColor(room: RoomUserData?) {
    val unread = (room?.unreadCount ?: 0) > 0 || room?.isRead == true
    setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("unreadMsgStatusColor")
fun TextView.unreadMsgStatusColor(room: RoomUserData?) {
    val unread = (room?.unreadCount ?: 0) > 0 || room?.isRead == true
    setTextColor(ContextCompat.getColor(context, if (unread) R.color.blue_500 else R.color.gray_500))
}

/**
 * The upload icon shows on a media message that failed, so it can be sent again.
 */
@BindingAdapter("uploadVisibilityV2")
fun AppCompatImageView.uploadVisibilityV2(message: ChatMessagePojo?) {
    visibility = if (isOwnMessage(message) && message?.isFailed == true) View.VISIBLE else View.GONE
}

@BindingAdapter("userImgStatus")
fun ImageView.userImgStatus(chatStatus: Int?) {
    // The dot shows only for chatStatus 1, the same value that setChatStatusText reads as
    // "Active".
    visibility = if (chatStatus == 1) View.VISIBLE else View.GONE
}
