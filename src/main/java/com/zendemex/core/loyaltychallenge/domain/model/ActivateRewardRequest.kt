/*
 * Bundles the enrollment, milestone and reward ids that identify one reward to activate.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class ActivateRewardRequest(
    val enrollmentId: Long,
    val milestoneId: Long,
    val rewardId: Long
)
