/*
 * A singleton of stateless helpers: date conversions between epoch milliseconds and formatted
 * strings, file and URL type checks, intents that open a browser, dialer, SMS, email or in-app web
 * view, dialogs, snackbars and fonts, number formatting, and storing login data through
 * PreferenceUtil. Most functions stand alone. The one chain is saveUserData, which stores the
 * access token, then the map flag through saveAllowMap, then the per-user token through
 * saveAccessToken. The only mutable state is accountSwitchedFromSettings. Logging goes through
 * showErrorLog and showDebugLog, which put a caller-given number into the tag.
 */
package weldevia.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.settings.WebViewActivity
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.util.PreferenceUtil

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.reflect.full.memberProperties

import weldevia.parent.BaseActivity

object Utils {
    /**
     * Process-wide flag: because Utils is an object, every caller sees the same value, and it
     * resets when the process dies. Nothing in this file reads or writes it.
     */
    var accountSwitchedFromSettings: Boolean = false

    const val TAG = "Utils"
    const val LEADS_REQUEST = 1
    /**
     * These are literal marker text, not patterns. To match them with a Regex, the square brackets
     * must be escaped.
     */
    const val mentionRegixFirst = "[mention]"
    const val mentionRegixLast = "[/mention]"

    /**
     * Formats the instant as a second-precision string in the device zone and parses it back in
     * the same zone. The result is this value with the milliseconds dropped, e.g. 1700000000123
     * becomes 1700000000000, and no zone offset is applied. Inside a repeated daylight-saving
     * hour, the parse may choose the other occurrence.
     */
    fun Long.millSecondToUtc(): Long {
        val date = Date(this)

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate: String = sdf.format(date)

        val sdFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val localDate = sdFormat.parse(formattedDate)
        return (localDate
            ?: Date()).time
    }

    /**
     * The same conversion for callers that pass the time as an argument, e.g.
     * Utils.millSecondToUtc(System.currentTimeMillis()).
     */
    @JvmName("millSecondToUtcOf")
    fun millSecondToUtc(time: Long): Long = time.millSecondToUtc()

    /**
     * Returns true only when the message's calendar day is strictly before yesterday, i.e. two or
     * more days ago: if today is the 10th, a message on the 8th gives true and one on the 9th
     * gives false. Both days use the device zone. A non-numeric string throws
     * NumberFormatException, which is caught and yields false.
     */
    fun getIsDayBeforeYesterday(currentMillis: String): Boolean {
        try {
            val c = Calendar.getInstance()
            // Calendar.MONTH is zero-based while LocalDate.of expects 1 to 12, hence the +1.
            val d = LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).minusDays(1)
            val date = Date(currentMillis.toLong())
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val msgDate = LocalDate.of(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH))
            Log.d("checkDateTime", "yesterday = $d, msgDate = $msgDate")
            return msgDate.isBefore(d)
        } catch (e: Exception) {
            Log.d("checkDateTime", "exception is $e")

        }

        return false
    }

    /**
     * Same steps as getIsDayBeforeYesterday without the minusDays. Any earlier calendar day,
     * including yesterday, gives true. Today, a future day or unparsable input gives false.
     */
    fun getIsDayBeforeToday(currentMillis: String): Boolean {
        try {
            val c = Calendar.getInstance()
            Log.d("checkDateTime", " getIsDayBeforeToday Datetime month is ")

            val d = LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
            val date = Date(currentMillis.toLong())
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val msgDate = LocalDate.of(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH))
            Log.d("checkDateTime", "todayDate = $d, msgDate = $msgDate")
            val isBeforeToday = msgDate.isBefore(d)
            Log.d("checkDateTime", "dhvjds = $isBeforeToday")
            return isBeforeToday
        } catch (e: Exception) {
            Log.d("checkDateTime", "exception is $e")

        }

        return false
    }

    /**
     * Formats the millis as text in the device zone and passes that text to getUtcToLocal. It then
     * parses the result back in the device zone and returns its epoch millis as a decimal string,
     * so the shift applied is whatever getUtcToLocal applies. A non-numeric receiver throws
     * NumberFormatException uncaught. The println calls only write to standard output.
     */
    fun String.utcMiliSecondToLocal(): String {
        val date = Date(this.toLong())
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        val localFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val localTime = format.getUtcToLocal()
        val nextDate = localFormat.parse(localTime) ?: Date()
        println("checkDate 571 $localTime")
        println("checkDate 5768 $date")
        println("checkDate 577 $this")
        println(localFormat.parse(localTime))
        println(nextDate.time)
        println("\$\$\$\$\$")
        println("$nextDate")
        return nextDate.time.toString()
    }

    /**
     * Parsing the formatted text and formatting it again yields the same text, so the result is
     * the millis rendered as yyyy-MM-dd HH:mm:ss in the device zone. NumberFormatException from
     * toLong is not caught.
     */
    @Throws(ParseException::class)
    fun String.millSecondToLocalDate(): String {
        val date = Date(this.toLong())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = dateFormat.format(date)
        println("millSecondToLocalDate $this")
        val nextDate = dateFormat.parse(formattedDate) ?: Date()
        Log.d("checkLogDate", "150 localFormat.format(nextDate) ${dateFormat.format(nextDate)}")
        return dateFormat.format(nextDate)
    }

    fun File.getMimeType(fallback: String =
        "image/*"
    ): String {
        var type: String? = fallback
        val extension = MimeTypeMap.getFileExtensionFromUrl(toString())
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
        }
        return type ?: fallback
    }

    /**
     * isImage tests these as plain suffixes of the lowercased file name. "photo.JPG" matches, and
     * a dot is not required before the suffix.
     */
    private val okFileExtensions = arrayOf(
        "jpg",
        "png",
        "gif",
        "jpeg"
    )

    fun isImage(file: File): Boolean {
        for (extension in okFileExtensions) {
            if (file.name.lowercase(Locale.getDefault()).endsWith(extension)) {
                return true
            }
        }
        return false
    }

    fun openBrowserWithUrl(context: Context?, url: String) {
        var url = url
        try {
            if (!url.contains("https://") && !url.contains("http://"))
                url = "https://$url"
            Utils.showErrorLog(
                lineCount = 848,
                tag = "openBrowserWithUrl",
                msgContent = "openBrowserWithUr : $url"
            )
            val builder = androidx.browser.customtabs.CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context!!, com.soltanor.repcard.R.color.colorAccent))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // This recovery casts the context to BaseActivity to show the toast, so any other
            // context type throws ClassCastException here.
            val activity = context as BaseActivity
            activity.showToast(activity.getString(com.soltanor.repcard.R.string.invalid_action))
        }
    }

    /**
     * Resources.getFont needs API 26 and throws Resources.NotFoundException when fontId is not a
     * font resource.
     */
    fun setFont(textView: TextView, activity: Context, fontId: Int) {
        val typeFace = activity.resources.getFont(fontId)
        textView.typeface = typeFace
    }

    /**
     * Same behaviour as the TextView overload of setFont.
     */
    fun setFontOne(textView: TextView, activity: Context, fontId: Int) {
        val typeFace = activity.resources.getFont(fontId)
        textView.typeface = typeFace
    }

    /**
     * Returns the receiver so calls can be chained. setTextAppearance(Int) needs API 23.
     */
    fun TextView.textAppearence(intstyle: Int): TextView {
        setTextAppearance(intstyle)
        return this
    }

    /**
     * The two-argument form: a font resource sets the typeface, a style resource the text
     * appearance.
     */
    @JvmName("textAppearenceOf")
    fun textAppearence(textView: TextView, resId: Int) {
        // getResourceTypeName returns "font" for entries under res/font. Any other type, such as a
        // style, is applied as a text appearance. An unknown id throws
        // Resources.NotFoundException.
        if (textView.resources.getResourceTypeName(resId) == "font") {
            textView.typeface = ResourcesCompat.getFont(textView.context, resId)
        } else {
            textView.setTextAppearance(resId)
        }
    }

    /**
     * Button is a TextView, but Kotlin picks this more specific overload when a Button is passed.
     */
    fun setFont(mButton: Button, activity: Context, fontId: Int) {
        val typeFace = activity.resources.getFont(fontId)
        mButton.typeface = typeFace
    }

    @JvmStatic
    fun getDrawable(context: Context, drawableId: Int): Drawable? {
        // AppCompatResources resolves vector drawables and theme attributes against this context's
        // theme.
        return AppCompatResources.getDrawable(context, drawableId)
    }

    fun isSimulator(): Boolean {
        // Only these exact product strings count. Any other Build.PRODUCT value returns false.
        return Build.PRODUCT == "google_sdk" ||
                Build.PRODUCT == "vbox86p" ||
                Build.PRODUCT == "sdk"
    }

    @JvmStatic
    fun displaySnackBar(view: View?, string: String?){
        // Both arguments are asserted non-null. Snackbar.make also throws if the view has no
        // suitable parent in its hierarchy.
        val snackbar = Snackbar
            .make(view!!, string!!, Snackbar.LENGTH_SHORT)

        snackbar.show()
    }

    private fun callIntent(context: Context, number: String) {
        // ACTION_DIAL only fills the number into the dialer and needs no call permission. There is
        // no catch, so a device without a dialer throws ActivityNotFoundException.
        val intentCompose = android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$number"))
        context.startActivity(intentCompose)
    }

    @JvmStatic
    fun messageIntent(activity: Context, number: String) {
        // fromParts escapes the number as the scheme-specific part, so characters such as +
        // survive in the URI.
        val sendIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromParts("sms", number, null))
        activity.startActivity(sendIntent)
    }

    @JvmStatic
    fun messageIntentWithMessage(activity: Activity, number: String, message: String?) {
        val sendIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromParts("sms", number, null))
        sendIntent.putExtra("sms_body", message)
        // Started for result with request code 12023, so the caller's onActivityResult can
        // recognise the return. Kotlin chooses this overload whenever an Activity is passed.
        activity.startActivityForResult(sendIntent, 12023)
    }

    @JvmStatic
    fun messageIntentWithMessage(activity: Context, number: String, message: String?) {
        val sendIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromParts("sms", number, null))
        // FLAG_ACTIVITY_NEW_TASK lets this overload start from a non-Activity context such as an
        // application or service.
        sendIntent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.putExtra("sms_body", message)
        activity.startActivity(sendIntent)
    }

    @JvmStatic
    fun emailIntent(activity: Context, email: String) {
        try {
            // SENDTO with a bare mailto: URI limits the chooser to email apps. EXTRA_EMAIL must be
            // a String array, hence arrayOf.
            val intentCompose = android.content.Intent(android.content.Intent.ACTION_SENDTO)
            intentCompose.data = android.net.Uri.parse("mailto:")
            intentCompose.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
            activity.startActivity(intentCompose)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(activity, "There are no email client installed on your device.", Toast.LENGTH_SHORT).show()
        }
    }

    fun messageIntentWithEmail(activity: BaseActivity, email: String?, subject: String, sendCardText: String) {
        try {
            val intentCompose = android.content.Intent(android.content.Intent.ACTION_SENDTO)
            intentCompose.data = android.net.Uri.parse("mailto:")
            // A null email is placed as a one-element array holding null.
            intentCompose.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
            intentCompose.putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
            intentCompose.putExtra(android.content.Intent.EXTRA_TEXT, sendCardText)
            activity.startActivity(intentCompose)
        } catch (e: android.content.ActivityNotFoundException) {
            activity.showToast("There are no email client installed on your device.")
        }
    }

    @JvmStatic
    fun setInitialsAsPlaceHolder(tvPlaceHolder: TextView, name: String) {
        try {
            tvPlaceHolder.visibility = View.VISIBLE
            var placeHolder = ""
            val nameArray: List<String> = name.trim().split(" ")
            for (nameSingle in nameArray) {
                if (nameSingle.isNotEmpty()) placeHolder += nameSingle.subSequence(0, 1)
            }
            placeHolder = placeHolder.uppercase()
            tvPlaceHolder.text = placeHolder
        } catch (e: StringIndexOutOfBoundsException) {
            tvPlaceHolder.text = ""
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isVideoUrl(url: String): Boolean {
        // The extension is everything from the last dot, including any query string, and the tests
        // are case-insensitive substring matches, so ".MP4?x=1" counts. A URL with no dot makes
        // lastIndexOf return -1, and substring(-1) throws StringIndexOutOfBoundsException.
        val extension = (url.substring(url.lastIndexOf(".")))
        return extension.contains("mp4", true)
                || extension.contains("m4a", true)
                || extension.contains("f4v", true)
                || extension.contains("f4a", true)
                || extension.contains("m4b", true)
                || extension.contains("m4r", true)
                || extension.contains("f4b", true)
                || extension.contains("mov", true)
                || extension.contains("3gp", true)
                || extension.contains("3gp2", true)
                || extension.contains("3g2", true)
                || extension.contains("3gpp", true)
                || extension.contains("3gpp2", true)
                || extension.contains("ogg", true)
                || extension.contains("oga", true)
                || extension.contains("ogv", true)
                || extension.contains("ogx", true)
                || extension.contains("mpg", true)
                || extension.contains("mpeg", true)
                || extension.contains("mpe", true)
                || extension.contains("avi", true)
    }

    fun isImageUrl(url: String): Boolean {
        // Uses the same last-dot substring rule as isVideoUrl, including the exception when there
        // is no dot. isPdfUrl and isExcelUrl below follow this rule too.
        val extension = (url.substring(url.lastIndexOf(".")))
        return extension.contains("jpg", true)
                || extension.contains("png", true)
                || extension.contains("jpeg", true)
                || extension.contains("gif", true)
                || extension.contains("tiff", true)
                || extension.contains("psd", true)
                || extension.contains("raw", true)
    }

    fun isPdfUrl(url: String): Boolean {
        val extension = (url.substring(url.lastIndexOf(".")))
        return extension.contains("pdf", true)
    }

    fun isExcelUrl(url: String): Boolean {
        val extension = (url.substring(url.lastIndexOf(".")))
        return extension.contains("xls", true)
                || extension.contains("xlsx", true)
    }

    /**
     * Splits the text after the third and sixth characters: "1234567890" becomes "123-456-7890"
     * and "123456" becomes "123-456-". Input shorter than six characters throws inside the try, so
     * it is returned unchanged.
     */
    @JvmStatic
    fun formatNumbersAsCode(s: CharSequence): String {
        return try {
            String.format("%s-%s-%s", s.subSequence(0, 3).toString(),
                s.subSequence(3, 6).toString(), s.subSequence(6, s.length).toString())
        } catch (e: Exception) {
            e.printStackTrace()
            s.toString()
        }
    }

    @Throws(IOException::class)
    fun createVcfFile(context: Context, fileName: String): File {
        // createTempFile puts generated digits between the prefix and ".vcf", so each call gives a
        // new file. It throws IllegalArgumentException for a prefix shorter than three characters,
        // and uses the system temp directory when getExternalFilesDir returns null.
        return File.createTempFile(
            /* prefix = */ fileName,
            /* suffix = */ ".vcf",
            /* directory = */ context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        )
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context, fileName: String): File {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val myImageFile = File(directory?.path, fileName)

        // Deleting any existing file first means the caller always gets an empty file named
        // exactly fileName.
        if (myImageFile.exists())
            myImageFile.delete()

        myImageFile.createNewFile()

        return myImageFile
    }

    @JvmStatic
    fun displayNeverAskAgainDialog(activity: Activity, message: String,
                                   okListener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        // Not cancelable, so back and outside taps do nothing and only OK dismisses. The listener
        // receives the dialog and BUTTON_POSITIVE.
        builder.setCancelable(false)
        builder.setPositiveButton(activity.getString(com.soltanor.repcard.R.string.ok)) { dialog, which -> okListener.onClick(dialog, which) }
        builder.show()
    }

    fun displayNeverAskAgainDialogWithTwoButton(activity: Activity, message: String,
                                   okListener: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener? = null) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(activity.getString(com.soltanor.repcard.R.string.ok)) { dialog, which -> okListener.onClick(dialog, which) }
        // A null onCancel still lets Cancel dismiss the dialog, with no callback.
        builder.setNegativeButton(activity.getString(com.soltanor.repcard.R.string.cancel)) { dialog, which -> onCancel?.onClick(dialog, which) }
        builder.show()
    }

    @JvmStatic
    fun saveAccessToken(userId: Int?, userToken: String?) {
        // The key is "token_" plus the id, e.g. id 7 gives "token_7", so each user's token is
        // stored separately. A null userId throws before anything is saved. Only the key is
        // logged, not the token value.
        val token = "token_${userId!!}"
        showErrorLog(848, "userToken", token)
        PreferenceUtil.saveUserToken(token, userToken!!)
    }

    @JvmStatic
    fun saveAllowMap(allowMap: Int) {
        showErrorLog(848, "IsAllowMap", "$allowMap")
        PreferenceUtil.saveInt("IsAllowMap", allowMap)
    }

    fun saveUserData(user: User, token: String) {

        // The order matters for failures: a null user.id throws in saveAccessToken after the
        // global token and the map flag have already been written.
        PreferenceUtil.setAccessToken(token)
        saveAllowMap(user.allowMap)
        saveAccessToken(user.id, token)
    }

    /**
     * Reads the value of the Kotlin property named [fieldName] from this object via reflection.
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, ClassCastException::class)
    inline fun <reified T> Any.getField(fieldName: String): T? {
        // Scans Kotlin member properties (kotlin-reflect) for the exact name and returns null when
        // none matches. A private property's getter throws when called without being made
        // accessible. Because T is reified, a value of the wrong type throws ClassCastException.
        for (it in this::class.memberProperties) {
            if (fieldName == it.name)
                return (it.getter.call(this)) as T?
        }
        return null
    }

    fun Double.toDoubleRoundOff(): String {
        // "#.##" rounds HALF_EVEN to at most two decimals and drops trailing zeros, e.g. 3.456
        // gives "3.46", 2.125 gives "2.12", and 2.0 gives "2". The separator follows the default
        // locale.
        var text = DecimalFormat("#.##").format(this).toString()

        if (text.contains(".") && text.split(".")[1].toInt() == 0) {
            text = text.split(".")[0]
        } else if(text.isEmpty()) {
            text = "0"
        }

        return text
    }

    fun Double.toDoubleRoundOffOne(): String {
        // Same approach with one decimal, e.g. 4.26 gives "4.3" and 4.0 gives "4".
        var text = DecimalFormat("#.#").format(this).toString()
        if (text.contains(".") && text.split(".")[1].toInt() == 0) {
            text = text.split(".")[0] + ".0"
        } else if(text.isEmpty()) {
            text = "0"
        }
        return text
    }

    fun showErrorLog(lineCount: Int = 1, tag: String, msgContent: String) {
        // The tag becomes "<tag> at <lineCount>", e.g. "userToken at 848". The number is whatever
        // the caller passes.
        Log.e("$tag at $lineCount", msgContent)
    }

    fun showDebugLog(lineCount: Int = 0, tag: String, msgContent: String) {
        Log.d("$tag at $lineCount", msgContent)
    }

    fun Any.jsonToString(): String {
        // A fresh Gson with default settings is created on each call, so null fields are omitted
        // from the output.
        val gson = Gson()
        return gson.toJson(this)
    }

    fun getSequenceMatchResult(regex: Regex, input: String): Sequence<MatchResult> {
        // findAll is lazy: matches are only searched for as the sequence is iterated.
        return regex.findAll(input)
    }

    fun getMentionedMsg(id: Int): String {
        // For example, id 42 gives "[mention]42[/mention]".
        return "$mentionRegixFirst$id$mentionRegixLast"
    }

    fun showWebView(
        url: String, title: String, showCrossIcon: Boolean = false, fromChat: Boolean = false,
        context: Context
    ) {
        val bundle = Bundle()
        // These keys must match the ones WebViewActivity reads.
        bundle.putString("url", url)
        bundle.putString("title", title)
        bundle.putBoolean("fromChat", fromChat)
        bundle.putBoolean("show_icon", showCrossIcon)

        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(bundle)

        // Unlike the Context overload of messageIntentWithMessage, no FLAG_ACTIVITY_NEW_TASK is
        // added, so callers should pass an Activity context.
        context.startActivity(intent)

    }
}
