/*
 * Shows the summary of one competition. onCreate passes the launching intent to a
 * ViewCompetitionViewModel, starts the summary request only when the network is available, then
 * observes the model's LiveData. Loading flags show or hide the progress bar, and any non-empty
 * error text opens a dialog whose OK button also closes the screen. Each of the three summary
 * streams leads to the same method, which puts the preview fragment for the competition type
 * reported by the model into the container.
 */
package com.soltanor.repcard.gamification.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.bottomSheet.HowItWorksBottomSheet
import com.soltanor.repcard.gamification.fragment.GroupHeadToHeadPreviewScreen
import com.soltanor.repcard.gamification.fragment.GroupSalesBattlePreviewScreen
import com.soltanor.repcard.gamification.fragment.RepHeadToHeadPreviewScreen
import com.soltanor.repcard.gamification.fragment.RepSalesBattlePreviewScreen
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

class ViewCompetitionActivity : BaseActivity() {
    lateinit var viewModel: ViewCompetitionViewModel
    var mContext: ViewCompetitionActivity? = null
    lateinit var fabHowItWorks: ExtendedFloatingActionButton
    lateinit var ivBack: AppCompatImageView
    lateinit var toolbarTitle: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow", "ViewCompetitionActivity : onCreate method called")

        setContentView(R.layout.activity_view_competition)
        mContext = this
        viewModel = ViewModelProvider(this).get(ViewCompetitionViewModel::class.java)
        // The model gets the launching intent before the summary request and before the toolbar
        // title is read from it.
        viewModel.setIntentData(intent)
        fabHowItWorks = findViewById(R.id.fabHowItWorks)
        ivBack = findViewById(R.id.iv_back)
        toolbarTitle = findViewById(R.id.toolbar_title)
        // The request starts before the observers are attached. LiveData still hands the latest
        // value to an observer once the activity is started, so a result set in between is not
        // lost.
        initData()
        setToolbarTitle(viewModel.selectedCompetitionName)
        initClickListeners()
        addObservers()
        setFonts()
    }

    private fun setFonts() {
        mContext?.let { Utils.setFont(toolbarTitle, it, R.font.sf_bold) }
    }

    private fun initClickListeners() {
        fabHowItWorks.setOnClickListener {
            // The arguments bundle is empty. setCancelable(false) keeps the back press and outside
            // taps from dismissing the sheet.
            val comingSoonBottomSheet = HowItWorksBottomSheet()
            val bundle = Bundle()
            comingSoonBottomSheet.setArguments(bundle)
            comingSoonBottomSheet.setCancelable(false)
            comingSoonBottomSheet.show(supportFragmentManager, "ShowHowItWorksSheet")
        }

        ivBack.setOnClickListener {
            // finish runs only while mContext is set, and onCreate assigns it.
            mContext?.let { finish() }
        }
    }

    fun setToolbarTitle(title: String) {
        mContext?.let { toolbarTitle.text = title }
    }

    private fun addObservers() {
        // True shows the progress bar and false hides it, so every request must post a false to
        // clear it.
        viewModel.apiLoader.observe(this) { isLoading ->
            if (isLoading) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
        // Null and empty messages are ignored; only text with at least one character opens the
        // dialog.
        viewModel.apiResponseError.observe(this) { errorMessage ->
            errorMessage?.let {
                Log.d("GamificationFlow", "apiResponseError observed = $it")
                if (it.isNotEmpty())
                    mContext?.let { it1 -> showErrorDialog(it1, it) }
            }
        }
        viewModel.connectionResponseError.observe(this) { errorMessage ->
            (if (errorMessage is Int) getString(errorMessage) else errorMessage?.toString())?.let {
                Log.d("GamificationFlow", "apiResponseError observed = $it")
                if (it.isNotEmpty())
                    mContext?.let { it1 -> showErrorDialog(it1, it) }
            }
        }

        // The three summary streams share one handler. The fragment shown depends on the model's
        // type checks, not on which stream fired.
        viewModel.salesBattleSummary.observe(this) {
            Log.d("GamificationFlow", "ViewCompetitionActivity : salesBattleSummary observed")
            showFragmentSummary()
        }
        viewModel.repHeadToHeadSummaryResponse.observe(this) {
            Log.d("GamificationFlow", "ViewCompetitionActivity : repHeadToHeadSummaryResponse observed")
            showFragmentSummary()
        }
        viewModel.groupHeadToHeadSummaryResponse.observe(this) {
            Log.d("GamificationFlow", "ViewCompetitionActivity : repHeadToHeadSummaryResponse observed")
            showFragmentSummary()
        }

    }

    private fun showErrorDialog(context: Context, message: String) {
        // type 1: error dialog
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            .setTitleText(context.getString(R.string.repcard))
            .setContentText(message)
            .setConfirmText("OK")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                // Confirming both dismisses the dialog and ends the activity, so every error shown
                // here closes the screen.
                mContext?.finish()
            }
            .show()
    }

    private fun initData() {
        Log.d("GamificationFlow", "ViewCompetitionActivity : initData method called")

        // When offline, only a toast appears and no request is made, so this call puts nothing in
        // the container.
        if (isNetworkAvailable()) {
            Log.d("GamificationFlow", " initData: isNetworkAvailable true")
            viewModel.getCompetitionSummary()
        } else {
            Log.d("GamificationFlow", " initData: isNetworkAvailable false")
            Toast.makeText(this, "Please check your internet", Toast.LENGTH_SHORT).show()
        }

    }

    private fun showFragmentSummary() {
        // The checks run in order and the first true one wins. If none is true, the result is null
        // and the container is left as it is.
        val fragmentToInflate: BaseFragment? = when {
            viewModel.isRepSalesBattle() -> RepSalesBattlePreviewScreen()
            viewModel.isGroupSalesBattle() -> GroupSalesBattlePreviewScreen()
            viewModel.isRepHeadToHead() -> RepHeadToHeadPreviewScreen()
            viewModel.isGroupHeadToHead() -> GroupHeadToHeadPreviewScreen()
            else -> null
        }
        fragmentToInflate?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // Each call replaces whatever fragment is already in the container.
            transaction.replace(R.id.container, it)
            transaction.commit()
        }
    }

}
