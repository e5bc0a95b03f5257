/*
 * Asks the view model for map availability, then manage-feature permission.
 */
package com.soltanor.repcard.ui.dashboard

fun DashboardFragment.callMapManagingApiCheck() {
    viewModel.getMapFeatureAvailable()
    viewModel.getCanManageFeature()
}
