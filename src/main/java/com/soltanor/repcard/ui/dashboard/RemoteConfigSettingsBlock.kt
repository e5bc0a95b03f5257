package com.soltanor.repcard.ui.dashboard

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * firebase remote config settings
 */
internal val remoteConfigSettingsBlock =
    { cfg: FirebaseRemoteConfigSettings.Builder -> cfg.setMinimumFetchIntervalInSeconds(60 * 60) }
