/*
 * Reads the fix once, in the constructor, and keeps it in location for the two getters; nothing
 * here registers for updates, so a long-lived instance keeps returning that same position.
 */
package com.fenroren.seifmodulos.App.Services.GPS;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Position of the device when it is built: the newest last-known fix of the GPS, network or
 * passive provider. Without location permission or any fix, latitude and longitude are 0.
 */
public class GPSTracker {

    private Location location;

    public GPSTracker(Context context) {
        // Either fine or coarse permission is enough to go on; only when both are missing does it
        // return early, leaving location null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Every provider is asked and the newest fix wins by its timestamp: with GPS at time 1000
        // and network at time 2000, the network fix is kept.
        for (String proveedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location ultima = locationManager.getLastKnownLocation(proveedor);
                if (ultima != null && (location == null || ultima.getTime() > location.getTime())) {
                    location = ultima;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // Provider missing on this device or not allowed by the granted permission.
            }
        }
    }

    public double getLatitude() {
        // A latitude of 0.0 can't be told apart from a real fix on the equator.
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }
}
