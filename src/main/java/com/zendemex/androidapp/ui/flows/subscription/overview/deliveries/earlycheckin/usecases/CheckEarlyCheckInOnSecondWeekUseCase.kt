/*
 * Answers whether the early check-in CTA was clicked and the current delivery is the
 * subscription's second delivery date. The delivery dates are fetched only when the click flag is
 * true. The second date's id is then compared with the current delivery's raw date id. Any path
 * that yields nothing, or fails, ends as false.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CheckEarlyCheckInOnSecondWeekUseCase(
    private val messageRepository: MessageRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    /**
     * Only the first result counts. An empty stream makes firstOrError fail, and that error, like
     * any upstream error, becomes false.
     */
    fun build(params: Params): Single<Boolean> =
        getEarlyCtaAndSecondWeek(params.currentDelivery, params.subscriptionId)
            .firstOrError()
            .onErrorReturnItem(false)

    private fun getEarlyCtaAndSecondWeek(delivery: Delivery?, subscriptionId: String?): Observable<Boolean> =
        messageRepository.wasEarlyCheckInCtaClicked()
            .flatMap {
                if (it) {
                    getSecondDeliveryDate(subscriptionId)
                } else {
                    Observable.empty()
                }
            }
            .map {
                // A missing delivery or raw date id never matches, so a null delivery gives false
                // even after a click.
                val deliveryId = delivery?.deliveryDateRaw?.id
                if (deliveryId != null) {
                    deliveryId == it.id
                } else {
                    false
                }
            }

    private fun getSecondDeliveryDate(subscriptionId: String?): Observable<DeliveryDate> =
        subscriptionId?.let { id ->
            getDeliveryDatesUseCase.build(
                GetDeliveryDatesUseCase.Params(id, false)
            ).flatMap { dates ->
                if (dates.size > 1) Observable.just(dates[1])
                else Observable.empty()
            }
        } ?: Observable.empty()

    data class Params(
        val subscriptionId: String?,
        val currentDelivery: Delivery?
    )
}
