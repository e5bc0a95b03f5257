/*
 * Lists the user's linked products and links new ones by reading an NFC tag or scanning a QR code,
 * then acts on a chosen product through a bottom-sheet menu. onCreate binds the layout to
 * NFCCardViewModel, and that view model's loader, error and flyer-message LiveData decide whether
 * the list or the empty state shows and which alerts appear. Tag reads come from the launching
 * intent, or through onNewIntent once foreground dispatch is switched on from the chooser sheet,
 * and QR results return through onActivityResult. Both paths keep only the text after the last "/"
 * and pass it to syncProduct. showOptionsDialogue must run before any menu action, because it sets
 * itemId and creates the dialog those actions dismiss.
 */
package com.soltanor.repcard.ui.NFC

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityNfccardBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.nfc.Data
import com.soltanor.repcard.model.nfc.FlyerMessageInputDialog
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFCCardActivity : com.soltanor.repcard.ui.BaseActivity(), View.OnClickListener {

    lateinit var viewModel: NFCCardViewModel
    private lateinit var activityNfccardBinding: ActivityNfccardBinding
    /**
     * Built once in setAdapter over the view model's list, so later data changes reach the screen
     * only through notifyDataSetChanged in the loader observer.
     */
    private var nfcCardListAdapter: NFClistAdapter? = null
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Position in dataObservableList of the product whose options sheet was opened last. It stays
     * -1 until showOptionsDialogue sets it, and the menu actions index the list with it.
     */
    var itemId: Int = -1

    /**
     * Menu handlers in onClick call dialog.dismiss(), so they rely on showOptionsDialogue having
     * initialized this first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Holds whichever bottom sheet was shown last, the scan chooser or the NFC waiting sheet. Each
     * new sheet replaces the reference.
     */
    private var dialogOne:BottomSheetDialog?=null
    /**
     * This field and the four below are views of the NFC waiting sheet. They stay null until
     * showCardDialogue inflates it, and readFromIntent touches them only through safe calls, so a
     * tag read while no sheet is open changes no UI.
     */
    private var animationViewOne:AppCompatImageView?=null
    private var ivNFC:AppCompatImageView?=null
    private var textviewOne:AppCompatTextView?=null
    private var header_text_nfc:AppCompatTextView?=null
    private var synchLinearOne:LinearLayoutCompat?=null

    /**
     * Tech lists for enableForegroundDispatch: each inner array is one alternative, so a tag
     * offering either Ndef or NdefFormatable matches.
     */
    private lateinit var mTechLists: Array<Array<String>>
    private lateinit var mIntentFilters: Array<IntentFilter>
    /**
     * Relaunches this same activity with SINGLE_TOP, so a dispatched tag reaches onNewIntent
     * instead of starting a second instance.
     */
    private var pendingIntent: PendingIntent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNfccardBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_nfccard)
        viewModel = ViewModelProvider(this).get(NFCCardViewModel::class.java)
        supportActionBar!!.hide()

        // Null when the device has no NFC hardware.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // Missing or disabled NFC only produces a toast. The activity keeps running, so the QR
        // path stays usable.
        if (nfcAdapter == null || !nfcAdapter!!.isEnabled) {
            if (nfcAdapter != null) {
                if (!nfcAdapter!!.isEnabled)
                    showToast("NFC is not enabled.Need to enable by the user.")
                else showToast("This device doesn't support NFC.")
            } else showToast("This device doesn't support NFC.")
        }
        // The launching intent can itself be a tag discovery, so it is parsed right away. The
        // sheet views are still null here, which leaves the sync call as the only effect.
        var intent: Intent = getIntent()
        readFromIntent(intent)


        // From Android 12 a PendingIntent must state its mutability. It is mutable here so the
        // system can add the tag extras when it fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this, 0, Intent(
                    this,
                    javaClass
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
            )
        } else pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(
                this,
                javaClass
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
        )


        mTechLists = arrayOf(
            arrayOf<String>(Ndef::class.java.name),
            arrayOf<String>(NdefFormatable::class.java.name)
        )
        // readFromIntent accepts tag, tech and NDEF discovery actions alike, so tags matched
        // through the tech lists are handled as well.
        mIntentFilters = arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED), /* intent filter if your app handles NDEFs */
        )

        setUpListener()
        setAdapter()

        // All three views start hidden, and the first loader callback chooses between the list and
        // the empty state.
        activityNfccardBinding.cardRecyclerView.visibility = View.GONE;
        activityNfccardBinding.clickText.visibility = View.GONE;
        activityNfccardBinding.nonfctext.visibility = View.GONE;

        //observer to show the api call loader
        viewModel.apiCallLoaderObservable.observe(this, Observer<Boolean> { showLoader ->
            if (showLoader) {
                showProgressBar()
            } else {
                hideProgressBar()
                if (viewModel.dataObservableList.size > 0) {
                    nfcCardListAdapter?.notifyDataSetChanged()
                    Utils.showDebugLog(848,"checkLog","inside if of data vailable")
                    activityNfccardBinding.cardRecyclerView.visibility = View.VISIBLE;
                    activityNfccardBinding.clickText.visibility = View.GONE;
                    activityNfccardBinding.nonfctext.visibility = View.GONE;

                } else {
                    Utils.showDebugLog(848,"checkLog","inside else of data vailable")
                    activityNfccardBinding.cardRecyclerView.visibility = View.GONE;
                    activityNfccardBinding.clickText.visibility = View.VISIBLE;
                    activityNfccardBinding.nonfctext.visibility = View.VISIBLE;

                }
            }
        })


        // Each non-empty error string becomes an alert with a single OK button; null or empty
        // values are ignored.
        viewModel.apiError.observe(this, Observer { it ->
            if (!it.isNullOrEmpty()) {
                    showAlertDialogWithButtons(
                        "NFC", it,
                        getString(R.string.ok)
                    )

            }
        })

        // The progress bar is hidden on every emission, even when the message is empty and no
        // alert follows.
        viewModel.flyerSuccessMsg.observe(this, Observer {

            hideProgressBar()
            if (!it.isNullOrEmpty()) {
                showAlertDialogWithButtons(
                    "NFC", it,
                    getString(R.string.ok)
                )
            }
        })

        // With showPopup true, the QR scanner opens after 300 ms instead of the list being loaded.
        // If the extra is present but false, neither happens; only a missing extra fetches the
        // product list.
        if (getIntent().hasExtra("showPopup")) {
            if (getIntent().getBooleanExtra("showPopup", false)) {
                // The delay runs off the main thread, and the scanner is started after switching
                // back to Main because it launches an activity.
                GlobalScope.launch {
                    delay(300)
                    withContext(Dispatchers.Main) {
                        val zxingPackage = IntentIntegrator(this@NFCCardActivity)
                        zxingPackage.setOrientationLocked(false)
                        zxingPackage.initiateScan()
                    }
                }
            }
        } else {
            viewModel.fetchProductList()
        }

    }

    private fun scanning(){
    }

    override fun onResume() {
        super.onResume()
        // Swipe-to-refresh is turned off on every resume, so the layout's pull gesture never
        // triggers a reload.
        activityNfccardBinding.srlParent.isRefreshing = false
        activityNfccardBinding.srlParent.isEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch must end before the activity pauses. It is switched on again only
        // from the NFC option of the chooser, so after a resume tags are not routed here until
        // that option is picked again.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Utils.showDebugLog(848,"checkLog","inside onNewIntent")
        // New intents are assumed non-null here.
        readFromIntent(intent!!)
    }

    // set adapter
    private fun setAdapter() {

        // The adapter is handed the view model's own list object, which the loader observer later
        // refreshes through notifyDataSetChanged.
        val list = viewModel.dataObservableList
        nfcCardListAdapter = NFClistAdapter(list, this)
        val recylerViewLayoutManager = LinearLayoutManager(this)
        activityNfccardBinding.cardRecyclerView.layoutManager = recylerViewLayoutManager
        activityNfccardBinding.cardRecyclerView.adapter = nfcCardListAdapter
    }

    private fun setUpListener() {
        PreferenceUtil.getUser()
        activityNfccardBinding.backImage?.setOnClickListener(this)
        activityNfccardBinding.synchLinear?.setOnClickListener(this)
        activityNfccardBinding.buyLinear?.setOnClickListener(this)
    }


    /**
     * To get the item click of recycler view
     */
    fun recyclerSingleViewClick(): OnItemClickListener<Campaign> {
        // Placeholder handler: clicks on the row and on its edit icon only show toasts.
        return OnItemClickListener { view, item ->
            when (view.id) {
                R.id.parent -> {
                    Toast.makeText(this, "inside parent click", Toast.LENGTH_LONG).show()

                }
                R.id.ivEdit -> {
                    Toast.makeText(this, "inside edit click", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * One handler serves the screen buttons, the options sheet and the NFC waiting sheet. The
     * options-menu branches assume dialog and itemId were set by showOptionsDialogue.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backImage -> {
                closeActivity()
            }
            R.id.textViewShareURL -> {
                shareUrl()
            }
            R.id.textViewCopy -> {
                copyUrl()
            }
            R.id.synchLinear -> {
                startScan()
            }
            R.id.textViewDownload -> {
                downloadQRCode()
            }
            R.id.textViewEditName -> {
                showEditPopup()
            }
            R.id.buyLinear -> {
                buyProduct()
            }
            R.id.ivCancel -> {
                dialog.dismiss()
            }
            R.id.textViewUnlink -> {
                unlinkProduct()
            }
            R.id.textViewFlyerMsg -> {
                showEditFlyerMsgPopup()
            }
            R.id.textViewShare -> {
                shareQr()
            }
            R.id.synchLinearOne -> {
               dialogOne?.dismiss()
            }
            R.id.ivNFC -> {
                scanning()
            }
        }
    }

    /**
     * Asks for a new nickname, prefilled with the current title. The input dialog reports back
     * through AppDialogListener, and the update is sent only when the product has an id.
     */
    private fun showEditPopup() {
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        openAppInputDialog(
            "Edit Nickname!",
            "Give your product a nick name.",
            inputHint = getString(R.string.title),
            inputText = model.title ?: "",
            positiveLabel = "Save",
            listener = object : AppDialogListener {
                override fun performAction(bundle: Bundle?, action: String) {
                    // The action label is compared without regard to case, and the entered text is
                    // read under the key "user_input".
                    if (action.equals("Submit", ignoreCase = true)) {
                        val value = bundle!!.getString("user_input")
                        model.id?.let {
                            viewModel.updateProduct(value, it)
                        }
                    }
                }
            })
    }

    private fun showEditFlyerMsgPopup() {
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        // The flyer-message dialog is built only when the product has an id; without one the menu
        // simply closes.
        val editFlyerMessageDialog = model.id?.let {
            UpdateFlyerMessageDialog.newInstance(model.flyerMessage, it)
        }
        if (editFlyerMessageDialog != null) {
            editFlyerMessageDialog.show(supportFragmentManager, "UpdateFlyerMessageDialog")
        }
    }

    /**
     * Any fragment already tagged "dialog" is removed first, so only one input dialog shows at a
     * time. All texts reach the dialog through its arguments bundle under the keys set below.
     */
    private fun openFlyerMessageDialog(
        title: String,
        message: String,
        tvHits: String,
        inputText: String = "",
        positiveLabel: String = getString(R.string.submit),
        listener: AppDialogListener
    ) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        // Adding to the back stack lets Back pop the dialog transaction.
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = FlyerMessageInputDialog.newInstance(listener)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("desc", message)
        bundle.putString("inputHint", tvHits)
        bundle.putString("inputText", inputText)
        bundle.putString("positiveLabel", positiveLabel)
        newFragment.arguments = bundle
        newFragment.show(ft, "dialog")
    }

    private fun copyUrl() {
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The product's fullUrl goes on the clipboard as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", model.fullUrl))
        showToast("Copied")
    }

    private fun shareUrl() {
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Share URL")
            putExtra(Intent.EXTRA_TEXT, model.fullUrl)
        }
        // A chooser is shown so the user picks which app receives the URL text.
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }

    /**
     * Encodes data as a 400 x 400 px QR bitmap and hands it to allowPermission. shareQr and
     * downloadQRCode pass an empty string when fullUrl is null.
     */
    private fun createBarCode(data: String, isShare: Boolean) {
        try {
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.encodeBitmap(data, BarcodeFormat.QR_CODE, 400, 400)
            Utils.showDebugLog(848,"checkLog","inside craeteBarcode "+data)
            Utils.showDebugLog(848,"checkLog","inside craeteBarcode bitmap "+bitmap)

            allowPermission(bitmap,isShare)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter. If it is granted, or permanently denied,
     * shareBitmap runs, since the file goes to the app's external cache directory. Any other
     * outcome starts the request again.
     */
    internal fun allowPermission(bitmap: Bitmap, isShare: Boolean) {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Utils.showDebugLog(848,"checkLog","inside allowPermission areAllPermissionsGranted true "+bitmap)

                        shareBitmap(bitmap,isShare)
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        shareBitmap(bitmap,isShare)
                        Utils.showDebugLog(848,"checkLog","inside allowPermission isAnyPermissionPermanentlyDenied "+bitmap)

                    }else{
                        Utils.showDebugLog(848,"checkLog","inside allowPermission areAllPermissionsGranted else "+bitmap)
                        allowPermission(bitmap,isShare)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The rationale callback continues the request at once, without showing an
                    // explanation.
                    token.continuePermissionRequest()
                }

            }).check()
        onResume()
    }

    /**
     * Writes the bitmap as a PNG to my_images under externalCacheDir, then either shares it or
     * reports where it was saved. The file name is fixed, so each save overwrites the previous
     * image.
     */
    internal fun shareBitmap(bitmap: Bitmap, isShare: Boolean) {
        Utils.showDebugLog(848,"checkLog","inside shareBitmap "+isShare)

        val file = File(externalCacheDir, "my_images/")
        // mkdirs makes sure the folder exists before the stream opens; if the folder is already
        // there, nothing changes.
        file.mkdirs()
        val fileName = "Image_" + "123" + ".png"
        val nFile = File(file, fileName)
        // A failed write is logged, and nothing is then shared or reported.
        try {
            val outputStream = FileOutputStream(nFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        if (isShare){
            // The authority is the package name plus ".fileprovider", and it must match the
            // FileProvider declared in the manifest for the URI to resolve.
            val uri = FileProvider.getUriForFile(
                this, applicationContext.packageName + ".fileprovider", nFile
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/png"
            startActivity(Intent.createChooser(intent, "Share with"))
        }else{
            // The dialog shows the path relative to the cache directory, not the absolute file
            // path.
            val imagePath = "/my_images/$fileName"
            okDialogue(
                "QR image saved successfully to " + imagePath,
                null
            )

        }
    }

    private fun shareQr(){
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        createBarCode(model.fullUrl ?: "", true)
    }

    private fun downloadQRCode(){
        dialog.dismiss()
        val model = viewModel.dataObservableList[itemId] as Data
        createBarCode(model.fullUrl ?: "", false)
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Asks for confirmation before unlinking. Only the exact action "yes" calls upSyncProduct with
     * the product id.
     */
    private fun unlinkProduct() {
        val model = viewModel.dataObservableList[itemId] as Data
        Utils.showDebugLog(848,"checkLog","inside unlinkProduct "+model.id)
        dialog.dismiss()
        showAlertDialog(
            "Confirmation!",
            "This action will unlink this product from your account. Do you wish to continue?",
            confirmText = "Yes",
            cancelText = "Cancel",
            object : AppDialogListener {
                override fun performAction(bundle: Bundle?, action: String) {
                    if (action == "yes") {
                        model.id?.let { viewModel.upSyncProduct(it) }
                    }
                }
            })
    }

    /**
     * Opens the chooser sheet, where the user picks QR or NFC.
     */
    private fun startScan() {
        showNewCardDialogue()
    }

    private fun buyProduct() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.repcard.com")))
    }

    /**
     * Waiting sheet for the NFC path. The static NFC icon shows and the animation stays hidden
     * until readFromIntent swaps them when a tag is read.
     */
    private fun showCardDialogue(){
        val dialogView = layoutInflater.inflate(R.layout.add_card_bottom_sheet, null)
        dialogOne = BottomSheetDialog(this)
        dialogOne!!.setContentView(dialogView)

        animationViewOne = dialogView.findViewById(R.id.animationViewOne)
        ivNFC = dialogView.findViewById(R.id.ivNFC)
        animationViewOne!!.visibility = View.GONE
        ivNFC!!.visibility = View.VISIBLE
        textviewOne = dialogView.findViewById(R.id.textViewOne)
        synchLinearOne = dialogView.findViewById(R.id.synchLinearOne)
        header_text_nfc = dialogView.findViewById(R.id.header_text_nfc)
        // The sheet's button goes through onClick, which only dismisses the sheet.
        synchLinearOne!!.setOnClickListener(this)
        dialogOne!!.show()
    }

    /**
     * Chooser sheet. QR starts the ZXing scanner, whose result arrives in onActivityResult. NFC
     * turns on foreground dispatch and then opens the waiting sheet.
     */
    private fun showNewCardDialogue(){
        val dialogView = layoutInflater.inflate(R.layout.select_view_bottom_sheet, null)
        dialogOne = BottomSheetDialog(this)
        dialogOne!!.setContentView(dialogView)

        val qrScan = dialogView.findViewById<AppCompatImageView>(R.id.qrScan)
        val nfcScan = dialogView.findViewById<AppCompatImageView>(R.id.nfcScan)
        val close = dialogView.findViewById<AppCompatImageView>(R.id.close)

        qrScan.setOnClickListener {
            val zxingPackage = IntentIntegrator(this)
            zxingPackage.setOrientationLocked(false)
            zxingPackage.initiateScan()
            dialogOne!!.dismiss()
        }
        nfcScan.setOnClickListener { dialogOne!!.dismiss()
            // Dispatch is enabled only here, so tags are routed to onNewIntent only after the user
            // picks NFC; onPause turns it off again.
            nfcAdapter?.enableForegroundDispatch(this, pendingIntent, mIntentFilters, mTechLists)
            showCardDialogue()
        }

        close.setOnClickListener { dialogOne!!.dismiss() }
        dialogOne!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val barcode: String? = data?.getStringExtra("SCAN_RESULT")
            barcode?.let {
                val newReadName = barcode.substring(barcode.lastIndexOf("/") + 1)
                Utils.showDebugLog(848,"checkLog",newReadName)

                val newReadString = barcode.substring(barcode.lastIndexOf("/") + 1)
                viewModel.syncProduct(newReadString)
            }
        }
    }

    /**
     * Called from outside this file with a list position. It stores the position in itemId and
     * builds a new options sheet each time, with every option routed through onClick.
     */
    fun showOptionsDialogue(id: Int, isDropCard: Int?) {
        itemId = id
        val dialogView = layoutInflater.inflate(R.layout.options_bottom_sheet, null)
        dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogView)

        val tvEditName = dialogView.findViewById<AppCompatTextView>(R.id.textViewEditName)
        val tvFlyerMessage = dialogView.findViewById<AppCompatTextView>(R.id.textViewFlyerMsg)
        val ivCancel = dialogView.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvUnlink = dialogView.findViewById<AppCompatTextView>(R.id.textViewUnlink)
        val tvShareURL = dialogView.findViewById<AppCompatTextView>(R.id.textViewShareURL)
        val tvCopy = dialogView.findViewById<AppCompatTextView>(R.id.textViewCopy)
        val tvDownload= dialogView.findViewById<AppCompatTextView>(R.id.textViewDownload)
        val tvShare= dialogView.findViewById<AppCompatTextView>(R.id.textViewShare)
        val flyerDivider = dialogView.findViewById<LinearLayout>(R.id.flyerDivider)

        tvEditName.setOnClickListener(this)
        tvFlyerMessage.setOnClickListener(this)
        ivCancel.setOnClickListener(this)
        tvUnlink.setOnClickListener(this)
        tvShareURL.setOnClickListener(this)
        tvCopy.setOnClickListener(this)
        tvDownload.setOnClickListener(this)
        tvShare.setOnClickListener(this)

        // The flyer-message option and its divider are hidden only when isDropCard is 0. For null
        // or any other value they stay visible.
        if (isDropCard != null) {
            if (isDropCard == 0) {
                tvFlyerMessage.visibility = View.GONE
                flyerDivider.visibility = View.GONE
            }
        }
        dialog.show()
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap; only OK closes it.
     */
    override fun okDialogue(msg: String?, title: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Sends msg as plain text through a chooser, with the app name as subject.
     */
    fun shareAdd(msg: String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(
            Intent.createChooser(
                sendIntent,
                resources.getString(R.string.share_app)
            )
        )
    }

    /**
     * Handles tag, tech and NDEF discovery intents. The waiting sheet switches to its success
     * state before parsing, so that text appears even when the intent carries no NDEF message. Any
     * other action is ignored.
     */
    private fun readFromIntent(intent: Intent) {
        Utils.showDebugLog(848,"checkLog","inside readFromIntent")

        val action = intent.action
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action
            || NfcAdapter.ACTION_TECH_DISCOVERED == action
            || NfcAdapter.ACTION_NDEF_DISCOVERED == action
        ) {
            animationViewOne?.visibility = View.VISIBLE
            ivNFC?.visibility = View.GONE
            synchLinearOne?.visibility = View.GONE
            header_text_nfc?.visibility = View.GONE
            textviewOne?.setText("Rapcard product activated!")

            var parcelables: Array<out Parcelable>? =
                intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)

            Utils.showDebugLog(848,"checkLog","inside if of readFromIntent"+parcelables)
            // When the intent carries no NDEF message, nothing is parsed or synced. The first
            // record's payload bytes are decoded with the platform default charset.
            val message: NdefMessage =
                parcelables?.firstOrNull() as? NdefMessage ?: return

            // Only the first record of the first NDEF message is read.
            val barcode = String(message.records[0].payload)
            Utils.showDebugLog(848,"checkLog","inside readFromIntent "+barcode)

            // The last "/" segment is the product code: "x/y/C12" gives "C12", while a payload
            // ending in "/" yields an empty string, which is still synced.
            val newReadName = barcode.split("/").last()
            Utils.showDebugLog(848,"checkLog",newReadName)

            viewModel.syncProduct(newReadName)

        }
    }

    /**
     * Keeps the last "/" segment of barcode and syncs it, showing the progress bar first, which
     * the QR and NFC paths in this file do not do.
     */
    fun synchCard(barcode: String?) {
        val newReadName = barcode?.split("/")?.last().toString()
        Utils.showDebugLog(848,"checkLog",newReadName)
        if (newReadName != null) {
            showProgressBar()
            viewModel.syncProduct(newReadName)
        } else
            Toast.makeText(this, barcode, Toast.LENGTH_LONG).show()
    }
}
