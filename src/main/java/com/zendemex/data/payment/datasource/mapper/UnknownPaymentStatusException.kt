/*
 * A plain Exception whose message names the given status, shown as null if absent.
 */
package com.zendemex.data.payment.datasource.mapper

class UnknownPaymentStatusException(
    status: String?
) : Exception("Unknown PaymentStatus '$status'")
