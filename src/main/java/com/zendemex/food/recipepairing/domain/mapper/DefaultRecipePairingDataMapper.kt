/*
 * Turns recipe pairing data into the add-on pairing info for a course, or null when no add-on
 * remains. apply sorts selected add-ons first and filters each one through modularAddons. It then
 * wraps the survivors with the headline, delivery state, people and country.
 */
package com.zendemex.food.recipepairing.domain.mapper

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.recipepairing.api.domain.mapper.RecipePairingDataMapper
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo

class DefaultRecipePairingDataMapper : RecipePairingDataMapper {

    override fun apply(data: RecipePairingData): RecipePairingInfo? {
        return data.modularAddonItems
            ?.sortedBy { !it.modularAddon.isSelected }
            ?.mapNotNull {
                modularAddons(data, it.modularAddon, it.isSelectedInEditMode)
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let { modularAddons ->
                RecipePairingInfo(
                    addonsPairing = AddonsPairing(
                        headline = data.addOnsHeadline,
                        addons = modularAddons
                    ),
                    isDeliveryRunning = data.isDeliveryRunning,
                    people = data.people,
                    country = data.country
                )
            }
    }

    private fun modularAddons(
        data: RecipePairingData,
        modularAddon: ModularAddon,
        isAddOnSelectedInEditMode: Boolean
    ): ModularAddon? {
        // An add-on is kept if it is already selected or not sold out, and only while the course
        // is not sold out or is itself selected. A kept add-on takes its isSelected from the
        // edit-mode flag.
        val isSelectedOrAvailable = modularAddon.isSelected || !modularAddon.addon.isSoldOut
        val isCourseAvailable = !data.isCourseSoldOut || data.isCourseSelected

        return modularAddon
            .takeIf { isSelectedOrAvailable && isCourseAvailable }
            ?.copy(isSelected = isAddOnSelectedInEditMode)
    }
}
