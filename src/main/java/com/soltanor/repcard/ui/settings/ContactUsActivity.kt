package com.soltanor.repcard.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.soltanor.repcard.data.AppSetting
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.databinding.LayoutContactUsBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity

/**
 * Call or mail support. The app settings come in the "data" extra; when they are missing
 * (SettingsActivity, or before fetchAppSettings answered) they are fetched here.
 */
class ContactUsActivity : BaseActivity() {
    lateinit var binding: LayoutContactUsBinding
    private var appSetting: AppSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appSetting = intent.getSerializableExtra("data") as? AppSetting
        if (appSetting == null) fetchAppSettings()

        binding.tvCall.setOnClickListener {
            val phone = appSetting?.phoneNumber
            if (phone.isNullOrEmpty()) return@setOnClickListener
            try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            } catch (e: Exception) {
                showToast("There are no phone app installed on your device.")
            }
        }
        binding.tvEmail.setOnClickListener {
            val email = appSetting?.supportEmail
            if (email.isNullOrEmpty()) return@setOnClickListener
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
            } catch (e: Exception) {
                showToast("There are no email client installed on your device.")
            }
        }
    }

    private fun fetchAppSettings() {
        showProgressBar()
        getBaseWebService().fetchAppSettings()
            .enqueue(object : BaseCallback<BaseGenericResponse<AppSetting>?>(this) {
                override fun onSuccess(response: BaseGenericResponse<AppSetting>?) {
                    hideProgressBar()
                    appSetting = response?.result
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
