/*
 * Calls refreshRegisteredViewModel on the main dispatcher, passing the fragment itself as the
 * argument.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.refreshViewModelOnMain() {
val dashboardFragment = this
withContext(Dispatchers.Main) {
dashboardFragment.refreshRegisteredViewModel(dashboardFragment)
}
}
