/*
 * Turns Analytics intents from the Ultimate Unpause bottom sheet into tracking calls, and answers
 * each emission with Ignore, so nothing here changes screen state. Only a SendDismissEvent does
 * any work, and only when the state is not Empty and the sheet was dismissed through the dialog.
 * The flow first loads tracking info for the sheet's subscription and week. It then observes the
 * delivery date and fetches its change-day options, counting those that have at least one window.
 * A ChangeDay state reports the old window and fee, while a Success state reports the newly chosen
 * date and day.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents.Analytics
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents.Error
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents.Ignore
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState.SourceOfDismiss.Dialog
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState.State.ChangeDay
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState.State.Empty
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState.State.Success
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZonedDateTime

/**
 * Handles analytics related events for Ultimate Unpause.
 */
class TrackingEventsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val trackingMapper: UltimateUnpauseTrackingMapper,
    private val trackingHelper: UltimateUnpauseTrackingHelper,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase,
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
) :
    BaseMviMiddleware<Analytics, UltimateUnpauseBottomSheetIntents, UltimateUnpauseBottomSheetState>() {

    override fun getFilterType(): Class<Analytics>
        = Analytics::class.java

    /**
     * Errors raised inside processIntent's own chain are turned into Ignore before they leave it.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(
        intent: Analytics,
        state: UltimateUnpauseBottomSheetState
    ): Observable<UltimateUnpauseBottomSheetIntents> {
        // An Empty state still emits one Unit, so the caller gets a single Ignore and no event is
        // sent.
        val sendEventObservable = if (state.state is Empty) {
            Observable.just(Unit)
        } else {
            when (intent) {
                is Analytics.SendDismissEvent -> {
                    // The week id is passed as the delivery date id. switchMap drops an unfinished
                    // report if tracking info emits again.
                    getTrackingInfo(state.weekId.subscriptionId, state.weekId.id)
                        .switchMap { trackingInfo ->
                            sendDismissDialogEvent(state = state, trackingInfo = trackingInfo)
                        }
                }

                else -> Observable.just(Unit)
            }
        }
        // Each emitted Unit becomes Ignore, and any error ends the stream with one final Ignore. A
        // failed lookup therefore drops the event silently instead of producing an Error intent.
        return sendEventObservable
            .map<UltimateUnpauseBottomSheetIntents> { Ignore }
            .onErrorReturnItem(Ignore)
    }

    private fun getTrackingInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<UltimateUnpauseTrackingInfo> {
        // The use case result is turned into an Observable so it can be chained with switchMap.
        return getTrackingInfoUseCase.get(
            params = GetUltimateUnpauseTrackingInfoUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        ).toObservable()
    }

    private fun sendDismissDialogEvent(
        state: UltimateUnpauseBottomSheetState,
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Unit> =
        when {
            // This check comes first, so dismissals from any source other than Dialog report
            // nothing, whatever the screen state.
            state.sourceOfDismiss != Dialog -> {
                Observable.just(Unit)
            }

            state.state is ChangeDay -> {
                sendChangeDateDialogDismissedEvent(trackingInfo)
            }

            // The date reported here is the state's newDeliveryDate, not the delivery date loaded
            // later in the chain.
            state.state is Success -> {
                sendSuccessDialogDismissedEvent(trackingInfo, state.newDeliveryDate)
            }

            else -> {
                Observable.just(Unit)
            }
        }

    private fun sendChangeDateDialogDismissedEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Unit> {
        // The pair holds the count of options with windows, then the delivery date as it stood
        // before the change. Its window and price are sent as the old values.
        return getNumberOfAvailableOptionsAndDeliveryDate(trackingInfo)
            .map { pair ->
                val (numberOfAvailableDates, deliveryDate) = pair
                trackingHelper.sendOutsideDialogClickedEvent(
                    oldDeliveryWindow = toTimeIntervalString(
                        deliveryDate.deliveryOption.deliveryFrom,
                        deliveryDate.deliveryOption.deliveryTo
                    ),
                    oldShippingFee = trackingMapper.getPrice(deliveryDate.boxSpecs.price),
                    numberOfAvailableOptions = numberOfAvailableDates,
                    trackingInfo = trackingInfo
                )
            }
    }

    /**
     * Example: three options where one has an empty windows list give a count of 2, paired with
     * the loaded date.
     */
    private fun getNumberOfAvailableOptionsAndDeliveryDate(
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Pair<Int, DeliveryDate>> {
        // Because the date is observed, each new delivery date fetches its options again, and
        // switchMap cancels the previous fetch.
        return getDeliveryDate(trackingInfo.weekId, trackingInfo.subscriptionId)
            .switchMap { deliveryDate ->
                getDeliveryDateDeliveryOptions(
                    subscriptionId = trackingInfo.subscriptionId,
                    deliveryDate = deliveryDate
                )
                    .map { deliveryDateOptions ->
                        deliveryDateOptions.filter { it.windows.isNotEmpty() }.size to deliveryDate
                    }
            }
    }

    /**
     * This uses observe, not get, so the stream may emit several times. Each emission that yields
     * options sends another tracking event.
     */
    private fun getDeliveryDate(weekId: String, subscriptionId: String) =
        getDeliveryDateUseCase.observe(
            params = GetDeliveryDateUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = weekId
            )
        )

    private fun getDeliveryDateDeliveryOptions(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ): Observable<List<DeliveryOneOffChangeDayOption>> {
        // The whole DeliveryDate object is passed as deliveryDateRaw.
        return getDeliveryOptionsForUltimateUnpauseUseCase.get(
            params = GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateRaw = deliveryDate
            )
        ).toObservable()
    }

    /**
     * Only the option count is taken from the pair; the loaded delivery date is ignored.
     */
    private fun sendSuccessDialogDismissedEvent(
        trackingInfo: UltimateUnpauseTrackingInfo,
        selectedDateAsZonedDateTime: ZonedDateTime
    ): Observable<Unit> {
        return getNumberOfAvailableOptionsAndDeliveryDate(trackingInfo)
            .map { pair ->
                val numberOfAvailableDates = pair.first
                trackingHelper.sendDismissSuccessMessageOutsideEvent(
                    numberOfAvailableOptions = numberOfAvailableDates,
                    newDeliveryDate = trackingMapper.getFormattedDate(selectedDateAsZonedDateTime),
                    newDeliveryDay = trackingMapper.getFormattedDay(selectedDateAsZonedDateTime),
                    trackingInfo = trackingInfo
                )
            }
    }

    /**
     * Example: "08:00" and "10:00" become "08:00-10:00", joined by a plain hyphen with no spaces.
     */
    private fun toTimeIntervalString(deliveryFrom: String, deliveryTo: String) =
        "$deliveryFrom-$deliveryTo"
}
