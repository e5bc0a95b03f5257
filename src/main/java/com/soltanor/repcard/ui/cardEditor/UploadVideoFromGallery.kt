/*
 * Uploads a titled video on a computation thread and streams its progress to the view model on the
 * main thread. It then reports either the result or a failure message through the view model's
 * upload navigator. The upload blocks inside the Flowable emitter, which also receives progress,
 * and LATEST backpressure keeps only the newest value when the main thread falls behind.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Context
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.util.Utils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException

 fun uploadVideoFromGallery(
    videoFile: File,
    viewModel: CardEditorViewModel,
    title: String,
    context: Context
) {
    val file = File(videoFile.path)
    // This is written on the computation thread and read only in the completion handler, after
    // onComplete.
    var response: ApiResponse<VideoModel>? = null
    // Upload runs blocking inside the emitter; progress is pushed through the emitter
    Flowable.create<Double>({ emitter ->
        try {
            response = viewModel.createRequestForVideoCompanyGallery(file, title, emitter)
                .blockingGet()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }, BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ progress ->
            viewModel.videoProgressLiveData.value = progress

        }, { error ->
            if (error is SocketTimeoutException) {
                // A timeout gets a fixed slow-connection message, and any other error uses its own
                // message.
                viewModel.videoUploadNavigator?.onVideoUploadingFailed(context.getString(R.string.slow_internet_connection))
            } else {
                viewModel.videoUploadNavigator?.onVideoUploadingFailed(error.localizedMessage)
            }

            Utils.showErrorLog(848, "progress video", "error " + error)
        }, {
            viewModel.videoUploadNavigator?.onVideoUploaded(response!!.result)

        })
}
