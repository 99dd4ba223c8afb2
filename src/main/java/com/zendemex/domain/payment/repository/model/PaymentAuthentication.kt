/*
 * Two optional tokens; either, both or neither may be present.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentAuthentication(
    val challengeToken: String?,
    val fingerprintToken: String?
)
