/*
 * Emits exactly one DISPLAY analytics interaction for a shown top banner carousel page, copying
 * the campaign fields from the intent; it reads no state and does no I/O.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class DisplayTopBannersCarouselPageMiddleware :
    BaseMviMiddleware<HomeIntents.TopBanner.CreateCarouselPage, HomeIntents, HomeState>() {
    override fun getFilterType(): Class<HomeIntents.TopBanner.CreateCarouselPage> = HomeIntents.TopBanner.CreateCarouselPage::class.java

    /**
     * The intent has no weekId field, so deliveryDateId fills the event's weekId, the same event
     * field the close middleware fills from the close intent's weekId.
     */
    override fun processIntent(intent: HomeIntents.TopBanner.CreateCarouselPage, state: HomeState): Observable<HomeIntents> =
        Observable.just(
            HomeIntents.Analytics.TopBannerInteraction(
                campaignCategory = intent.campaignCategory,
                campaignId = intent.campaignId,
                campaignName = intent.campaignName,
                subscriptionId = intent.subscriptionId,
                weekId = intent.deliveryDateId,
                interaction = HomeIntents.Analytics.InteractionType.DISPLAY
            )
        )

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)
}
