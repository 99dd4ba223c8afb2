/*
 * Converts a raw change-status response into the domain status. Status and code strings are
 * matched exactly against fixed lists. Any value that does not match is logged as an error through
 * Timber and becomes an UNKNOWN constant instead of throwing. The optional action goes through the
 * action mapper, and the optional authentication tokens are copied, so each stays null when its
 * raw field is null.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.androidapp.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.domain.payment.repository.model.PaymentAuthentication
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentResultCode
import com.zendemex.domain.payment.repository.model.PaymentResultStatus

import timber.log.Timber

class PaymentChangeStatusResponseMapper(private val paymentChangeStatusActionMapper: PaymentChangeStatusActionMapper) {

    fun toDomain(raw: PaymentChangeStatusRaw): PaymentChangeStatus =
        PaymentChangeStatus(
            resultStatus = getResultStatus(raw.status),
            resultCode = getResultCode(raw.code),
            paymentDetailsPath = raw.paymentDetailsPath,
            action = raw.action?.let(paymentChangeStatusActionMapper::toDomain),
            authentication = raw.authentication?.let {
                PaymentAuthentication(
                    challengeToken = it.challengeToken,
                    fingerprintToken = it.fingerprintToken
                )
            }
        )

    /**
     * Status cannot be null here. A lower-case "success" does not match "Success", so it yields
     * UNKNOWN plus a log entry.
     */
    private fun getResultStatus(status: String): PaymentResultStatus = when (status) {
        "Authorise" -> PaymentResultStatus.AUTHORISE
        "Success" -> PaymentResultStatus.SUCCESS
        "Error" -> PaymentResultStatus.ERROR
        else -> {
            // The exception is only created to give the log entry a stack trace, and it is never
            // thrown.
            Timber.tag("PaymentChangeStatusRaw").e(
                IllegalStateException("Unknown payment result status received: $status")
            )
            PaymentResultStatus.UNKNOWN
        }
    }

    /**
     * Both "authorized" and "Authorised" map to AUTHORISED, while "authorizing" has its own
     * constant. A null code reaches else, is logged as "null" and returns UNKNOWN.
     */
    private fun getResultCode(status: String?): PaymentResultCode = when (status) {
        "Verified" -> PaymentResultCode.VERIFIED
        "authorized" -> PaymentResultCode.AUTHORISED
        "Received" -> PaymentResultCode.RECEIVED
        "IdentifyShopper" -> PaymentResultCode.IDENTIFY_SHOPPER
        "Error" -> PaymentResultCode.ERROR
        "Authorised" -> PaymentResultCode.AUTHORISED
        "Failed Verification" -> PaymentResultCode.FAILED_VERIFICATION
        "authorizing" -> PaymentResultCode.AUTHORIZING
        "RedirectShopper" -> PaymentResultCode.REDIRECT_SHOPPER
        "ChallengeShopper" -> PaymentResultCode.CHALLENGE_SHOPPER
        "Pending" -> PaymentResultCode.PENDING
        "Blocked" -> PaymentResultCode.BLOCKED
        else -> {
            Timber.tag("PaymentChangeStatusRaw")
                .e(
                    IllegalStateException("Unknown payment result code received: $status")
                )
            PaymentResultCode.UNKNOWN
        }
    }
}
