// Stand-in for the location SDK (a device, not served): position from Android's location service, address from its geocoder.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
