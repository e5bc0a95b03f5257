/*
 * Hosts a barcode scanner view and hands its lifecycle to a ZXing CaptureManager. The manager
 * reads its settings from the launching intent and any saved state, then starts decoding in
 * onCreate. Each lifecycle, state-saving and permission callback is forwarded to the manager,
 * which relies on receiving them to manage the camera and saved state. A button opens MyQRActivity
 * with a flag marking that it came from the scanner.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.CaptureManager
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.MyQRActivity
import com.soltanor.repcard.databinding.ActivityScannerBinding

class ScannerActivity : Activity() {

    private lateinit var capture: CaptureManager
    private lateinit var binding: ActivityScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)

        binding.btnShowMyqr.setOnClickListener {
            startActivity(Intent(this,MyQRActivity::class.java).putExtra(MyQRActivity.EXTRA_FROM_SCANNER, true))
        }

        // capture is lateinit and assigned here, so the lifecycle forwards below assume onCreate
        // has reached this line.
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        // Decoding starts right after the manager is set up from the intent and any saved state.
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    /**
     * The scanner view gets each key first, and the default handling runs only when the view
     * returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return binding.zxingBarcodeScanner
            .onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
    /**
     * Permission results are passed to the manager rather than to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
