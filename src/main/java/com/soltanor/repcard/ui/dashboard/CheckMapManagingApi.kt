package com.soltanor.repcard.ui.dashboard

// Reads both feature flags from the view model; the values themselves are not used here.
fun callMapManagingApiAsync(activity: DashboardActivity) {
    // Only the getters run, so any effect comes from them.
    activity.viewModel.getMapFeatureAvailable()
    activity.viewModel.getCanManageFeature()
}
