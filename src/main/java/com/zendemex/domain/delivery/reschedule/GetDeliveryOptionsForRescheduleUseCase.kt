/*
 * Builds the one-off day options offered when rescheduling a delivery for one week. It takes the
 * first emission of that week's delivery date options and keeps only Regular dates whose id equals
 * the requested week. It then passes them to the mapper with the selected handle, week and filter.
 * Any error, including a stream that completes without emitting, becomes an empty list.
 */
package com.zendemex.domain.delivery.reschedule

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper

import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionsForRescheduleUseCase(
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase,
    private val enabledOneOffDeliveryDaysMapper: DeliveryOneOffOptionsMapper
) {

    fun build(params: Params): Single<List<DeliveryOneOffChangeDayOption>> {
        return getDeliveryDateOptionsByWeekUseCase.build(
            GetDeliveryDateOptionsByWeekUseCase.Params(
                params.productHandle,
                params.postcode,
                params.week
            )
        )
            .firstOrError()
            .map { deliveryDateOptions ->
                val list = deliveryDateOptions.filter {
                    // The is check smart-casts deliveryDate so its id can be read, and dates of
                    // other subtypes are dropped.
                    it.deliveryDate is DeliveryDateOptionInfo.Regular && it.deliveryDate.id == params.week
                }
                enabledOneOffDeliveryDaysMapper.toList(
                    list,
                    params.selectedDeliveryOptionHandle,
                    params.week,
                    params.filtersFactor
                )
            }
            .onErrorReturn { emptyList() }
    }

    data class Params(
        val week: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String,
        val filtersFactor: DeliveryOneOffOptionsMapper.Filter
    )
}
