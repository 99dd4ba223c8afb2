/*
 * Maps a raw pay-now response to a domain result. Only the exact, case-sensitive status "success"
 * counts as paid.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PayNowStatusRaw
import com.zendemex.domain.payment.repository.model.PayNowStatus

class PayNowStatusMapper {
    fun toDomain(param: PayNowStatusRaw): PayNowStatus =
        if (param.status == "success") {
            PayNowStatus.PaymentSuccessful
        } else {
            // Any other status, including "Success", is a failure, and the raw message is passed
            // on to PaymentError.from.
            PayNowStatus.PaymentFailed(PayNowStatus.PaymentFailed.PaymentError.from(param.message))
        }
}
