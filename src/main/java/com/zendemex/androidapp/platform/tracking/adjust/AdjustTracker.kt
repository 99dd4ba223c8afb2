/*
 * Sends app analytics events to Adjust and starts the Adjust SDK. initTracker is expected to run
 * before sendEvent. It attaches the attribution listener that passes attribution to Braze, starts
 * the SDK with a delay, adds the HfAppBoyUser id as a session partner parameter and registers
 * Adjust's lifecycle callbacks. sendEvent collects mandatory, screen, revenue and event parameters
 * into callback, partner and revenue maps. It sends them as an AdjustEvent keyed by the event's
 * action, then passes a summary event to the interceptor under the name "Adjust".
 */
package com.zendemex.androidapp.platform.tracking.adjust

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.zendemex.tracking.adjust.AdjustLifecycleCallbacks
import com.appboy.Appboy
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTracker
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.tracking.HfAppBoyUser
import timber.log.Timber

class AdjustTracker(
    context: Context,
    private val appboy: Appboy,
    analyticsTrackerConfig: AnalyticsTrackerConfig,
    private val config: AdjustConfig,
    private val isDebug: Boolean
) : AnalyticsTracker(context, analyticsTrackerConfig) {

    override fun sendEvent(event: AnalyticsEvent) {
        val callbackParameters = mutableMapOf<String, String>()
        val partnerParameters = mutableMapOf<String, String>()
        val eventRevenuesParams = mutableMapOf<String, String>()

        // Mandatory parameters are filled in first, so screenName and the event parameters written
        // later replace any entry with the same key.
        analyticsTrackerConfig.eventParametersProvider.addAdjustMandatoryParameters(
            callbackParameters,
            partnerParameters,
            analyticsTrackerConfig.customerRepository.readCustomer(),
            analyticsTrackerConfig.configurationRepository
        )

        callbackParameters.apply {
            this["screenName"] = event.screenName
        }

        // Revenue is used only when currencyParameters has entries. A missing price, currency or
        // transactionId becomes the string "null" through toString.
        if (!event.currencyParameters.isNullOrEmpty()) {
            eventRevenuesParams["revenue"] = event.currencyParameters["price"].toString()
            eventRevenuesParams["currency"] = event.currencyParameters["currency"].toString()
            callbackParameters["transactionId"] = event.currencyParameters["transactionId"].toString()
        }

        // Each event parameter goes into both the callback and partner maps, stored as its
        // toString value, and overrides mandatory entries that share its key.
        event.parameters.forEach {
            callbackParameters[it.key] = it.value.toString()
            partnerParameters[it.key] = it.value.toString()
        }

        // The summary copy keeps only the screen name, event name and action, plus each of the
        // three maps that is non-empty, as a record of what was sent.
        val analyticsEventParams = AnalyticsEvent(event.screenName, event.eventName, event.action).apply {
            if (callbackParameters.isNotEmpty()) {
                addParameter("ADJUST CALLBACK PARAMS", callbackParameters)
            }
            if (partnerParameters.isNotEmpty()) {
                addParameter("ADJUST PARTNER PARAMS", partnerParameters)
            }
            if (eventRevenuesParams.isNotEmpty()) {
                addParameter("ADJUST REVENUE PARAMS", eventRevenuesParams)
            }
        }

        // The Adjust event token is the event's action, not its eventName.
        AdjustEvent(analyticsEventParams.action).run {
            callbackParameters.forEach {
                addCallbackParameter(it.key, it.value)
            }
            partnerParameters.forEach {
                addPartnerParameter(it.key, it.value)
            }
            // Revenue is parsed back from the string stored above, so a price of 4.99 stored as
            // "4.99" is sent as 4.99 in the given currency.
            if (eventRevenuesParams.isNotEmpty()) {
                setRevenue(
                    eventRevenuesParams["revenue"].toString().toDouble(),
                    eventRevenuesParams["currency"]
                )
            }

            Adjust.trackEvent(this)
        }

        addEventToInterceptor(analyticsEventParams, name)
    }

    override fun initTracker() {
        config.apply {
            setOnAttributionChangedListener(AdjustOnAttributionChangedListener(appboy))
            // Adjust's delayed start is given in seconds, so the SDK waits 5 seconds before it
            // starts sending.
            setDelayStart(5.0)
            if (isDebug) {
                setLogLevel(LogLevel.VERBOSE)
            }
        }

        Adjust.onCreate(config)

        val externalParam = HfAppBoyUser.getId(context)
        // A session partner parameter is attached to every later Adjust session and event, so
        // external_id does not have to be added to each event.
        Adjust.addSessionPartnerParameter("external_id", externalParam)
        Timber.i("external_id $externalParam")

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            AdjustLifecycleCallbacks()
        )
    }

    override val name: String get() {
        return "Adjust"
    }
}
