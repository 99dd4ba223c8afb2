/*
 * Folds home-screen intents into a new HomeState, either by passing each intent to a dedicated
 * sub-reducer or by editing the item list directly. The item list is built first by the segments
 * reducer and then patched: banners are matched by item type, and early check-in pills are matched
 * by weekId. LoadConfiguration stores the subscription id and active flag, which later
 * ShowSegments and ShowBanners read from the old state. It therefore has to be handled before them
 * for those values to apply. The branches written here build copies rather than changing the old
 * state.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.Dismiss
import com.zendemex.features.legacy.features.home.ui.models.ShowBanners
import com.zendemex.features.legacy.features.home.ui.models.ShowCustomerWalletPill
import com.zendemex.features.legacy.features.home.ui.models.ShowSegments
import com.zendemex.features.legacy.features.home.ui.models.WeekActions
import com.zendemex.features.legacy.features.home.ui.models.HideDeliveriesHeader
import com.zendemex.features.legacy.features.home.ui.models.HideEarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveriesHeader
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.ShowEarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.ShowHomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.reducers.HomeAddonMarketDealReducer
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.CustomerWalletPillReducer
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.EarlyCheckInPillReducer
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeSectionTitleUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerUiModel
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeTopBannerPagerMapper
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel

/**
 * Single entry point that routes each home intent type; the suppression covers the long when in
 * invoke.
 */
@Suppress("CyclomaticComplexMethod")
class HomeReducer(
    private val homeTopBannerPagerMapper: HomeTopBannerPagerMapper,
    private val homeSegmentsReducer: HomeSegmentsReducer,
    private val homeGreetingsReducer: HomeGreetingsReducer,
    private val homeMenuReducer: HomeMenuReducer,
    private val homeAddonMarketDealReducer: HomeAddonMarketDealReducer,
    private val homeDeliveryStatusReducer: HomeDeliveryStatusReducer,
    private val dismissBannerReducer: DismissBannerReducer,
    private val earlyCheckInPillReducer: EarlyCheckInPillReducer,
    private val customerWalletPillReducer: CustomerWalletPillReducer,
    private val weekActionsReducer: WeekActionsReducer,
    private val homeRafPromoBannerReducer: HomeRafPromoBannerReducer,
    private val hideWeekReducer: HideWeekReducer
) : Reducer<HomeState, HomeIntents> {
    /**
     * Returns the next state for one intent; any intent type not listed falls to else and leaves
     * the state unchanged.
     */
    override fun invoke(old: HomeState, intent: HomeIntents): HomeState {
        return when (intent) {
            is ShowSegments -> homeSegmentsReducer(old, intent)

            is Internal.ShowGreetings -> homeGreetingsReducer(old, intent)

            is Internal.LoadConfiguration -> {
                // Both values are read back from the old state by later intents:
                // isSubscriptionActive picks the ShowBanners branch, and subscriptionId is handed
                // to segment building.
                old.copy(subscriptionId = intent.subscriptionId, isSubscriptionActive = intent.isActive)
            }

            is ShowBanners -> {
                // Active subscribers get their pager placeholders filled; for inactive ones the
                // bannerSegments payload is ignored and banner models are dropped instead.
                if (old.isSubscriptionActive) {
                    val newItems = updateTopBannerPagerItems(old.items, intent.bannerSegments)
                    old.copy(items = newItems)
                } else {
                    // Only HomeTopBannerUiModel items are removed; every other item keeps its
                    // relative order.
                    old.copy(items = old.items.filterNot { it is HomeTopBannerUiModel })
                }
            }

            is Dismiss -> dismissBannerReducer(old, intent)

            is Internal.ShowHomeRafPromoBanner -> homeRafPromoBannerReducer(old, intent)

            is Internal.ShowMenu -> homeMenuReducer(old, intent)

            is ShowHomeMarketDeals -> homeAddonMarketDealReducer(old, intent)

            is Internal.HideWeek -> hideWeekReducer(old, intent)

            is ShowDeliveryStatus -> homeDeliveryStatusReducer(old, intent)

            is ShowEarlyCheckInPill -> earlyCheckInPillReducer(old, intent)

            is HideEarlyCheckInPill -> hideEarlyCheckInPill(old, intent.weekId)

            // These header intents are objects matched by equality, not by type; the header item
            // stays in the list and only its isVisible flag flips, so item positions do not shift.
            HideDeliveriesHeader -> {
                val newItems = toggleDeliveriesHeader(old.items, isVisible = false)
                old.copy(items = newItems)
            }

            ShowDeliveriesHeader -> {
                val newItems = toggleDeliveriesHeader(old.items, isVisible = true)
                old.copy(items = newItems)
            }
            is WeekActions -> weekActionsReducer(old, intent)

            is ShowCustomerWalletPill -> customerWalletPillReducer(old, intent)

            else -> old
        }
    }

    /**
     * Hides the pill on every HomeDeliveryUiModel whose weekId matches, duplicates included; if
     * none match, the returned list has the same contents as before.
     */
    private fun hideEarlyCheckInPill(old: HomeState, weekId: String): HomeState {
        val newItems = old.items.map { uiModel ->
            when {
                uiModel is HomeDeliveryUiModel && uiModel.weekId == weekId ->
                    uiModel.copy(pillState = HomePillStateUiModel.Hidden)
                else -> uiModel
            }
        }
        return old.copy(items = newItems)
    }

    /**
     * Only the DELIVERIES section title is changed; a PROMOTIONS title of the same model type is
     * left as it is.
     */
    private fun toggleDeliveriesHeader(oldItems: List<UiModel>, isVisible: Boolean): List<UiModel> =
        oldItems.map { uiModel ->
            when {
                uiModel is HomeSectionTitleUiModel &&
                    uiModel.segment == HomeSectionTitleUiModel.Segment.DELIVERIES -> {
                    uiModel.copy(isVisible = isVisible)
                }
                else -> uiModel
            }
        }

    /**
     * Replaces each pager item with a fresh mapping of the banner segment; if the list holds no
     * pager item, as when ShowSegments had no Banner segment, the banner data is not added
     * anywhere. With two pager items, the mapper runs twice and both get the result.
     */
    private fun updateTopBannerPagerItems(oldItems: List<UiModel>, model: Segment.Banner): List<UiModel> =
        oldItems.map { uiModel ->
            when (uiModel) {
                is HomeTopBannerPagerUiModel -> homeTopBannerPagerMapper.apply(model)
                else -> uiModel
            }
        }
}
