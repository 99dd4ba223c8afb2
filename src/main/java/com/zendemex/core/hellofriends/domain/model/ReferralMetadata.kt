package com.zendemex.core.hellofriends.domain.model

/**
 * Object that contains metadata associated with a referral link. For now only segment id associated to the user is included.
 * @property segmentId that was matched for the given user
 */
data class ReferralMetadata(
    val segmentId: String?,
    val freeBox: Boolean? = null,
)
