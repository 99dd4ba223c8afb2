/*
 * Turns edit-delivery analytics intents from the home screen into tracking calls. Each intent
 * first starts a tracking-info lookup for a WeekId built from the intent's deliveryDateId and the
 * state's subscriptionId. Once that lookup emits, the intent's subtype picks which helper method
 * is called, and the stream then emits HomeIntents.Ignored, so no state change follows.
 * Button-click, donate and resize events go to the edit-delivery helper, and pause success goes to
 * the my-deliveries helper.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Both helpers are called only for their side effects: the when that calls them is a statement, so
 * whatever they return is never used.
 */
class PostEditDeliveryAnalyticsMiddleware(
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val myDeliveriesTrackingHelper :MyDeliveriesTrackingHelper,
) : BaseMviMiddleware<HomeIntents.Analytics.EditDelivery, HomeIntents, HomeState>() {
    /**
     * Returns EditDelivery, the class bound to the first type parameter; processIntent then
     * branches over this class's subtypes.
     */
    override fun getFilterType(): Class<HomeIntents.Analytics.EditDelivery>
        = HomeIntents.Analytics.EditDelivery::class.java

    /**
     * Wraps the throwable unchanged. processIntent has no onErrorReturn, so a failing lookup or a
     * helper that throws ends the returned observable with that error instead of emitting Ignored.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error =
        HomeIntents.Error(throwable)

    /**
     * The lookup runs for every intent, including pause success, whose branch uses no tracking
     * info, so that event is sent only after the lookup emits. boxReceived is passed as it is for
     * the button click but converted with toInt() for the donate and resize events. currentHfWeek
     * is the calendar year-week at the moment of processing, while changedWeek is the
     * deliveryDateId carried by the intent. The two differ whenever the edited week is not the
     * current one.
     */
    override fun processIntent(
        intent: HomeIntents.Analytics.EditDelivery,
        state: HomeState
    ): Observable<HomeIntents> =
        getEditDeliveryTrackingUseCase.get(WeekId(id = intent.deliveryDateId, subscriptionId = state.subscriptionId))
            .flatMapObservable { trackingInfo ->
                when(intent) {
                    is HomeIntents.Analytics.EditDelivery.TrackEditDeliveryButtonClickEvent ->
                        editDeliveryTrackingHelper.sendEditDeliveryButtonClickEvent(
                            subscriptionId = state.subscriptionId,
                            hfWeek = intent.deliveryDateId,
                            userId = trackingInfo.customerId,
                            loyalty = trackingInfo.boxReceived,
                            entryPoint = EditDeliveryRoute.EntryPoint.HOME.trackingValue,
                            weekStatus = trackingInfo.weekStatus
                        )

                    is HomeIntents.Analytics.EditDelivery.TrackCloseDonateConfirmationDialogEvent ->
                        editDeliveryTrackingHelper.sendDonateConfirmationPopupCloseEvent(
                            subscriptionId = state.subscriptionId,
                            currentHfWeek = HFCalendar.YearWeek.now().toString(),
                            userId = trackingInfo.customerId,
                            loyalty = trackingInfo.boxReceived.toInt(),
                            changedWeek = intent.deliveryDateId
                        )

                    is HomeIntents.Analytics.EditDelivery.TrackDonateDeliverySuccessEvent ->
                        editDeliveryTrackingHelper.sendDonateConfirmationPopupEvent(
                            subscriptionId = state.subscriptionId,
                            currentHfWeek = HFCalendar.YearWeek.now().toString(),
                            userId = trackingInfo.customerId,
                            loyalty = trackingInfo.boxReceived.toInt(),
                            changedWeek = intent.deliveryDateId
                        )

                    is HomeIntents.Analytics.EditDelivery.TrackCloseResizeConfirmationDialogEvent ->
                        editDeliveryTrackingHelper.sendResizeDeliverySelectMealsEvent(
                            subscriptionId = state.subscriptionId,
                            currentHfWeek = HFCalendar.YearWeek.now().toString(),
                            newSKU = intent.newSku,
                            userId = trackingInfo.customerId,
                            loyalty = trackingInfo.boxReceived.toInt(),
                            changedWeek = intent.deliveryDateId
                        )

                    is HomeIntents.Analytics.EditDelivery.TrackResizeDeliverySuccessEvent ->
                        editDeliveryTrackingHelper.sendResizeDeliveryConfirmationPopupEvent(
                            subscriptionId = state.subscriptionId,
                            currentHfWeek = HFCalendar.YearWeek.now().toString(),
                            newSKU = intent.newSku,
                            userId = trackingInfo.customerId,
                            loyalty = trackingInfo.boxReceived.toInt(),
                            changedWeek = intent.deliveryDateId,
                            entryPoint = EditDeliveryRoute.EntryPoint.HOME.trackingValue,
                            weekStatus = trackingInfo.weekStatus,
                        )

                    is HomeIntents.Analytics.EditDelivery.TrackPauseDeliverySuccessEvent ->
                        myDeliveriesTrackingHelper.sendPauseSubmitEventOptimizely(state.subscriptionId, intent.deliveryDateId)
                }
                // The value of the when is discarded, so whichever branch ran, the only emission
                // is Ignored.
                Observable.just(HomeIntents.Ignored)
            }
}
