package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navi SDK's AMapNaviLocation (see NaviLatLng): a plain holder of the values
 * MockLocationBuilder sets.
 */
public class AMapNaviLocation {
    private float speed;
    private float bearing;
    private float accuracy;
    private long time;
    private NaviLatLng coord;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }
}
