/*
 * Holds one step's progress as total and completed action counts.
 */
package com.zendemex.core.challenge.domain.model

data class HelloFriendsChallengeStep(
    val totalActions: Int,
    val completedActions: Int
)
