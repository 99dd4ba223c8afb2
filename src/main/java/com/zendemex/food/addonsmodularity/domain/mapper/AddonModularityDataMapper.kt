/*
 * Turns raw add-on modularity data into display info by filtering out add-ons that should not be
 * shown and setting each one's selection to its edit-mode state. It returns null when nothing is
 * left to show.
 */
package com.zendemex.food.addonsmodularity.domain.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo

class AddonModularityDataMapper {
    fun apply(data: AddonModularityData): AddonModularityInfo? {
        // sortedBy on a Boolean puts false first, so negating isSelected moves selected add-ons
        // ahead, and the stable sort keeps their relative order. Sorting uses the original
        // isSelected, not the edit-mode flag.
        val addons = data.modularAddonItems
            // Selected add-ons come first
            ?.sortedBy { !it.modularAddon.isSelected }
            ?.mapNotNull { item ->
                modularAddons(data, item.modularAddon, item.isSelectedInEditMode)
            }
        // Null covers both a missing item list and one where every add-on was filtered out.
        return if (addons.isNullOrEmpty()) {
            null
        } else {
            AddonModularityInfo(
                modularAddons = addons,
                isDeliveryRunning = data.deliveryStatus == DeliveryDate.Status.RUNNING,
                people = data.people,
                country = data.country,
                isRecipeCustomizationFeatureEnabled = data.isRecipeCustomizationFeatureEnabled
            )
        }
    }

    private fun modularAddons(
        data: AddonModularityData,
        addon: ModularAddon,
        isSelectedInEditMode: Boolean
    ): ModularAddon? {

        if (!addon.isSelected && data.deliveryStatus == DeliveryDate.Status.DELIVERED) {
            return null
        }

        if (!addon.isSelected && addon.addon.isSoldOut) {
            return null
        }

        // This check is course-wide, so it drops every add-on, selected or not, when the course is
        // sold out and unselected.
        if (data.isCourseSoldOut && !data.isCourseSelected) {
            return null
        }

        // The copy replaces isSelected with the edit-mode flag, so the output reflects the pending
        // edit rather than the stored selection.
        return addon.copy(isSelected = isSelectedInEditMode)
    }
}
