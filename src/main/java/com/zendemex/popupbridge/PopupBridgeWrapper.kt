/*
 * Implements PopupBridge by delegating to the external popupbridge library's newInstance, without
 * keeping the instance it returns.
 */
package com.zendemex.popupbridge

import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

class PopupBridgeWrapper : PopupBridge {
    override fun onCreate(activity: AppCompatActivity, webView: WebView) {
        com.braintreepayments.popupbridge.PopupBridge.newInstance(activity, webView)
    }
}
