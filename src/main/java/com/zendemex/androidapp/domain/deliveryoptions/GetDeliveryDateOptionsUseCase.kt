/*
 * Fetches the delivery date options for a product and postcode and turns them into domain models.
 * It first asks GetMaxWeekCountOfDeliveriesUseCase for the maximum week count and passes that
 * value to the repository. Each raw entry then goes through DeliveryDateOptionsMapper. Failures
 * are logged and still reach the subscriber.
 */
package com.zendemex.androidapp.domain.deliveryoptions

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.androidapp.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.androidapp.domain.deliveryoptions.mappers.DeliveryDateOptionsMapper
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.repository.DeliveryDatesOptionsRepository
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryDateOptionsUseCase(
    private val deliveryDatesOptionsRepository: DeliveryDatesOptionsRepository,
    private val deliveryDateOptionsMapper: DeliveryDateOptionsMapper,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) {
    fun build(params: Params): Observable<List<DeliveryDateOptionsInfo>> {
        // The repository call depends on the week count. If that source completes without a value,
        // no request is made and the stream just completes.
        return getMaxWeekCountOfDeliveriesUseCase.build(GetMaxWeekCountOfDeliveriesUseCase.Params())
            .toObservable()
            .flatMap {
                deliveryDatesOptionsRepository
                    .getDeliveryDatesOptions(params.productHandle, params.postcode, it)
            }
            .map { it.map { deliveryDatesOptionsRaw: DeliveryDatesOptionsRaw -> deliveryDateOptionsMapper.apply(deliveryDatesOptionsRaw) } }
            .doOnError {
                // doOnError only logs a fixed message and does not log the throwable. The error
                // still travels on to the subscriber.
                Timber.tag("GetDeliveryDateOptions").e("failed to fetch deliveryDateOptions")
            }
    }

    class Params(val productHandle: String, val postcode: String)
}
