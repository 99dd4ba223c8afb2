package com.zendemex.features.hellofriends.domain.model

/**
 * The address a freebie invite is resent to.
 */
data class FreebieResendInviteEmail(
    val email: String
)
