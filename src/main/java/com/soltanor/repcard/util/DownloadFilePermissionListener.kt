/*
 * Handles the result of a Dexter multi-permission request for a file download. If every permission
 * is granted, the download starts. A permanent denial shows the settings dialog. Any other denial
 * asks again through Utils with the same file name and URL.
 */
package com.soltanor.repcard.util

import android.content.Context
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Callback from downlod File
 * */
class DownloadFilePermissionListener(private val mContext: Context, private val fileName: String, private val url: String) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    Utils.downloadFile(mContext, fileName, url)
                }
                // check for permanent denial of any permission
                else if (report.isAnyPermissionPermanentlyDenied) {
                    // show alert dialog navigating to Settings
                    Utils.showSettingsDialog(mContext)
                } else {
                   Utils.allowPermissionDownloadFile(mContext, fileName, url)
                }
        }

    /**
     * Continues the request so the permission prompt can still appear, and also opens the settings
     * dialog.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
        Utils.showSettingsDialog(mContext)
    }

}
