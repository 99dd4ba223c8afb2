/*
 * Logs analytics events for the unpause menu. For each Analytics intent, processIntent first loads
 * tracking info for the state's subscription and delivery date, using the MY_MENU entry point. It
 * then switches into the send method that matches the intent's subtype. The message-seen path also
 * looks up whether the wallet pill should show, and tracks a wallet banner event when it should.
 * Every emission of that chain is mapped to Ignore, and any error also becomes Ignore, so tracking
 * failures never reach the screen as Error intents.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletPillInUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val shouldShowWalletPillInUltimateUnpauseUseCase: ShouldShowWalletPillInUltimateUnpauseUseCase,
    private val trackingHelper: UltimateUnpauseTrackingHelper
) : BaseMviMiddleware<UltimateUnpauseIntents.Analytics, UltimateUnpauseIntents, UltimateUnpauseState>() {
    override fun getFilterType(): Class<UltimateUnpauseIntents.Analytics> = UltimateUnpauseIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error =
        UltimateUnpauseIntents.Error(throwable)

    /**
     * The when has no else branch, so it must cover every Analytics subtype; if tracking info
     * emitted more than once, switchMap would drop the unfinished inner stream of the earlier
     * value.
     */
    override fun processIntent(
        intent: UltimateUnpauseIntents.Analytics,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> = getTrackingInfo(state.subscriptionId, state.deliveryDateId)
        .switchMap { trackingInfo ->
            when (intent) {
                is UltimateUnpauseIntents.Analytics.LogMessageIsSeenIfNeededEvent ->
                    sendMessageIsSeenIfNeededEvent(
                        shownWeekId = intent.weekId,
                        currentWeekId = state.deliveryDateId,
                        subscriptionId = state.subscriptionId,
                        trackingInfo = trackingInfo
                    )

                is UltimateUnpauseIntents.Analytics.LogClickAvailableSlots ->
                    sendClickAvailableSlotsEvent(trackingInfo)

                is UltimateUnpauseIntents.Analytics.LogClickSeeThisWeeksMenu ->
                    sendSeeThisWeeksMenuClickEvent(trackingInfo)

                is UltimateUnpauseIntents.Analytics.LogClickHideMenu ->
                    sendHideMenuClickEvent(trackingInfo)
            }
        }.map<UltimateUnpauseIntents> { UltimateUnpauseIntents.Ignore }
        .onErrorReturnItem(UltimateUnpauseIntents.Ignore)

    /**
     * The use case result is turned into an Observable so it can feed the switchMap in
     * processIntent.
     */
    private fun getTrackingInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<UltimateUnpauseTrackingInfo> = getTrackingInfoUseCase.get(
        GetUltimateUnpauseTrackingInfoUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId,
            entryPoint = UltimateUnpauseTrackingHelper.EntryPoint.MY_MENU
        )
    ).toObservable()

    // region Tracking events

    internal fun sendMessageIsSeenIfNeededEvent(
        shownWeekId: String,
        currentWeekId: String,
        subscriptionId: String,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) = shouldShowWalletPillInUltimateUnpauseUseCase.observe(
        ShouldShowWalletPillInUltimateUnpauseUseCase.Params(subscriptionId)
    ).flatMap { shouldShowWalletPill ->
        trackUltimateUnPauseEvent(shownWeekId, currentWeekId, trackingInfo, shouldShowWalletPill)
        // The events are sent as a side effect before Unit is emitted; the Boolean only decides
        // whether the wallet banner is also tracked.
        Observable.just(Unit)
    }.doOnError {
        // If the wallet-pill lookup fails, the message-seen event is still tracked with the pill
        // treated as false. The error itself keeps flowing and is turned into Ignore by
        // processIntent.
        trackUltimateUnPauseEvent(shownWeekId, currentWeekId, trackingInfo, false)
    }

    /**
     * The helper call runs eagerly when this method is invoked inside switchMap; its return value
     * is wrapped only to be replaced by Ignore.
     */
    internal fun sendClickAvailableSlotsEvent(trackingInfo: UltimateUnpauseTrackingInfo) =
        Observable.just(trackingHelper.sendAvailableSlotsButtonClickedEvent(trackingInfo))

    internal fun sendSeeThisWeeksMenuClickEvent(trackingInfo: UltimateUnpauseTrackingInfo) =
        Observable.just(trackingHelper.sendSeeThisWeeksMenuClickEvent(trackingInfo))

    internal fun sendHideMenuClickEvent(trackingInfo: UltimateUnpauseTrackingInfo) =
        Observable.just(trackingHelper.sendHideMenuClickEvent(trackingInfo))

    // endregion

    // region Helper methods

    private fun trackUltimateUnPauseEvent(
        shownWeekId: String,
        currentWeekId: String,
        trackingInfo: UltimateUnpauseTrackingInfo,
        shouldShowWalletPill: Boolean
    ) {
        // Events are sent only when the shown week is the state's current week: shownWeekId "W10"
        // with currentWeekId "W10" tracks, while "W11" tracks nothing.
        if (shownWeekId == currentWeekId) {
            trackingHelper.sendMessageSeenOnMyMenuEvent(trackingInfo)

            // The wallet banner is tracked only together with the message-seen event, never on its
            // own.
            if (shouldShowWalletPill) {
                trackingHelper.sendWalletBannerDisplayedInUltimateUnpause(trackingInfo)
            }
        }
    }

    // endregion
}
