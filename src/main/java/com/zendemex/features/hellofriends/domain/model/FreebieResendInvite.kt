package com.zendemex.features.hellofriends.domain.model

/**
 * A resent freebie invite, known by its id.
 */
data class FreebieResendInvite(
    val id: String
)
