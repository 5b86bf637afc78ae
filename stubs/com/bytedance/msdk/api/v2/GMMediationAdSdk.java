// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not on Maven Central). No ad network is here: the
// mediation config counts as loaded at once, and a registered callback is told so straight away.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }
}
