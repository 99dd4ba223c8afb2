/*
 * Maps a raw pay-now response: only the exact, case-sensitive status "success" means paid. Every
 * other value yields a failure whose error is built from the message.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PayNowStatusRaw
import com.zendemex.domain.payment.repository.model.PayNowStatus

class PayNowStatusMapper {

    fun toDomain(param: PayNowStatusRaw): PayNowStatus {
        return if (param.status == "success") {
            PayNowStatus.PaymentSuccessful
        } else {
            PayNowStatus.PaymentFailed(error = PayNowStatus.PaymentFailed.PaymentError.from(param.message))
        }
    }
}
