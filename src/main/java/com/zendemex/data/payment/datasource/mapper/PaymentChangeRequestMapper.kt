/*
 * Builds the outgoing raw payment-change request from the domain one. BillingAddressMapper
 * converts its only nested object.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentChangeRequestRaw
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.usecase.Mapper

class PaymentChangeRequestMapper(
    private val billingAddressMapper: BillingAddressMapper
) : Mapper<PaymentChangeRequest, PaymentChangeRequestRaw> {
    override fun apply(input: PaymentChangeRequest): PaymentChangeRequestRaw {
        // Apart from the billing address, all fields are copied as they are, without validation or
        // defaults.
        return PaymentChangeRequestRaw(
            billingAddress = billingAddressMapper.apply(input.billingAddress),
            channel = input.channel,
            origin = input.origin,
            paymentMethod = input.paymentMethod,
            paymentTokenId = input.paymentTokenId,
            subscriptionId = input.subscriptionId,
            workflow = input.workflow
        )
    }
}
