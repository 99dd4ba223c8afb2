/*
 * Chooses which domain payment action a payment-change response asks for, based on the raw action
 * type string. Each known type copies only the raw fields that its action needs.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentActionRaw
import com.zendemex.domain.payment.repository.model.PaymentAction
import com.zendemex.domain.payment.repository.model.PaymentQrCodeAction
import com.zendemex.domain.payment.repository.model.PaymentRedirectAction
import com.zendemex.domain.payment.repository.model.PaymentThreeDS2Action
import com.zendemex.domain.payment.repository.model.PaymentUnknownAction

class PaymentChangeStatusActionMapper {
    fun toDomain(actionRaw: PaymentActionRaw): PaymentAction {
        // Matching is exact and case-sensitive. Any other value maps to the PaymentUnknownAction
        // object, which carries none of the raw data, so an unrecognised action is reported
        // through that object rather than an exception.
        return when (actionRaw.actionType) {
            "threeDS2" -> {
                // Three-DS2 is the only action that keeps the token, the subtype and the
                // authorisation token.
                PaymentThreeDS2Action(
                    paymentData = actionRaw.paymentData,
                    paymentMethodType = actionRaw.paymentMethodType,
                    token = actionRaw.token,
                    subtype = actionRaw.subtype,
                    authorisationToken = actionRaw.authorisationToken
                )
            }
            "redirect" -> {
                // A redirect carries a URL and method but no payment data.
                PaymentRedirectAction(
                    paymentMethodType = actionRaw.paymentMethodType,
                    url = actionRaw.url,
                    method = actionRaw.method
                )
            }
            "qrCode" -> {
                // A QR code action keeps the payment data and the URL, plus the code data itself.
                PaymentQrCodeAction(
                    paymentData = actionRaw.paymentData,
                    paymentMethodType = actionRaw.paymentMethodType,
                    url = actionRaw.url,
                    qrCodeData = actionRaw.qrCodeData
                )
            }
            else -> PaymentUnknownAction
        }
    }

}
