/*
 * Declares the contract that emits, as a stream of booleans, whether check-in should open
 * automatically for a subscription and delivery date.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.usecase.ObservableUseCase

interface ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase :
    ObservableUseCase<ShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase.Params, Boolean> {

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
