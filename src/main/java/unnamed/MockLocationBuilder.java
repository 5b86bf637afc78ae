/*
 * Converts an Android Location into AMap, Baidu, AMap navigation and SimpleLocation objects, and
 * builds mock Locations from a latitude and longitude. The static converters are independent of
 * one another; the instance side is a small builder whose with-methods chain before toLocation.
 */
package unnamed;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.baidu.location.BDLocation;
import com.didichuxing.doraemonkit.kit.gpsmock.CordTransformUtil;

/**
 * 位置模拟构建
 */
public class MockLocationBuilder {


	/**
	 * Starts from the AMapLocation copy constructor, then sets speed, bearing, accuracy and time
	 * explicitly.
	 */
	public static AMapLocation toAMapLocation(Location location) {
		AMapLocation aMapLocation = new AMapLocation(location);
		aMapLocation.setSpeed(location.getSpeed());
		aMapLocation.setBearing(location.getBearing());
		aMapLocation.setAccuracy(location.getAccuracy());
		aMapLocation.setTime(location.getTime());
		return aMapLocation;
	}

	/**
	 * Returns null for null input. Unlike the other converters, latitude and longitude pass
	 * through CordTransformUtil.wgs84tobd09 before being set; bearing becomes the direction and
	 * accuracy becomes the radius.
	 */
	public static BDLocation toBDLocation(Location location) {
		if (location == null)
			return null;
		BDLocation bdLocation = new BDLocation();
		CordTransformUtil.Point coordinate = CordTransformUtil.wgs84tobd09(location.getLatitude(), location.getLongitude());
		bdLocation.setLatitude(coordinate.getLatitude());
		bdLocation.setLongitude(coordinate.getLongitude());
		bdLocation.setSpeed(location.getSpeed());
		bdLocation.setDirection(location.getBearing());
		bdLocation.setRadius(location.getAccuracy());
		return bdLocation;
	}

	public static SimpleLocation toSimpleLocation(Location location) {
		if (location == null)
			return null;
		SimpleLocation simpleLocation = new SimpleLocation();
		simpleLocation.latitude(location.getLatitude())
				.longitude(location.getLongitude())
				.speed(location.getSpeed())
				.bearing(location.getBearing())
				.accuracy(location.getAccuracy())
				.time(location.getTime());
		return simpleLocation;
	}

	/**
	 * Coordinates are copied unchanged into a NaviLatLng that is set as the coordinate, after
	 * speed, bearing, accuracy and time.
	 */
	public static AMapNaviLocation toAMapNaviLocation(Location location) {
		AMapNaviLocation aMapNaviLocation = new AMapNaviLocation();
		aMapNaviLocation.setSpeed(location.getSpeed());
		aMapNaviLocation.setBearing(location.getBearing());
		aMapNaviLocation.setAccuracy(location.getAccuracy());
		aMapNaviLocation.setTime(location.getTime());
		NaviLatLng naviLatLng = new NaviLatLng(location.getLatitude(), location.getLongitude());
		aMapNaviLocation.setCoord(naviLatLng);
		return aMapNaviLocation;
	}


	/**
	 * Latitude and longitude stay at -1 until set through the with-methods; the remaining fields
	 * have no setters and keep these initial values.
	 */
	private double latitude = -1d;
	private double longitude = -1d;
	private float speed = 0f;
	private float bearing = 0f;
	private long time = 0;
	private float accuracy = 0f;

	public MockLocationBuilder withLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	public MockLocationBuilder withLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public Location toLocation() {
		// Mock locations carry the provider name DOKIT_MOCK.
		Location location = new Location("DOKIT_MOCK");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setSpeed(speed);
		location.setBearing(bearing);
		location.setTime(time);
		location.setAccuracy(accuracy);
		return location;
	}
}
