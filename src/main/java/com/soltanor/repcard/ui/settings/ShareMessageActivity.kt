package com.soltanor.repcard.ui.settings

import android.os.Bundle
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.ActivityShareMessageBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.request.UpdateMessageRequest
import com.soltanor.repcard.network.response.auth.ShareMessageResponse
import com.soltanor.repcard.ui.BaseActivity

/**
 * The default messages sent with a shared card, one for email and one for text. Loaded from
 * GET user/share-messages, saved with POST user/update-share-messages.
 */
class ShareMessageActivity : BaseActivity() {
    lateinit var binding: ActivityShareMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.textUpdate.setOnClickListener { updateMessages() }
        loadMessages()
    }

    private fun loadMessages() {
        showProgressBar()
        getBaseWebService().getMessage().enqueue(object : BaseCallback<ShareMessageResponse>(this) {
            override fun onSuccess(response: ShareMessageResponse?) {
                hideProgressBar()
                response?.result?.forEach {
                    if (it.type == "email") {
                        binding.etEmail.setText(it.message)
                    } else {
                        binding.etMessage.setText(it.message)
                    }
                }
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

    private fun updateMessages() {
        val request = UpdateMessageRequest()
        request.emailMessage = binding.etEmail.text.toString().trim()
        request.textMessage = binding.etMessage.text.toString().trim()
        showProgressBar()
        getBaseWebService().postMessage(request).enqueue(object : BaseCallback<BaseResponse>(this) {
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
