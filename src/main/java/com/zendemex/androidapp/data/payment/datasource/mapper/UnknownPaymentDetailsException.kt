/*
 * Thrown when payment details expected from the raw model are null.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

internal class UnknownPaymentDetailsException :
    IllegalStateException("Unexpected state - PaymentDetails(Raw) is `null`")
