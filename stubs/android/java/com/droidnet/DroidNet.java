// Stand-in for the DroidNet library, which the registry does not serve: only the members this app calls.
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's default network through ConnectivityManager and tells its listeners
 * whether it is connected: each new listener at once, and all of them whenever that changes.
 * The Application calls init(Context) once; screens then use getInstance().
 */
public class DroidNet {

    private static DroidNet instance;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DroidListener> listeners = new ArrayList<>();
    private boolean connected;

    private DroidNet(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = isConnectedNow();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(DroidNet.this::refresh);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(DroidNet.this::refresh);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                mainHandler.post(DroidNet.this::refresh);
            }
        });
    }

    public static synchronized DroidNet init(Context context) {
        if (instance == null) {
            instance = new DroidNet(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized DroidNet getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DroidNet.init(Context) has not been called");
        }
        return instance;
    }

    public void addInternetConnectivityListener(final DroidListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        final boolean now = isConnectedNow();
        connected = now;
        mainHandler.post(() -> {
            if (listeners.contains(listener)) listener.onInternetConnectivityChanged(now);
        });
    }

    public void removeInternetConnectivityChangeListener(DroidListener listener) {
        listeners.remove(listener);
    }

    private void refresh() {
        boolean now = isConnectedNow();
        if (now == connected) {
            return;
        }
        connected = now;
        for (DroidListener listener : new ArrayList<>(listeners)) {
            listener.onInternetConnectivityChanged(now);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isConnectedNow() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true;
        }
        // Some devices (and test hosts) give no capabilities; the older network info still tells.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
