package com.soltanor.repcard.testing;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Stands in for Google Play services' location settings on a device that has them, with location on: the host has no
 * Play services, so the settings check would never answer. Use with @Config(shadows = ShadowLocationServices.class).
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return locationOn();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return locationOn();
    }

    private static SettingsClient locationOn() {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                (proxy, method, args) -> method.getName().equals("checkLocationSettings")
                        ? Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                        : null);
    }
}
