package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.Serializable

/**
 * Body of the freebie resend call: the address only.
 */
@Serializable
data class FreebieResendInviteEmailRaw(
    val email: String
)
