/*
 * Sends the analytics event for a confirmed resize. It gathers three inputs in parallel: the price
 * of the box the week has now, the price of the requested box, and the tracking details for the
 * week. From these it derives the product handle and whether the change is an upgrade or a
 * downgrade, then passes everything to the tracking helper. The returned Observable emits no
 * events and only completes, or fails if any input fails.
 */
package com.zendemex.feature.editdelivery.resize.ui.middleware

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.feature.editdelivery.resize.domain.usecase.CalculateBoxPriceUseCase
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ResizeDeliveryAnalyticsMiddleware(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val calculateBoxPriceUseCase: CalculateBoxPriceUseCase
) : SimpleMiddleware<ResizeDeliveryCommand.Analytics, ResizeDeliveryEvent.Internal> {

    /**
     * The when has no else branch, so each new Analytics command needs its own branch here for
     * this to compile.
     */
    override fun execute(command: ResizeDeliveryCommand.Analytics): Observable<ResizeDeliveryEvent.Internal> {
        return when (command) {
            is ResizeDeliveryCommand.Analytics.SendConfirmResizeClicked -> command.run {
                sendConfirmClickEvent(entryPoint, weekId, numberOfPeople, numberOfMeals)
            }
        }
    }

    private fun sendConfirmClickEvent(
        entryPoint: EditDeliveryRoute.EntryPoint,
        weekId: WeekId,
        numberOfPeople: Int,
        numberOfMeals: Int
    ): Observable<ResizeDeliveryEvent.Internal> {
        // zip waits for all three Singles, and an error from any of them fails the whole event.
        // The current price uses the first delivery date emitted by the observed stream. If that
        // stream completes without emitting, firstOrError fails.
        return Single.zip(
            getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
                .firstOrError()
                .flatMap { deliveryDate ->
                    calculateBoxPrice(
                        weekId,
                        deliveryDate.boxSpecs.meals,
                        deliveryDate.boxSpecs.numberOfPeople
                    )
                },
            calculateBoxPrice(weekId, numberOfMeals, numberOfPeople),
            getEditDeliveryTrackingUseCase.get(weekId)
        ) { currentBoxSpecInfo: CalculationInfo,
            newBoxSpecInfo: CalculationInfo,
            tracking: EditDeliveryInfo.Tracking ->
            Triple(currentBoxSpecInfo, newBoxSpecInfo, tracking)
        }.map { (currentBoxSpecInfo, newBoxSpecInfo, tracking) ->
            val sku = newBoxSpecInfo.calculatedProducts.first().handle
            // Equal totals count as an upgrade. For example, 40 then 55 is "upgraded", 55 then 40
            // is "downgraded", and 50 then 50 is "upgraded".
            val changeType = if (currentBoxSpecInfo.grandTotal <= newBoxSpecInfo.grandTotal) "upgraded" else "downgraded"
            Triple(sku, changeType, tracking)
        }.flatMapCompletable { (sku, changeType, tracking) ->
            editDeliveryTrackingHelper.sendResizeConfirmClickEvent(
                subscriptionId = weekId.subscriptionId,
                yearWeek = HFCalendar.YearWeek.now().toString(),
                sku = sku,
                customerId = tracking.customerId,
                boxReceived = tracking.boxReceived,
                weekId = weekId.id,
                changeType = changeType,
                entryPoint = entryPoint.trackingValue,
                weekState = tracking.weekStatus
            )
            // The helper is called inside the lambda, and the Completable finishes right after it.
            // Because of this, toObservable emits no Internal events and only completes.
            Completable.complete()
        }
            .toObservable()
    }

    /**
     * Takes meals before people, which is the reverse of the order in sendConfirmClickEvent's
     * parameters. Both call sites pass the values in this order.
     */
    private fun calculateBoxPrice(
        weekId: WeekId,
        numberOfMeals: Int,
        numberOfPeople: Int
    ): Single<CalculationInfo> {
        return calculateBoxPriceUseCase.get(
            CalculateBoxPriceUseCase.Params(
                weekId = weekId,
                numberOfMeals = numberOfMeals,
                numberOfPeople = numberOfPeople
            )
        )
    }
}
