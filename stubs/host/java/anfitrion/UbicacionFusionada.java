/*
 * Host part (not app code): the fused location provider. On a device Google Play services answers it
 * from its own app, which Robolectric lacks; here it answers from the device's LocationManager (GPS
 * provider), which Robolectric shadows, so the fixes a test simulates there reach the app's
 * LocationCallback. Tests that use it name it in @Config(shadows = UbicacionFusionada.class).
 */
package anfitrion;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class UbicacionFusionada {
    private final Map<LocationCallback, LocationListener> escuchas = new HashMap<>();

    private static LocationManager ubicacion() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(ubicacion().getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest solicitud, LocationCallback callback, Looper looper) {
        LocationListener escucha = fijo -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fijo)));
        escuchas.put(callback, escucha);
        // Only the request's interval and smallest displacement reach LocationManager. Its
        // priority and fastest interval are ignored here, whereas the Play services client uses
        // them to choose the source and cap the update rate.
        ubicacion().requestLocationUpdates(LocationManager.GPS_PROVIDER, solicitud.getInterval(),
                solicitud.getSmallestDisplacement(), escucha, looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener escucha = escuchas.remove(callback);
        if (escucha != null) {
            ubicacion().removeUpdates(escucha);
        }
        return Tasks.forResult(null);
    }
}
