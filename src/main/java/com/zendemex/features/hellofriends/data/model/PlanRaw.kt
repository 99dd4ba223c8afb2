package com.zendemex.features.hellofriends.data.model

import com.zendemex.features.hellofriends.domain.model.Plan
import kotlinx.serialization.Serializable

@Serializable
data class PlanRaw(
    val handle: String,
    val children: List<ChildRaw>,
) {
    /**
     * Children keep their order, and an empty list gives a plan with no children.
     */
    fun toDomain(): Plan =
        Plan(
            handle = handle,
            children = children.map { it.toDomain() },
        )
}
