/*
 * An IllegalStateException with a fixed message reporting null payment details.
 */
package com.zendemex.data.payment.datasource.mapper

class UnknownPaymentDetailsException : IllegalStateException(
    "Unexpected state - PaymentDetails(Raw) is `null`"
)
