/*
 * Reports a status string with no known match; a null status shows as null.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

internal class UnknownPaymentStatusException(status: String?) :
    Exception("Unknown PaymentStatus '$status'")
