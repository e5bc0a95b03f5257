/*
 * Hosts the onboarding navigation graph and, on every resume, decides whether to stay on it or
 * leave for the dashboard or calendar settings. onCreate binds the layout, gets the view model,
 * records any "deep_link" extra and wires the navigation listeners. onResume then calls
 * continueToNextScreen. When a token and a user type are stored, it bumps a per-user counter kept
 * in preferences and forwards the deep link onward; when either is missing, it clears dynamic
 * launcher shortcuts and stays. A destination listener restyles the toolbar and step image for
 * each screen label, and the "account_switching" extra keeps the toolbar visible.
 */
package com.soltanor.repcard.ui.version2auth

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityOnboardingBinding
import com.soltanor.repcard.model.ChangePassUser
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.util.HashMap

class OnboardingActivity : BaseActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var viewModel: OnBoardingViewModel
    private lateinit var controller: NavController
    /**
     * Label of the latest navigation destination, set by the listener in setListners;
     * onBackPressed compares it with "signUpFormFragment".
     */
    private var currentFragment: String = ""
    /**
     * Read once in onCreate from the launching intent and passed unchanged to whichever activity
     * goToDashboard opens; it is null when the extra is absent.
     */
    var deepLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_onboarding
        )
        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)


        Log.e("handleIntent:", "inside handleIntent ${intent?.extras}")
        deepLink = intent?.getStringExtra("deep_link")
        Log.e("handleIntent:", "inside handleIntent deeplink $deepLink")

        // Must run before setListners, which configures the home button through supportActionBar;
        // before this call supportActionBar is null and those calls do nothing.
        setSupportActionBar(binding.toolbar)

        setListners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so returning here after signing in
        // re-checks the session and can move on to the dashboard.
        continueToNextScreen()
    }


    private fun continueToNextScreen() {
        val accountSwitching = isAccountSwitching()
        // Account switching wins over a stored session: the activity stays on its graph with a
        // visible, untitled toolbar even if a token exists.
        if (accountSwitching) {
            binding.parentToolbar.visibility = View.VISIBLE
            supportActionBar?.title = ""
        } else if (PreferenceUtil.getAccessToken().isNullOrBlank() || Utils.getUserType() == null) {
            // ShortcutManager exists only from API 25 (N_MR1), hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                getSystemService(ShortcutManager::class.java)?.apply {
                    dynamicShortcuts = ArrayList()
                }
            }
        } else {
            Utils.prepareUsersList()

            // Per-user counter map read from preferences; when nothing is saved it is null and a
            // fresh empty map takes its place.
            var changePasswordCount = PreferenceUtil.getChangePasswordCount()

            if (changePasswordCount == null) {
                changePasswordCount =
                    ChangePassUser(HashMap())
            }



            if (changePasswordCount.userMap?.get(PreferenceUtil.getUser().id) != null) {
                var number =
                    changePasswordCount.userMap!![PreferenceUtil.getUser().id]

                // The count cycles through 1 to 4: values below 4 go up by one, and 4 or more
                // wraps back to 1. For example, 3 becomes 4 and 4 becomes 1; a user with no entry
                // starts at 1 in the else branch.
                if (number != null) {
                    if (number < 4) {
                        number += 1
                    }else{
                        number = 1
                    }

                }

                number?.let {
                    changePasswordCount.userMap!![PreferenceUtil.getUser().id] =
                        it
                }

            } else {
                changePasswordCount.userMap?.put(PreferenceUtil.getUser().id, 1)
            }

            // Saved before navigating, so the updated count is stored even though this activity
            // finishes right after.
            PreferenceUtil.saveChangePasswordCount(changePasswordCount)
            Log.e("onResume", "continueToNextScreen")

            goToDashboard()
        }

    }

    private fun goToDashboard() {


        // Any deep link containing "login" opens calendar settings. This activity is finished
        // on that path too, as on the dashboard path.
        if (deepLink != null && deepLink!!.contains("login")) {

            goToCalendarSetting(deepLink!!)
            finish()

        } else {

            // Dashboard path. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
            // DashboardActivity in the task instead of stacking a new one above them.
            val intent = Intent(this, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The deep link is forwarded even when it is null, in which case the extra holds null.
            intent.putExtra("deep_link", deepLink)
            // Clearing the action leaves a plain explicit-component intent.
            intent.action =
                null
            startActivity(intent)
            finish()


        }


    }

    /**
     * Starts calendar sync settings with the deep link attached; the caller, goToDashboard,
     * finishes this activity afterwards.
     */
    private fun goToCalendarSetting(deepLink: String) {
        val intent = Intent(this, CalendarSynchSettingActivity::class.java)
        intent.putExtra("deep_link", deepLink)
        startActivity(intent)
    }

    private fun setListners() {

        // Needs the nav_host_fragment container that setContentView inflated in onCreate.
        controller = Navigation.findNavController(this, R.id.nav_host_fragment)

        // NavController also calls a newly added listener for the current destination, so the
        // toolbar is styled for the first screen as well.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            currentFragment = destination.label.toString()
            handlenavigationBasedOnFragment(destination)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    /**
     * true removes the toolbar container (GONE). false shows it titled sign-in with the step image
     * visible; callers may then override the title and image.
     */
    private fun hideToolbarAndStuff(isHide: Boolean) {
        if (isHide) {
            binding.parentToolbar.visibility = View.GONE
        } else {
            binding.parentToolbar.visibility = View.VISIBLE
            supportActionBar?.title = getString(R.string.sign_in)
            binding.imageCursor.visibility = View.VISIBLE
        }
    }

    private fun handlenavigationBasedOnFragment(destination: NavDestination) {
        // Compares the destination label with these strings, so each must match the label set in
        // the navigation graph; any other label falls to else.
        when (destination.label) {

            "signUpFormFragment" -> {
                hideToolbarAndStuff(false)

                supportActionBar?.title = getString(R.string.sign_up)
                binding.imageCursor.setImageResource(R.drawable.ic_steps_1)
            }

            "CompanyInfoFormFragment" -> {
                hideToolbarAndStuff(false)
                supportActionBar?.title = getString(R.string.sign_up)
                binding.imageCursor.setImageResource(R.drawable.ic_steps_2)
            }

            "AddPhotoBioFormFragment" -> {
                hideToolbarAndStuff(false)
                supportActionBar?.title = getString(R.string.sign_up)
                binding.imageCursor.setImageResource(R.drawable.ic_steps_3)
            }

            "LoginFragment" -> {
                Utils.showDebugLog(848, "checkLogBoard", "inside LoginFragment ")
                if (isAccountSwitching()) {
                    Utils.showDebugLog(848, "checkLogBoard", "inside LoginFragment if ")
                    binding.parentToolbar.visibility = View.VISIBLE

                } else {
                    // INVISIBLE rather than GONE keeps the toolbar's space in the layout, unlike
                    // hideToolbarAndStuff(true).
                    binding.parentToolbar.visibility = View.INVISIBLE
                }
                supportActionBar?.title = ""
                binding.imageCursor.visibility = View.GONE
            }
            else -> {
                Utils.showDebugLog(848, "checkLogBoard", "inside else ")
                // Other screens get the sign-in toolbar only while switching accounts; otherwise
                // the toolbar is removed.
                if (isAccountSwitching()) {
                    Utils.showDebugLog(848, "checkLogBoard", "inside else if")
                    hideToolbarAndStuff(false)
                } else {
                    Utils.showDebugLog(848, "checkLogBoard", "inside else else")
                    hideToolbarAndStuff(true)
                }


            }
        }
    }

    override fun onBackPressed() {
        // After the default back handling: on the sign-up form, if the view model marks the form
        // finished, the form state is reset and one more destination is popped.
        super.onBackPressed()
        if (currentFragment == "signUpFormFragment") {
            if (viewModel.isSignUpFormFinished.value == true) {
                viewModel.reset()
                controller.popBackStack()
            }
        }
    }

    /**
     * True only when the launching intent carries account_switching set to true; an absent or
     * false extra gives false.
     */
    fun isAccountSwitching(): Boolean {
        val intent = intent
        if (intent == null ||
            !intent.hasExtra("account_switching") ||
            !intent.getBooleanExtra("account_switching", false)
        ) {
            return false
        }
        return true
    }
    /**
     * Same check as isAccountSwitching, applied to the "from_sendCard" extra.
     */
    fun isFromSendCard(): Boolean {
        val intent = intent
        if (intent == null ||
            !intent.hasExtra("from_sendCard") ||
            !intent.getBooleanExtra("from_sendCard", false)
        ) {
            return false
        }
        return true
    }

}
