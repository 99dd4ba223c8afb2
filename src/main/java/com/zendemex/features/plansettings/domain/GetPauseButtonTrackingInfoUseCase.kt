/*
 * Builds the tracking data for the pause-deliveries button from the first customer that the
 * repository emits. The result is an Info holding the current week, the customer id, the given
 * subscription id and the number of boxes received. Any error becomes Empty, including a stream
 * that completes without emitting a customer, so callers see only the two result cases.
 */
package com.zendemex.features.plansettings.domain

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetPauseButtonTrackingInfoUseCase(private val customerRepository: CustomerRepository) :
    UseCase<GetPauseButtonTrackingInfoUseCase.Params, PauseButtonTrackingInfoResult> {

    data class Params(val subscriptionId: String)

    override fun get(params: Params): Single<PauseButtonTrackingInfoResult> = customerRepository
        .getCustomer()
        .firstOrError()
        .map<PauseButtonTrackingInfoResult> { customer -> getTrackingInfo(params, customer) }
        .onErrorReturn { PauseButtonTrackingInfoResult.Empty }

    /**
     * The week is read each time a customer is mapped, not when the use case is built.
     */
    private fun getTrackingInfo(params: Params, customer: Customer) = PauseButtonTrackingInfoResult.Info(
        currentHfWeek = YearWeek.now().toString(),
        customerId = customer.id,
        subscriptionId = params.subscriptionId,
        loyalty = customer.boxesReceived
    )
}
