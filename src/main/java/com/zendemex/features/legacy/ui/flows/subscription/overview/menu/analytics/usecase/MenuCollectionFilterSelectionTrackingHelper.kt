/*
 * Sends one navigation event, to the Firebase tracker only, each time a menu collection filter is
 * clicked, labelled with the week, whether the menu is viewed or edited, and the collection name.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider

class MenuCollectionFilterSelectionTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * A getter, so each event takes the screen name current at send time.
     */
    private val screenName get() = screenNameProvider.screenName

    fun track(weekId: String, isMenuView: Boolean, collectionName: String) {
        // Pipe-separated label; weekId "w", isMenuView false and collection "c" give
        // "w|menuEdit|c".
        val label = "$weekId|${if (isMenuView) "menuView" else "menuEdit"}|$collectionName"
        val event = AnalyticsEvent(screenName, "navigation").apply {
            addGtmParams(
                "menuCollectionFilter|click",
                label
            )
        }
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    companion object
}
