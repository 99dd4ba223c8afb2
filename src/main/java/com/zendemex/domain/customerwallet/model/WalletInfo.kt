/*
 * Bundles a customer's wallet benefits with the shipped box count and an active-week flag; EMPTY
 * has no benefits and zero boxes, and marks the week active.
 */
package com.zendemex.domain.customerwallet.model

data class WalletInfo(
    val benefits: List<WalletBenefitInfo>,
    val shippedBoxes: Int,
    val isActiveWeek: Boolean,
    val useLegacyExperience: Boolean = false,
) {
    companion object {
        val EMPTY: WalletInfo = WalletInfo(
            benefits = emptyList(),
            shippedBoxes = 0,
            isActiveWeek = true,
        )
    }
}
