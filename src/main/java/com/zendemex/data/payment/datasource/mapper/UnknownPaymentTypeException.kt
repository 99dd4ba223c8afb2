/*
 * An IllegalStateException whose message includes the given type, shown as null when absent.
 */
package com.zendemex.data.payment.datasource.mapper

class UnknownPaymentTypeException(type: String?) : IllegalStateException(
    "Unknown or `null` payment type [$type]"
)
