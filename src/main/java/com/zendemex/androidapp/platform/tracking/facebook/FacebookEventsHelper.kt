/*
 * Sends events and purchases to the Facebook SDK's AppEventsLogger, starting the SDK lazily. Each
 * public method runs the setup step first, so callers need no set-up order. The logger is created
 * once and then reused.
 */
package com.zendemex.androidapp.platform.tracking.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import java.math.BigDecimal
import java.util.Currency

class FacebookEventsHelper(
    private val context: Context,
    private val endpointHelper: BaseEndpointHelper
) {

    private var appEventsLogger: AppEventsLogger? = null

    fun logEvent(eventName: String, value: Double, bundle: Bundle) {
        initializeSdkIfNeeded()
        appEventsLogger?.logEvent(eventName, value, bundle)
    }

    fun logPurchase(price: BigDecimal, currency: Currency, bundle: Bundle) {
        initializeSdkIfNeeded()
        appEventsLogger?.logPurchase(price, currency, bundle)
    }

    /**
     * The app ID comes from the current endpoint and is set before sdkInitialize; if the SDK is
     * already initialized, all of this is skipped.
     */
    private fun initializeSdkIfNeeded() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(endpointHelper.currentEndpoint.facebookAppId)
            FacebookSdk.sdkInitialize(context)
            FacebookSdk.fullyInitialize()
        }

        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(context)
        }
    }
}
