/*
 * Timeline state: current progress, total steps and reward indexes.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.improved.model

data class HubTimeline(
    val currentProgress: Int,
    val totalSteps: Int,
    val rewardIndexes: List<Int>,
)
