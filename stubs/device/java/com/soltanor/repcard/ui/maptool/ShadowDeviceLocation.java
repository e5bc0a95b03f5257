/*
 * Robolectric shadows that answer Play services location calls and Geocoder from static fields.
 * Each proxy call reads location and settingsFallShort at the moment it is made, so a test can
 * change them between calls.
 */
package com.soltanor.repcard.ui.maptool;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for Google Play services' location on a device that has them, with location on and the device at
 * {@link #location}: the host has no Play services, so the settings check and the fused provider would never
 * answer. Requested updates get the device's location once, on the looper they name. Every Robolectric run of the
 * app applies it (src/test/resources/robolectric.properties).
 */
@Implements(LocationServices.class)
public class ShadowDeviceLocation {
    public static Location location = at(32.2226, -110.9747);
    /**
     * Set, the device's location settings fall short of what is asked (a mode below high accuracy): the settings
     * check fails a moment later, as a device answers, with the dialog that changes them as its resolution.
     */
    public static boolean settingsFallShort = false;

    public static Location at(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return settings();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return settings();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return fused();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return fused();
    }

    private static SettingsClient settings() {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                (proxy, method, args) -> !method.getName().equals("checkLocationSettings") ? null
                        : settingsFallShort ? fallShort()
                        : Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null))));
    }

    private static Task<LocationSettingsResponse> fallShort() {
        TaskCompletionSource<LocationSettingsResponse> answer = new TaskCompletionSource<>();
        PendingIntent dialog = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> answer.setException(
                new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, dialog))), 100);
        return answer.getTask();
    }

    private static FusedLocationProviderClient fused() {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            // Both complete at once with the current location, never with the null
                            // a device gives when it has no fix, unless location is itself set to
                            // null.
                            return Tasks.forResult(location);
                        case "requestLocationUpdates":
                            LocationCallback callback = null;
                            Looper looper = Looper.getMainLooper();
                            for (Object a : args) {
                                if (a instanceof LocationCallback) callback = (LocationCallback) a;
                                if (a instanceof Looper) looper = (Looper) a;
                            }
                            if (callback != null) {
                                LocationCallback c = callback;
                                Location l = location;
                                // Exactly one result is sent per request, where a device keeps
                                // delivering at the requested interval until the updates are
                                // removed.
                                new Handler(looper).post(() -> c.onLocationResult(LocationResult.create(Collections.singletonList(l))));
                            }
                            return Tasks.forResult(null);
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            return Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null;
                    }
                });
    }

    /**
     * The device's geocoder: a point gets the address of the nearest place it knows, each part filled as a device's
     * geocoder fills it, the country's name in the geocoder's language.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /** street, town, county, state, postal code, country code, latitude, longitude */
        private static final Object[][] PLACES = {
                {"12 Main St", "Tucson", "Pima County", "AZ", "85701", "US", 32.2226, -110.9747},
                {"301 W 2nd St", "Austin", "Travis County", "TX", "78701", "US", 30.2650, -97.7467},
                {"100 Queen St W", "Toronto", "Toronto", "ON", "M5H 2N2", "CA", 43.6532, -79.3832},
        };

        private Locale locale = Locale.getDefault();

        @Implementation
        protected void __constructor__(Context context, Locale locale) {
            this.locale = locale;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Always one address, whatever maxResults asks and however far every place is; a
            // device may return none, and it throws IllegalArgumentException for a latitude or
            // longitude out of range, which is not checked here.
            Object[] near = PLACES[0];
            for (Object[] p : PLACES) {
                if (distance(p, latitude, longitude) < distance(near, latitude, longitude)) near = p;
            }
            Address a = new Address(locale);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setLocality((String) near[1]);
            a.setSubAdminArea((String) near[2]);
            a.setAdminArea((String) near[3]);
            a.setPostalCode((String) near[4]);
            a.setCountryCode((String) near[5]);
            a.setCountryName(new Locale("", (String) near[5]).getDisplayCountry(locale));
            a.setAddressLine(0, near[0] + ", " + near[1] + ", " + near[3] + " " + near[4] + ", " + a.getCountryName());
            return Collections.singletonList(a);
        }

        private static double distance(Object[] place, double latitude, double longitude) {
            return Math.hypot((double) place[6] - latitude, (double) place[7] - longitude);
        }
    }
}
