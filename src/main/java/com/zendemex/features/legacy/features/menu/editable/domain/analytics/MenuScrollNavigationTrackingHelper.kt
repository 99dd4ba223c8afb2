/*
 * Sends one-shot scroll-navigation analytics for the editable menu when the core meals, the full
 * delivery or the first add-on come into view. Each send method checks its own flag, splits the
 * WeekId into week and subscription id, and builds a Navigation_Scroll event with GA4 and GTM
 * parameters. It then sends the event to the Firebase tracker through HFAnalytics and sets the
 * flag. The three flags belong to the instance, so the methods can be called in any order, and
 * each view is reported once per helper.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class MenuScrollNavigationTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {
    // Each scroll event is sent at most once per helper instance
    private var isAllMealsShownEventTracked = false
    private var isFullMenuShownEventTracked = false
    private var isFirstAddonShownEventTracked = false

    /**
     * The provider is read on every send rather than stored, so each event carries whatever screen
     * name the provider reports at that moment.
     */
    private fun getScreenName(): String = screenNameProvider.screenName

    fun sendAllMealsShownEvent(weekId: WeekId, isDeliveryEditable: Boolean) {
        if (isAllMealsShownEventTracked) return

        // Destructuring takes WeekId's first two components in order as week and subscription id,
        // and both the parameters and the label reuse them.
        val (week, subscriptionId) = weekId

        AnalyticsEvent(
            screenName = getScreenName(),
            eventName = "Navigation_Scroll",
            action = "scroll"
        )
            .withGa4(tribe = Tribe.CONVERSIONS) {
                addParameter("hf_week", week)
                addParameter("subscription_id", subscriptionId)

                addGtmParams(
                    gaEventAction = action,
                    gaEventLabel = "$week|core menu|view|${if (isDeliveryEditable) "is_editable" else "not_editable"}",
                    gaEventCategory = "navigation"
                )

                // The flag is set inside this block after send, so it changes only when the block
                // runs.
                hfAnalytics.send(this, FirebaseTracker::class)
                isAllMealsShownEventTracked = true
            }
    }

    fun sendFirstAddonShownEvent(weekId: WeekId) {
        if (isFirstAddonShownEventTracked) return

        val (week, subscriptionId) = weekId

        AnalyticsEvent(
            screenName = getScreenName(),
            eventName = "Navigation_Scroll",
            action = "scroll"
        )
            .withGa4(tribe = Tribe.CONVERSIONS) {
                addParameter("hf_week", week)
                addParameter("subscription_id", subscriptionId)

                addGtmParams(
                    gaEventAction = action,
                    gaEventLabel = "$week|adds-on impression",
                    gaEventCategory = "navigation"
                )

                hfAnalytics.send(this, FirebaseTracker::class)
                isFirstAddonShownEventTracked = true
            }
    }

    fun sendFullMenuShownEvent(weekId: WeekId, isDeliveryEditable: Boolean) {
        if (isFullMenuShownEventTracked) return

        val (week, subscriptionId) = weekId

        AnalyticsEvent(
            screenName = getScreenName(),
            eventName = "Navigation_Scroll",
            action = "scroll"
        )
            .withGa4(tribe = Tribe.CONVERSIONS) {
                addParameter("hf_week", week)
                addParameter("subscription_id", subscriptionId)

                addGtmParams(
                    gaEventAction = action,
                    gaEventLabel = "$week|full mydelivery|view|${if (isDeliveryEditable) "is_editable" else "not_editable"}",
                    gaEventCategory = "navigation"
                )

                hfAnalytics.send(this, FirebaseTracker::class)
                isFullMenuShownEventTracked = true
            }
    }
}
