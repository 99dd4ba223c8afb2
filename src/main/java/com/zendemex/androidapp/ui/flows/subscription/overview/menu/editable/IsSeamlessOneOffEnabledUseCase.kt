package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Applies the business logic to define if a delivery is one-off changeable and if the subscription's product type
 * is available for extra meals.
 */
class IsSeamlessOneOffEnabledUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    /**
     * A pair of Subscription Id and the week id for which we need the information.
     * @param subscriptionId the Subscription ID
     * @param week the delivery date's week id
     */
    data class Params(val subscriptionId: String, val week: String)

    /**
     * Retrieves the Subscription and the delivery date requested by the Subscription Id and week
     * Then applies the business logic explained on the class description
     *
     * @param params are the required parameters for the use case
     * @return a [Single] emitting a boolean (TRUE: if the logic applies, FALSE: if it doesn't) or throwing an exception
     */
    fun build(params: Params): Single<Boolean> {
        /**
         * Both sources are subscribed together; if either fails, zip emits that error and the flag
         * is never computed.
         */
        return Single.zip(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.week
                )
            ).firstOrError(),
            getSubscriptionUseCase.build(
                GetSubscriptionUseCase.Params(params.subscriptionId, false)
            )
        ) { deliveryDate, subscription ->
            deliveryDate.isOneOffChangable && subscription.productType.isAvailableForExtraMeals
        }
    }
}
