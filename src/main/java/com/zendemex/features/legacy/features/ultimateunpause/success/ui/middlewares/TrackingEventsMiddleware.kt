/*
 * Sends analytics for the success screen. For each Analytics intent it loads tracking info for the
 * state's subscription and week, fires the matching SuccessFlow event through the tracking helper,
 * and emits Ignore. Both sub-intents share one path and differ only in the flow value passed to
 * sendTrackingEvent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares

import androidx.annotation.VisibleForTesting
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val trackingMapper: UltimateUnpauseTrackingMapper,
    private val trackingHelper: UltimateUnpauseTrackingHelper
) : BaseMviMiddleware<
    UltimateUnpauseSuccessIntents.Analytics,
        UltimateUnpauseSuccessIntents,
        UltimateUnpauseSuccessState>() {

    override fun processIntent(
        intent: UltimateUnpauseSuccessIntents.Analytics,
        state: UltimateUnpauseSuccessState
    ): Observable<UltimateUnpauseSuccessIntents> =
        getTrackingInfo(state.subscriptionId, state.weekId).switchMap { trackingInfo ->
            when (intent) {
                is UltimateUnpauseSuccessIntents.Analytics.LogSuccessMessageSeen
                -> sendTrackingEvent(
                    UltimateUnpauseTrackingHelper.SuccessFlow.SUCCESS_MESSAGE,
                    state,
                    trackingInfo
                )

                is UltimateUnpauseSuccessIntents.Analytics.LogGotItButtonClicked
                -> sendTrackingEvent(
                    UltimateUnpauseTrackingHelper.SuccessFlow.SUCCESS_MESSAGE_GOT_IT,
                    state,
                    trackingInfo
                )
            }
        }.map<UltimateUnpauseSuccessIntents> {
            UltimateUnpauseSuccessIntents.Ignore
        }.onErrorReturnItem(UltimateUnpauseSuccessIntents.Ignore)

    /**
     * Callers pass the state's weekId as deliveryDateId for the use case.
     */
    private fun getTrackingInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<UltimateUnpauseTrackingInfo> { return getTrackingInfoUseCase.get(
        GetUltimateUnpauseTrackingInfoUseCase.Params(
            subscriptionId,
            deliveryDateId
        )
    ).toObservable()
    }

    @VisibleForTesting
    internal fun sendTrackingEvent(
        flow: UltimateUnpauseTrackingHelper.SuccessFlow,
        state: UltimateUnpauseSuccessState,
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Unit> {
        // The event is sent synchronously when this method runs inside switchMap, and the Unit
        // emission only signals that the call has finished.
        trackingHelper.sendSuccessMessageSeenEvent(
            flow,
            state.oldDeliveryWindow,
            state.oldDeliveryShippingFee,
            trackingMapper.getFormattedDate(state.newDeliveryZonedDateTime),
            trackingMapper.getFormattedDay(state.newDeliveryZonedDateTime),
            state.amountAvailableOptions,
            trackingInfo
        )
        return Observable.just(Unit)
    }

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseSuccessIntents.Error =
        UltimateUnpauseSuccessIntents.Error(throwable)

    override fun getFilterType(): Class<UltimateUnpauseSuccessIntents.Analytics> =
        UltimateUnpauseSuccessIntents.Analytics::class.java
}
