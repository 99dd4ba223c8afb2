/*
 * Declares a use case that takes a subscription id and a delivery date id and yields a Boolean
 * answer.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

interface WasDeliveryDeliveredInPastTwoWeeksUseCase : UseCase<WasDeliveryDeliveredInPastTwoWeeksUseCase.Params, Boolean> {
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
