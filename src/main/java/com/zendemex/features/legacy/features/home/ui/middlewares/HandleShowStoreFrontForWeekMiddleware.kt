/*
 * Handles a request to open the storefront for a week by emitting two intents in order. First
 * comes an analytics event for viewing the menu of a skipped week, then a navigation intent that
 * opens the menu for that week and shows the storefront.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.NavigateToStorefront
import com.zendemex.features.legacy.features.home.ui.models.ShowStorefrontForWeek
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class HandleShowStoreFrontForWeekMiddleware :
    BaseMviMiddleware<ShowStorefrontForWeek, HomeIntents, HomeState>() {

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun getFilterType() = ShowStorefrontForWeek::class.java

    /**
     * Observable.just keeps the order fixed, so the tracking intent is emitted before navigation.
     */
    override fun processIntent(
        intent: ShowStorefrontForWeek,
        state: HomeState,
    ): Observable<HomeIntents> = Observable.just(
        HomeIntents.Analytics.TrackSkippedWeekViewMenu(menuWeekId = intent.weekId),
        getOpenMenuAndShowStoreFrontForWeekIntent(intent),
    )

    /**
     * subscriptionId and weekId come from the intent, not from HomeState.
     */
    private fun getOpenMenuAndShowStoreFrontForWeekIntent(intent: ShowStorefrontForWeek) =
        NavigateToStorefront(
            navigationIntent =
                HomeNavigationIntents.OpenMenuForWeekAndShowStorefront(
                    subscriptionId = intent.subscriptionId,
                    weekId = intent.weekId,
                ),
        )
}
