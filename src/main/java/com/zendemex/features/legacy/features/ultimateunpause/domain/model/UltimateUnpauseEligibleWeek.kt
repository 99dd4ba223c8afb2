/*
 * Either no week is eligible (None), or one week is eligible, together with its first available
 * delivery date.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.model

sealed class UltimateUnpauseEligibleWeek {
  object None : UltimateUnpauseEligibleWeek()

  data class Eligible(
    val weekId: String,
    private val ultimateCutoffDate: String,
    val firstAvailableDeliveryDate: String
  ) : UltimateUnpauseEligibleWeek()
}
