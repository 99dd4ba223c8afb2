/*
 * Reloads the menu of every delivery date of a subscription that has meal choice enabled, and
 * completes with Unit once all reloads finish. Each reload's error is swallowed, so one failing
 * date does not stop the others.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.platform.extension.toSingle

import io.reactivex.Single

class ReloadEditableMenusBySubscriptionUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase
) {

    fun build(params: Params): Single<Unit> {
        return deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId)
            .flattenAsObservable { it }
            .filter { it.isMealChoiceEnabled == true }
            .flatMap {
                reloadMenuBySubscriptionUseCase.build(
                    ReloadMenuBySubscriptionUseCase.Params(subscriptionId = params.subscriptionId, deliveryDateId = it.id)
                ).toSingle().toObservable().onErrorReturn { }
            }
            .toList()
            .map { }
    }

    class Params(
        val subscriptionId: String
    )
}
