package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navi SDK's NaviLatLng. The SDK is served only as the 48 MB navi-3dmap jar (mostly
 * native map libraries), which this build leaves out: a plain latitude/longitude pair.
 */
public class NaviLatLng {
    private final double latitude;
    private final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
