/*
 * Turns a week's delivery status into a lowercase label for analytics. It builds the delivery-date
 * params from the week id's subscription id and id, and maps the status with an exhaustive when,
 * so adding a status value breaks compilation until a label is chosen.
 */
package com.zendemex.core.editdelivery.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetAnalyticsWeekStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<WeekId, String> {

    override fun get(params: WeekId): Single<String> {
        val subscriptionId = params.subscriptionId
        val weekId = params.id
        // firstOrError takes only the first emitted delivery date and ignores later updates; if
        // the stream completes empty, the Single fails with NoSuchElementException.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(subscriptionId, weekId)
        ).firstOrError()
            .map { deliveryDate ->
                when (deliveryDate.status) {
                    Status.PAUSED -> "paused"
                    // RUNNING is the only status whose label differs from its name: it becomes
                    // "active".
                    Status.RUNNING -> "active"
                    Status.DELIVERED -> "delivered"
                    Status.DONATED -> "donated"
                    Status.PAYMENT_FAILED -> "payment_failed"
                    Status.CANCELLED -> "cancelled"
                    Status.UNKNOWN -> "unknown"
                }
            }
    }
}
