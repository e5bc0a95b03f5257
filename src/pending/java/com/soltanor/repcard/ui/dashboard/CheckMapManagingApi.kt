package com.soltanor.repcard.ui.dashboard

// Reads both feature flags from the view model; the values themselves are not used here.
fun DashboardActivity.callMapManagingApi() {
    // Only the getters run, so any effect comes from them.
    viewModel.mapFeatureAvailable
    viewModel.canManageFeature
}
