/*
 * Sends one navigation event when a menu collection filter is picked, tagged with the current
 * screen name and sent to the Firebase tracker only.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider

class MenuCollectionFilterSelectionTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * Read on each access, so every event takes the screen name that is current when it is built.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun track(weekId: String, isViewMode: Boolean, collectionName: String) {
        val viewMode = if (isViewMode) "menuView" else "menuEdit"
        // The value joins week, mode and collection with pipes, so week "w1" in view mode with
        // collection "all" gives "w1|menuView|all".
        val gtmParamsValue = "$weekId|$viewMode|$collectionName"
        val analyticsEvent = AnalyticsEvent(
            screenName = screenName,
            eventName = GTM_NAVIGATION_CATEGORY,
        ).apply {
            addGtmParams(GTM_MENU_COLLECTION_FILTER_CATEGORY, gtmParamsValue)
        }

        hfAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    companion object {
        private const val GTM_NAVIGATION_CATEGORY = "navigation"
        private const val GTM_MENU_COLLECTION_FILTER_CATEGORY = "menuCollectionFilter|click"
    }
}
