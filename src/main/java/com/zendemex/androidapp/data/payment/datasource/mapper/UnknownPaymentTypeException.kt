/*
 * Reports a payment type that is unrecognised or null, embedding it in the message.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

internal class UnknownPaymentTypeException(type: String?) :
    IllegalStateException("Unknown or `null` payment type [$type]")
