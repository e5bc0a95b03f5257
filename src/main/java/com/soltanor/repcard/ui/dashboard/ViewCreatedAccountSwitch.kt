package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import com.soltanor.repcard.dialog.AccountSwitchPopup
import com.soltanor.repcard.util.Utils

private fun viewCreatedAccountSwitch(fragment: DashboardFragment) {
    // Debug log only; the popup shows whatever switchedAccount holds.
    Utils.showErrorLog(
        848,
        "onViewCreated: ",
        " hsh" + fragment.arguments?.getBoolean("switchedAccount")
    )
    val popup = AccountSwitchPopup()
    val args = Bundle().apply { putString("from", "account_switch") }
    popup.arguments = args
    popup.show(fragment.parentFragmentManager, "account_switch")
}
