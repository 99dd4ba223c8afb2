/*
 * Holds what is needed to show modular addons for one course: the addon items with their edit-mode
 * selection flags, the serving count, the delivery status, the sold-out and selected flags, the
 * country and a feature toggle. It has no behaviour of its own. equals, hashCode and toString are
 * written out field by field, so two instances compare by value, as a data class would, but there
 * is no copy or componentN.
 */
package com.zendemex.food.addonsmodularity.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.ModularAddon

class AddonModularityData(
    val modularAddonItems: List<ModularAddonItem>?,
    val people: Int,
    val deliveryStatus: DeliveryDate.Status,
    val isCourseSoldOut: Boolean,
    val isCourseSelected: Boolean,
    val country: Country,
    val isRecipeCustomizationFeatureEnabled: Boolean
) {
    /**
     * Pairs one addon with whether it is selected in edit mode. Two items are equal only when both
     * parts match, and the addon part relies on ModularAddon's own equals.
     */
    class ModularAddonItem(val modularAddon: ModularAddon, val isSelectedInEditMode: Boolean) {
        override fun toString(): String =
            "ModularAddonItem(modularAddon=$modularAddon, isSelectedInEditMode=$isSelectedInEditMode)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModularAddonItem) return false

            if (modularAddon != other.modularAddon) return false
            return isSelectedInEditMode == other.isSelectedInEditMode
        }

        override fun hashCode(): Int {
            var result = modularAddon.hashCode()
            // A Boolean adds 1 or 0. For an addon hash h that is selected, the result is 31 * h +
            // 1.
            result = 31 * result + (if (isSelectedInEditMode) 1 else 0)
            return result
        }
    }

    override fun toString(): String =
        "AddonModularityData(modularAddonItems=$modularAddonItems, people=$people, deliveryStatus=$deliveryStatus, isCourseSoldOut=$isCourseSoldOut, isCourseSelected=$isCourseSelected, country=$country, isRecipeCustomizationFeatureEnabled=$isRecipeCustomizationFeatureEnabled)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonModularityData) return false

        // List equality compares element by element through ModularAddonItem.equals, so the same
        // items in a different order are not equal. A null list equals only another null list.
        if (modularAddonItems != other.modularAddonItems) return false
        if (people != other.people) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (isCourseSoldOut != other.isCourseSoldOut) return false
        if (isCourseSelected != other.isCourseSelected) return false
        if (country != other.country) return false
        return isRecipeCustomizationFeatureEnabled == other.isRecipeCustomizationFeatureEnabled
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so
        // null and empty stay distinct here as well as in equals.
        var result = modularAddonItems?.hashCode() ?: 0
        // The Int is folded in directly. Overflow wraps silently, which is harmless for a hash.
        result = 31 * result + people
        result = 31 * result + deliveryStatus.hashCode()
        result = 31 * result + (if (isCourseSoldOut) 1 else 0)
        result = 31 * result + (if (isCourseSelected) 1 else 0)
        result = 31 * result + country.hashCode()
        result = 31 * result + (if (isRecipeCustomizationFeatureEnabled) 1 else 0)
        return result
    }
}
