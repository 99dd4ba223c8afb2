/*
 * Sends three one-shot scroll analytics events for the menu screen to the Firebase tracker: all
 * meals shown, first add-on shown and full menu shown. Each send method checks its own flag and
 * returns early once that flag is set, so each event goes out at most once per helper instance.
 * The flags are never reset, so tracking again needs a new instance. Every event carries the
 * screen name, the week and the subscription id from WeekId, plus a pipe-separated label. Two of
 * the labels also end with an editability value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.view

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class MenuScrollNavigationTrackingHelper(private val screenNameProvider: ScreenNameProvider, private val hfAnalytics: HFAnalytics) {

    /**
     * The flag is set only after the event is sent. If send throws, the flag stays false and a
     * later call tries again.
     */
    private var isAllMealsShownEventTracked = false
    private var isFirstAddonShownEventTracked = false
    private var isFullMenuShownEventTracked = false

    fun sendAllMealsShownEvent(weekId: WeekId, isDeliveryEditable: Boolean) {
        if (isAllMealsShownEventTracked) return
        // WeekId is destructured positionally: the first component is used as the week and the
        // second as the subscription id.
        weekId.let { (week, subscriptionId) ->
            AnalyticsEvent(
                screenNameProvider.screenName, GA4_EVENT_NAVIGATION_SCROLL_HEADING, GA4_EVENT_SCROLL_ACTION
            ).withGa4(Tribe.CONVERSIONS) {
                addParameter(GA4_PARAMETER_HF_WEEK, week)
                addParameter(GA4_PARAMETER_SUBSCRIPTION_ID, subscriptionId)
                // For a week of "W1" that is editable, the label becomes "W1|core
                // menu|view|is_editable".
                addGtmParams(
                    action,
                    GA4_ALL_MEALS_SHOWN_LABEL_PATTERN.format(
                        week,
                        if (isDeliveryEditable) V_IS_EDITABLE else V_NOT_EDITABLE
                    ),
                    GTM_NAVIGATION_CATEGORY
                )
                hfAnalytics.send(this, FirebaseTracker::class)
                isAllMealsShownEventTracked = true
            }
        }
    }

    fun sendFirstAddonShownEvent(weekId: WeekId) {
        if (isFirstAddonShownEventTracked) return
        weekId.let { (week, subscriptionId) ->
            AnalyticsEvent(
                screenNameProvider.screenName, GA4_EVENT_NAVIGATION_SCROLL_HEADING, GA4_EVENT_SCROLL_ACTION
            ).withGa4(Tribe.CONVERSIONS) {
                addParameter(GA4_PARAMETER_HF_WEEK, week)
                addParameter(GA4_PARAMETER_SUBSCRIPTION_ID, subscriptionId)
                addGtmParams(
                    action,
                    GA4_FIRST_ADDON_SHOWN_LABEL_PATTERN.format(week),
                    GTM_NAVIGATION_CATEGORY
                )
                hfAnalytics.send(this, FirebaseTracker::class)
                isFirstAddonShownEventTracked = true
            }
        }
    }

    fun sendFullMenuShownEvent(weekId: WeekId, isDeliveryEditable: Boolean) {
        if (isFullMenuShownEventTracked) return
        weekId.let { (week, subscriptionId) ->
            AnalyticsEvent(
                screenNameProvider.screenName, GA4_EVENT_NAVIGATION_SCROLL_HEADING, GA4_EVENT_SCROLL_ACTION
            ).withGa4(Tribe.CONVERSIONS) {
                addParameter(GA4_PARAMETER_HF_WEEK, week)
                addParameter(GA4_PARAMETER_SUBSCRIPTION_ID, subscriptionId)
                addGtmParams(
                    action,
                    GA4_FULL_MENU_SHOWN_LABEL_RATTERN.format(
                        week,
                        if (isDeliveryEditable) V_IS_EDITABLE else V_NOT_EDITABLE
                    ),
                    GTM_NAVIGATION_CATEGORY
                )
                hfAnalytics.send(this, FirebaseTracker::class)
                isFullMenuShownEventTracked = true
            }
        }
    }

    companion object {
        /**
         * All three events share this heading and the scroll action. Only the label built from the
         * patterns below tells them apart.
         */
        private const val GA4_EVENT_NAVIGATION_SCROLL_HEADING = "Navigation_Scroll"
        private const val GA4_EVENT_SCROLL_ACTION = "scroll"

        private const val V_IS_EDITABLE = "is_editable"
        private const val V_NOT_EDITABLE = "not_editable"

        private const val GA4_ALL_MEALS_SHOWN_LABEL_PATTERN = "%s|core menu|view|%s"
        private const val GA4_FIRST_ADDON_SHOWN_LABEL_PATTERN = "%s|adds-on impression"
        private const val GA4_FULL_MENU_SHOWN_LABEL_RATTERN = "%s|full mydelivery|view|%s"

        /**
         * These parameter keys are added to every event, before the GTM parameters.
         */
        private const val GA4_PARAMETER_HF_WEEK = "hf_week"
        private const val GA4_PARAMETER_SUBSCRIPTION_ID = "subscription_id"

        private const val GTM_NAVIGATION_CATEGORY = "navigation"
    }
}
