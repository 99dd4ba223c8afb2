/*
 * Triggers a fresh fetch of a subscription's delivery dates and reports only whether it finished.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

@JvmSuppressWildcards
class ReloadDeliveryDatesBySubscriptionUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    /**
     * Passes true as the second Params argument. It takes only the first emission, and it errors
     * if the source completes without emitting.
     */
    fun build(params: Params): Single<Unit> =
        getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(params.subscriptionId, true))
            .firstOrError()
            .map { }

    data class Params(val subscriptionId: String)
}
