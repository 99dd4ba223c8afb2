/*
 * Converts a raw stored payment method into the domain payment. Nullable text fields become empty
 * strings, while id, isActive and createdAt are copied as given. The details type is chosen from
 * the payment type. Missing details or an unrecognised type throw, and the box status and token
 * verification mappers pass these exceptions on.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentDetailsRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentDetails

class PaymentMapper {
    fun toDomain(raw: PaymentRaw): Payment =
        Payment(
            id = raw.id,
            token = raw.token.orEmpty(),
            method = raw.method.orEmpty(),
            type = raw.type.orEmpty(),
            provider = raw.provider.orEmpty(),
            isActive = raw.isActive,
            createdAt = raw.createdAt,
            details = paymentDetailsToDomain(
                raw.type,
                raw.details
            )
        )

    /**
     * Details are checked first, so null details throw UnknownPaymentDetailsException whatever the
     * type is. Non-null details with a null type reach else. "paypal" builds Paypal from
     * payerEmail, and "credit_card" and "apple_pay" both build CreditCard from cardNumber.
     */
    private fun paymentDetailsToDomain(type: String?, raw: PaymentDetailsRaw?): PaymentDetails = raw
        ?.let {
            when (type) {
                "bancontact" -> PaymentDetails.Bancontact(raw.cardNumber.orEmpty())
                "paypal" -> PaymentDetails.Paypal(raw.payerEmail.orEmpty())
                "sepa" -> PaymentDetails.SEPA(raw.iban.orEmpty())
                "i_deal" -> PaymentDetails.Ideal(raw.iban.orEmpty())
                "credit_card", "apple_pay" ->
                    PaymentDetails.CreditCard(raw.cardNumber.orEmpty())
                "klarna" -> PaymentDetails.Klarna(raw.shopperEmail.orEmpty())
                else -> throw UnknownPaymentTypeException(type)
            }
        } ?: throw UnknownPaymentDetailsException()
}
