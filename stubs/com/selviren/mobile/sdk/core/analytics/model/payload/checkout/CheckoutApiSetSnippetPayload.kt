// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the payload of the checkout's set-snippet event, written from CheckoutSDKController.
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class CheckoutApiSetSnippetPayload(val checkoutView: String?) : AnalyticsPayload {
    override val componentName: String = "checkout"

    override fun toMap(): Map<String, String> = mapOf("checkoutView" to checkoutView.toString())
}
