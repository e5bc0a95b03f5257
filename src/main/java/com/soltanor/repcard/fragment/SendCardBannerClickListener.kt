/*
 * Routes taps on the card banner's logo and profile image to SendBusinessCardFragment. A logo tap
 * branches on the stored user. With a company but no logo permission, an alert is shown; with
 * permission, storage permission is requested first; otherwise the company image picker opens
 * directly.
 */
package com.soltanor.repcard.fragment

import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view.CardBannerClickListener

class SendCardBannerClickListener(private val fragment: SendBusinessCardFragment) : CardBannerClickListener {
    override fun onLogoImageClick() {
        // Order matters here. A user with a company and without permission stops at the alert. A
        // user with no company and no permission reaches the last branch.
        if (PreferenceUtil.getUser()
                .company != null && !PreferenceUtil.getUser().canUpdateCompanyLogo
        ) {
            (fragment.context as BaseActivity).showAlertDialog(
                null,
                PreferenceUtil.getGlobalMsg("OFFICE_LOGO_PERMISSION_TO_CHANGE_COMPANY_LOGO"),
                fragment.getString(R.string.ok),
                null,
                null
            )
        } else if (PreferenceUtil.getUser().canUpdateCompanyLogo) {
            fragment.STORAGE_PERMISSION_FOR = 121
            fragment.actionRequestPermission.launch(BaseActivity.storagePermissions)
        } else {
            fragment.requestCodeForImage = 202
            fragment.chooseCompanyProfile()
        }
    }

    override fun onProfileImageClick() {
        // Profile taps use request code 201, while logo taps use 202.
        fragment.requestCodeForImage = 201
        fragment.chooseProfileImage()
    }
}
