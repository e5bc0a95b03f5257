package com.google.android.instantapps;

import android.content.Context;

/**
 * Stand-in for Google's Instant Apps library (instantapps 1.1.0, which Stripe's payments-core asks when it sets up
 * its payment controller; the registry does not serve it): whether the app runs as an instant app, as the
 * package manager tells it.
 */
public final class InstantApps {

    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
