package com.renlefen.create.jobs;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device tells numeric hosts from names without a lookup; Robolectric's stand-in resolves the string, so a
 * name such as localhost counts as an IP address there. The OSS SDK takes an IP host to need a configured Host
 * header (the app sets none) and fails; with this shadow it sees localhost as the device does.
 * Use with @Config(shadows = NumericHostShadow.class) in tests that upload through OSS.
 */
@Implements(InetAddresses.class)
public class NumericHostShadow {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return com.google.common.net.InetAddresses.isInetAddress(address);
    }
}
