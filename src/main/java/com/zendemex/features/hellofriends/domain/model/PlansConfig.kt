/*
 * Pairs one config with a list of plans, which may be empty.
 */
package com.zendemex.features.hellofriends.domain.model

data class PlansConfig(
    val config: Config,
    val plans: List<Plan>
)
