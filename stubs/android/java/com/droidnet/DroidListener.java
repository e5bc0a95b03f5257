// Stand-in for the DroidNet library, which the registry does not serve: only the members this app calls.
package com.droidnet;

/** Told, on the main thread, whether the device can reach the internet now. */
public interface DroidListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
