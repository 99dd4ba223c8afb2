/*
 * Sends analytics events for the change-delivery-date screen of the unpause flow. Each analytics
 * intent first loads tracking info for its subscription and week. It then calls the helper method
 * that matches the intent, reading the day options and the selected date and time from the current
 * state where needed. Every outcome, success or error, becomes the Ignore intent, so tracking
 * never drives a state change.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.calendar.extensions.toZonedDateTime
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPointFlag
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class TrackingEventsMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val trackingMapper: UltimateUnpauseTrackingMapper,
    private val trackingHelper: UltimateUnpauseTrackingHelper,
    private val entryPointFlag: UltimateUnpauseEntryPointFlag
) : BaseMviMiddleware<
    UltimateUnpauseChangeDeliveryDateIntents.Analytics,
    UltimateUnpauseChangeDeliveryDateIntents,
    UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * switchMap cancels a pending event stream if the tracking-info Observable emits again, and
     * the onErrorReturnItem at the end means any thrown exception in this chain yields Ignore
     * rather than an error intent.
     */
    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.Analytics,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> =
        getTrackingInfo(intent.subscriptionId, intent.weekId)
            .switchMap { trackingInfo ->
                when (intent) {
                    is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogBackButtonClicked ->
                        sendBackButtonClickedEvent(trackingInfo, state.oneOffChangeOptions)
                    is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogOrderNowButtonClicked ->
                        sendOrderNowButtonClicked(
                            trackingInfo,
                            state.dateTimeUiModel,
                            state.oneOffChangeOptions
                        )
                    is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogUnpauseDelivery ->
                        sendUnpauseDeliveryEvent(trackingInfo)
                    is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogDialogIsSeenEvent ->
                        sendDialogSeenEvent(trackingInfo)
                }
            }
            .map<UltimateUnpauseChangeDeliveryDateIntents> { UltimateUnpauseChangeDeliveryDateIntents.Ignore }
            .onErrorReturnItem(UltimateUnpauseChangeDeliveryDateIntents.Ignore)

    /**
     * The intent's weekId is passed as the delivery date id, and the use case result is converted
     * to an Observable so it can feed switchMap.
     */
    private fun getTrackingInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<UltimateUnpauseTrackingInfo> = getTrackingInfoUseCase.get(
        GetUltimateUnpauseTrackingInfoUseCase.Params(subscriptionId, deliveryDateId)
    ).toObservable()

    private fun sendBackButtonClickedEvent(
        trackingInfo: UltimateUnpauseTrackingInfo,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): Observable<Unit> {
        // Counts only days offering at least one window; for example three options where one has
        // an empty window list gives 2.
        val daysWithOptionsCount = oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size
        trackingHelper.sendBackButtonClickedEvent(
            daysWithOptionsCount,
            trackingInfo
        )
        // The helper call runs as soon as this method is invoked inside switchMap, before the
        // returned Observable is subscribed.
        return Observable.just(Unit)
    }

    /**
     * fromCallable defers the work until subscription, so an exception from getNewZonedDateTime
     * surfaces as an error signal, which processIntent turns into Ignore.
     */
    private fun sendOrderNowButtonClicked(
        trackingInfo: UltimateUnpauseTrackingInfo,
        changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): Observable<Unit> = Observable.fromCallable {
        // Unlike the back-button event, the day count sent here is the size of the whole option
        // list, including days with no windows.
        val newDateTime = getNewZonedDateTime(changeDeliveryDateTimeUiModel, oneOffChangeOptions)
        trackingHelper.sendOrderNowButtonClickedEvent(
            trackingMapper.getFormattedDate(newDateTime),
            trackingMapper.getFormattedDay(newDateTime),
            oneOffChangeOptions.size,
            trackingInfo
        )
        Unit
    }

    private fun sendUnpauseDeliveryEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Unit> {
        trackingHelper.sendUnpauseSubmitEvent(trackingInfo)
        return Observable.just(Unit)
    }

    private fun getNewZonedDateTime(
        changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): ZonedDateTime {
        // Comes from the extension below, which prefers a selected time window's handle and falls
        // back to the selected day's handle.
        val selectedHandle = changeDeliveryDateTimeUiModel.getSelectedHandle()
        // Picks the first day that has a window with the selected handle and converts its date
        // using the device's default zone; if no day matches, the exception is thrown.
        return oneOffChangeOptions.find { day ->
            day.windows.any { it.handle == selectedHandle }
        }?.date?.toZonedDateTime(ZoneId.systemDefault())
            ?: throw IllegalArgumentException("No selected day")
    }

    /**
     * take(1) reads only the flag's current value, so one event is sent per intent even if the
     * flag keeps emitting.
     */
    private fun sendDialogSeenEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ): Observable<Unit> = entryPointFlag.observe().take(1).map { entryPoint ->
        val trackingEntryPoint = when (entryPoint) {
            // The when is exhaustive over the two entry points and maps each to the helper's own
            // enum.
            UltimateUnpauseEntryPoint.MY_MENU ->
                UltimateUnpauseTrackingHelper.EntryPoint.MY_MENU
            UltimateUnpauseEntryPoint.HOME_BANNER ->
                UltimateUnpauseTrackingHelper.EntryPoint.HOME_BANNER
        }
        trackingHelper.sendViewedBottomDialogEvent(trackingEntryPoint, trackingInfo)
        Unit
    }

    /**
     * Only Analytics intents reach this middleware, which is why processIntent can take that
     * subtype.
     */
    override fun getFilterType(): Class<UltimateUnpauseChangeDeliveryDateIntents.Analytics> =
        UltimateUnpauseChangeDeliveryDateIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)
}
