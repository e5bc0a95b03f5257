/*
 * Shows a review card built from intent extras, lets the user pick a background for it from a
 * horizontal palette, and turns the visible card into a bitmap that is shared, sent to Instagram
 * or saved to the gallery. onCreate picks one of two card layouts by whether the "img" extra is
 * non-empty, and records that card's watermark view in selectedView. Palette taps in onItemClick
 * change that view's background. Action taps set actionType and then go through nextScreen,
 * screenShot and shareBitmap, in that order. shareBitmap caches the written file's URI in photoURI
 * and reuses it until onItemClick clears it.
 */
package com.soltanor.repcard.ui.reviewktx

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityReviewShareBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.reviewktx.adapter.PalletRecyclerViewAdapter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewShareActivity : BaseActivity(), View.OnClickListener,
    OnItemClickListener<Int> {

    /**
     * Holds the toString of an ActionType constant, which is the enum name ("Insta", "DOWNLOAD" or
     * "More"), not its type or key field; shareBitmap compares against these names.
     */
    private lateinit var actionType: String
    private lateinit var palletRecyclerViewAdapter: PalletRecyclerViewAdapter
    /**
     * Watermark view of whichever card onCreate made visible; palette picks change only this
     * view's background.
     */
    private var selectedView: ImageView? = null
    private lateinit var binding: ActivityReviewShareBinding
    private var imgUrl: String? = null
    /**
     * FileProvider URI of the PNG last written by shareBitmap; while non-null, later shares reuse
     * it without rewriting the file.
     */
    var photoURI: Uri? = null

    /**
     * Compared with the clicked palette position in onItemClick to decide whether photoURI is
     * cleared.
     */
    private var lastPosition = -1

    /**
     * Only declaration order matters here: onClick and shareBitmap index values() by 0, 1 and 2,
     * so reordering constants swaps which button triggers which action.
     */
    enum class ActionType(val type: String, val key: String) {
        Insta(type = "Insta", key = "insta"), DOWNLOAD(
            type = "Down",
            key = "down"
        ),
        More(type = "More", key = "more")
    }

    /**
     * Backgrounds indexed by palette position; positions must stay within these eleven entries (0
     * to 10) or backArray[itemPosition] throws.
     */
    private val backArray = arrayListOf(
        R.mipmap.back_one,
        R.mipmap.back_two,
        R.mipmap.back_three,
        R.mipmap.back_four,
        R.mipmap.back_five,
        R.mipmap.back_six,
        R.mipmap.back_seven,
        R.mipmap.back_eight,
        R.mipmap.back_nine,
        R.mipmap.back_ten,
        R.mipmap.back_elev
    )

    // In RecyclerView item click listener, you can show which item is selected
    override fun onItemClick(type: Int, d: Int?, itemPosition: Int) {
        // Only taps reported with the R.id.parent id change the background; other ids are ignored.
        if (type == R.id.parent) {

            if (lastPosition != itemPosition) {
                photoURI = null
            }

            // Position 0 is free for everyone; any other position applies only for a stored
            // premium user, otherwise the subscription prompt appears and the background stays as
            // it was.
            if (itemPosition == 0) {
                selectedView?.setBackgroundResource(backArray[0])
            } else {
                val user = PreferenceUtil.getUser()
                if (user != null && user.isPremium) {
                    selectedView?.setBackgroundResource(backArray[itemPosition])
                } else {
                    callSubscription()
                }
            }
        }
    }

    private fun callSubscription() {

        // The coroutine runs on GlobalScope, so it is not tied to this activity; the prompt is
        // shown on the main thread after a 100 ms delay.
        GlobalScope.launch {

            withContext(Dispatchers.Main) {
                delay(100)

                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_COLOR_PALETTE_MESSAGE"))
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewShareBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // A non-empty "img" extra selects the image card (parentCard); null or empty selects the
        // text-only card (parentCardOne). Both branches read the same review, name, datetime and
        // rating extras.
        imgUrl = intent.getStringExtra("img")

        binding.reviewCardFirst.setCardBackgroundColor(Color.TRANSPARENT)
        binding.reviewCardFirst.setCardElevation(0f)

        if (imgUrl != null && imgUrl?.isNotEmpty() == true) {
            // Center-crops, shows an animated placeholder while loading and place_hold on error,
            // caches both source and resized data, and loads at high priority.
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.progress_animation).error(R.drawable.place_hold)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
            // thumbnail(0.5f) first shows a half-size version of the same image, then cross-fades
            // to the full one.
            val builder = Glide.with(this).load(imgUrl).thumbnail(0.5f)
                .placeholder(R.drawable.place_hold)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(options)
            builder.into(binding.imgView)

            binding.parentCard.visibility = View.VISIBLE
            binding.parentCardOne.visibility = View.GONE

            binding.rvDescription.text = intent.getStringExtra("review")
            binding.ratingNameTxt.text = intent.getStringExtra("name")
            binding.reviewsLocationTxt.text = intent.getStringExtra("datetime")
            // A missing "rating" extra shows as 0 stars.
            binding.myRating.rating = intent.getIntExtra("rating", 0).toFloat()
            selectedView = binding.ivWatermark

        } else {
            binding.parentCardOne.visibility = View.VISIBLE
            binding.parentCard.visibility = View.GONE

            binding.rvDescriptionOne.text = intent.getStringExtra("review")
            binding.ratingNameTxtOne.text = intent.getStringExtra("name")
            binding.reviewsLocationTxtOne.text = intent.getStringExtra("datetime")
            binding.myRatingOne.rating = intent.getIntExtra("rating", 0).toFloat()
            selectedView = binding.ivWatermarkOne
        }

        // Every card starts with the free first background.
        selectedView?.setBackgroundResource(backArray[0])


        binding.backBtn.setOnClickListener(this)
        binding.instaView.setOnClickListener(this)
        binding.moreView.setOnClickListener(this)
        binding.downloadView.setOnClickListener(this)
        binding.rvDescription.setOnClickListener(this)
        binding.rvDescriptionOne.setOnClickListener(this)


        palletRecyclerViewAdapter = PalletRecyclerViewAdapter(this)
        // Palette items are laid out horizontally in normal, not reversed, order.
        binding.palletListing.adapter = palletRecyclerViewAdapter
        binding.palletListing.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)



    }

    fun nextScreen() {


        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "share_image$timeStamp" + "_"


        // Repeats onCreate's "img" test so the capture uses the card that is actually visible.
        if (imgUrl != null && imgUrl?.isNotEmpty() == true) {
            val bmp = screenShot(binding.parentCard)
            shareBitmap(bmp, fileName)
        } else {
            val bmp = screenShot(binding.parentCardOne)
            shareBitmap(bmp, fileName)
        }


    }

    override fun onClick(view: View?) {

        when {
            // A null view falls through and nothing happens.
            view != null -> {
                when {
                    view.id == R.id.backBtn -> {
                        finish()
                    }

                    view.id == R.id.instaView -> {
                        // actionType must be set before nextScreen, since shareBitmap reads it;
                        // values()[0] gives "Insta".
                        actionType = ActionType.values()[0].toString()

                        nextScreen()
                    }

                    view.id == R.id.downloadView -> {
                        actionType = ActionType.values()[1].toString()
                        nextScreen()
                    }
                    view.id == R.id.moreView -> {
                        actionType = ActionType.values()[2].toString()
                        nextScreen()
                    }
                    view.id == R.id.rvDescription -> {

                        val review = intent.getStringExtra("review")

                        // The full review opens in a dialog only when it is longer than 100
                        // characters; shorter text is left as shown.
                        if (!review.isNullOrEmpty() && review.length > 100) {
                            okDialogue(review)
                        }

                    }

                    view.id == R.id.rvDescriptionOne -> {

                        val review = intent.getStringExtra("review")

                        if (!review.isNullOrEmpty() && review.length > 100) {
                            okDialogue(review)
                        }

                    }
                }
            }
        }

    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its measured size. A view not yet measured
     * (width or height 0) makes createBitmap throw, and because this runs outside shareBitmap's
     * try block, nextScreen does not catch it.
     */
    fun screenShot(view: View): Bitmap {

        Utils.showDebugLog(
            848,
            "checkLogF",
            " view.measuredWidth ${view.measuredWidth} measuredHeight ${view.measuredHeight}"
        )

        var displayMetricsWidth = 0
        var displayMetricsHeight = 0


        val displaymetrics = DisplayMetrics()
        // API 30 and later reads the real display metrics, older versions the default display;
        // these values are only logged and do not affect the bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displaymetrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displaymetrics)
        }

        displayMetricsHeight = displaymetrics.heightPixels
        displayMetricsWidth = displaymetrics.widthPixels

        Utils.showDebugLog(
            848,
            "checkLogF",
            " screen height $displayMetricsHeight screen width $displayMetricsWidth"
        )

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )

        // Each margin keeps 0 unless the view's layout params are MarginLayoutParams.
        var marginLeft = 0;
        var marginTop = 0;
        var marginBottom = 0;
        var marginRight = 0;

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginLeft = it.leftMargin;
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginTop = it.topMargin;
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginBottom = it.bottomMargin;
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginRight = it.rightMargin;
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginTop = it.topMargin;
        }

        var marginBottom1 = 0

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginBottom1 = it.bottomMargin;
        }


        Utils.showDebugLog(
            848,
            "checkLogF",
            " view.marginTop $marginTop view.marginBottom $marginBottom1"

            )

        // The view draws in its own coordinates, so the bitmap starts at its top-left corner with
        // no margin included.
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Re-apply the view's layout and its original margins after drawing
        runOnUiThread {
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val params: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                marginLeft,
                marginTop,
                marginRight,
                marginBottom
            )
            view.layoutParams = params
        }


        return bitmap
    }


    private fun shareBitmap(bitmap: Bitmap, fileName: String) {
        try {


            // Only the download action checks the image size, and too-large images stop here with
            // a toast.
            if (actionType == ActionType.values()[1].toString()) {
                if (bitmap == null) return


                // Example: a 52,000,000-byte JPEG gives 52.0, which is above 50.0, so nothing is
                // saved.
                val fileSizeInMB = getImageSizeInMB(bitmap)



                Utils.showDebugLog(
                    848,
                    "checkLogRep",
                    "value of file size in MB $fileSizeInMB"
                )


                if (fileSizeInMB > 50.0) {
                    Toast.makeText(
                        this,
                        "Image size is greater than 50 MB,It Can't downloaded.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            // The same ACTION_SEND intent is built for every action; the download branch does not
            // use it.
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            if (photoURI != null) {

                Utils.showDebugLog(
                    848,
                    "checkLogRep",
                    "inside not null photoURI"
                )
            } else {

                // With no cached URI, the bitmap is written as a full-quality PNG to a temp file,
                // made readable, and wrapped in a FileProvider URI. The authority string has to
                // match the provider declared for the app.
                val file = createImageFile(this)

                file?.let {

                    Utils.showDebugLog(
                        848,
                        "checkLogf",
                        "inside file name ${it.absoluteFile}"
                    )

                }

                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

                file!!.setReadable(true, false)
                Utils.showDebugLog(848, "checkLogF", "file is $file")

                photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.soltanor.repcard.fileprovider",
                    file
                )

            }

            if (actionType == ActionType.values()[2].toString()) {
                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "image/*"
                startActivity(intent)
            } else if (actionType == ActionType.values()[1].toString()) {
                saveMediaToStorage(bitmap)
            } else if (actionType == ActionType.values()[0].toString()) {
                val checkIntent = packageManager.getLaunchIntentForPackage("com.instagram.android")
                Utils.showDebugLog(848, "checkLogRep", " checkIntent is $checkIntent")
                if (checkIntent != null) {
                    intent.setPackage("com.instagram.android")
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "image/*"
                    startActivity(intent)
                } else {
                    showAlertDialog("Looks like the Instagram app is not installed on your device.Log into your Instagram and retry.")
                }
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "image/*"
                startActivity(intent)
            }


        } catch (ex: Exception) {
            // Any failure while writing or sharing is printed, and the user gets a short message.
            ex.printStackTrace()
            // This also covers actionType read before any action button set it, and
            // FileNotFoundException from saveMediaToStorage.
            Toast.makeText(this, "Unable to share or save the image.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The file name comes from the current time in milliseconds with a .jpg extension.
     */
    @Throws(FileNotFoundException::class)
    private fun saveMediaToStorage(bitmap: Bitmap) {
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"

        //Output stream
        var outputStream: OutputStream? = null


        // On Android 10 and later the image is inserted through MediaStore under Pictures. If
        // insert returns null, outputStream stays null, so nothing is written and no toast
        // appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.contentResolver?.also { resolver ->
                //extra parameters using content values
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                //Insert into the external content uri
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let {
                    resolver.openOutputStream(it)
                }


            }
        } else {
            // Before Android 10 the file is written directly into the public Pictures directory,
            // which needs storage write permission; failures propagate to shareBitmap's catch.
            val imagesDiR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            val image = File(imagesDiR, filename)
            outputStream = FileOutputStream(image)
        }

        // use closes the stream afterwards; the toast is shown once compress returns, whatever its
        // result.
        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,it)
            Toast.makeText(this,"Downloaded and saved to Gallery ", Toast.LENGTH_SHORT).show()
        }


    }


    /**
     * createTempFile adds generated characters between the prefix and ".png", so repeated calls
     * don't collide. If getExternalFilesDir returns null, the default temporary directory is used.
     */
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File? {
        val timestamp = System.currentTimeMillis()
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return File.createTempFile("JPEG_${timestamp}_", ".png", storageDir)
    }


    /**
     * Encodes the whole bitmap as a quality-100 JPEG on the calling thread just to measure it,
     * then converts with decimal megabytes: 3,500,000 bytes gives 3.5.
     */
    fun getImageSizeInMB(bitmap: Bitmap): Double {
        // Convert the bitmap to a byte array
        val stream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            stream
        )
        val byteArray = stream.toByteArray()

        // Calculate the size in bytes
        val sizeInBytes = byteArray.size.toLong()

        // Convert the size to MB
        return sizeInBytes.toDouble() * 0.000001
    }


    /**
     * The "ok" button only closes the dialog; touching outside does not close it, though the back
     * button still can.
     */
    private fun showAlertDialog(msg: String) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle("RepCard")
        alertBuilder.setMessage(msg)

        alertBuilder.setPositiveButton("ok") { _, _ ->

        }

        val alertDialog = alertBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}
