// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not on Maven Central), which asks the phone maker's
// service for the OAID. No such service is here: the device is reported as unsupported, with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return 0;
    }
}
