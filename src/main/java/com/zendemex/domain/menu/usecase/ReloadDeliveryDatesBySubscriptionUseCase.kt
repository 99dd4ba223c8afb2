/*
 * Reloads a subscription's delivery dates through GetDeliveryDatesUseCase, with its second
 * argument set to true, and reports only whether this finished or failed.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ReloadDeliveryDatesBySubscriptionUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) : CompletableUseCase<ReloadDeliveryDatesBySubscriptionUseCase.Params> {

    override fun execute(params: Params): Completable {
        // Only the first emission is awaited and its value is discarded. If the observable ends
        // without emitting, firstOrError signals an error.
        return getDeliveryDatesUseCase.observe(
            GetDeliveryDatesUseCase.Params(params.subscriptionId, true)
        ).firstOrError()
            .ignoreElement()
    }

    data class Params(val subscriptionId: String)
}
