/*
 * Sends three scroll-navigation analytics events for a weekly menu screen, each at most once per
 * helper instance. Every send method destructures the WeekId into a week and a subscription ID and
 * builds an AnalyticsEvent with "navigation" and "scroll" under the current screen name. It
 * attaches both IDs as parameters plus a pipe-delimited GTM action string, then sends the event to
 * the Firebase tracker only. A per-event flag then makes later calls return early, and a new
 * instance starts with all flags cleared.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class MenuScrollNavigationTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * Each flag is set only after send returns, so a call that throws before that point leaves the
     * event eligible again.
     */
    private var isAllMealsShownEventTracked = false
    private var isFirstAddonShownEventTracked = false
    private var isFullMenuShownEventTracked = false

    /**
     * The getter asks the provider again on every access, so each event carries the screen name
     * current at send time.
     */
    private val screenName
        get() = screenNameProvider.getScreenName()

    fun sendAllMealsShownEvent(weekId: WeekId, editable: Boolean) {
        if (isAllMealsShownEventTracked) return
        // The first component is used as the week and the second as the subscription ID, so the
        // destructuring relies on WeekId's component order.
        val (hfWeek, subscriptionID) = weekId
        // For a non-editable week W this yields "W|core menu|view|not_editable".
        val gtmAction = "$hfWeek|core menu|view|" + if (editable) "is_editable" else "not_editable"
        val analyticsEvent = AnalyticsEvent(screenName, "navigation", "scroll").apply {
            addParameter("hfWeek", hfWeek)
            addParameter("subscriptionID", subscriptionID)
            addGtmParams(this.action, gtmAction)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
        isAllMealsShownEventTracked = true
    }

    fun sendFirstAddonShownEvent(weekId: WeekId) {
        if (isFirstAddonShownEventTracked) return

        val (hfWeek, subscriptionID) = weekId
        val action = "$hfWeek|adds-on impression"
        val analyticsEvent = AnalyticsEvent(screenName, "navigation", "scroll").apply {
            addParameter("hfWeek", hfWeek)
            addParameter("subscriptionID", subscriptionID)
            // Inside apply, `this.action` is the event's own property, while the unqualified
            // `action` is the local string from above, which shadows it.
            addGtmParams(this.action, action)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
        isFirstAddonShownEventTracked = true
    }

    fun sendFullMenuShownEvent(weekId: WeekId, editable: Boolean) {
        if (isFullMenuShownEventTracked) return

        val (hfWeek, subscriptionID) = weekId
        // For an editable week W this yields "W|full mydelivery|view|is_editable".
        val action = "$hfWeek|full mydelivery|view|" + if (editable) "is_editable" else "not_editable"
        val analyticEvent = AnalyticsEvent(
            screenName,
            "navigation",
            "scroll"
        ).apply {
            addParameter("hfWeek", hfWeek)
            addParameter("subscriptionID", subscriptionID)
            addGtmParams(this.action, action)
        }
        HFAnalytics.send(analyticEvent, FirebaseTracker::class)
        isFullMenuShownEventTracked = true
    }
}
