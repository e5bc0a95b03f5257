package com.soltanor.repcard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.dialog.AccountSwitchPopup
import com.soltanor.repcard.fragment.MapPickLocationFragment
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.settings.WebViewActivity
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.TextCapsWordWatcher
import com.soltanor.repcard.util.alert.SweetAlertDialog
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldevia.util.OnChatStatus

/**
 * Base activity with shared helpers: dialog helpers, account and customer navigation,
 * QR code generation, permission and location checks, network and country lookups,
 * and the web view and video capture helpers.
 */
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    private var mDialog: SweetAlertDialog? = null


    var PremiumMsgContent=""

    open fun SingleButtonAlertDialogWithOutSingleLine(
        title: String = getString(R.string.app_name),
        content: String?,
        confirmButton: String? = getString(R.string.ok),
        callback: SweetAlertDialog.OnSweetClickListener
    
    ) {
        // Only one SweetAlertDialog is kept in mDialog, so any dialog already showing is closed
        // before it is replaced.
        mDialog?.dismiss()

        mDialog = SweetAlertDialog(this)


        mDialog?.setTitleText(title)
            ?.setContentText(content)
            ?.setMaxLine(5)
            ?.setConfirmText(confirmButton)
            ?.setConfirmClickListener { dialog ->
                mDialog?.dismiss()
                // The callback gets the dialog that was just dismissed. mDialog still points to it
                // unless another call has replaced it in the meantime.
                callback.onClick(mDialog)
            }

        mDialog?.show()
    }


    fun showUpdateDialog(nonForceUpdate: Boolean) {
        val alertDialog = AlertDialog.Builder(this@BaseActivity, R.style.AlertDialog)
        alertDialog.setTitle(getString(R.string.repcard))
        alertDialog.setMessage(getString(R.string.update_message))
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(
            getString(R.string.update_now)
        ) { dialog, which ->
            val packageName = packageName
            dialog.cancel()
            // The market: URI is tried first. If starting it throws, the Play Store web page is
            // tried, and if both fail, a toast is shown.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: Exception) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                } catch (anfe1: Exception) {
                    showToast(getString(R.string.unable_to_find_playstore))
                }

            }
        }
        // Only an optional update gets a dismiss button. Since the dialog is also not cancelable,
        // a forced update can only be left through "update now".
        if (nonForceUpdate) {
            alertDialog.setNegativeButton(getString(R.string.dismiss)) { dialog, which ->
                dialog.cancel()
            }
        }

        val dialog = alertDialog.create()
        dialog.show()
    }

    open val timeZoneId: String
        get() {
            val tz = TimeZone.getDefault()
            return tz.id
        }

    /**
     * Returns null if the asset cannot be opened or read. The buffer is sized from available() and
     * filled with a single read.
     */
    fun loadJSONFromAsset(): String? {
        try {
            val `is` = assets.open("timezones.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            return String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            return null
        }

    }

    open fun addTextChangedListener(editText: EditText) {
        editText.addTextChangedListener(TextCapsWordWatcher(editText))
    }

    fun openAccountSwitchPopup(fragmentManager: FragmentManager,from:String?="home") {
        val popup = AccountSwitchPopup()
        val bundle = Bundle()
        bundle.putString("from", from)
        popup.arguments=bundle
        popup.show(fragmentManager, "account_switch")
    }


    fun openDetailsForCustomer(notesFromDeepLink:String,resourceId: Int, actionFrom: String? = null, businessUrl: String? = null, shouldOpenBusinessProfile: Boolean=false,resourceType:Int) {
        // -1 means there is no resource, so nothing is opened.
        if (resourceId == -1)
            return

        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, resourceId)
        bundle.putBoolean(Constants.CUSTOMER_EDITABLE, true)
        bundle.putString("actionFrom", actionFrom)
        bundle.putString(Constants.BUSINESS_URL, businessUrl)
        bundle.putBoolean("shouldOpenBusinessProfile", shouldOpenBusinessProfile)
        bundle.putInt(Constants.CUSTOMER_TYPE_VALUE,resourceType)
        val intent =
            Intent(this@BaseActivity, CustomContactDetailActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("EXTRA_NOTES", notesFromDeepLink)
        startActivity(intent)
    }
    fun getBaseWebService(includeHeader:Boolean=true): BaseWebServices {
        return createService(BaseWebServices::class.java, includeHeader = includeHeader)
    }

    private fun <T> createService(c: Class<T>, auth: Boolean = true, includeHeader: Boolean = true): T {
        return RequestController.getInstance().createService(c, auth, includeHeader)
    }

    fun showSubscription(msgContent: String? = "") {
        showProgressBar()
        // A null message is stored as "", so PremiumMsgContent is never null.
        PremiumMsgContent = msgContent ?: ""

        com.soltanor.repcard.util.Utils.showErrorLog(848, "go premium 1210", "BottomGoPremiumFragment: ")
        com.soltanor.repcard.util.Utils.showErrorLog(848, "go premium 1211", PremiumMsgContent)


        // The subscription content is always shown on the main thread, after the progress bar has
        // been started.
        GlobalScope.launch {
            // this is done on bg thread
            withContext(Dispatchers.Main) {
                // this is done on ui thread
                (this@BaseActivity).showSubscriptionContent()
            }
        }
    }

    open fun showSubscriptionContent() {
    }

    @Throws(WriterException::class)
    fun generateQrCode(value: String?): Bitmap? {
        // String concatenation turns a null value into the text "null", which is then encoded.
        val bitmap: Bitmap? = encodeAsBitmap("" + value)
        return bitmap
    }

    @Throws(WriterException::class)
    private fun encodeAsBitmap(str: String): Bitmap? {
        // The QR code is requested at 500 x 500 pixels.
        val width = 500
        val height = 500

        val result: BitMatrix
        try {
            val multiFormatWriter = MultiFormatWriter()
            result =
                multiFormatWriter.encode(str, BarcodeFormat.QR_CODE, width, height, null)

        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val w = result.width
        val h = result.height
        // The pixels are stored row by row, so a 500 x 500 matrix takes 250000 ints. Each row
        // starts at offset y * w.
        val pixels = IntArray(w * h)
        var offset = 0
        for (y in 0 until h) {
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
            offset += w
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, w, h)
        return bitmap
    }


    /**
     * If the permission is missing, this asks for it with request code 1 and returns false right
     * away. Callers must try again once the permission result arrives.
     */
    fun hasCallPermission(): Boolean {
        var isPermission = false
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            isPermission = true
        }
        return isPermission
    }

    fun recordVideo(resultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Nothing is launched, and no result comes back, when no installed app can handle video
        // capture.
        if (intent.resolveActivity(packageManager) != null) {
            resultLauncher.launch(intent)
        }

    }

    fun handleRecordVideoIntent(result: ActivityResult, callback: AppCallback) {
        // result.data must be non-null here, otherwise this throws. A missing URI is silently
        // ignored.
        val uri = result.data!!.data
        if (uri != null) {
            showProgressBar()
            val easyPath = object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                    // The callback is given pathOz.path whatever tr holds. The progress bar
                    // started above is not hidden here.
                    callback.onSuccess(pathOz.path)
                }
            }
            val handlePathOz = HandlePathOz(this, easyPath)
            handlePathOz.getRealPath(uri)
        }
    }


    fun getAutoCompleteAddressIntent(context: Context): Intent {
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS_COMPONENTS)
            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder( AutocompleteActivityMode.FULLSCREEN , fields)
                .build(context)
        return  intent

    }


    fun openPlacePickerDialog(bundle: Bundle?=null) {
        val ft = supportFragmentManager.beginTransaction()
        // Any earlier picker with the same tag is removed in the same transaction, so only one is
        // ever showing.
        val prev = supportFragmentManager.findFragmentByTag("place_picker_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val newFragment = MapPickLocationFragment.newInstance(bundle)

        newFragment.show(ft, "place_picker_dialog")
        // Runs the transaction at once, so the picker is attached by the time this returns.
        supportFragmentManager.executePendingTransactions()
    }


    fun isGPSEnabled(): Boolean {
        val context = this
        val isGPSEnable = isLocationEnabled(context)
        if (!isGPSEnable)
            // When location is off, the settings dialog is shown as a side effect and false is
            // returned.
            showGPSNotEnabledDialog(context)
        return isGPSEnable
    }


    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as enabled if either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or its capabilities are unknown. Only
        // Wi-Fi, cellular and Ethernet transports count.
        val network: Network = connectivityManager.activeNetwork ?: return false
        val nwInfo: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    //show gps not enabled dialog
    private fun showGPSNotEnabledDialog(context: Context) {
        android.app.AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.enable_gps))
            .setMessage(context.getString(R.string.required_for_this_app))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.enable_now)) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            .show()
    }


    fun getUserCountry(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // A SIM country is used only when it is exactly two letters, and it is returned in
            // lowercase.
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Falls back to "US" when no two-letter code is found or the telephony lookup throws.
        return "US"
    }

    fun showWebView(
        url: String,
        title: String,
        showCrossIcon: Boolean = false,
        fromBrand: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        bundle.putBoolean("fromBrand", fromBrand)
        bundle.putBoolean("show_icon", showCrossIcon)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onResume() {
        super.onResume()
        Log.e("LocationTrack", "UiBaseActivity : onResume() method called")
        // A location fetch is started on every resume, tagged as coming from this base activity.
        processToFetchLocation(LocationTracker.CallingComponent.BASE_ACTIVITY)
    }
}
