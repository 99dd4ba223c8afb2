/*
 * Lets the early check-in status through only when the next active delivery is not paused. A
 * paused delivery yields Hidden straight away. Any other state forwards the customer,
 * subscription, variation and the delivery's id to the not-paused use case, and returns its stream
 * unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

internal class GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase(
    private val getEarlyCheckInStatusIfDeliveryNotPausedUseCase: GetEarlyCheckInStatusIfDeliveryNotPausedUseCase,
) {

    fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        // The check excludes only PAUSED, so every other state, including any later added to
        // DeliveryDate.State, takes the delegating branch. Only the delivery's id travels further,
        // not its state.
        return if (params.nextActiveDelivery.state != DeliveryDate.State.PAUSED) {
            getEarlyCheckInStatusIfDeliveryNotPausedUseCase.build(
                GetEarlyCheckInStatusIfDeliveryNotPausedUseCase.Params(
                    customerId = params.customerId,
                    subscriptionId = params.subscriptionId,
                    nextActiveDeliveryDateId = params.nextActiveDelivery.id,
                    variation = params.variation,
                ),
            )
        } else {
            // Emits Hidden once and completes.
            Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
        }
    }

    data class Params(
        val customerId: String,
        val subscriptionId: String,
        val variation: EarlyCheckInWeekOverWeekExperiment.Variation,
        val nextActiveDelivery: DeliveryDate,
    )
}
