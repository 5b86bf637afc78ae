package unnamed;

import android.content.Context;

/**
 * Stand-in for the HeyTap/OPPO OpenID SDK entry that OuidSdk reads (no registry serves it). The
 * SDK in SdkDelegate.sdk answers as on a device without the OpenID service: initSdk reports it
 * unsupported and every id is empty. A host with the real service assigns its own Sdk.
 */
public final class SdkProvider {
    private SdkProvider() {
    }

    public interface Sdk {
        /** Whether the OpenID service is supported here. */
        boolean initSdk(Context context);

        /** The id named by key, such as "OUID". */
        String getValue(Context context, String key);
    }

    public static final class SdkDelegate {
        public static Sdk sdk = new Sdk() {
            @Override
            public boolean initSdk(Context context) {
                return false;
            }

            @Override
            public String getValue(Context context, String key) {
                return "";
            }
        };

        private SdkDelegate() {
        }
    }
}
