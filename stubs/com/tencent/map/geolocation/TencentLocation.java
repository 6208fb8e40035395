// Stand-in for the location SDK (a device, not served): position from Android's location service, address from its geocoder.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getAddress();
}
