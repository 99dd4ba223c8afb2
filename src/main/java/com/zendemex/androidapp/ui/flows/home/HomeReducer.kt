/*
 * Turns each home-screen intent into a new HomeState. HomeReducer is the single entry point: its
 * invoke sends some intents to injected sub-reducers and handles the rest itself. The local cases
 * rebuild the items list through small map helpers, each of which changes only the models that
 * match and keeps every other item as the same instance. Intents that need no state change get the
 * old state back untouched. The old state is never mutated; each change goes through copy and
 * produces a new state.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.mappers.HomeTopBannerMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeSectionTitleUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeTopBannerUiModel
import com.zendemex.androidapp.ui.flows.home.reducers.DismissBannerReducer
import com.zendemex.androidapp.ui.flows.home.reducers.EarlyCheckInPillReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeCancelledSubscriptionReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeDeliveryStatusReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeFutureMenuReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeGreetingsReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeMenuReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeSegmentsReducer
import com.zendemex.androidapp.ui.flows.home.reducers.HomeWeeklyBannerWarningReducer
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.model.feature.DomainSegment

/**
 * Combines a banner mapper and nine sub-reducers so that invoke can pass each intent to the part
 * that owns that slice of the home state.
 */
class HomeReducer(
    private val homeTopBannerMapper: HomeTopBannerMapper,
    private val homeSegmentsReducer: HomeSegmentsReducer,
    private val homeGreetingsReducer: HomeGreetingsReducer,
    private val homeMenuReducer: HomeMenuReducer,
    private val homeDeliveryStatusReducer: HomeDeliveryStatusReducer,
    private val homeWeeklyBannerWarningReducer: HomeWeeklyBannerWarningReducer,
    private val dismissBannerReducer: DismissBannerReducer,
    private val earlyCheckInPillReducer: EarlyCheckInPillReducer,
    private val homeCancelledSubscriptionReducer: HomeCancelledSubscriptionReducer,
    private val homeFutureMenuReducer: HomeFutureMenuReducer
) : Reducer<HomeState, HomeIntents> {

    /**
     * The when is an expression with no else branch, so it must name every intent type; adding an
     * intent means listing it here, either with a handler or in the unchanged group.
     */
    override fun invoke(old: HomeState, intent: HomeIntents): HomeState =
        when (intent) {
            is HomeIntents.Internal.ShowSegments -> homeSegmentsReducer(old, intent)
            is HomeIntents.Internal.ShowGreetings -> homeGreetingsReducer(old, intent)

            is HomeIntents.Internal.LoadConfiguration ->
                old.copy(subscriptionId = intent.subscriptionId)

            is HomeIntents.Internal.ShowTopBanner ->
                old.copy(items = updateItems(old.items, intent.bannerSegment))

            is HomeIntents.Internal.ShowMenu -> homeMenuReducer(old, intent)

            is HomeIntents.Internal.HideWeek ->
                old.copy(items = hideWeek(old.items, intent.index))

            is HomeIntents.Internal.ShowDeliveryStatus -> homeDeliveryStatusReducer(old, intent)
            is HomeIntents.Internal.DismissBanner -> dismissBannerReducer(old, intent)
            is HomeIntents.Internal.ShowWeeklyBanner -> homeWeeklyBannerWarningReducer(old, intent)
            is HomeIntents.Internal.ShowEarlyCheckInPill -> earlyCheckInPillReducer(old, intent)
            is HomeIntents.Internal.HideEarlyCheckInPill -> hideEarlyCheckInPill(old, intent.weekId)
            // Hide and Show share toggleDeliveriesHeader, and only the visible flag differs.
            HomeIntents.Internal.HideDeliveriesHeader ->
                old.copy(items = toggleDeliveriesHeader(old.items, false))

            HomeIntents.Internal.ShowDeliveriesHeader ->
                old.copy(items = toggleDeliveriesHeader(old.items, true))
            is HomeIntents.Internal.CancelledSubscription.ShowCancelledSubscription,
            is HomeIntents.Internal.CancelledSubscription.HideCancelledSubscription -> homeCancelledSubscriptionReducer(
                old,
                intent
            )
            is HomeIntents.Internal.FutureMenu.ShowFutureMenu,
            is HomeIntents.Internal.FutureMenu.HideFutureMenu -> homeFutureMenuReducer(old, intent)

            // Each of these intents returns the very same old instance, so the state stays exactly
            // as it was.
            HomeIntents.Ignored,
            is HomeIntents.LoadInitialData,
            is HomeIntents.Internal.LoadGreetings,
            is HomeIntents.Internal.LoadBanners,
            is HomeIntents.Internal.LoadDeliveriesWeeks,
            is HomeIntents.Error,
            HomeIntents.NoSubscriptionError,
            is HomeIntents.Internal.LoadDeliveryStatus,
            is HomeIntents.Internal.LoadMenu,
            is HomeIntents.ResumeWeek,
            is HomeIntents.CheckPayment,
            HomeIntents.Internal.WeekResumed,
            is HomeIntents.CloseTopBanner,
            is HomeIntents.OnTrackClick,
            is HomeIntents.Analytics,
            is HomeIntents.Tracer,
            is HomeIntents.Internal.CheckForWeeklyBanner,
            is HomeIntents.Internal.OpenRecipeDetail,
            is HomeIntents.Internal.ShowTrackingData,
            is HomeIntents.Internal.OpenSeamlessRescheduleFlow,
            is HomeIntents.Internal.OpenSeamlessRescheduleBottomSheetFlow,
            is HomeIntents.Internal.OpenHmtRescheduleFlow,
            is HomeIntents.Internal.LoadCrmDiscountCommunicationBanner,
            is HomeIntents.Internal.LoadGettingStartedBanner,
            is HomeIntents.Internal.CloseEarlyCheckInPill,
            is HomeIntents.EarlyCheckInTracking,
            is HomeIntents.Internal.ShowPaymentChangeScreen,
            HomeIntents.Internal.CancelledSubscription.LoadCancelledSubscription,
            is HomeIntents.Internal.FutureMenu.LoadFutureMenu -> old
        }

    /**
     * Hides the pill on every delivery whose weekId equals the given id; if no delivery matches,
     * the items come back with the same content.
     */
    private fun hideEarlyCheckInPill(old: HomeState, weekId: String) =
        old.copy(items = old.items.map {
            if (it is HomeDeliveryUiModel && it.weekId == weekId) {
                // Only pillState changes; the other delivery fields are copied over as they are.
                it.copy(pillState = HomePillStateUiModel.Hidden)
            } else {
                it
            }
        })

    /**
     * Matches on weekIndex, not on list position. For weeks indexed 0, 1 and 2 and an index of 1,
     * only the second delivery gets isVisible false. Duplicate indexes would hide all of them.
     */
    private fun hideWeek(items: List<UiModel>, index: Int) =
        items.map {
            if (it is HomeDeliveryUiModel && it.weekIndex == index) {
                // Sets the visibility flag instead of removing the item, so the list keeps its
                // length and order.
                it.copy(isVisible = false)
            } else {
                it
            }
        }

    /**
     * Changes only the section title whose segment is DELIVERIES; other section titles keep their
     * current visibility.
     */
    private fun toggleDeliveriesHeader(items: List<UiModel>, visible: Boolean): List<UiModel> =
        items.map {
            if (it is HomeSectionTitleUiModel && it.segment == HomeSectionTitleUiModel.Segment.DELIVERIES) {
                it.copy(isVisible = visible)
            } else {
                it
            }
        }

    /**
     * Replaces each top banner already in the list with a model freshly mapped from the segment.
     * When the list holds no HomeTopBannerUiModel, nothing changes, because this never inserts a
     * banner.
     */
    private fun updateItems(
        items: List<UiModel>,
        segment: DomainSegment.BannerSegment
    ) = items.map {
        if (it is HomeTopBannerUiModel) {
            // The mapper runs once for each matching item, so two banner placeholders would each
            // get their own mapped result.
            homeTopBannerMapper.apply(segment)
        } else {
            it
        }
    }
}
