// Stand-in for the location SDK (a device, not served): position from Android's location service, address from its geocoder.
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private final Geocoder geocoder;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        geocoder = new Geocoder(this.context, Locale.CHINA);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        // A listener asked for again keeps one registration.
        removeUpdates(listener);
        LocationListener androidListener = location -> listener.onLocationChanged(wrap(location), TencentLocation.ERROR_OK, "OK");
        listeners.put(listener, androidListener);
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 1000, 0, androidListener, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(() -> androidListener.onLocationChanged(last));
            }
        }
        // Always 0, the SDK's success code. Even with no provider enabled it returns 0, yet no
        // callback ever comes.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = listeners.remove(listener);
        if (androidListener != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    private TencentLocation wrap(Location location) {
        String address = "";
        try {
            List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                StringBuilder line = new StringBuilder();
                for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                    line.append(a.getAddressLine(i));
                }
                address = line.toString();
            }
        } catch (IOException e) {
            address = "";
        }
        final String text = address;
        return new TencentLocation() {
            @Override
            public double getLatitude() {
                return location.getLatitude();
            }

            @Override
            public double getLongitude() {
                return location.getLongitude();
            }

            @Override
            public float getAccuracy() {
                return location.getAccuracy();
            }

            @Override
            public String getAddress() {
                return text;
            }
        };
    }
}
