package unnamed;

/**
 * A plain location record filled through fluent setters (MockLocationBuilder.toSimpleLocation).
 */
public class SimpleLocation {
    public double mLatitude;
    public double mLongitude;
    public float mSpeed;
    public float mBearing;
    public float mAccuracy;
    public long mTime;

    public SimpleLocation latitude(double latitude) {
        mLatitude = latitude;
        return this;
    }

    public SimpleLocation longitude(double longitude) {
        mLongitude = longitude;
        return this;
    }

    public SimpleLocation speed(float speed) {
        mSpeed = speed;
        return this;
    }

    public SimpleLocation bearing(float bearing) {
        mBearing = bearing;
        return this;
    }

    public SimpleLocation accuracy(float accuracy) {
        mAccuracy = accuracy;
        return this;
    }

    public SimpleLocation time(long time) {
        mTime = time;
        return this;
    }
}
