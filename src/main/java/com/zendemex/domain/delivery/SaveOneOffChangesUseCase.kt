/*
 * Applies a one-off change for one week through the subscription repository and then clears that
 * week's delivery date in the delivery date repository.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SaveOneOffChangesUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : CompletableUseCase<SaveOneOffChangesUseCase.Params> {

    /**
     * The order matters. The clear runs only after applyOneOffChanges completes, so a failed
     * change leaves the delivery date as it was and the error reaches the caller.
     */
    override fun execute(params: Params): Completable =
        subscriptionRepository.applyOneOffChanges(
            subscriptionId = params.subscriptionId,
            weekId = params.weekId,
            sku = params.productTypeHandle,
            deliveryOption = params.deliveryOption,
            source = params.source,
        )
            .doOnComplete {
                // This runs as a side effect inside doOnComplete, so its return value, if any, is
                // ignored.
                deliveryDateRepository
                    .clearDeliveryDate(
                        subscriptionId = params.subscriptionId,
                        weekId = params.weekId,
                    )
            }

    /**
     * productTypeHandle is sent as the sku. The nullable fields are passed on as given, and only
     * deliveryOption has a default of null.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val productTypeHandle: String?,
        val deliveryOption: String? = null,
        val source: String?,
    )
}
