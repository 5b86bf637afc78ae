// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not on Maven Central): see MdidSdkHelper.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
