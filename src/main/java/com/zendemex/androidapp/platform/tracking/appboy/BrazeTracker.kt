/*
 * Forwards analytics events to Braze. An event goes out as a custom event, or as a purchase when
 * it carries currency parameters. sendEvent starts from the Braze mandatory parameters, lays the
 * event's own parameters over them, picks the event name and logs to Braze. It then passes a
 * summary AnalyticsEvent to the interceptor under the name "Braze". initTracker only registers
 * Braze's activity lifecycle callbacks on the application.
 */
package com.zendemex.androidapp.platform.tracking.appboy

import android.app.Application
import android.content.Context
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.models.outgoing.AppboyProperties
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTracker
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import org.json.JSONObject
import java.math.BigDecimal

class BrazeTracker(
    context: Context,
    private val appboy: Appboy,
    analyticsTrackerConfig: AnalyticsTrackerConfig
) : AnalyticsTracker(context, analyticsTrackerConfig) {

    override fun sendEvent(event: AnalyticsEvent) {
        val partnerParameters =
            analyticsTrackerConfig.eventParametersProvider.getMapAppboyMandatoryParameters(
                analyticsTrackerConfig.customerRepository.readCustomer(),
                analyticsTrackerConfig.configurationRepository
            )

        // Nothing is sent when the mandatory parameters are null or empty, or when the event has
        // neither a non-blank name nor an "event" parameter.
        if (partnerParameters.isNullOrEmpty() || (event.eventName.isBlank() && !event.parameters.containsKey("event"))) return

        // A blank eventName falls back to the "event" parameter. If that value is not a String,
        // the call returns without logging anything.
        val eventName = if (event.eventName.isBlank()) {
            event.parameters["event"] as? String ?: return
        } else {
            event.eventName
        }

        // The summary event keeps the screen name and the chosen name, with an empty action.
        val analyticsEventParams = AnalyticsEvent(event.screenName, eventName, "")

        val brazePropertiesJson = HashMap<String, String>()
        brazePropertiesJson.putAll(partnerParameters)

        // Event parameters are applied after the mandatory ones, so a shared key takes the event's
        // value, stored as its toString.
        event.parameters.forEach {
            brazePropertiesJson[it.key] = it.value.toString()
        }

        // Without currency parameters, screenName is added to the properties and the event is
        // logged as a custom event under the chosen name.
        if (event.currencyParameters.isNullOrEmpty()) {
            brazePropertiesJson["screenName"] = event.screenName
            analyticsEventParams.addParameter("BRAZE PROPERTIES JSON", brazePropertiesJson)
            appboy.logCustomEvent(
                eventName,
                AppboyProperties(JSONObject(brazePropertiesJson.toMap()))
            )
            addEventToInterceptor(analyticsEventParams, name)
            return
        } else {
            // Purchases put name, sku and transactionId into the properties instead of screenName.
            // A missing entry becomes the string "null".
            brazePropertiesJson["name"] = event.currencyParameters["name"].toString()
            brazePropertiesJson["sku"] = event.currencyParameters["sku"].toString()
            brazePropertiesJson["transactionId"] =
                event.currencyParameters["transactionId"].toString()

            // Purchase fields are kept as strings for the summary and parsed again for
            // logPurchase. For example, price "9.99" becomes BigDecimal 9.99 and quantity "2"
            // becomes 2.
            val brazePurchaseParams = HashMap<String, String>()
            brazePurchaseParams["category"] = event.currencyParameters["category"].toString()
            brazePurchaseParams["currency"] = event.currencyParameters["currency"].toString()
            brazePurchaseParams["price"] = event.currencyParameters["price"].toString()
            brazePurchaseParams["quantity"] = event.currencyParameters["quantity"].toString()

            analyticsEventParams.apply {
                addParameter("BRAZE PROPERTIES JSON", brazePropertiesJson)
                addParameter("BRAZE PURCHASE PARAMS", brazePurchaseParams)
            }

            // The category value fills logPurchase's first argument, the product id.
            appboy.logPurchase(
                brazePurchaseParams["category"],
                brazePurchaseParams["currency"],
                BigDecimal(brazePurchaseParams["price"].toString()),
                Integer.parseInt(brazePurchaseParams["quantity"].toString()),
                AppboyProperties(JSONObject(brazePropertiesJson))
            )

            addEventToInterceptor(analyticsEventParams, name)
        }
    }

    override fun initTracker() {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener()
        )
    }

    override val name: String get() {
        return "Braze"
    }
}
