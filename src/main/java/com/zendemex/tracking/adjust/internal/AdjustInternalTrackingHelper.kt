/*
 * Writes deferred deep-link step flags only after an in-memory installed flag is set, and reports
 * the outcome as one analytics event. onAppInstalled must run first in the process, and until then
 * the other flag methods return without writing. Clearing and reading are wrapped in RxJava
 * Completable and Single, so storage work runs on subscription. sendAdjustInternalTrackingEvent
 * turns a failed step name into a failure reason on a GA4 conversions event.
 */
package com.zendemex.tracking.adjust.internal

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean

class AdjustInternalTrackingHelper(
    private val screenNameTracker: ScreenNameTracker,
    private val datasource: AdjustInternalTrackingDatasource,
    private val hfAnalytics: HFAnalytics
) {
    /**
     * Held only in memory, so after a restart the guarded setters skip writes until onAppInstalled
     * runs again, even if App Installed is still stored.
     */
    private var isAppInstalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * The flag resets as soon as this is called, but the stored records go only when the returned
     * Completable is subscribed.
     */
    fun clear(): Completable {
        isAppInstalled.set(false)

        return Completable.fromAction {
            datasource.clear()
        }
    }

    fun onAppInstalled() {
        isAppInstalled.set(true)
        datasource.setOnAppInstalled(true)
    }

    fun onAttributionReceivedFlag() {
        if (!isAppInstalled()) return

        datasource.setOnAttributionReceived(true)
    }

    fun onDeeplinkReceivedFlag() {
        if (!isAppInstalled()) return

        datasource.setOnDeeplinkReceived(true)
    }

    fun onDeepLinkTriggeredFlag(uri: String) {
        if (!isAppInstalled()) return

        datasource.setOnDeepLinkTriggered(true, uri)
    }

    fun onPlanPageOpenedFlag() {
        if (!isAppInstalled()) return

        datasource.setOnPlanPageOpened(true)
    }

    fun getAllEvents(): Single<List<AdjustInternalTrackingData>> {
        return Single.fromCallable {
            datasource.getAllEvents()
        }
    }

    fun isAppInstalled() = isAppInstalled.get()

    fun getOnDeeplinkTriggered() = datasource.getOnDeeplinkTriggered()

    fun sendAdjustInternalTrackingEvent(isSuccess: Boolean, deeplinkUri: String, failedEvent: String? = null) {
        val event = AnalyticsEvent(screenNameTracker.screenName, Events.DEEP_LINK)
        val failureReason = failedEvent?.toFailureReason()
        val successStatus = if (isSuccess) "success" else "failure"
        // For example, a failure with failedEvent "Plan Page Opened" gives "failure|Plan Page Not
        // Opened", and a null or unknown name gives "failure|null".
        val action = if (isSuccess) successStatus else "${successStatus}|${failureReason}"

        event.withGa4(Tribe.CONVERSIONS) {
            val attributes = hashMapOf(
                "event" to Events.DEEP_LINK,
                "event_category" to "deferredDeepLink",
                "event_action" to action,
                "event_label" to deeplinkUri,
                "success_failure" to successStatus,
                "deep_link_category" to deeplinkUri,
            )

            // Added only when the failed name matched a known step.
            if (failureReason != null) {
                attributes["failure_reason"] = failureReason
            }

            addParameters(map = attributes)
        }

        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Keys match the names the datasource writes, and any other string maps to null.
     */
    private fun String.toFailureReason(): String? {
        return when (this) {
            "App Installed" -> "App Not Installed"
            "Attribution Received" -> "Attribution Not Received"
            "Deeplink Received" -> "Deeplink Not Received"
            "DeepLink Triggered" -> "DeepLink Not Triggered"
            "Plan Page Opened" -> "Plan Page Not Opened"
            else -> null
        }
    }

    companion object {
        private object Events {
            const val DEEP_LINK = "Navigation_DeferredDeepLink"
        }
    }
}
