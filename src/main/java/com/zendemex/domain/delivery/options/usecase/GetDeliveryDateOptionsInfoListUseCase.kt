/*
 * Loads delivery-date options for a product and postcode. It first reads the maximum week count,
 * then asks the repository for options covering that many weeks. The count's Single becomes an
 * Observable so that flatMap passes on every list the repository emits.
 */
package com.zendemex.domain.delivery.options.usecase

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryDateOptionsInfoListUseCase(
    private val deliveryDatesOptionsRepository: DeliveryDatesOptionsRepository,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) : ObservableUseCase<GetDeliveryDateOptionsInfoListUseCase.Params, List<DeliveryDateOptionsInfo>> {

    override fun observe(params: Params): Observable<List<DeliveryDateOptionsInfo>> {
        return getMaxWeekCountOfDeliveriesUseCase.get(Unit)
            .toObservable()
            .flatMap { maxWeekCount ->
                deliveryDatesOptionsRepository.getDeliveryDatesOptions(params.productHandle, params.postcode, maxWeekCount)
            }
            .doOnError {
                // The error is only logged here and still reaches subscribers. The by-week and
                // by-handle use cases supply their own fallbacks.
                Timber.e("failed to fetch deliveryDateOptions")
            }
    }

    data class Params(
        val productHandle: String,
        val postcode: String
    )

    companion object
}
