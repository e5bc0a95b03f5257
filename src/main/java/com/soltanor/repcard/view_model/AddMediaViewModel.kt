/*
 * Stores camera and screenshot output as MediaStore entries and uploads image files to the
 * backend. The storage-permission check gates MediaStore writes. createPhotoUri and createVideoUri
 * insert a named row and return its content URI. saveScreenshotToFolder writes a JPEG into such a
 * row, resolves its file path, has the media scanner index it and passes the File to the caller.
 * The current and temporary media URIs live in SavedStateHandle, so they outlive process
 * recreation. updateImage sends a multipart upload and reports the server message, or null on
 * failure.
 */
@file:JvmName("AddMediaViewModelKt")

package com.soltanor.repcard.view_model

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.ImageUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * On Android Q and above this returns true without asking for WRITE_EXTERNAL_STORAGE. Below Q the
 * runtime grant decides.
 */
fun checkMediaStorePermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The name is the source prefix, the current epoch milliseconds and the extension, so a camera
 * source at 12345 ms with "jpg" gives "camera-12345.jpg". Two calls in the same millisecond get
 * the same name.
 */
fun generateFilename(source: Source, extension: String) = when (source) {
    Source.CAMERA -> "camera-${System.currentTimeMillis()}.$extension"
    Source.INTERNET -> "internet-${System.currentTimeMillis()}.$extension"
}

class AddMediaViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Starts as an empty string and receives the failure message from updateImage's onFail.
     */
    var apiError: MutableLiveData<String> = MutableLiveData("")
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }
    /**
     * Backed by the CURRENT_MEDIA key, so every loadCameraMedia call shows up here for observers.
     */
    val currentMediaUri: LiveData<Uri> =
        savedStateHandle.getLiveData(CURRENT_MEDIA)

    private val context: Context
        get() = getApplication<Application>()

    val canWriteInMediaStore: Boolean
        get() = checkMediaStorePermission(getApplication<Application>())

    /**
     * Returns null until saveTemporarilyPhotoUri has stored a value under TEMPORARY_PHOTO_URI.
     */
    val temporaryPhotoUri: Uri?
        get() = savedStateHandle[TEMPORARY_PHOTO_URI]

    fun saveTemporarilyPhotoUri(uri: Uri) {
        savedStateHandle[TEMPORARY_PHOTO_URI] = uri
    }


    fun loadCameraMedia(uri: Uri) {
        savedStateHandle.set(CURRENT_MEDIA, uri)
    }

    /**
     * Only DISPLAY_NAME is set. The resolver insert runs on the IO dispatcher and returns null if
     * the provider refuses the row.
     */
    suspend fun createPhotoUri(source: Source): Uri? {
        val contentValues = ContentValues()
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        return withContext(Dispatchers.IO) {
            contentValues.apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, generateFilename(source, "jpg"))
            }
            context.contentResolver.insert(collection, contentValues)
        }
    }

    /**
     * Works the same as createPhotoUri but uses the video collection and an mp4 name.
     */
    suspend fun createVideoUri(source: Source): Uri? {
        val contentValues = ContentValues()
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        return withContext(Dispatchers.IO) {
            contentValues.apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, generateFilename(source, "mp4"))
            }
            context.contentResolver.insert(collection, contentValues)
        }
    }

    /**
     * Nothing is written and the callback is never called if the permission check fails, the
     * insert returns null or no output stream opens.
     */
    fun saveScreenshotToFolder(bitmap: Bitmap, callback: AppCallback) {
        viewModelScope.launch {
            if (canWriteInMediaStore) {
                val photoUri = createPhotoUri(Source.CAMERA)
                photoUri?.let {
                    // Mode "w" opens the new row for writing, and use closes the stream once
                    // compress and the path lookup have run. JPEG quality 90 is on the 0–100
                    // scale.
                    context.contentResolver.openOutputStream(photoUri, "w")?.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        val handlePathOz =
                            HandlePathOz(
                                context,
                                object : HandlePathOzListener.SingleUri {


                                    // The throwable argument is ignored, and pathOz.path is used
                                    // as the file location in every case.
                                    override fun onRequestHandlePathOz(
                                        pathOz: PathOz,
                                        tr: Throwable?
                                    ) {
                                        val file = File(pathOz.path)
                                        // Scanning the resolved path with the image/jpeg type
                                        // makes the file visible to gallery apps before the caller
                                        // gets the File.
                                        MediaScannerConnection.scanFile(
                                            context,
                                            arrayOf(file.path), arrayOf("image/jpeg"), null
                                        )
                                        callback.handleFilePath(file)
                                    }
                                })


                        // Starts the content-URI-to-path lookup, which delivers its result to the
                        // listener above.
                        handlePathOz.getRealPath(photoUri)


                    }
                }
            }
        }
    }

    /**
     * These keys name the SavedStateHandle entries, so changing one makes earlier saved state
     * unreachable.
     */
    companion object {
        const val TEMPORARY_PHOTO_URI = "temporaryPhotoUri"
        const val CURRENT_MEDIA = "currentMediaUri"
    }

    /**
     * The callback runs on the main thread with the response message on success, or null on
     * failure. The context must be a BaseActivity for the session-expired branch to work.
     */
    internal fun updateImage(
        context: Context,
        imageUploadType: ImageUtils.IMAGE_UPLOAD_TYPE,
        imageFile: File,
        callback: (imageUrl: String?) -> Unit
    ) {
        createRequestForImageUpload(
            imageUploadType,
            imageFile
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {

                override fun onPass(it: BaseResponse) {
                    val responseMessage = it.message
                    callback(responseMessage)
                }

                // Signals failure to the caller first, then publishes the message through
                // apiError.
                override fun onFail(e: Throwable, message: String) {
                    callback(null)
                    apiError.value = message
                }

                override fun onSessionExpired() {
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    /**
     * Only builds the Observable. The request runs when updateImage subscribes on the IO
     * scheduler.
     */
    private fun createRequestForImageUpload(
        imageUploadType: ImageUtils.IMAGE_UPLOAD_TYPE,
        imageFile: File
    ): Observable<BaseResponse> {
        val photoRequestFile = imageFile.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // The file goes under the form field "image", with its own name as the filename.
        val imagePart =
            MultipartBody.Part.createFormData(
                "image",
                imageFile.name,
                photoRequestFile
            )

        // The upload type's type value is sent as a text part next to the image.
        val description =
            imageUploadType.type.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

        val authWebService = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true)
        return authWebService.uploadImage(imagePart, description)
    }


}
