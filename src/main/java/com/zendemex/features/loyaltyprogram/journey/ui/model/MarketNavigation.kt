/*
 * Requests a market destination; DoNothing means none, and the specialties destination carries a
 * week id.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

sealed interface MarketNavigation {
    data object DoNothing : MarketNavigation
    data class NavigateToSpecialties(val weekId: String) : MarketNavigation
    data object NavigateToDesserts : MarketNavigation
}
