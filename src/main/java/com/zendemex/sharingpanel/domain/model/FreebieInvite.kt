package com.zendemex.sharingpanel.domain.model

/**
 * A sent freebie invite, known by its freebie id.
 */
data class FreebieInvite(
    val id: String
)
