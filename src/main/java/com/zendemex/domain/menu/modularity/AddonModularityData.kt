/*
 * Bundles a modular addon with its delivery-running flag and people count.
 */
package com.zendemex.domain.menu.modularity

import com.zendemex.domain.menu.model.ModularAddon

data class AddonModularityData(
    val modularAddon: ModularAddon,
    val isDeliveryRunning: Boolean,
    val people: Int
)
