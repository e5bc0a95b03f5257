/*
 * Downloads an attachment's URL into a downloads folder, naming the file from its type and id,
 * then opens it with a viewing intent. startDownload runs an AsyncTask. onPreExecute shows
 * progress; doInBackground writes the file and records it in outputFile; onPostExecute hides
 * progress and then either opens the file or shows a failure toast. Every UI step casts context to
 * BaseActivity, so it must be one.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.ui.BaseActivity

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadAttachment(val context: Context, private val attachment: AttachmentItemData) {

    /**
     * Creates a new task on each call because an AsyncTask can be executed only once.
     */
    fun startDownload() {
        val dFile = DownloadFileAsync(context, attachment)
        dFile.execute()
    }

    private class DownloadFileAsync(
        val context: Context,
        val attachment: AttachmentItemData
    ) :
        AsyncTask<Void, Void, Void>() {
        /**
         * Shared between the background and UI steps: a non-null value means a file to open, and
         * null means failure.
         */
        var outputFile: File? = null

        override fun onPreExecute() {
            (context as BaseActivity).showProgressBar()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                val url = URL(attachment.attachmentUrl)
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()


                // Up to API 29 (Q) FileUtils.getDownloadsDir is used; later versions use the first
                // app-specific external downloads directory.
                val baseFolder = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    FileUtils.getDownloadsDir()!!.absolutePath
                } else {
                    ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS)[0].absolutePath
                }

                val filePath = File(baseFolder)
                // mkdir fails when parent folders are missing, so mkdirs is tried afterward.
                if (!filePath.exists())
                    filePath.mkdir()
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
                val attachmentUrl = attachment.attachmentUrl!!
                // The extension includes the dot. A URL with no dot gives substring(-1), which
                // throws and ends in the failure toast.
                var file_extension = attachmentUrl.substring(attachmentUrl.lastIndexOf("."))

                // For example, type "Site photo", id 42 and a URL ending ".jpg" give
                // "Site_photo_42.jpg".
                val fileName = attachment.type!!.replace(" ", "_") + "_" + attachment.id +
                        "" + file_extension

                outputFile = File(filePath, fileName)
                // Rejects names whose canonical path leaves the folder, such as a type containing
                // "../".
                if (!outputFile!!.canonicalPath.startsWith(filePath.canonicalPath + File.separator)) {
                    urlConnection.disconnect()
                    throw IllegalArgumentException("Attachment path is outside the download folder")
                }
                // An existing file is not downloaded again, but outputFile stays set, so
                // onPostExecute opens the copy already on disk.
                if (outputFile!!.exists()) {
                    urlConnection.disconnect()
                    return null
                }
                filePath.createNewFile()

                // On a copy failure the partial file is deleted and the exception is rethrown to
                // the outer catch; the connection is closed either way.
                try {
                    FileOutputStream(outputFile).use { fos ->
                        urlConnection.inputStream.use { inputStream: InputStream ->
                            val buffer = ByteArray(1024)
                            var len1 = 0
                            // Copies 1 KB chunks until read returns -1 at end of stream.
                            while (inputStream.read(buffer).also { len1 = it } != -1) {
                                fos.write(buffer, 0, len1)
                            }
                        }
                    }
                } catch (e: Exception) {
                    outputFile!!.delete()
                    throw e
                } finally {
                    urlConnection.disconnect()
                }


            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the field tells onPostExecute to report failure instead of opening a
                // file.
                outputFile = null
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            (context as BaseActivity).hideProgressBar()
            if(outputFile != null){
                openFile(context, outputFile!!)
            }else{
                (context as BaseActivity).showToast("Download failed")
            }
        }

        private fun openFile(context: Context, url: File) {
            // FileUtils.getViewIntent builds the intent used to view the downloaded file.
            val intent = FileUtils.getViewIntent(context, url)
            (context as BaseActivity).startActivity(intent)
        }
    }
}
