/*
 * Builds the analytics tracking record for a week by combining the week-status label with the
 * customer's first emitted value.
 */
package com.zendemex.core.editdelivery.domain.usecase

import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryTrackingUseCase(
    private val customerRepository: CustomerRepository,
    private val getAnalyticsWeekStatusUseCase: GetAnalyticsWeekStatusUseCase,
) : UseCase<WeekId, EditDeliveryInfo.Tracking> {

    override fun get(params: WeekId): Single<EditDeliveryInfo.Tracking> =
        Single.zip(
            getAnalyticsWeekStatusUseCase.get(params),
            customerRepository.getCustomer().firstOrError()
        ) { weekStatus, customer -> weekStatus to customer }
            .map { (weekStatus, customer) ->
                EditDeliveryInfo.Tracking(
                    customerId = customer.id,
                    boxReceived = customer.boxesReceived.toString(),
                    weekStatus = weekStatus,
                )
            }
}
