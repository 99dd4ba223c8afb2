/*
 * One milestone with its number, segment, atProgress value, rewards and a three-valued status.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data class Milestone(
    val id: Int,
    val number: Int,
    val rewards: List<Reward>,
    val segment: Int,
    val status: Status,
    val atProgress: Int
) {
    enum class Status {
        UPCOMING,
        REACHED,
        COMPLETED
    }
}
