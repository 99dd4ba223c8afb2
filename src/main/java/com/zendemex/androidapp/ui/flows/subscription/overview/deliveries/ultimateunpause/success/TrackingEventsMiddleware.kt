/*
 * Reports the success screen's two analytics intents as tracking events. It builds a label from
 * the current state and sends it through the tracking helper. processIntent picks the event by
 * intent type and passes four state fields (week id, old delivery date, option count, new delivery
 * time) to a private sender. The sender builds the label through the mapper and fires the helper
 * event at once, while processIntent is still running. It then returns a one-item Observable,
 * which is turned into Ignore, so tracking never changes the screen state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZonedDateTime

class TrackingEventsMiddleware(
    private val ultimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper,
) : BaseMiddleware<UltimateUnpauseSuccessIntents.Analytics, UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState>() {

    /**
     * Declares Analytics as the intent type this middleware handles, matching its first type
     * parameter.
     */
    override fun getFilterType(): Class<UltimateUnpauseSuccessIntents.Analytics> =
        UltimateUnpauseSuccessIntents.Analytics::class.java

    override fun processIntent(
        intent: UltimateUnpauseSuccessIntents.Analytics,
        state: UltimateUnpauseSuccessState
    ): Observable<UltimateUnpauseSuccessIntents> {

        // The when is exhaustive over the sealed Analytics class, so adding a subtype will not
        // compile until it gets a branch here. Both branches read the same four state fields,
        // which LoadData fills in; the fragment sends LoadData before the first analytics intent.
        val track = when (intent) {
            is UltimateUnpauseSuccessIntents.Analytics.LogSuccessMessageSeen ->
                sendSuccessMessageSeen(
                    state.weekId,
                    state.oldDeliveryDate,
                    state.amountAvailableOptions,
                    state.newDeliveryZonedDateTime
                )
            is UltimateUnpauseSuccessIntents.Analytics.LogGotItButtonClicked ->
                sendGotItButtonClickedEvent(
                    state.weekId,
                    state.oldDeliveryDate,
                    state.amountAvailableOptions,
                    state.newDeliveryZonedDateTime
                )
        }

        // The Unit item becomes Ignore, and an error in the stream also becomes Ignore. The
        // reducer returns the old state for Ignore, so success and failure look the same to the
        // screen.
        return track
            .map { UltimateUnpauseSuccessIntents.Ignore }
            .onErrorReturnItem(UltimateUnpauseSuccessIntents.Ignore)
    }

    /**
     * Wraps the failure in an Error intent; the reducer leaves state unchanged for it.
     */
    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseSuccessIntents.Error {
        return UltimateUnpauseSuccessIntents.Error(throwable)
    }

    /**
     * The helper call happens here, eagerly, not on subscription; the returned Observable only
     * signals that it finished.
     */
    private fun sendSuccessMessageSeen(
        weekId: String,
        oldDeliveryDate: String,
        amountAvailableOptions: Int,
        time: ZonedDateTime
    ): Observable<Unit> {
        val longLabel = getLongLabel(amountAvailableOptions, weekId, oldDeliveryDate, time)
        ultimateUnpauseTrackingHelper.sendSuccessMessageSeenEvent(longLabel)
        return Observable.just(Unit)
    }

    private fun sendGotItButtonClickedEvent(
        weekId: String,
        oldDeliveryDate: String,
        amountAvailableOptions: Int,
        time: ZonedDateTime
    ): Observable<Unit> {
        val longLabel = getLongLabel(amountAvailableOptions, weekId, oldDeliveryDate, time)
        ultimateUnpauseTrackingHelper.sendGotItButtonClickedEvent(longLabel)
        return Observable.just(Unit)
    }

    /**
     * Reorders the arguments so the option count comes first, as the mapper expects, and returns
     * the mapper's label unchanged.
     */
    private fun getLongLabel(amountAvailableOptions: Int, weekId: String, oldDeliveryDate: String, time: ZonedDateTime): String {
        return ultimateUnpauseTrackingMapper.getLongLabel(
            amountAvailableOptions,
            weekId,
            oldDeliveryDate,
            time
        )
    }
}
