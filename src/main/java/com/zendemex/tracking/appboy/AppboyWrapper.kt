/*
 * Wraps the Braze SDK singleton: construction registers Braze's activity lifecycle listener,
 * initialize configures the SDK with the API key and the FCM sender key, and the two log methods
 * turn string maps into AppboyProperties before passing custom events and purchases to the SDK.
 */
package com.zendemex.tracking.appboy

import android.app.Application
import android.content.Context
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.models.outgoing.AttributionData
import com.appboy.support.AppboyLogger
import java.math.BigDecimal
import org.json.JSONObject

class AppboyWrapper(private val context: Context) {

    /**
     * Resolved on first access from the application context, so it does not keep an Activity alive
     * when one is passed as the context.
     */
    val appboy: Appboy by lazy {
        Appboy.getInstance(context.applicationContext)
    }

    /**
     * The cast throws ClassCastException if the application context is not an Application.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
    }

    fun initialize(senderIdKey: String, brazeApiKey: String) {
        AppboyLogger.setLogLevel(Int.MAX_VALUE)

        // Set the Firebase Cloud Messaging Sender Id.
        val appboyConfig = AppboyConfig.Builder()
                .setApiKey(brazeApiKey)
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(senderIdKey)
                .build()

        // Within this method, configure runs before the lazy appboy is first read, so the image
        // loader is set on the instance obtained after configuration.
        Appboy.configure(context, appboyConfig)
        appboy.setAppboyImageLoader(GlideAppboyImageLoader())
    }

    fun onAttributionChanged(source: String?, campaign: String?, adGroup: String?, creative: String?) {
        appboy.currentUser?.setAttributionData(AttributionData(
                source,
                campaign,
                adGroup,
                creative,
        ))
    }

    fun logCustomEvent(eventName: String, brazeProperties: HashMap<String, String>) {
        // toMap copies the entries into a read-only map, which the JSONObject constructor then
        // reads.
        appboy.logCustomEvent(eventName, AppboyProperties(JSONObject(brazeProperties.toMap())))
    }

    fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal, quantity: Int, properties: Map<String, String>) {
        val appboyProperties = AppboyProperties(JSONObject(properties))
        appboy.logPurchase(productId, currencyCode, price, quantity, appboyProperties)
    }
}
