/*
 * Sends analytics events for add-on market deal interactions on the home screen. It accepts only
 * HomeAddsOnMarketDeal intents and picks one tracking call for each subtype. It always answers
 * with HomeIntents.Ignored, so no state-changing intent follows any of these events.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware

import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.AddonHomeMarketDealsTrackingHelper
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackHomeAddOnMarketDealMiddleware(
    private val trackingHelper: AddonHomeMarketDealsTrackingHelper
) : BaseMviMiddleware<HomeIntents.Analytics.HomeAddsOnMarketDeal, HomeIntents, HomeState>() {

    override fun getFilterType() = HomeIntents.Analytics.HomeAddsOnMarketDeal::class.java

    override fun processIntent(
        intent: HomeIntents.Analytics.HomeAddsOnMarketDeal,
        state: HomeState
    ): Observable<HomeIntents> {
        // The tracking calls run synchronously when processIntent is invoked, not when the
        // returned Observable is subscribed to.
        when (intent) {
            is HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsClickCTA -> {
                // Each branch builds a HomeAddonBase from the intent's week id and addon type, and
                // this one also passes the intent's isBannerClicked flag.
                trackingHelper.trackIsHomeAddonBannerOrMarket(
                    AddonHomeMarketDealsTrackingHelper.HomeAddonBase(
                        intent.weekId,
                        intent.addonType
                    ),
                    intent.isBannerClicked
                )
            }
            is HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsCarrouselClickCard -> {
                // A card click also carries a HomeAddonItem built from the clicked card's recipe
                // id and sku.
                trackingHelper.trackAddOnsCarrouselClickCard(
                    AddonHomeMarketDealsTrackingHelper.HomeAddonBase(
                        intent.weekId,
                        intent.addonType
                    ),
                    AddonHomeMarketDealsTrackingHelper.HomeAddonItem(
                        intent.recipeId,
                        intent.sku
                    )
                )
            }
            is HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsCarrouselScrollComplete -> {
                // Scroll completion needs only the week and the addon type.
                trackingHelper.trackAddOnsScrollCompleted(
                    AddonHomeMarketDealsTrackingHelper.HomeAddonBase(
                        intent.weekId,
                        intent.addonType
                    )
                )
            }
        }
        // Ignored is emitted exactly once for every handled intent, whichever branch ran.
        return Observable.just(HomeIntents.Ignored)
    }

    /**
     * Errors become HomeIntents.Error, which holds the throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)
}
