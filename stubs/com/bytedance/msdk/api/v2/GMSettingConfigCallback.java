// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not on Maven Central): see GMMediationAdSdk.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
