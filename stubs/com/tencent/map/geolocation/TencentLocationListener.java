// Stand-in for the location SDK (a device, not served): position from Android's location service, address from its geocoder.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
