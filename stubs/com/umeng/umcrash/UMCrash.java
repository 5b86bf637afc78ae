// Stand-in for Umeng's crash SDK (com.umeng.umcrash, not on Maven Central): custom logs go to the Android log.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
        // Nothing is uploaded, unlike Umeng's SDK, which reports the log as a custom error.
        Log.e("UMCrash", type, e);
    }
}
