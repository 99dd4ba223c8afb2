/*
 * Carries the pairing result: an optional addons pairing, delivery state, serving count and
 * country.
 */
package com.zendemex.food.recipepairing.api.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddonsPairing

data class RecipePairingInfo(
    val addonsPairing: AddonsPairing?,
    val isDeliveryRunning: Boolean,
    val people: Int,
    val country: Country
)
