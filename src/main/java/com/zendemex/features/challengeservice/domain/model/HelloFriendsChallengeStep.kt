package com.zendemex.features.challengeservice.domain.model

/**
 * Represents a step in a Hello Friends challenge.
 *
 * @param totalActions The total number of actions in this step.
 * @param completedActions The number of completed actions in this step.
 */
data class HelloFriendsChallengeStep(val totalActions: Int, val completedActions: Int)
