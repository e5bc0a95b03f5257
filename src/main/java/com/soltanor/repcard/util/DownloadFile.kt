/*
 * Downloads a contact attachment's URL into a downloads directory on a background AsyncTask, then
 * opens the file with a view intent. startDownload runs the task in three steps: onPreExecute
 * shows the activity's progress bar, doInBackground fetches and writes the file, and onPostExecute
 * hides the bar and either opens the file or shows a failure toast. The background and main-thread
 * steps share outputFile, where null means failure. Each UI step casts the context to
 * BaseActivity, so it must be one.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.ui.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadFile(val context: Context, private val attachment: ContactAttachment) {

    fun startDownload() {
        DownloadFileAsync(context, attachment).execute()
    }

    private class DownloadFileAsync(val context: Context, val attachment: ContactAttachment) :
        AsyncTask<Void, Void, Void>() {

        var outputFile: File? = null
        override fun onPreExecute() {
            (context as BaseActivity).showProgressBar()
        }

        override fun doInBackground(vararg params: Void): Void? {
            try {
                val url = URL(attachment.attachmentUrl)
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()

                // Up to Android Q the shared downloads directory from FileUtils is used. Later
                // versions use the app-specific external downloads directory on the first, primary
                // storage volume. A null from getDownloadsDir throws and ends in the failure path.
                val path = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    FileUtils.getDownloadsDir()!!.absolutePath
                } else {
                    val paths =
                        ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS)
                    paths[0].absolutePath
                }

                val file = File(path)
                if (!file.exists()) {
                    file.mkdir()
                }

                if (!file.exists()) {
                    file.mkdirs()
                }

                // The extension is everything from the URL's last dot, dot included, so
                // ".../report.pdf" gives ".pdf". A URL with no dot throws here and is reported as
                // a failed download.
                val extension =
                    attachment.attachmentUrl!!.substring(attachment.attachmentUrl!!.lastIndexOf("."))

                // For example, title "Q1 plan" with id 7 gives "Q1_plan_7.pdf".
                val name = "${attachment.title!!.replace(" ", "_")}_${attachment.id}$extension"

                val target = File(file, name)
                val basePath = file.canonicalPath
                // The resolved file must lie under the downloads directory, so a title with "../"
                // segments cannot write elsewhere. The throw lands in the catch below.
                if (!target.canonicalPath.startsWith(basePath + File.separator)) {
                    throw IllegalArgumentException("Invalid attachment file name")
                }
                outputFile = target

                // An already downloaded file is opened as it is
                if (outputFile!!.exists()) {
                    urlConnection.disconnect()
                } else {
                    file.createNewFile()
                    try {
                        val fos = FileOutputStream(outputFile)
                        fos.use {
                            val inputStream: InputStream = urlConnection.inputStream
                            inputStream.use {
                                val buffer = ByteArray(1024)
                                var cnt = 0
                                while (inputStream.read(buffer).also { cnt = it } != -1) {
                                    fos.write(buffer, 0, cnt)
                                }
                            }
                        }
                    } finally {
                        urlConnection.disconnect()
                    }
                }
            } catch (e: Exception) {
                // A partly written file is removed, because otherwise the exists check above would
                // treat it as complete on the next attempt.
                outputFile?.delete()
                outputFile = null
                e.printStackTrace()
            }
            return null
        }

        /**
         * This runs on the main thread after doInBackground, which is why it may touch the
         * activity's views.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            (context as BaseActivity).hideProgressBar()

            if (outputFile != null) {
                openFile(context, outputFile!!)
            } else {
                (context as BaseActivity).showToast("Download failed")
            }
        }

        private fun openFile(context: Context, outputFile: File) {
            val intent = FileUtils.getViewIntent(context, outputFile)
            (context as BaseActivity).startActivity(intent)
        }
    }
}
