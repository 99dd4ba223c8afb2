/*
 * Replaces the RAF big banner in the home items with a banner mapped from the intent's raw config,
 * or drops it. mapNotNull walks the items, and only Big banners with campaignCategory "RAF" go
 * through getUpdatedRafBannerUiModel. A null result from that method removes the item, while every
 * other item is kept as is.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ShowHomeRafPromoBanner
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeBannerMapper
import com.zendemex.base.presentation.mvi.Reducer

class HomeRafPromoBannerReducer(
    private val homeBannerMapper: HomeBannerMapper
) : Reducer<HomeState, ShowHomeRafPromoBanner> {

    override fun invoke(old: HomeState, intent: ShowHomeRafPromoBanner) = old.copy(items = updateHomeRafPromoBanner(old, intent))

    private fun updateHomeRafPromoBanner(old: HomeState, intent: ShowHomeRafPromoBanner) = old.items
        .mapNotNull { uiModel ->
            when {
                // Each matching Big RAF banner is replaced by a freshly mapped banner. When none
                // exists, no banner is added.
                uiModel is HomeBannerUiModel.Big && uiModel.campaignCategory == "RAF" -> {
                    getUpdatedRafBannerUiModel(
                        homeBannerRaw = intent.homeBannerRaw,
                        isActive = intent.isActive,
                        isReactivationBannerEnabled = intent.isReactivationBannerEnabled,
                        subscriptionId = old.subscriptionId
                    )
                }

                else -> uiModel
            }
        }

    private fun getUpdatedRafBannerUiModel(
        homeBannerRaw: HomeBannerRaw,
        isActive: Boolean,
        isReactivationBannerEnabled: Boolean,
        subscriptionId: String
    ): HomeBannerUiModel? = when {
        // An EMPTY raw banner yields null, which mapNotNull drops, so the RAF banner disappears
        // from the list.
        homeBannerRaw != HomeBannerRaw.EMPTY -> when {
            // The REACTIVATION type needs both an inactive subscription and the reactivation flag.
            // For example, isActive false with the flag off still maps as ACTIVE.
            !isActive && isReactivationBannerEnabled -> {
                homeBannerMapper.apply(homeBannerRaw, SubscriptionType.REACTIVATION, subscriptionId)
            }

            else -> homeBannerMapper.apply(homeBannerRaw, SubscriptionType.ACTIVE, subscriptionId)
        }

        else -> null
    }
}
