package com.zendemex.features.hellofriends.data.model

import com.zendemex.features.hellofriends.domain.model.PlansConfig
import kotlinx.serialization.Serializable

@Serializable
data class PlansConfigRaw(
    val config: ConfigRaw,
    val plans: List<PlanRaw>,
) {
    /**
     * Keeps plan order; an empty plans list maps to empty plans.
     */
    fun toDomain(): PlansConfig = PlansConfig(
        config = config.toDomain(),
        plans = plans.map { it.toDomain() },
    )
}
