/*
 * Pay-now result: a status and a message, plus an error that may be null.
 */
package com.zendemex.androidapp.data.payment.datasource.model

data class PayNowStatusRaw(
    val status: String,
    val message: String,
    val error: String?
)
