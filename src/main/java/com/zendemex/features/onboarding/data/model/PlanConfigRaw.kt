/*
 * Top-level response wrapper whose only field, control, holds the decoded plans data.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlanConfigRaw(
    val control: PlansControlRaw
)
