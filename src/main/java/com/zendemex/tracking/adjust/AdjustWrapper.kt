/*
 * Configures and drives the Adjust SDK. initialize builds the config, registers listeners that
 * flag attribution and deeplink arrivals on the internal helper, starts the SDK, adds the
 * external_id session partner parameter and subscribes to push tokens. trackEvent and setEnabled
 * go through static Adjust calls and use no state set by initialize.
 */
package com.zendemex.tracking.adjust

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.zendemex.system.services.PushNotificationTokenProvider
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

@Suppress("MagicNumber", "TooManyFunctions", "LongParameterList")
class AdjustWrapper(
    private val trackingDataCollector: TrackingDataCollector,
    private val pushNotificationTokenProvider: PushNotificationTokenProvider,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper
) {

    /**
     * Holds the push-token subscription made in initialize; calling initialize again replaces the
     * reference.
     */
    private var pushTokenDisposable: Disposable? = null

    fun initialize(context: Context, appToken: String, isDebug: Boolean) {

        // Debug builds use the sandbox environment with verbose SDK logging; all other builds use
        // production.
        val environment =
            if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(context, appToken, environment)
        config.setAppSecret(1L, 0L, 0L, 0L, 0L)

        if (isDebug) config.setLogLevel(LogLevel.VERBOSE)

        config.setOnAttributionChangedListener {
            adjustInternalTrackingHelper.onAttributionReceivedFlag()
        }

        // Returning true lets the SDK go on to open the deferred deeplink after the helper has
        // been flagged.
        config.setOnDeeplinkResponseListener {
            adjustInternalTrackingHelper.onDeeplinkReceivedFlag()
            true
        }

        Adjust.onCreate(config)

        // Added after Adjust.onCreate as a session partner parameter, so it accompanies later
        // events alongside their per-event partner parameters.
        val externalID = trackingDataCollector.userId
        Adjust.addSessionPartnerParameter("external_id", externalID)
        Timber.i("external_id $externalID")

        // Each emitted token is handed to Adjust with the same context; errors are only logged.
        pushTokenDisposable = pushNotificationTokenProvider.getPushNotificationToken()
            .subscribe({ token -> Adjust.setPushToken(token, context) }, { Timber.d(it) })
    }

    /**
     * eventToken is used as-is for the AdjustEvent, and each map entry becomes a callback or
     * partner parameter on it.
     */
    fun trackEvent(
        eventToken: String,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>,
        revenueParams: Map<String, String> = emptyMap()
    ) {
        val adjustEvent = AdjustEvent(eventToken)
        callbackParams.forEach {
            adjustEvent.addCallbackParameter(it.key, it.value)
        }
        partnerParams.forEach {
            adjustEvent.addPartnerParameter(it.key, it.value)
        }
        if (revenueParams.isNotEmpty()) {
            adjustEvent.setRevenue(
                "${revenueParams["revenue"]}".toDouble(),
                revenueParams["currency"]
            )
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Toggles the default Adjust instance; AdjustTracker.setEnabled delegates here.
     */
    fun setEnabled(enabled: Boolean) = Adjust.getDefaultInstance().setEnabled(enabled)

    companion object

}
