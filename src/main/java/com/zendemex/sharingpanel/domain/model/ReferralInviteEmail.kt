package com.zendemex.sharingpanel.domain.model

/**
 * The address an invite is sent to; the use cases add country and customer.
 */
data class ReferralInviteEmail(
    val email: String
)
