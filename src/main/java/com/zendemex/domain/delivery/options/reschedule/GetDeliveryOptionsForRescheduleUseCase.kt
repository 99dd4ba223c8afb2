/*
 * Builds the list of one-off delivery day options for one week, sorted by date. It loads option
 * info for a product, postcode and week, then keeps only Regular entries whose date id equals the
 * requested week. It maps those entries with the configured country into options. Any error
 * anywhere in the chain yields an empty list instead of a failure.
 */
package com.zendemex.domain.delivery.options.reschedule

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionsForRescheduleUseCase(
    private val getDeliveryDateOptionsInfoListByWeekUseCase: GetDeliveryDateOptionsInfoListByWeekUseCase,
    private val enabledOneOffDeliveryDaysMapper: DeliveryOneOffOptionsMapper,
    private val configurationRepository: ConfigurationRepository
) : UseCase<GetDeliveryOptionsForRescheduleUseCase.Params, List<DeliveryOneOffChangeDayOption>> {

    /**
     * firstOrError uses only the first emission. An empty upstream becomes an error, which
     * onErrorReturn then turns into an empty list.
     */
    override fun get(params: Params): Single<List<DeliveryOneOffChangeDayOption>> =
        getDeliveryDateOptionsInfoListByWeekUseCase
            .observe(GetDeliveryDateOptionsInfoListByWeekUseCase.Params(params.productHandle, params.postcode, params.week))
            .firstOrError()
            .map { deliveryDateOptions ->
                val week = deliveryDateOptions.filter { it.deliveryDate is DeliveryDateOptionInfo.Regular && it.deliveryDate.id == params.week }

                // The country is read when the first option list arrives, not when get is called.
                val country = configurationRepository.country
                // Exceptions thrown by the mapper or the sort also end in an empty list, because
                // this map runs before onErrorReturn.
                enabledOneOffDeliveryDaysMapper
                    .toList(week, params.selectedDeliveryOptionHandle, params.week, params.filtersFactor, country)
                    .sortedBy { it.date }
            }
            .onErrorReturn { emptyList() }

    data class Params(
        val week: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String,
        val filtersFactor: DeliveryOneOffOptionsMapper.Filter
    )
}
