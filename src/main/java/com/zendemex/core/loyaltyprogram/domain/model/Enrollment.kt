/*
 * One enrollment with an id, its milestones, an integer progress and one of three states.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data class Enrollment(
    val id: Int,
    val milestones: List<Milestone>,
    val progress: Int,
    val state: State
) {
    enum class State {
        IN_PROGRESS,
        CANCELLED,
        UNKNOWN
    }
}
