// Stand-in for Braintree's PopupBridge, which no registry serves: it gives the page in the WebView a
// "popupBridge" object whose open(url) shows the URL in the browser; no result comes back to the page.
package com.braintreepayments.popupbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class PopupBridge {
    private final Activity activity;

    private PopupBridge(Activity activity) {
        this.activity = activity;
    }

    public static PopupBridge newInstance(Activity activity, WebView webView) {
        PopupBridge bridge = new PopupBridge(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(bridge, "popupBridge");
        return bridge;
    }

    @JavascriptInterface
    public void open(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the popup is not shown.
        }
    }
}
