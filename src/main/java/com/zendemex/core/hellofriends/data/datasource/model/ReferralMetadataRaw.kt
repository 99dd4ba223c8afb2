/*
 * Serializable holder for an optional referral segment id, which may be null.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralMetadataRaw(val segmentId: String?)
