/*
 * Hosts the card-editor navigation graph and owns the CardEditorViewModel that its fragments
 * share. When started with the PROFILE_EDIT extra set to true, it jumps straight to the
 * edit-profile screen and treats back as finishing with RESULT_OK. It relays system callbacks into
 * the UI: video-capture results go into the view model's easyVideoPicker LiveData, and permission
 * results go to whichever editor fragment is currently displayed.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityCardBuilderBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.cardEditor.video.CardBuilderVideoEditTabMainFragment

class CardEditorActivity : BaseActivity() {

    private lateinit var binding: ActivityCardBuilderBinding
    private lateinit var viewModel: CardEditorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_builder)
        viewModel = ViewModelProvider(this).get(CardEditorViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Runs after setContentView so the nav host exists when it navigates.
        checkForOnlyEditProfile()
    }

    /**
     * Opens the edit profile screen directly when the activity is started
     * only for editing the profile.
     */
    private fun checkForOnlyEditProfile() {
        if (intent.hasExtra("PROFILE_EDIT")) {
            viewModel.isEditActivity = intent.getBooleanExtra("PROFILE_EDIT", false)
            // Popping up to the edit-profile destination inclusively means any existing copy of it
            // is removed before the new one is pushed.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.cardBuilderEditProfileFragment, true)
                .build()
            if (viewModel.isEditActivity) {
                findNavController(R.id.nav_host_fragment).navigate(R.id.cardBuilderEditProfileFragment,
                    null, navOptions)
            }
        }
    }

    override fun onBackPressed() {
        // In edit-only mode, back closes the whole activity instead of popping a fragment, so the
        // caller gets RESULT_OK.
        if (viewModel.isEditActivity) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 34965: request code of the video picker
        if (resultCode == RESULT_OK && requestCode == CardEditorConstants.CAPTURE_VIDEO) {
            viewModel.easyVideoPicker.value = data
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted request delivers no results
        if (grantResults.isEmpty()) return

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // One result is treated as the profile-screen request and two as the video-screen
            // request, and the as? cast does nothing if another fragment is shown. For example,
            // grants [GRANTED, DENIED] record the status of permissions[1].
            if (grantResults.size == 1) {
                (getCurrentFragment() as? CardEditorEditProfileFragment)?.onPermissionGranted()
            } else if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                (getCurrentFragment() as? CardBuilderVideoEditTabMainFragment)?.onPermissionGranted()
            } else {
                setShouldShowStatus(this, permissions[1])
            }
        } else {
            setShouldShowStatus(this, permissions[0])
        }
    }

    private fun getCurrentFragment(): Fragment {
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The first child of the nav host's fragment manager is taken as the displayed
        // destination.
        return host.childFragmentManager.fragments[0]
    }

    fun handleUserSubscription() {
        // Observers of userSubscriptionChanged on the shared view model react to this value.
        viewModel.userSubscriptionChanged.value = true
    }
}
