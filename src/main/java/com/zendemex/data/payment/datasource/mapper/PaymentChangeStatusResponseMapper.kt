/*
 * Maps the raw result of a payment-method change into PaymentChangeStatus. Status and code strings
 * become enums through exact-match tables, an optional action is delegated to
 * PaymentChangeStatusActionMapper, and optional authentication tokens are wrapped as they are.
 * Unrecognised strings never fail the mapping; they become UNKNOWN and are logged as errors
 * through Timber under the tag "PaymentChangeStatusRaw".
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.domain.payment.repository.model.PaymentAuthentication
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentResultCode
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import timber.log.Timber

class PaymentChangeStatusResponseMapper(
    private val paymentChangeStatusActionMapper: PaymentChangeStatusActionMapper
) {
    fun toDomain(raw: PaymentChangeStatusRaw): PaymentChangeStatus {
        // A missing action or authentication stays null rather than becoming PaymentUnknownAction.
        return PaymentChangeStatus(
            resultStatus = getResultStatus(raw.status),
            resultCode = getResultCode(raw.code),
            paymentDetailsPath = raw.paymentDetailsPath,
            action = raw.action?.let(paymentChangeStatusActionMapper::toDomain),
            authentication = raw.authentication?.let { PaymentAuthentication(it.challengeToken, it.fingerprintToken) }
        )
    }

    private fun getResultStatus(status: String): PaymentResultStatus {
        return when (status) {
            "Authorise" -> PaymentResultStatus.AUTHORISE
            "Success" -> PaymentResultStatus.SUCCESS
            "Error" -> PaymentResultStatus.ERROR
            else -> PaymentResultStatus.UNKNOWN.also {
                // The IllegalStateException is created only to be logged, never thrown, so mapping
                // continues with UNKNOWN.
                Timber.tag("PaymentChangeStatusRaw").e(IllegalStateException("Unknown payment result status received: $status"))
            }
        }
    }

    private fun getResultCode(code: String?): PaymentResultCode {
        // Both "authorized" and "Authorised" map to AUTHORISED, while "authorizing" gets its own
        // value. Matching is case-sensitive, so for example "authorised" falls to UNKNOWN.
        return when (code) {
            "authorized" -> PaymentResultCode.AUTHORISED
            "authorizing" -> PaymentResultCode.AUTHORIZING
            "Authorised" -> PaymentResultCode.AUTHORISED
            "Verified" -> PaymentResultCode.VERIFIED
            "Received" -> PaymentResultCode.RECEIVED
            "RedirectShopper" -> PaymentResultCode.REDIRECT_SHOPPER
            "Pending" -> PaymentResultCode.PENDING
            "Blocked" -> PaymentResultCode.BLOCKED
            "Error" -> PaymentResultCode.ERROR
            "Failed Verification" -> PaymentResultCode.FAILED_VERIFICATION
            "IdentifyShopper" -> PaymentResultCode.IDENTIFY_SHOPPER
            "ChallengeShopper" -> PaymentResultCode.CHALLENGE_SHOPPER
            else -> PaymentResultCode.UNKNOWN.also {
                // A null code also lands here and appears as "null" in the logged message.
                Timber.tag("PaymentChangeStatusRaw").e(IllegalStateException("Unknown payment result code received: $code"))
            }
        }
    }
}
