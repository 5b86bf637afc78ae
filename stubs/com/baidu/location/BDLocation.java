package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation (not on Maven Central): a plain holder of the values
 * MockLocationBuilder sets.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float speed;
    private float direction;
    private float radius;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
