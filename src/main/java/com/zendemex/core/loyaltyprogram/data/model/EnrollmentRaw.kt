/*
 * Serializable enrollment record holding its state, progress and nested milestone list.
 */
package com.zendemex.core.loyaltyprogram.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentRaw(
  val id: Int,
  val state: String,
  val progress: Int,
  val milestones: List<MilestoneRaw>
)
