// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.integrationkit;

import android.webkit.WebView;

public final class WebViewIntegration {
    private WebViewIntegration() {
    }

    /** Adds nothing to the page: no fraud script stands behind this stand-in. */
    public static void inject(WebView webView) {
    }
}
