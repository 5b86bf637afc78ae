package unnamed;

import android.content.Context;

public class OuidSdk {
  /**
   * before you use getOuid please use init(context) first
   * @param context any context; its application context is used
   * @return ouid
   * @throws RuntimeException if you don't init SDK before you use it
   */
  public static String getOuid(Context context){
    if(!FeatureFlags.initialized){
      throw new RuntimeException("SDK Need Init First!");
    }
    return SdkProvider.SdkDelegate
        .sdk.getValue(context.getApplicationContext(),"OUID");
  }

  /**
   * before you use isEnabled please use init(context) first
   * @return if sdk enabled
   * @throws RuntimeException if you don't init SDK before you use it
   */
  public static boolean isEnabled(){
    if(!FeatureFlags.initialized){
      throw new RuntimeException("SDK Need Init First!");
    }
    // This is the value initSdk returned during init, not the initialized flag itself.
    return FeatureFlags.supported;
  }

  /**
   * init sdk and mark it as initialized
   * @param context any context; its application context is used
   */
  public static void init(Context context) {
    FeatureFlags.supported = SdkProvider.SdkDelegate
        .sdk.initSdk(context.getApplicationContext());
    // Set only after initSdk returns, so if it throws, the SDK stays uninitialized and later calls
    // still throw.
    FeatureFlags.initialized=true;
  }
}
