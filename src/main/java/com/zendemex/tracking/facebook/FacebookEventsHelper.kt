/*
 * Lazily starts the Facebook SDK and one AppEventsLogger, then forwards generic and purchase
 * events to that logger. Each public method runs initializeSdkIfNeeded first, so callers need no
 * setup step.
 */
package com.zendemex.tracking.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookEventsHelper(
	private val context: Context,
	private val facebookAppId: String
) {
	private var appEventsLogger: AppEventsLogger? = null

	fun logEvent(eventName: String, valueToSum: Double, bundle: Bundle) {
		initializeSdkIfNeeded()
		appEventsLogger?.logEvent(eventName, valueToSum, bundle)
	}

	fun logPurchase(price: BigDecimal, currency: Currency, bundle: Bundle) {
		initializeSdkIfNeeded()
		appEventsLogger?.logPurchase(price, currency, bundle)
	}

	/**
	 * SDK setup runs only while FacebookSdk reports itself uninitialized: the app id is set first,
	 * then sdkInitialize and fullyInitialize run in that order. The logger is created once and
	 * reused.
	 */
	private fun initializeSdkIfNeeded() {
		if (!FacebookSdk.isInitialized()) {
			FacebookSdk.setApplicationId(facebookAppId)
			FacebookSdk.sdkInitialize(context)
			FacebookSdk.fullyInitialize()
		}
		if (appEventsLogger == null) {
			appEventsLogger = AppEventsLogger.newLogger(context)
		}
	}
}
