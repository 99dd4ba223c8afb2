/*
 * Narrows the delivery-date options for a product and postcode to the entries whose delivery date
 * id equals the requested week. Each upstream emission is filtered into a new list. An upstream
 * error is logged as a warning and ends the stream with one empty list instead of an error.
 */
package com.zendemex.domain.delivery.options.usecase

import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryDateOptionsInfoListByWeekUseCase(
    private val getDeliveryDateOptionsInfoListUseCase: GetDeliveryDateOptionsInfoListUseCase
) : ObservableUseCase<GetDeliveryDateOptionsInfoListByWeekUseCase.Params, List<DeliveryDateOptionsInfo>> {

    override fun observe(params: Params): Observable<List<DeliveryDateOptionsInfo>> {
        return getDeliveryDateOptionsInfoListUseCase.observe(
            GetDeliveryDateOptionsInfoListUseCase.Params(params.productHandle, params.postcode)
        )
            .map<List<DeliveryDateOptionsInfo>> { optionsList ->
                val weekList = mutableListOf<DeliveryDateOptionsInfo>()
                optionsList.forEach {
                    // This is an exact string match. With no matching date the emitted list is
                    // empty, and every entry sharing the id is kept in upstream order.
                    if (it.deliveryDate.id == params.week) {
                        weekList += it
                    }
                }
                weekList
            }
            .doOnError {
                Timber.w("failed to fetch deliveryDateOptions for week ${params.week}")
            }
            .onErrorReturn { emptyList() }
    }

    class Params(
        val productHandle: String,
        val postcode: String,
        val week: String
    )

    companion object
}
