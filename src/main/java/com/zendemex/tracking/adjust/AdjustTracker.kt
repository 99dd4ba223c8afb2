/*
 * Sends analytics events to Adjust. sendEvent merges the provider's mandatory maps with the
 * event's own data into callback and partner maps, then passes them to AdjustWrapper with the
 * event action used as the Adjust event token. It also records a copy of the event, with those
 * maps attached, for the interceptor. initTracker needs a context whose applicationContext is an
 * Application.
 */
package com.zendemex.tracking.adjust

import android.app.Application
import android.content.Context

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker

import java.util.HashMap

@Suppress("TooManyFunctions")
class AdjustTracker(
    context: Context,
    private val adjustParamsProvider: AdjustParamsProvider,
    private val wrapper: AdjustWrapper
) : AnalyticsTracker(context) {

    /**
     * Keys are written in a fixed order, so later writes win. Mandatory values come first, then
     * screenName and transactionId, then the event parameters, which override any mandatory key of
     * the same name.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        val callbackParams = HashMap<String, String>()
        val partnerParams = HashMap<String, String>()
        val revenueParams = HashMap<String, String>()

        callbackParams.putAll(adjustParamsProvider.getMandatoryCallbackParams())
        partnerParams.putAll(adjustParamsProvider.getMandatoryPartnerParams())

        callbackParams[ADJUST_SCREEN_NAME] = event.screenName

        // Values come from string templates, so a missing price, currency or transactionId is
        // stored as the text "null" rather than skipped.
        if (event.currencyParameters.isNotEmpty()) {
            revenueParams[ADJUST_REVENUE] = "${event.currencyParameters["price"]}"
            revenueParams[ADJUST_CURRENCY] = "${event.currencyParameters["currency"]}"
            callbackParams[ADJUST_TRANSACTION_ID] = "${event.currencyParameters["transactionId"]}"
        }

        event.parameters.forEach {
            callbackParams[it.key] = "${it.value}"
            partnerParams[it.key] = "${it.value}"
        }

        // The logged copy keeps the screen name, event name and action, and adds each of the three
        // maps as a parameter under its label, but only when that map is non-empty.
        val loggedEvent = AnalyticsEvent(event.screenName, event.eventName, event.action).apply {
            if (callbackParams.isNotEmpty()) addParameter(ADJUST_CALLBACK_PARAMETERS, callbackParams)
            if (partnerParams.isNotEmpty()) addParameter(ADJUST_PARTNER_PARAMETERS, partnerParams)
            if (revenueParams.isNotEmpty()) addParameter(ADJUST_REVENUE_PARAMETERS, revenueParams)
        }

        wrapper.trackEvent(
            loggedEvent.action,
            callbackParams as Map<String, String>,
            partnerParams as Map<String, String>
        )

        addEventToInterceptor(loggedEvent, name)
    }

    override fun initTracker() {
        // This cast throws ClassCastException if applicationContext is not an Application.
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    fun setEnabled(enabled: Boolean) = wrapper.setEnabled(enabled)

    override fun getName(): String = ADJUST_TRACKER_NAME

    companion object {
        private const val ADJUST_TRACKER_NAME = "Adjust"
        private const val ADJUST_SCREEN_NAME = "screenName"
        private const val ADJUST_TRANSACTION_ID = "transactionId"
        private const val ADJUST_REVENUE = "revenue"
        private const val ADJUST_CURRENCY = "currency"
        private const val ADJUST_CALLBACK_PARAMETERS = "ADJUST CALLBACK PARAMS"
        private const val ADJUST_PARTNER_PARAMETERS = "ADJUST PARTNER PARAMS"
        private const val ADJUST_REVENUE_PARAMETERS = "ADJUST REVENUE PARAMS"
    }
}
