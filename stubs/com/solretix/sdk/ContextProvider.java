// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (SdkAppIdResolver): the application context the SDK works with, set when the SDK is set up.
package com.solretix.sdk;

import android.content.Context;

public final class ContextProvider {
    public static Context applicationContext;

    private ContextProvider() {
    }
}
