/*
 * Lists payment result codes with their string forms, which differ in casing: for example,
 * AUTHORIZING is "authorizing" and FAILED_VERIFICATION contains a space.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentResultCode(
    val value: String,
) {
    IDENTIFY_SHOPPER("IdentifyShopper"),
    CHALLENGE_SHOPPER("ChallengeShopper"),
    REDIRECT_SHOPPER("RedirectShopper"),
    AUTHORISED("Authorised"),
    PENDING("Pending"),
    RECEIVED("Received"),
    AUTHORIZING("authorizing"),
    VERIFIED("Verified"),
    BLOCKED("Blocked"),
    ERROR("Error"),
    FAILED_VERIFICATION("Failed Verification"),
    UNKNOWN("Unknown"),
}
