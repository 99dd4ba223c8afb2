/*
 * Builds the tracking payload for an ultimate unpause event from a subscription and delivery date.
 * It zips the delivery date stream with the customer stream and takes the first pair. It then asks
 * the cutoff use case for the days left and merges that with the formatted dates, the label and
 * the customer's box count into one UltimateUnpauseTrackingInfo.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds no state between calls, so every get call runs the zip and the cutoff query again.
 */
class GetUltimateUnpauseTrackingInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDaysLeftUntilUltimateUnpauseCutoffUseCase: GetDaysLeftUntilUltimateUnpauseCutoffUseCase,
    private val customerRepository: CustomerRepository,
    private val trackingMapper: UltimateUnpauseTrackingMapper
) : UseCase<GetUltimateUnpauseTrackingInfoUseCase.Params, UltimateUnpauseTrackingInfo> {
    override fun get(params: Params): Single<UltimateUnpauseTrackingInfo> {
        // firstOrError turns the first zipped pair into a Single; if the zipped stream completes
        // before it emits any pair, the Single fails with NoSuchElementException.
        return getDeliveryDateAndCustomer(params).firstOrError()
            .flatMap {
                // The week id is the delivery date's own id, while the cutoff query below uses the
                // requested params.deliveryDateId.
                val deliveryDateId = it.first.id
                val deliveryDay = it.first.defaultDeliveryDate
                val boxesReceived = it.second.boxesReceived
                // The days left come from a second async call, so the result is built inside map
                // only after both this Single and the zipped pair have produced values.
                getDaysLeftUntilUltimateUnpauseCutoffUseCase.get(GetDaysLeftUntilUltimateUnpauseCutoffUseCase.Params(params.subscriptionId, params.deliveryDateId))
                    .map { daysUntilCutoffDelivery ->
                        UltimateUnpauseTrackingInfo(
                            subscriptionId = params.subscriptionId,
                            weekId = deliveryDateId,
                            label = getLabel(it.first),
                            oldDeliveryDate = trackingMapper.getFormattedDate(deliveryDay),
                            oldDeliveryWeekDay = trackingMapper.getFormattedDay(deliveryDay),
                            daysLeftUntilUltimateCutoff = daysUntilCutoffDelivery,
                            entryPoint = params.entryPoint,
                            loyalty = boxesReceived
                        )
                    }
            }
    }

    /**
     * zip pairs emissions by index, so the first pair appears only after both the delivery date
     * and the customer have emitted once; an error from either source ends the stream.
     */
    private fun getDeliveryDateAndCustomer(params: Params): Observable<Pair<DeliveryDate, Customer>> {
        return Observable.zip<DeliveryDate, Customer, Pair<DeliveryDate, Customer>>(
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)),
            customerRepository.getCustomer(),
            BiFunction { deliveryDate: DeliveryDate, customer: Customer ->
                return@BiFunction Pair(deliveryDate, customer)
            })
    }

    /**
     * The label combines the delivery date id with its default delivery day, formatted by the
     * mapper.
     */
    private fun getLabel(deliveryDate: DeliveryDate): String {
        return trackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
            deliveryDate.id,
            deliveryDate.defaultDeliveryDate
        )
    }

    /**
     * entryPoint defaults to MY_MENU, so callers that pass only the two ids are tracked under that
     * entry point.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val entryPoint: UltimateUnpauseTrackingHelper.EntryPoint = UltimateUnpauseTrackingHelper.EntryPoint.MY_MENU
    )
}
