/*
 * Builds the delivery pages for one subscription. It loads the subscription's delivery dates, then
 * fetches a date-and-menu result for each date and wraps each result in DeliveryDateWithMenu. The
 * whole list and the subscription then go to DeliveryPageMapper.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage

import com.zendemex.androidapp.data.menu.datasource.model.Menu
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuByWeekUseCase
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.androidapp.platform.extension.toSingleV3
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetDeliveryPagesUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDeliveryDateAndMenuByWeekUseCase: GetDeliveryDateAndMenuByWeekUseCase,
    private val deliveryPageMapper: DeliveryPageMapper
) {

    /**
     * An error from the date lookup, or from any one menu lookup, fails the returned Single, so no
     * partial list is produced.
     */
    fun build(params: Params): Single<List<DeliveryPage>> =
        getDeliveryDatesUseCase.build(
            GetDeliveryDatesUseCase.Params(params.subscription.id)
        ).toSingleV3()
            .flatMap { deliveryDates ->
                getDeliveryDateWithMenuSingle(
                    subscriptionId = params.subscription.id,
                    deliveryDates = deliveryDates
                )
            }.map { deliveryDatesWithMenu ->
                deliveryPageMapper.toDeliveryPage(params.subscription, deliveryDatesWithMenu)
            }

    private fun getDeliveryDateWithMenuSingle(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>
    ): Single<List<DeliveryDateWithMenu>> {
        // An empty date list gives an empty list, which still reaches the mapper. flatMapSingle
        // merges results as they complete, so with asynchronous lookups the list order can differ
        // from the deliveryDates order. firstOrError keeps only the first emission per date and
        // errors if that stream completes empty.
        return Observable.fromIterable(deliveryDates)
            .flatMapSingle { deliveryDate ->
                getDeliveryDateAndMenuByWeekUseCase.build(
                    GetDeliveryDateAndMenuByWeekUseCase.Params(
                        subscriptionId,
                        deliveryDate.id
                    )
                ).firstOrError()
            }.map {
                DeliveryDateWithMenu(it.first, it.second)
            }.toList()
    }

    class Params(
        val subscription: Subscription
    )

    class DeliveryDateWithMenu(
        val deliveryDate: DeliveryDate,
        val menu: Menu?
    )
}
