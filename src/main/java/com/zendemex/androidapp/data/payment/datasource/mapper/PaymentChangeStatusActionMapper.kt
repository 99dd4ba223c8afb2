/*
 * Chooses a domain payment action from the raw action type string. Three exact, case-sensitive
 * types are recognised, and each copies only the raw fields its action uses.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentActionRaw
import com.zendemex.domain.payment.repository.model.PaymentAction
import com.zendemex.domain.payment.repository.model.PaymentQrCodeAction
import com.zendemex.domain.payment.repository.model.PaymentRedirectAction
import com.zendemex.domain.payment.repository.model.PaymentThreeDS2Action
import com.zendemex.domain.payment.repository.model.PaymentUnknownAction

class PaymentChangeStatusActionMapper {
    fun toDomain(actionRaw: PaymentActionRaw): PaymentAction = when (actionRaw.actionType) {
        "threeDS2" -> PaymentThreeDS2Action(
            authorisationToken = actionRaw.authorisationToken,
            paymentData = actionRaw.paymentData,
            paymentMethodType = actionRaw.paymentMethodType,
            subtype = actionRaw.subtype,
            token = actionRaw.token
        )
        "redirect" -> PaymentRedirectAction(
            paymentMethodType = actionRaw.paymentMethodType,
            url = actionRaw.url,
            method = actionRaw.method
        )
        "qrCode" -> PaymentQrCodeAction(
            paymentData = actionRaw.paymentData,
            paymentMethodType = actionRaw.paymentMethodType,
            url = actionRaw.url,
            qrCodeData = actionRaw.qrCodeData
        )

        else -> PaymentUnknownAction
    }
}
