/*
 * Declares the calls a cancellation web page can make into the app; each method carries
 * @JavascriptInterface so page script can invoke it once the object is registered on a WebView,
 * mostly passing a subscription id as a string.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.webclient

import android.webkit.JavascriptInterface

import com.zendemex.web.BaseJavaScriptInterface

interface CancellationJavaScriptInterface : BaseJavaScriptInterface {

    /**
     * The WebView calls these on a background thread rather than the main thread, so
     * implementations must switch threads before touching views.
     */
    @JavascriptInterface
    override fun handleDataLayerEventPushed(event: String)

    @JavascriptInterface
    fun onShowMyDeliveriesNextEditableWeekEvent(subscriptionId: String)

    @JavascriptInterface
    fun onShowRAFEvent()

    @JavascriptInterface
    fun onShowEditDeliveryDialogEvent(subscriptionId: String)

    @JavascriptInterface
    fun onShowMultipleUpDialogEvent(subscriptionId: String)

    @JavascriptInterface
    fun onShowPreferenceChangedDialogEvent(subscriptionId: String, newPreference: String)

    @JavascriptInterface
    fun onShowGiftsAndDiscountEvent()

    @JavascriptInterface
    fun onShowCreditsEvent()
}
