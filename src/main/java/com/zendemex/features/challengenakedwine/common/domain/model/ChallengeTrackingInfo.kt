/*
 * Challenge fields that the tracking event sends as analytics parameters.
 */
package com.zendemex.features.challengenakedwine.common.domain.model

data class ChallengeTrackingInfo(val id: String, val handle: String, val daysLeft: String)
