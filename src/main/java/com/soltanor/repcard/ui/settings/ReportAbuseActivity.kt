package com.soltanor.repcard.ui.settings

import android.os.Bundle
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.ActivityReportAbuseBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.request.auth.SendFeedbackRequest
import com.soltanor.repcard.ui.BaseActivity

/**
 * Sends the typed report to POST feedback. An empty report is not sent.
 */
class ReportAbuseActivity : BaseActivity() {
    lateinit var binding: ActivityReportAbuseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportAbuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textReportAbuse.setOnClickListener { sendReport() }
    }

    private fun sendReport() {
        val message = binding.etReportAbuse.text.toString().trim()
        if (message.isEmpty()) {
            binding.etReportAbuse.error = getString(R.string.empty_error, getString(R.string.report_abuse_message))
            return
        }
        val request = SendFeedbackRequest()
        request.message = message
        showProgressBar()
        getBaseWebService().sendFeeback(request).enqueue(object : BaseCallback<BaseResponse>(this) {
            override fun onSuccess(response: BaseResponse?) {
                hideProgressBar()
                showToast(response?.message ?: "")
                finish()
            }

            override fun onFail(errorMessage: String) {
                hideProgressBar()
                showToast(errorMessage)
            }

            override fun onSessionExpired() {
                hideProgressBar()
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }
}
