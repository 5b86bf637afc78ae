/*
 * Checks that the OUID lookup refuses to answer until the SDK is initialised, and then returns
 * what the installed delegate gives for the key OUID. The test puts a stub into the static
 * SdkProvider.SdkDelegate.sdk seat, and init sets FeatureFlags. Both are static, so both must be
 * restored after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** OuidSdk over the OpenID SDK seat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OuidSdkTest {
    /**
     * Captured when the test instance is created, before the test body replaces the delegate, so
     * reset can put the earlier one back.
     */
    private final SdkProvider.Sdk original = SdkProvider.SdkDelegate.sdk;

    @After
    public void reset() {
        SdkProvider.SdkDelegate.sdk = original;
        // Clearing both flags makes the next test see an uninitialised SDK again. The first
        // assertion of throwsBeforeInitAndAnswersAfter depends on that.
        FeatureFlags.initialized = false;
        FeatureFlags.supported = false;
    }

    @Test
    public void throwsBeforeInitAndAnswersAfter() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            OuidSdk.getOuid(context);
            fail();
        } catch (RuntimeException e) {
            assertEquals("SDK Need Init First!", e.getMessage());
        }
        // The stub echoes the key it is asked for, so the expected "id:OUID" below shows that
        // getOuid asks for the key OUID.
        SdkProvider.SdkDelegate.sdk = new SdkProvider.Sdk() {
            @Override
            public boolean initSdk(Context c) {
                return true;
            }

            @Override
            public String getValue(Context c, String key) {
                return "id:" + key;
            }
        };
        OuidSdk.init(context);
        assertTrue(OuidSdk.isEnabled());
        assertEquals("id:OUID", OuidSdk.getOuid(context));
    }
}
