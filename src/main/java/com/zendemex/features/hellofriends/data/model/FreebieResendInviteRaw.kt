package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.Serializable

/**
 * Response of the freebie resend call; only the id is read.
 */
@Serializable
data class FreebieResendInviteRaw(
    val id: String
)
