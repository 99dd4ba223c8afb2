package com.zendemex.sharingpanel.data.model

import kotlinx.serialization.Serializable

/**
 * Response of the freebie invite call; only the freebie id is read.
 */
@Serializable
data class FreebieInviteRaw(
    val id: String
)
