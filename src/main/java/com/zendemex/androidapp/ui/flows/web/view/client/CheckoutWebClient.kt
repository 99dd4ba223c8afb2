/*
 * Prepares a WebView for checkout. After the parent constructor has installed its client and
 * settings, this init block replaces the client with a KlarnaWebClient around the same callback.
 * It then exposes the purchase presenter to page scripts as "Android" and passes the WebView to
 * WebViewIntegration.inject.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import android.webkit.WebView
import com.forter.mobile.fortersdk.integrationkit.WebViewIntegration
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchasePresenter

class CheckoutWebClient(
    shopPurchasePresenter: ShopPurchasePresenter,
    webView: WebView,
    callback: KlarnaWebClient.KlarnaCallback,
    shouldClearCookies: Boolean
) : DefaultWebClient(
    webView = webView,
    webClientCallback = callback,
    shouldClearCookies = shouldClearCookies
) {

    init {
        webView.webViewClient = KlarnaWebClient(callback)
        webView.settings.domStorageEnabled = true

        webView.clearHistory()

        if (shouldClearCookies) {
            clearCookies()
        }
        webView.addJavascriptInterface(shopPurchasePresenter, "Android")
        WebViewIntegration.inject(webView)
    }

}
