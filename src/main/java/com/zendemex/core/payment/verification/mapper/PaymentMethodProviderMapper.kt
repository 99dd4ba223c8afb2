/*
 * Maps a payment token's provider and type strings to a verification method identifier string,
 * returning an empty string for any pair not in its fixed table.
 */
package com.zendemex.core.payment.verification.mapper

import com.zendemex.domain.payment.repository.model.PaymentMethodVerification
import com.zendemex.domain.payment.repository.model.PaymentProvider
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.domain.subscription.repository.model.PaymentToken
import com.zendemex.usecase.Mapper

class PaymentMethodProviderMapper : Mapper<PaymentToken, String> {
    /**
     * The key is provider and type together, so one type such as CREDIT_CARD maps to a different
     * verification per provider; eight combinations are supported.
     */
    private val paymentMethods: Map<Pair<PaymentProvider, PaymentType>, PaymentMethodVerification> = mapOf(
        Pair(PaymentProvider.ADYEN, PaymentType.CREDIT_CARD) to PaymentMethodVerification.ADYEN_CREDIT_CARD,
        Pair(PaymentProvider.ADYEN, PaymentType.SEPA) to PaymentMethodVerification.ADYEN_SEPA,
        Pair(PaymentProvider.ADYEN, PaymentType.BANCONTACT) to PaymentMethodVerification.ADYEN_BANCONTACT,
        Pair(PaymentProvider.ADYEN, PaymentType.IDEAL) to PaymentMethodVerification.ADYEN_IDEAL,
        Pair(PaymentProvider.ADYEN, PaymentType.KLARNA) to PaymentMethodVerification.ADYEN_KLARNA,
        Pair(PaymentProvider.BRAINTREE, PaymentType.PAYPAL) to PaymentMethodVerification.BRAINTREE_PAYPAL,
        Pair(PaymentProvider.BRAINTREE, PaymentType.CREDIT_CARD) to PaymentMethodVerification.BRAINTREE_CREDIT_CARD,
        Pair(PaymentProvider.BRAINTREE, PaymentType.APPLE_PAY) to PaymentMethodVerification.BRAINTREE_APPLE_PAY
    )

    override fun apply(input: PaymentToken): String {
        // Both strings are parsed with fromString before the lookup; a combination missing from
        // the table, such as ADYEN with PAYPAL, gives null, which ?.value.orEmpty() turns into an
        // empty string rather than failing.
        return paymentMethods[
            Pair(
                PaymentProvider.fromString(input.provider),
                PaymentType.fromString(input.type)
            )
        ]?.value.orEmpty()
    }
}
