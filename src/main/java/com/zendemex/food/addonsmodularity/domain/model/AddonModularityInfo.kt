/*
 * Summarises the addon state for one course with value equality over all five fields. Delivery is
 * a plain Boolean here rather than a status, and the addons have no per-item selection flag.
 */
package com.zendemex.food.addonsmodularity.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.ModularAddon

class AddonModularityInfo(
    val modularAddons: List<ModularAddon>?,
    val isDeliveryRunning: Boolean,
    val people: Int,
    val country: Country,
    val isRecipeCustomizationFeatureEnabled: Boolean
) {
    override fun toString(): String {
        return "AddonModularityInfo(modularAddons=$modularAddons, isDeliveryRunning=$isDeliveryRunning, people=$people, country=$country, isRecipeCustomizationFeatureEnabled=$isRecipeCustomizationFeatureEnabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonModularityInfo) return false

        if (modularAddons != other.modularAddons) return false
        if (isDeliveryRunning != other.isDeliveryRunning) return false
        if (people != other.people) return false
        if (country != other.country) return false
        return isRecipeCustomizationFeatureEnabled == other.isRecipeCustomizationFeatureEnabled
    }

    override fun hashCode(): Int {
        // A null list gives 0 and an empty list gives 1, so the two hash differently.
        var result = modularAddons?.hashCode() ?: 0
        // The hash order follows the constructor order. Changing either one changes hash values
        // but not equality.
        result = 31 * result + (if (isDeliveryRunning) 1 else 0)
        result = 31 * result + people
        result = 31 * result + country.hashCode()
        result = 31 * result + (if (isRecipeCustomizationFeatureEnabled) 1 else 0)
        return result
    }
}
