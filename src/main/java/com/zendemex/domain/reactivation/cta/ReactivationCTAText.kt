/*
 * Result of the use case: Disabled, or Enabled carrying both CTA key strings.
 */
package com.zendemex.domain.reactivation.cta

sealed class ReactivationCTAText {
    object Disabled : ReactivationCTAText()

    data class Enabled(
        val acceptOfferSydaLioKey: String,
        val reviewDetailsSydaLioKey: String
    ) : ReactivationCTAText()
}
