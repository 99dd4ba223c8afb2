/*
 * Lists the events the app can send into a page, each with a name and a value. An empty value
 * means the event carries only its name.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

/**
 * name becomes the event field of the dispatched page event.
 */
sealed class MobileAppAction(val name: String, val value: String) {
    class ShareTargetSelected(value: String) : MobileAppAction("socialShareTapped", value)

    object ScreenOpened : MobileAppAction("screenView", "")

    object CloseShareDialog : MobileAppAction("closeNativeShareModule", "")

    object AddNativePaymentMethodSuccessful : MobileAppAction("addNativePaymentMethodSuccessful", "")

    object LaunchPayPalWebView : MobileAppAction("launchPayPalWebView", "")
}
