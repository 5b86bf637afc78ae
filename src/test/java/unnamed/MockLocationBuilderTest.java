/*
 * Checks that a location built with fixed coordinates, 39.9 N and 116.4 E, keeps them exactly when
 * converted to the platform, AMap, AMap navigation and SimpleLocation types. It also checks that
 * only the Baidu conversion moves the point, and only slightly. One location is built per test
 * instance and fed to every static converter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.AMapNaviLocation;
import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockLocationBuilderTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh location; the
     * converters take it only as input.
     */
    private final Location location = new MockLocationBuilder().withLatitude(39.9).withLongitude(116.4).toLocation();

    @Test
    public void builtLocationCarriesCoordinatesIntoEachType() {
        // The builder is expected to tag what it builds with this provider name, and the zero
        // deltas demand that coordinates are copied exactly, not approximately.
        assertEquals("DOKIT_MOCK", location.getProvider());
        assertEquals(39.9, location.getLatitude(), 0);
        assertEquals(116.4, location.getLongitude(), 0);

        AMapLocation aMap = MockLocationBuilder.toAMapLocation(location);
        assertEquals(39.9, aMap.getLatitude(), 0);
        assertEquals(116.4, aMap.getLongitude(), 0);

        AMapNaviLocation navi = MockLocationBuilder.toAMapNaviLocation(location);
        assertEquals(39.9, navi.getCoord().getLatitude(), 0);
        assertEquals(116.4, navi.getCoord().getLongitude(), 0);

        SimpleLocation simple = MockLocationBuilder.toSimpleLocation(location);
        assertEquals(39.9, simple.mLatitude, 0);
        assertEquals(116.4, simple.mLongitude, 0);
    }

    @Test
    public void baiduLocationIsShiftedToBd09() {
        BDLocation bd = MockLocationBuilder.toBDLocation(location);
        // WGS-84 to BD-09 moves a point near Beijing by well under a hundredth of a degree, but it moves it.
        assertNotEquals(39.9, bd.getLatitude(), 1e-4);
        // Paired with the line above, the point must move more than 1e-4 degrees but stay within
        // 0.01 degrees of latitude, and within 0.02 of longitude below.
        assertEquals(39.9, bd.getLatitude(), 0.01);
        assertNotEquals(116.4, bd.getLongitude(), 1e-4);
        assertEquals(116.4, bd.getLongitude(), 0.02);
        // A null location converts to null rather than throwing.
        assertNull(MockLocationBuilder.toBDLocation(null));
    }
}
