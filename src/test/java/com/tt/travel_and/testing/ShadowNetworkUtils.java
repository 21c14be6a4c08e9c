package com.tt.travel_and.testing;

import com.blankj.utilcode.util.NetworkUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * NetworkUtils.isAvailable() (asked by StatusInterceptor before every request) resolves a public
 * name and pings a public address; in tests the backend is on 127.0.0.1, so the network is there.
 */
@Implements(NetworkUtils.class)
public class ShadowNetworkUtils {
    @Implementation
    protected static boolean isAvailable() {
        // This always returns true, so no request is held back by a check that needs the internet.
        return true;
    }
}
