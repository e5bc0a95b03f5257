/*
 * Gathers Android helpers in one singleton: intents for browser, dialer, SMS, email, sharing and
 * downloads; dialogs, toasts and a button pulse; file-name, phone-number, distance and time-zone
 * formatting; and change checks for custom-field values. Only the account part keeps state.
 * saveUserData, setUser, switchUserData and removeUserFromPreferences write users, per-user tokens
 * and a backtick-separated id string through PreferenceUtil, then rebuild the in-memory usersList
 * that getUserListing returns. The date helpers work in pairs: one converts a local-zone value to
 * a stored form for comparison, and getValueForDate or getValueForDateTime turn stored values back
 * into a display format. Several methods cast their Context to BaseActivity or Activity, so
 * callers pass an activity there.
 */
package com.soltanor.repcard.util

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Insets
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.hawk.Hawk
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.leaderBoard.LeaderBoardSettings
import com.soltanor.repcard.model.maptool.MapSettings
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.network.response.customField.Values
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.BusinessConstants
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem
import com.soltanor.repcard.ui.leaderBoard.LeaderBoardActivity
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.alert.SweetAlertDialog
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.reflect.full.memberProperties

object Utils {
    const val TAG = "Utils"
    const val LEADS_REQUEST = 1
    /**
     * A plain mutable var on the singleton, so its value lasts for the process and is shared by
     * every caller that sets or reads it.
     */
    var accountSwitchedFromSettings = false
    /**
     * Cache of switchable accounts. saveUserToList rebuilds it, getUserListing fills it lazily and
     * clearUserListing empties it. It lives only in memory, while the id string it is built from
     * stays in preferences.
     */
    private val usersList = arrayListOf<AccountSwitchUser>()

    fun openBrowserWithUrl(context: Context?, url: String) {
        var openBrowserWithUr = url
        try {

            if (!url.contains("https://") && !url.contains("http://")) {
                openBrowserWithUr = "https://$url"

            }
            
            showErrorLog(848, "openBrowserWithUrl", "openBrowserWithUr : $openBrowserWithUr")
            // Custom Tabs open the page in a browser tab tinted with the accent color. A null
            // context throws at the !! and lands in the generic Exception branch, where the safe
            // cast yields null and no toast appears.
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setToolbarColor(ContextCompat.getColor(context!!, R.color.colorAccent))
            }.build()
            customTabsIntent.launchUrl(context!!, Uri.parse(openBrowserWithUr))
        } catch (e: ActivityNotFoundException) {
            (context as? BaseActivity)?.let { it.showToastWithoutMaxLine(it.getString(R.string.activity_not_found)) }
        } catch (e: Exception) {
            (context as? BaseActivity)?.let { it.showToast(it.getString(R.string.invalid_action)) }
        }
    }

    /**
     * Resources.getFont exists only from API level 26; setFontOne and the Button overload load the
     * typeface the same way.
     */
    fun setFont(textView: TextView, activity: Context, fontId: Int) {
        val typeface = activity.resources.getFont(fontId)
        textView.typeface = typeface
    }
    fun setFontOne(textView: TextView, activity: Context, fontId: Int) {
        val typeface = activity.resources.getFont(fontId)
        textView.typeface = typeface
    }
    fun setFont(mButton: Button, activity: Context, fontId: Int) {
        val typeface = activity.resources.getFont(fontId)
        mButton.setTypeface(typeface)
    }

    fun openBrowserNotification(context: Context?, url: String) {
        try {
            // Unlike openBrowserWithUrl, the url is used exactly as given and only a missing
            // handler activity is caught. The catch casts the context to BaseActivity
            // unconditionally.
            showErrorLog(848, "openBrowserWithUrl", "openBrowserWithUr : $url")
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setToolbarColor(ContextCompat.getColor(context!!, R.color.colorAccent))
            }.build()
            customTabsIntent.launchUrl(context!!, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            (context as BaseActivity).showToast(context.getString(R.string.invalid_action))
        }
    }

    @JvmStatic
    fun getDrawable(context: Context, drawableId: Int): Drawable? {
        return context.getDrawable(drawableId)
    }

    fun isSimulator(): Boolean {
        // Compares Build.PRODUCT with three fixed product names; any other value returns false.
        return Build.PRODUCT == "google_sdk" || Build.PRODUCT == "vbox86p" || Build.PRODUCT == "sdk"
    }

    @JvmStatic
    fun displaySnackBar(view: View?, string: String?) {
        // Both arguments must be non-null, since the !! operators throw otherwise.
        val snackbar = Snackbar.make(view!!, string!!, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    @JvmStatic
    fun logout(context: Context) {
        (context as BaseActivity).showToast(context.getString(R.string.session_error))
        // The device token is read before Hawk.deleteAll wipes every stored value and is written
        // back afterwards, so it is the only entry that survives logout.
        val deviceToken = PreferenceUtil.getDeviceToken()
        Hawk.deleteAll()
        PreferenceUtil.setDeviceToken(deviceToken)
        Intent(context, OnboardingActivity::class.java).apply {
            // NEW_TASK combined with CLEAR_TASK removes every existing activity in the task, so
            // back navigation cannot return to screens of the signed-out session.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(this)
        }
    }

    fun callDialog(activity: Context, number: String) {
        // Confirming opens the dialer through callIntent; cancelling only closes the dialog.
        SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Call")
            .setContentText("Are you sure want to call $number?")
            .setCancelText("cancel")
            .setConfirmText("Call")
            .setConfirmClickListener { sDialog -> callIntent(context = activity, number = number)
            }
            .show()
    }

    private fun callIntent(context: Context, number: String) {
        // ACTION_DIAL only pre-fills the number in the dialer and does not place the call, so no
        // call permission is needed. A device with no dialer gets a toast instead of an exception.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "There are no phone app installed on your device.", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun messageIntent(activity: Context, number: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)))
    }

    @JvmStatic
    fun messageIntentWithMessage(activity: Activity, number: String, message: String?) {
        // The body goes into the sms: URI query, encoded by Uri.encode, and into the sms_body
        // extra as well, so an app reading either place receives it.
        val smsUri = Uri.parse("sms:$number?body=${Uri.encode(message)}")
        val smsIntent = Intent(Intent.ACTION_VIEW, smsUri).apply {
            putExtra("sms_body", message)
        }
        // Started for a result with request code 12023, so the calling activity's onActivityResult
        // sees that code when the SMS app returns.
        activity.startActivityForResult(smsIntent, 12023)
    }

    @JvmStatic
    fun messageIntentWithMessage(activity: Context, number: String, message: String?) {
        val smsUri = Uri.parse("sms:$number?body=${Uri.encode(message)}")
        val smsIntent = Intent(Intent.ACTION_VIEW, smsUri).apply {
            // NEW_TASK is added because this overload accepts any Context, and starting an
            // activity from a non-activity context needs that flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("sms_body", message)
        }

        activity.startActivity(smsIntent)
    }

    @JvmStatic
    fun emailIntent(activity: Context, email: String) {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The address
            // travels in EXTRA_EMAIL as a one-element array.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }
            activity.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // Handle case where no email client is available
            Toast.makeText(
                activity,
                "There are no email client installed on your device.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun messageIntentWithEmail(
        activity: BaseActivity,
        email: String?,
        subject: String,
        sendCardText: String
    ) {
        try {
            // Uses the same mailto: filtering as emailIntent, with subject and body prefilled. A
            // null email still becomes a one-element array holding null.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, sendCardText)
            }
            activity.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            activity.showToast("There are no email client installed on your device.")
        }
    }

    fun messageIntentAll(
        activity: BaseActivity,
        responseInitialMessage: String?,
        profileUrlWithoutHttp: String
    ) {

        // The text comes from BusinessConstants.getSendCardText. The chooser lets the user pick
        // any app that accepts plain text, and the null title leaves the system default heading.
        val sendCardText =
            BusinessConstants.getSendCardText(responseInitialMessage, profileUrlWithoutHttp)
        val sendIntent: Intent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendCardText)
        sendIntent.type = "text/plain"
        activity.startActivity(Intent.createChooser(sendIntent, null))

    }

    fun messageIntentWithTextForBusinessCard(
        activity: Context,
        number: String,
        name: String,
        profile: String
    ) {
        // name is appended directly after "Hey" with no separator, so any space must come from the
        // caller's name. The profile follows after a blank line.
        val message = "Hey$name\nhere is my business card.\n\n$profile"
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)).apply {
            putExtra("sms_body", message)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun setUser(currentUser: User?) {
        // saveUserDetails runs first, so its merged settings are already on the object when it is
        // stored again under its own id key. currentUser must be non-null for the second call.
        saveUserDetails(currentUser)
        PreferenceUtil.saveUser(currentUser!!.id.toString(), currentUser)
    }

    fun saveUserDetails(user: User?) {
        showErrorLog(848, "user", user?.allowMap.toString())
        // A null user changes nothing, and the list is not rebuilt.
        user?.let {
            // When a copy with the same id is already stored, missing map settings are copied from
            // it, so an incoming user object without them keeps the earlier selection.
            if (PreferenceUtil.getUser(user.id.toString()) != null) {
                if (it.mapSettings == null)
                    it.mapSettings =
                        PreferenceUtil.getUser(user.id.toString())?.mapSettings
            } else {
                // For an account never stored before, the default map filter selects only this
                // user, built from its id and first name.
                val data = MapUsers.Data()
                data.selected = true
                data.id = it.id
                data.firstName = it.firstName
                val arrayList = arrayListOf<MapUsers.Data>()
                arrayList.add(data)
                if (it.mapSettings == null)
                    it.mapSettings = MapSettings(userSelected = arrayList)
            }

            // Leaderboard settings follow the same rule. A new account defaults to the REP
            // sub-type and the THIS_WEEK time range.
            if (PreferenceUtil.getUser(user.id.toString()) != null) {
                if (it.leaderBoardSettings == null)
                    it.leaderBoardSettings =
                        PreferenceUtil.getUser(user.id.toString())?.leaderBoardSettings
            } else {
                if (it.leaderBoardSettings == null)
                    it.leaderBoardSettings = LeaderBoardSettings(
                        leaderBoardSubType = LeaderBoardActivity.SubType.REP.type,
                        leaderBoardTimeType = LeaderBoardActivity.TimeType.THIS_WEEK.type
                    )
            }

            // Stores the merged object as the current user, then rebuilds usersList so the account
            // switcher shows it.
            PreferenceUtil.setUser(user)
            saveUserToList()
        }
    }

    @JvmStatic
    fun saveUserData(user: User, token: String) {
        // The order is: the active access token, then the allow-map flag, then a per-user token
        // copy under token_<id> that switchUserData later reads, and last the user details, which
        // also refresh the cached list.
        PreferenceUtil.setAccessToken(token)
        saveAllowMap(user.allowMap)
        saveAccessToken(user.id, token)
        saveUserDetails(user)
    }

    fun getUserListing(): ArrayList<AccountSwitchUser> {
        // Rebuilds only when the list is empty. Afterwards the same mutable instance is returned,
        // and later rebuilds change it in place.
        if (usersList.isEmpty()) {
            saveUserToList()
        }
        return usersList
    }

    fun clearUserListing() {
        usersList.clear()
    }

    private fun saveUserToList() {
        // Works from the user that PreferenceUtil.getUser() returns and from the stored id string,
        // in which each id is followed by a backtick, e.g. "12`34`".
        val user = PreferenceUtil.getUser()
        var usersIds = PreferenceUtil.getUsersIds()
        var isFound = false
        user?.let {
            val userId = user.id
            if (usersIds != null) {
                var foundId= false
                // Splitting "12`34`" gives "12", "34" and a trailing empty string, so an id is
                // found only as a whole segment, never as part of a longer id.
                usersIds?.split("`")?.forEach {
                    if (it == userId.toString()) {
                        foundId=true
                    }
                }
                if(!foundId){
                    // An unseen id is appended with its own trailing backtick, so 56 turns
                    // "12`34`" into "12`34`56`", and the user is stored under its id key.
                    usersIds = "$usersIds$userId" + "`"
                    PreferenceUtil.saveUsersIds(usersIds)
                    PreferenceUtil.saveUser(userId.toString(), user)
                }

                // The cache is rebuilt from scratch in id order, and only the entry whose id
                // matches the current user is flagged. Empty segments are skipped, and ids with no
                // stored user are left out.
                usersList.clear()
                usersIds?.split("`")?.forEach { id ->
                    if(id.isNotEmpty()){
                      val  user = PreferenceUtil.getUser(id.trim())
                      user?.let {
                          val accountSwitchUser = AccountSwitchUser(it, it.id == userId, 0)
                          usersList.add(accountSwitchUser)
                      }

                    }
                }
                // isFound records whether the current user appeared in the rebuilt list.
                usersList.forEach { accountSwitchUser ->
                    if (accountSwitchUser.user.id == userId) {
                        isFound = true
                    }

                }
            } else {
                // With no id string yet, the string starts as "<id>`" and the user is stored under
                // its id key. isFound stays false, so the user is added below.
                usersIds = "$userId" + "`"
                PreferenceUtil.saveUsersIds(usersIds)
                PreferenceUtil.saveUser(userId.toString(), user)
            }
            // Appends the current user when the rebuild did not include it. The flag passed is
            // always true, because it compares the user's id with itself.
            if (!isFound) {
                usersList.add(AccountSwitchUser(user, it.id == userId, 0))
            }
            return
        }
    }


    fun prepareUsersList() {
            // The public entry point for the same rebuild that getUserListing triggers lazily.
            saveUserToList()
    }

    @JvmStatic
    fun getUserId(): Int? {
        // Returns null when no current user is stored.
        val user = PreferenceUtil.getUser()
        return user?.id
    }

    @JvmStatic
    fun getUserType(): Int? {
        val user = PreferenceUtil.getUser()
        return user?.type
    }


    /**
     * The default listener only dismisses the dialog; a caller's listener replaces it and must
     * dismiss the dialog itself.
     */
    fun showSuccessDialog(
        context: Context,
        message: String,
        listener: SweetAlertDialog.OnSweetClickListener = SweetAlertDialog.OnSweetClickListener {
            it.dismiss()
        }
    ) {
        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Good job!")
            .setContentText(message)
            .setConfirmText("OK")
            .setConfirmClickListener(listener)
            .show()
    }


    fun showErrorDialog(context: Context, message: String) {
        // The message is capped at five lines.
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            .setTitleText(context.getString(R.string.repcard))
            .setContentText(message)
            .setMaxLine(5)
            .setConfirmText("OK")
            .setConfirmClickListener { it.dismiss() }
            .show()
    }

    @JvmStatic
    fun saveAccessToken(userId: Int?, userToken: String?) {
        // A user id of 42 gives the key "token_42". Both arguments must be non-null, since the !!
        // operators throw otherwise. Only the key is logged, not the token.
        val token = "token_${userId!!}"
        showErrorLog(848, "userToken", token)
        PreferenceUtil.saveUserToken(
            token,
            userToken!!
        )
    }

    @JvmStatic
    fun saveAllowMap(allowMap: Int) {
        showErrorLog(848, "IsAllowMap", allowMap.toString())
        // Stored under the single key "IsAllowMap", so it holds the value of the last account
        // saved rather than one per account. getAllowMap reads it back.
        PreferenceUtil.saveInt("IsAllowMap", allowMap)
    }

    @JvmStatic
    fun getAllowMap(): Int = PreferenceUtil.getInt("IsAllowMap")

    fun removeUserFromPreferences(userId: Int?, refreshListing: Boolean = true) {
        // Drops the account's token and its notification counter, both keyed by the id.
        PreferenceUtil.removeKey("token_$userId")
        PreferenceUtil.removeKey("${userId}_notification_count")
        var userIds = ""
        // The id string must exist (!!). The surviving segments are rejoined unevenly: removing 34
        // from "12`34`56`" gives "12``56`". The empty segments are harmless because saveUserToList
        // skips them.
        PreferenceUtil.getUsersIds()!!.split("`").forEach {
            if (it != userId.toString()) {
                if (userIds.isEmpty())
                    userIds = "$it" + "`"
                else
                    userIds = userIds + "`" + "$it"
            }
        }
        PreferenceUtil.saveUsersIds(userIds)
        // The user object itself is stored under its bare id key.
        PreferenceUtil.removeKey(userId.toString())
        // Passing false leaves usersList untouched until a later prepareUsersList call.
        if (refreshListing) {
            prepareUsersList( )
        }
    }

    fun switchUserData(user: User) {
        // Makes the per-user token saved by saveAccessToken the active one. Then it stores the
        // user as current and rebuilds the switcher list, so the token and the current user refer
        // to the same account.
        PreferenceUtil.setAccessToken(PreferenceUtil.getUserToken( "token_${user.id}"))
        saveUserDetails(user)
        prepareUsersList()
    }

    @JvmStatic
    fun setInitialsAsPlaceHolder(tvPlaceHolder: TextView, name: String) {
        try {
            tvPlaceHolder.visibility = View.VISIBLE
            var initials = ""
            // Splitting on single spaces leaves empty parts where spaces repeat; these are
            // skipped, so "blue  sky" gives "BS". Every word adds one letter, so three words give
            // three initials.
            name.trim().split(" ").forEach {
                if (it.isNotEmpty())
                    initials += it.subSequence(0, 1)
            }
            tvPlaceHolder.text = initials.uppercase()
        } catch (e: StringIndexOutOfBoundsException) {
            tvPlaceHolder.text = ""
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isVideoUrl(url: String): Boolean {
        // Takes the suffix from the last dot, dot included, and tests it by substring without
        // regard to case, so "clip.MP4" and "a.mp4?t=1" both match. A url with no dot makes
        // lastIndexOf return -1, and substring then throws.
        val extension = "${url.substring(url.lastIndexOf(".") )}"
        return extension.contains("mp4", ignoreCase = true) ||
                extension.contains("m4a", ignoreCase = true) ||
                extension.contains("f4v", ignoreCase = true) ||
                extension.contains("f4a", ignoreCase = true) ||
                extension.contains("m4b", ignoreCase = true) ||
                extension.contains("m4r", ignoreCase = true) ||
                extension.contains("f4b", ignoreCase = true) ||
                extension.contains("mov", ignoreCase = true) ||
                extension.contains("3gp", ignoreCase = true) ||
                extension.contains("3gp2", ignoreCase = true) ||
                extension.contains("3g2", ignoreCase = true) ||
                extension.contains("3gpp", ignoreCase = true) ||
                extension.contains("3gpp2", ignoreCase = true) ||
                extension.contains("ogg", ignoreCase = true) ||
                extension.contains("oga", ignoreCase = true) ||
                extension.contains("ogv", ignoreCase = true) ||
                extension.contains("ogx", ignoreCase = true) ||
                extension.contains("mpg", ignoreCase = true) ||
                extension.contains("mpeg", ignoreCase = true) ||
                extension.contains("mpe", ignoreCase = true) ||
                extension.contains("avi", ignoreCase = true)

    }

    fun isImageUrl(url: String): Boolean {
        // Uses the same suffix rule as isVideoUrl, so names ending in ".JPEG" or ".raw" count as
        // images.
        val extensionImage = url.substring(url.lastIndexOf("."))

        return (extensionImage.contains("jpg", ignoreCase = true) ||
                extensionImage.contains("png", ignoreCase = true) ||
                extensionImage.contains("jpeg", ignoreCase = true) ||
                extensionImage.contains("gif", ignoreCase = true) ||
                extensionImage.contains("tiff", ignoreCase = true) ||
                extensionImage.contains("psd", ignoreCase = true) ||
                extensionImage.contains("raw", ignoreCase = true))
    }

    fun isPdfUrl(url: String): Boolean {
        val extension = "${url.substring(url.lastIndexOf("."))}"

        return extension.contains("pdf", ignoreCase = true)
    }

    fun isExcelUrl(url: String): Boolean {
        val extension = "${url.substring(url.lastIndexOf("."))}"

        // "xls" already matches any suffix that contains "xlsx".
        return (extension.contains("xls", ignoreCase = true) ||
                extension.contains("xlsx", ignoreCase = true))
    }


    @JvmStatic
    fun formatNumbersAsCode(s: CharSequence): String {
        return try {
            // Splits the text as 3, 3 and the rest, so "5551234567" becomes "555-123-4567". Input
            // shorter than six characters throws inside subSequence and comes back unchanged from
            // the catch.
            val areaCode = s.subSequence(0, 3).toString()
            val prefix = s.subSequence(3, 6).toString()
            val suffix = s.subSequence(6, s.length).toString()
            String.format("%s-%s-%s", areaCode, prefix, suffix)
        } catch (e: Exception) {
            e.printStackTrace()
            s.toString()
        }
    }

    @Throws(IOException::class)
    fun createVcfFile(context: Context, fileName: String): File {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // File.createTempFile rejects prefixes shorter than three characters, so short names are
        // padded with underscores, e.g. "ab" becomes "ab_". createTempFile adds a unique part
        // before ".vcf", so each call creates a distinct file.
        return if (3 > fileName.length)
            File.createTempFile(String.format("%-3s", fileName).replace(' ', '_'), ".vcf", storageDir)
        else
            File.createTempFile(fileName, ".vcf", storageDir)
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context, fileName: String): File {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // Uses the exact name and deletes any existing file first, so the caller always gets a new
        // empty file at that path.
        val file = File(storageDir?.path, fileName)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    @JvmStatic
    fun displayNeverAskAgainDialog(
        activity: Activity,
        message: String,
        okListener: DialogInterface.OnClickListener,
    ) {
        // The dialog cannot be cancelled, so it closes only through OK, which forwards the click
        // to okListener.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
                okListener.onClick(
                    dialog,
                    which
                )
            }
            .show()
    }

    fun displayNeverAskAgainDialogWithTwoButton(
        activity: Activity,
        message: String,
        okListener: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnClickListener? = null,
    ) {
        // Same as displayNeverAskAgainDialog, plus a Cancel button whose listener is optional. A
        // null onCancel still closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
                okListener.onClick(
                    dialog,
                    which
                )
            }
            .setNegativeButton(activity.getString(R.string.cancel)) { dialog, which ->
                onCancel?.onClick(dialog, which)
            }
            .show()
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, ClassCastException::class)
    inline fun <reified T> Any.getField(fieldName: String): T? {
        // Finds a Kotlin property on the runtime class by its exact name through reflection and
        // calls its getter. It returns null when no property matches, and the reified cast throws
        // ClassCastException when the value has another type.
        this::class.memberProperties.forEach { kCallable ->
            if (fieldName == kCallable.name) return kCallable.getter.call(this) as T?
        }
        return null
    }


    fun Double.toDoubleRoundOff(): String {
        // "#.##" keeps at most two decimals, so 3.456 gives "3.46" and 3.0 gives "3". An empty
        // result is replaced with "0".
        var string = DecimalFormat("#.##").format(this).toString()
        string = if (string.contains(".") && string.split(".")[1].toInt() == 0) {
            string.split(".")[0]
        } else if (string.isEmpty()) {
            "0"
        } else string
        return string
    }
    fun Double.toDoubleRoundOffOne(): String {
        // "#.#" keeps at most one decimal, so 2.46 gives "2.5", while a whole value such as 3.0
        // formats as "3".
        var string = DecimalFormat("#.#").format(this).toString()
        string = if (string.contains(".") && string.split(".")[1].toInt() == 0) {
            string.split(".")[0]+".0"
        } else if (string.isEmpty()) {
            "0"
        } else string
        return string
    }


    fun showErrorLog(lineCount: Int = 1, tag: String, msgContent: String) {
        // The number becomes part of the tag, so showErrorLog(5, "x", msg) logs under the tag "x
        // at 5".
        Log.e("$tag at $lineCount", msgContent)
    }

    fun showDebugLog(lineCount: Int = 0, tag: String, msgContent: String) {
        Log.d("$tag at $lineCount", msgContent)
    }

    /**
     * Serializes with a fresh Gson on each call; a null receiver gives the text "null".
     */
    fun Any?.jsonToString(): String = Gson().toJson(this)

    /**
     * JvmName keeps this apart from the extension above, because both would otherwise compile to a
     * static jsonToString taking one object.
     */
    @JvmName("jsonToStringOf")
    fun jsonToString(value: Any?): String = Gson().toJson(value)

    /**
     * Text made only of whitespace counts as empty.
     */
    fun AppCompatEditText?.isEmpty() = this?.text.toString().trim().isEmpty()

    /**
     * A null view, null text or whitespace-only text all count as empty.
     */
    fun isEmpty(editText: EditText?): Boolean = editText?.text?.toString()?.trim().isNullOrEmpty()

    /**
     * A font resource sets the view's typeface, a style resource its text appearance.
     */
    fun textAppearence(textView: TextView, resId: Int) {
        // getResourceTypeName returns the type part of the resource id, such as "font" or "style".
        // An id that is not found throws Resources.NotFoundException.
        if (textView.resources.getResourceTypeName(resId) == "font") {
            textView.typeface = ResourcesCompat.getFont(textView.context, resId)
        } else {
            textView.setTextAppearance(resId)
        }
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display metrics rather than a context's, and toInt truncates: 3 dp at
        // density 2.625 is 7.875 and is returned as 7.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Groups up to ten digits as "(555) - 123 - 4567". Partial input shows only the groups
     * reached, so "55512" gives "(555) - 12". Digits past the tenth are dropped, and an empty
     * string gives "".
     */
    fun formatPhoneNumber(digits: String): String {
        val length = digits.length
        val sb = StringBuilder()
        if (length > 0) {
            sb.append("(")
            // Always true here, because length > 0 was already checked.
            if (length >= 1) {
                sb.append(digits.substring(0, min(3, length)))
            }
            if (length > 3) {
                sb.append(") - ")
                sb.append(digits.substring(3, min(6, length)))
            }
            if (length > 6) {
                sb.append(" - ")
                sb.append(digits.substring(6, min(10, length)))

            }
        }

        return sb.toString()
    }

    private fun getFileExtension(filePath: String): String {
        // Returns the suffix from the last dot, dot included. A path without a dot makes substring
        // throw.
        return filePath.substring(filePath.lastIndexOf("."))
    }

    fun fileIsDoc(filePath: String): Boolean {
        // Matching is exact and case-sensitive, so "a.PDF" is not a document here, unlike in
        // isPdfUrl, which ignores case.
        return getFileExtension(filePath) == ".pdf" || getFileExtension(filePath) == ".docx" || getFileExtension(
            filePath
        ) == ".doc" || getFileExtension(filePath) == ".txt"
    }

    fun removeLastChar(input: String, removeChar: String): String {
        // Drops exactly one character whenever the input ends with removeChar, ignoring case. A
        // multi-character removeChar therefore removes only its last character.
        return if (input.endsWith(removeChar, ignoreCase = true)) input.dropLast(1) else input
    }



    fun showDatePicker(
        context: Context?,
        value: String?,
        timezone: String? = null,
        isTimePicker: Boolean = true,
        isLastContacted: Boolean = false,
        givenDateFormate: String = "",
        onDateTimeSelected: (Calendar) -> Unit
    ) {
        // Without a context nothing happens. parseDateTime always returns a calendar, so the
        // picker opens on the parsed value, or on the current moment when the value is empty or
        // cannot be parsed.
        context?.let { it1 ->
            parseDateTime(value, timezone?.let { TimeZone.getTimeZone(it) }, givenDateFormate)?.let { calendar ->
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    it1,
                    { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                        // Set selected year, month, and day
                        calendar.set(Calendar.YEAR, selectedYear)
                        // The chosen date is written into the same calendar, which keeps its time
                        // fields until the time picker or the callback uses it.
                        calendar.set(Calendar.MONTH, selectedMonth)
                        calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                        // With isTimePicker false the callback fires right after the date is
                        // chosen. Otherwise the time picker follows, using the same zone.
                        if (!isTimePicker) {
                            onDateTimeSelected(calendar)
                        } else {
                            showTimePicker(
                                calendar,
                                it1,
                                isLastContacted,
                                timezone?.let { timezon -> TimeZone.getTimeZone(timezon) },
                                onTimeSelected = onDateTimeSelected
                            )
                        }
                    },
                    year, month, day
                )
                // For last-contacted values, dates after today are disabled; the check in
                // showTimePicker handles later times within today.
                if (isLastContacted) datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
        }
    }

    private fun showTimePicker(
        calendar: Calendar,
        it1: Context,
        isLastContacted: Boolean,
        timezone: TimeZone? = null,
        onTimeSelected: (Calendar) -> Unit
    ) {
        // Setting the zone before reading hour and minute makes the picker start at the wall-clock
        // time in that zone.
        if (timezone != null) {
            calendar.timeZone = timezone
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The final true asks for a 24-hour clock.
        TimePickerDialog(it1, { _, selectedHour, selectedMinute ->
            // Create a new Calendar instance for the selected date and time
            val selectedCalendar = calendar.clone() as Calendar
            // The candidate time is set on a clone, so a rejected choice leaves the original
            // calendar unchanged for the picker shown again.
            selectedCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
            selectedCalendar.set(Calendar.MINUTE, selectedMinute)

            // The current moment, in the given zone when there is one, is the limit a selection
            // may not pass.
            val currentDateTime = Calendar.getInstance()
            if (timezone != null) {
                currentDateTime.timeZone = timezone
            }

            when {
                // Only a date of today can hold a future time to reject. isToday compares year and
                // day-of-year against a calendar in the device's default zone.
                isToday(selectedCalendar) -> {
                    when {
                        selectedCalendar.after(currentDateTime) && isLastContacted -> {
                            // If selected time is in the future, display a Toast and show TimePicker again
                            Toast.makeText(it1, "Cannot select a future time", Toast.LENGTH_SHORT)
                                .show()
                            // A future time today opens the picker again with the original
                            // calendar. This repeats until the user picks an earlier time or
                            // dismisses the picker.
                            showTimePicker(
                                calendar,
                                it1,
                                isLastContacted,
                                timezone,
                                onTimeSelected = onTimeSelected
                            )
                        }

                        else -> {
                            // Set selected time and pass the selected date and time
                            calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                            // An accepted time is written into the original calendar, which is
                            // then passed on.
                            calendar.set(Calendar.MINUTE, selectedMinute)
                            onTimeSelected(calendar)
                        }
                    }
                }

                else -> {
                    // Set selected time and pass the selected date and time
                    calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                    calendar.set(Calendar.MINUTE, selectedMinute)
                    onTimeSelected(calendar)
                }
            }


        }, hour, minute, true).show()
    }

    // Function to check if a given calendar date is today
    private fun isToday(calendar: Calendar): Boolean {
        // Compares year and day-of-year, so the same day number in another year does not count as
        // today.
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    private fun parseDateTime(dateTimeString: String?, timezone: TimeZone? = null, givenDateFormate: String?): Calendar {
        val calendar = Calendar.getInstance()
        if (timezone != null) {
            calendar.timeZone = timezone
        }
        dateTimeString?.let {
            if (it.isNotEmpty()) {
                // Without a given pattern, the text is read as "yyyy-MM-dd HH:mm:ss".
                val dateFormat = if (givenDateFormate.isNullOrEmpty())"yyyy-MM-dd HH:mm:ss"  else givenDateFormate
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                    // The parser uses the given zone, or the device default, so the text is read
                    // as wall-clock time in that zone.
                    this.timeZone = timezone ?: TimeZone.getDefault() // Set timezone for SimpleDateFormat
                }
                try {
                    // A null parse result keeps the current time. A parse failure is logged and
                    // also leaves the calendar at the current moment.
                    calendar.time = sdf.parse(it) ?: calendar.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return calendar
    }

    fun downloadFile(mContext: Context, fileName: String, url: String) {
        Toast.makeText(mContext, "Download Start..", Toast.LENGTH_LONG).show()
        val downloadManager: DownloadManager
        // Allows Wi-Fi and mobile data, including metered networks but not roaming. The
        // notification stays visible after completion, and the file lands in the public Downloads
        // folder under fileName.
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true).setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once; the "Download Start.." toast appears before any transfer
        // begins.
        downloadManager.enqueue(request)
    }

    fun allowPermissionDownloadFile(mContext: Context, fileName: String, url: String) {

        // From Build.VERSION_CODES.Q on, checkMediaStorePermission returns true, so the download
        // starts without asking. Earlier versions first need WRITE_EXTERNAL_STORAGE.
        if (Utils.checkMediaStorePermission(mContext)) {
            downloadFile(mContext, fileName, url)
        } else {
            Dexter.withContext(mContext)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // If granted, the download starts; a permanent denial opens the settings
                        // prompt; a plain denial does nothing.
                        if (report?.areAllPermissionsGranted() == true) {
                            downloadFile(mContext, fileName, url)
                        } else if (report?.isAnyPermissionPermanentlyDenied == true) {
                            showSettingsDialog(mContext)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continues the request without showing any explanation first.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        }
    }

    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // The resource must resolve to a drawable (!!), and its intrinsic size must be positive,
        // because createBitmap rejects a zero width or height.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        // The vector is drawn once at its intrinsic pixel size into an ARGB_8888 bitmap and
        // wrapped for use as a Google Maps marker icon.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

  fun animateButton(image: ImageView, newImageResource: Int, previousImageResource: Int) {
        image.setImageResource(newImageResource)
        // The image grows from 1.0 to 1.3 over 500 ms. With REVERSE mode and repeatCount 1 it then
        // shrinks back over another 500 ms, so the whole pulse takes about one second.
        val scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.3f)
        scaleAnimator.duration = 500
        scaleAnimator.addUpdateListener { animation ->
            image.scaleX = animation.animatedValue as Float
            image.scaleY = animation.animatedValue as Float
        }
        // newImageResource is shown only during the pulse; when the animation ends, the previous
        // image returns.
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                image.setImageResource(previousImageResource)
            }
        })
        scaleAnimator.repeatCount = 1
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.start()

    }


    fun getDistanceText(distanceInFeet: Double): String {
        val distanceInMiles = distanceInFeet / 5280 // 1 mile = 5280 feet
        val maxMiles = 100

        // Up to 2640 ft, whole feet are shown, so 1000.7 ft gives "1000 ft". Up to 100 miles,
        // miles are shown to one decimal, so 10000 ft (1.89 mi) gives "1.9 mi". Beyond 100 miles
        // the text is "100+ mi". Both mile branches produce the same text.
        return if (distanceInMiles <= maxMiles) {
            if (distanceInFeet <= 2640) {
                // If the distance is less than or equal to 2640 feet, display it as feet
                "${distanceInFeet.toInt()} ft"
            } else if (distanceInMiles <= 10) {
                // If the distance is greater than 2640 feet but less than or equal to 10 miles, display it as miles
                "${distanceInMiles.round(1)} mi"
            } else {
                // If the distance is greater than 10 miles, display it as miles
                "${distanceInMiles.round(1)} mi"
            }
        } else {
            // If the distance is greater than 100 miles, display it as "100+ mi"
            "100+ mi"
        }
    }

    fun Double.round(places: Int): Double {
        // Scales, rounds and scales back: 7.26 with places 1 becomes 72.6, rounds to 73, and 7.3
        // is returned. Negative places fail require with IllegalArgumentException.
        require(places >= 0)
        val factor = 10.0.pow(places).toLong()
        return (this * factor).roundToLong().toDouble() / factor
    }

    /**
     * From Build.VERSION_CODES.R on, this is the window bounds minus the system bar insets,
     * whether or not the bars are visible. Earlier versions read heightPixels from the default
     * display.
     */
    fun getScreenHeight(activity: Activity) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }

    /**
     * Same approach as getScreenHeight, along the horizontal axis with the left and right insets.
     */
    fun getScreenWidth(activity: Activity) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }

    internal fun showSettingsDialog(context: Context) {
        val builderApp = AlertDialog.Builder(context)
        builderApp.setTitle("Need Permissions")
        builderApp.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        // The button opens this app's details page in system settings. The context must be an
        // Activity for the cast, and the result comes back with request code 101.
        builderApp.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            (context as Activity).startActivityForResult(intent, 101)
        }
        builderApp.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builderApp.show()
    }

    private fun checkMediaStorePermission(context: Context): Boolean {
        // From Build.VERSION_CODES.Q on, this returns true without checking. Below that it reports
        // whether WRITE_EXTERNAL_STORAGE is granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun setContactSourceData(selectedItems: String?, dependentFieldsList: ArrayList<OptionList>?): MutableList<SelectContactSourceItem> {
        val itemsList = mutableListOf<SelectContactSourceItem>()

        // Creates one item per option, with the option's list index as its id and a null value
        // shown as empty text. An option is marked selected only when its text equals
        // selectedItems exactly. A null list gives an empty result.
        dependentFieldsList?.forEachIndexed { index, options ->
            val optionText = options.value.orEmpty()
            val isSelected = selectedItems == optionText
            itemsList.add(SelectContactSourceItem(index, optionText, isSelected))
        }

        return itemsList
    }

    fun matchSelectedItems(context: Context?, selectedItems: String?, dependentFieldsList: ArrayList<OptionList>?): Boolean {
        // An empty selection returns false, but a null selection passes this check.
        if (selectedItems?.isEmpty() == true) {
            return false
        }

        // Without a context, or a context without resources, the result is false.
        if (context?.resources == null) {
            return false
        }

        // Prepare the list
        val itemsList = setContactSourceData(selectedItems, dependentFieldsList)

        // With options A, B and Other, "Other" returns true as the last option, "A" returns false,
        // and "Z" returns true because it matches no option. A null selection also returns true,
        // since option texts are never null.
        return if (selectedItems == getLastItem(dependentFieldsList)) {
            // If the selected item is the last one in the list, return true
            true
        } else {
            // Otherwise, return true only if the selected item is not in the list
            itemsList.none { it.text == selectedItems }
        }
    }


    fun getLastItem(getItemsList: ArrayList<OptionList>?): String? {
        // A null or empty list gives null; otherwise the last option's value is returned, which
        // may itself be null.
        return getItemsList?.getOrNull(getItemsList.lastIndex)?.value
    }


    @JvmStatic
    fun showCustomToast(context: Context, message: String) {
        val inflater = LayoutInflater.from(context)
        // Inflates calendar_toast without a parent and puts the message into its toastTV view. The
        // toast shows for the long duration at the bottom, offset 1 px horizontally and 20 px
        // vertically.
        val layout = inflater.inflate(R.layout.calendar_toast, null)

        val toast = Toast(context)
        layout.findViewById<TextView>(R.id.toastTV).text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(Gravity.BOTTOM, 1, 20)
        toast.show()
    }

    fun copyTextToClipboard(context: Context?, text: String) {
        // Empty text leaves the clipboard unchanged. Otherwise the text replaces the primary clip
        // under the label "Copied Text".
        if (text.isNotEmpty()) {
            // Get the ClipboardManager
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Create a ClipData object to hold the text
            val clipData = ClipData.newPlainText("Copied Text", text)
            // Set the clip to the clipboard
            clipboard.setPrimaryClip(clipData)
        }
    }

    fun hasChanges(oldList: List<Values?>?, newList: List<CustomDataValuesForPhone?>?): Boolean {
        // Only the first entry of each list is compared; any further entries are ignored.
        val oldListItem = oldList?.firstOrNull()
        val newListItem = newList?.firstOrNull()

        fun cleanValue(value: String?): String {
            // Keeps digits only, so "(555) 123-4567" and "555-123-4567" compare equal; null
            // becomes "".
            return value?.replace("[^\\d]".toRegex(), "") ?: ""
        }

        val newFormattedValue = cleanValue(newListItem?.value)
        val oldFormattedValue = cleanValue(oldListItem?.value)

        val oldIso = oldListItem?.iso
        val oldCountryCode = oldListItem?.countryCode
        val oldValue = oldListItem?.value

        val newIso = newListItem?.iso
        val newCountryCode = newListItem?.countryCode
        val newValue = newListItem?.value

        // Returns true only when the phone is newly filled with iso, country code and number
        // together, or when an old and a new entry differ in one of the listed shapes. Any other
        // combination, such as a partly filled new entry against an empty old one, falls to else
        // and counts as no change.
        return when {
            oldListItem == null && newIso.isNullOrEmpty() && newCountryCode.isNullOrEmpty() && newValue.isNullOrEmpty() -> {
                false
            }

            oldIso.isNullOrEmpty() && oldCountryCode.isNullOrEmpty() && oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && !newValue.isNullOrEmpty() -> {
                true
            }

            // With all six fields filled, only the digits of the two numbers are compared, so
            // edits that change only formatting return false here and in the next case.
            !oldIso.isNullOrEmpty() && !oldCountryCode.isNullOrEmpty() && !oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && !newValue.isNullOrEmpty() &&
                    (oldIso != newIso || oldCountryCode != newCountryCode || oldFormattedValue != newFormattedValue) -> {
                true
            }

            !oldIso.isNullOrEmpty() && !oldCountryCode.isNullOrEmpty() && !oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && !newValue.isNullOrEmpty() &&
                    oldIso == newIso && oldCountryCode == newCountryCode && oldFormattedValue == newFormattedValue -> {
                false
            }

            // An old entry missing its iso but holding a country code and number always counts as
            // changed against a complete new entry, because the empty oldIso differs from the
            // non-empty newIso.
            oldIso.isNullOrEmpty() && !oldCountryCode.isNullOrEmpty() && !oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && !newValue.isNullOrEmpty() &&
                    (oldIso != newIso || oldCountryCode != newCountryCode || oldFormattedValue != newFormattedValue) -> {
                true
            }

            // An old entry without a number against a complete new entry always counts as changed,
            // because the empty oldValue differs from the non-empty newValue.
            !oldIso.isNullOrEmpty() && !oldCountryCode.isNullOrEmpty() && oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && !newValue.isNullOrEmpty() &&
                    (oldIso != newIso || oldCountryCode != newCountryCode || oldValue != newValue) -> {
                true
            }

            // Clearing the number of a complete old entry counts as changed.
            !oldIso.isNullOrEmpty() && !oldCountryCode.isNullOrEmpty() && !oldValue.isNullOrEmpty() &&
                    !newIso.isNullOrEmpty() && !newCountryCode.isNullOrEmpty() && newValue.isNullOrEmpty() &&
                    (oldIso != newIso || oldCountryCode != newCountryCode || oldValue != newValue) -> {
                true
            }

            else -> false
        }
    }


    fun compareMultiCheckBox(
        previousList: List<Values?>?,
        currentList: List<CustomDataValuesForMultiChoice?>?
    ): Boolean {
        // Both lists null, a null previous list with an empty current one, or both lists empty all
        // report no change. Otherwise the value sequences are compared in order, so [A, B] against
        // [B, A] reports a change, and so does an empty previous list against a null current one.
        return when {
            // Both lists are null
            previousList == null && currentList == null -> false

            // Previous list is null and current list is empty
            previousList == null && currentList?.isEmpty() == true -> false

            // Current list is empty and previous list is empty
            currentList?.isEmpty() == true && previousList?.isEmpty() == true -> false

            // Compare the values of both lists
            previousList?.map { it?.value } != currentList?.map { it?.value } -> true

            // Compare list sizes
            (currentList?.size ?: -1) < (previousList?.size ?: -1) -> true

            // If none of the above conditions are met, lists are the same
            else -> false
        }
    }

    fun checkDateChanges(
        previousValue: String,
        currentDataValue: String,
        givenFormat: String?
    ): Boolean {
        // With a format given, the current value is converted from givenFormat to "yyyy-MM-dd" by
        // changeDateFromOneToAnotherWithoutTime and compared with previousValue, which is expected
        // in that form. Any conversion exception counts as no change. An empty current value or a
        // missing format compares the raw strings.
        return if (currentDataValue.isNotEmpty() && !givenFormat.isNullOrEmpty()) {
            try {
                previousValue != currentDataValue.changeDateFromOneToAnotherWithoutTime(
                    givenFormat, "yyyy-MM-dd"
                )
            } catch (e: Exception) {
                false
            }
        } else {
            previousValue != currentDataValue
        }
    }

    fun getValueForDate(date: String, dateFormat: String?): String {
        // Converts a stored "yyyy-MM-dd" value into dateFormat for display. A missing format, an
        // empty date or a conversion exception returns the input unchanged.
        return if (!dateFormat.isNullOrEmpty() && date.isNotEmpty()) {
            try {
                date.changeDateFromOneToAnotherWithoutTime(
                    "yyyy-MM-dd", dateFormat
                )
            } catch (e: Exception) {
                date
            }
        } else {
            date
        }
    }

    fun checkDateTimeChanges(
        previousValue: String?,
        currentDataValue: String?,
        currentFormat: String?,
        timezone: String?
    ): Boolean {
        // The order of the checks matters. A value entered into an empty field, or an existing
        // value being emptied, is a change. Equal strings, including both null, are not, and a
        // null on only one side is not either.
        when {
            previousValue != null && previousValue.isEmpty() && !currentDataValue.isNullOrEmpty() -> return true
            previousValue != null && previousValue.isNotEmpty() && currentDataValue != null && currentDataValue.isEmpty() -> return true
            previousValue == currentDataValue -> return false
            previousValue.isNullOrEmpty() || currentDataValue.isNullOrEmpty() ->
                return false

            else -> {
                // Change date format with time zone
                val currentDate = changeDateFormatWithTimeZoneV2(
                    currentDataValue,
                    timezone!!,
                    currentFormat!!,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                Log.d("ANdoird,", "previousValue." + previousValue + "currentDate.." + currentDate)
                // Otherwise the current value is read in currentFormat within timezone, converted
                // by changeDateFormatWithTimeZoneV2 to UTC "yyyy-MM-dd'T'HH:mm:ss" and compared as
                // a string with previousValue. On this path both currentFormat and timezone must
                // be non-null.
                return previousValue != currentDate
            }
        }
    }

    fun changeDateFormatWithTimeZoneV2(dateTime: String, timezone: String, sourceFormat: String, targetFormat: String): String {
        // Empty input returns "".
        return if (dateTime.isNotEmpty()) {
            val sdf = SimpleDateFormat(sourceFormat, Locale.getDefault())
            // Reads dateTime as wall-clock time in timezone. An unknown zone ID falls back to GMT,
            // as TimeZone.getTimeZone does.
            sdf.timeZone = TimeZone.getTimeZone(timezone)
            val date = try {
                sdf.parse(dateTime)
            } catch (e: Exception) {
                e.printStackTrace()
                // Text that cannot be parsed is returned unchanged from inside the catch, so the
                // result may be the unconverted input.
                return dateTime
            }

            if (date == null) return dateTime

            val utcSdf = SimpleDateFormat(targetFormat, Locale.getDefault())
            // The output is in UTC: "10:00" read with "HH:mm" in a zone five hours ahead of UTC
            // becomes "05:00".
            utcSdf.timeZone = TimeZone.getTimeZone("UTC")
            utcSdf.format(date).toString()
        } else ""
    }

    fun convertToUTC(dateStr: String, format: String, timezone: String): String? {
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone(timezone)
            val date = sdf.parse(dateStr)

            date?.let {
                // The output is always "yyyy-MM-dd HH:mm" in UTC. A ParseException is logged and
                // gives null, and a null parse result also gives null. Other exceptions, such as
                // an invalid pattern, are not caught here.
                val utcSdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                utcSdf.timeZone = TimeZone.getTimeZone("UTC")
                utcSdf.format(it)
            }
        } catch (e: ParseException) {
            Log.e(TAG, "convertToUTC: Failed to parse date $dateStr with format $format", e)
            null
        }
    }

    fun getValueForDateTime(
        dateTime: String,
        dateTimeFormat: String?,
        timezone: String?
    ): String {
        // All three inputs must be non-empty. The stored "yyyy-MM-dd'T'HH:mm:ss" value goes to
        // changeDateFormatWithTimeZoneV1 with the zone and the target format, and any exception
        // returns the stored value.
        return if (!dateTimeFormat.isNullOrEmpty() && !timezone.isNullOrEmpty() && dateTime.isNotEmpty()) {
            try {
                val dateTimeChanged = changeDateFormatWithTimeZoneV1(
                    dateTime,
                    timezone,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    dateTimeFormat
                )
                Log.e("Anodird:","sdks kdskn dks"+dateTimeChanged)
                dateTimeChanged


            } catch (e: Exception) {
                dateTime
            }
        } else {
            dateTime
        }
    }

    fun compareListsIgnoringOrder(
        currentList: List<CustomDataValuesForAttachement?>,
        previousList: List<Values?>,
    ): Boolean {
        return when {
            previousList.isEmpty() && currentList.isEmpty() -> false
            previousList.isNotEmpty() && currentList.isEmpty() -> true
            previousList.isEmpty() && currentList.isNotEmpty() -> true
            else -> previousList.map {
                Triple(it?.fileName, it?.value, it?.fileType) to Triple(
                    it?.createdAt,
                    null,
                    null
                )
            }.toSet() != currentList.map {
                Triple(it?.fileName, it?.value, it?.fileType) to Triple(
                    it?.createdAt,
                    null,
                    null
                )
            }.toSet()
        }
    }

    fun filterList(optionList: ArrayList<OptionList>?, selectedItems: String?):ArrayList<OptionList>? {
        // Updates the list in place, marking each option whose value equals selectedItems and
        // clearing all others. The same instance is returned, and a null list returns null.
        optionList?.forEach { item ->
            item.isSelected = item.value == selectedItems
        }



        return optionList
    }

    fun getFileSizeMegaBytes(file: File): Double {
        val fileSizeBytes = file.length()
        Log.e("ANdorid:","skdnskdnks..."+file.length())
        // Uses decimal megabytes: 2,500,000 bytes gives 2.5, not the 2.38 that binary mebibytes
        // would give.
        return (fileSizeBytes / 1000.0) / 1000.0
    }

    fun setContactTypeColorInCustomerModel(types: ArrayList<ContactTypes>?, customerType: Int): String? {
        // Returns the color of the first type whose id equals customerType, even when that color
        // is null. If types is null or nothing matches, the fixed fallback color string is
        // returned.
        types?.forEach {
            if (it.id != null && customerType == it.id) {
                return it.color
            }
        }
        return  "#0F9FFF"
    }

    fun getGMT(timeZoneStr: String): String {
        var gmtOffsetStr = timeZoneStr
        // TimeZone.getTimeZone returns GMT for an unknown ID rather than null, so an unknown name
        // is shown as "(GMT+00:00) " followed by that name.
        val timeZone: TimeZone? = TimeZone.getTimeZone(timeZoneStr)
        timeZone?.let {
            val now = Calendar.getInstance(it)
            // The offset is taken at the current moment, so daylight saving in effect now is
            // included.
            val offsetMillis = it.getOffset(now.timeInMillis)

            // Calculate hours and minutes
            val hours = String.format("%02d", abs(offsetMillis / (60 * 60 * 1000)))
            // An offset of 19,800,000 ms gives 5 hours and 330 % 60 = 30 minutes, producing
            // "GMT+05:30". abs is applied to both parts and the sign is added separately, so
            // -19,800,000 ms gives "GMT-05:30".
            val minutes = String.format("%02d", abs((offsetMillis / (60 * 1000)) % 60))

            // Determine the sign (+ or -)
            val sign = if (offsetMillis >= 0) "+" else "-"

            // Combine the GMT time and zone ID
            val gmtFormatted = "GMT$sign$hours:$minutes"
            gmtOffsetStr = "($gmtFormatted) $timeZoneStr"
            return@let
        }
        return gmtOffsetStr
    }

    fun getCountryCode( countryName : String ) : String? {
    // Matches the country's display name in the device's default locale, so "France" finds "FR"
    // only when that locale names it that way. No match gives null.
    val countries: Array<String> = Locale.getISOCountries()
    for (country in countries) {
        val locale: Locale = Locale("", country)
        if (locale.getDisplayCountry() == countryName) {
            return country // Return the ISO code if the name matches
        }
    }
    return null // Return null if no matching country is found
}
}
