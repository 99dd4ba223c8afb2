/*
 * Serializable milestone record carrying its rewards, whose atProgress value is read from the
 * serialized at_progress key.
 */
package com.zendemex.core.loyaltyprogram.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MilestoneRaw(
  val id: Int,
  val number: Int,
  val segment: Int,
  val status: String,
  val rewards: List<RewardRaw>,
  @SerialName(value = "at_progress") val atProgress: Int
)
