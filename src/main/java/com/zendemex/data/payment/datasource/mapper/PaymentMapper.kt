/*
 * Converts a raw payment token into the domain Payment, picking the details variant from the type
 * string. A missing provider or detail field becomes an empty string. Missing details, a missing
 * type or an unlisted type throw, which also fails PaymentBoxStatusMapper and
 * PaymentTokenVerificationMapper.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentDetailsRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentDetails
import com.zendemex.domain.payment.repository.model.PaymentMethod
import com.zendemex.domain.payment.repository.model.PaymentType

class PaymentMapper {

    fun toDomain(raw: PaymentRaw): Payment {
        return Payment(
            id = raw.id,
            details = paymentDetailsToDomain(raw.type, raw.details),
            method = PaymentMethod.fromString(raw.method),
            type = PaymentType.fromString(raw.type),
            provider = raw.provider.orEmpty()
        )
    }

    private fun paymentDetailsToDomain(type: String?, rawDetails: PaymentDetailsRaw?): PaymentDetails {
        if (rawDetails == null) {
            // Details are checked before type, so a raw payment lacking both reports
            // UnknownPaymentDetailsException.
            throw UnknownPaymentDetailsException()
        }
        if (type == null) {
            // Here type is always null, so the exception is built with a null type.
            throw UnknownPaymentTypeException(type)
        }
        // The same raw field serves several types: iban for i_deal and sepa, and cardNumber for
        // bancontact, credit_card and apple_pay.
        return when (type) {
            "paypal" -> {
                PaymentDetails.Paypal(rawDetails.payerEmail.orEmpty())
            }
            "i_deal" -> {
                PaymentDetails.Ideal(rawDetails.iban.orEmpty())
            }
            "klarna" -> {
                PaymentDetails.Klarna(rawDetails.shopperEmail.orEmpty())
            }
            "sepa" -> {
                PaymentDetails.SEPA(rawDetails.iban.orEmpty())
            }
            "bancontact" -> {
                PaymentDetails.Bancontact(rawDetails.cardNumber.orEmpty())
            }
            "credit_card",
            "apple_pay" -> {
                PaymentDetails.CreditCard(rawDetails.cardNumber.orEmpty())
            }
            else -> throw UnknownPaymentTypeException(type)
        }
    }
}
