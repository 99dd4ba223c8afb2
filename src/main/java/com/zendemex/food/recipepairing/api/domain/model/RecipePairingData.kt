/*
 * Holds the inputs for a recipe's addon pairing: addon items, serving count, delivery and course
 * state, country and an optional headline.
 */
package com.zendemex.food.recipepairing.api.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.ModularAddon

data class RecipePairingData(
    val modularAddonItems: List<ModularAddonItem>?,
    val people: Int,
    val isDeliveryRunning: Boolean,
    val isCourseSoldOut: Boolean,
    val isCourseSelected: Boolean,
    val country: Country,
    val addOnsHeadline: String?
) {
    /**
     * Wraps one addon with its edit-mode selection flag.
     */
    data class ModularAddonItem(
        val modularAddon: ModularAddon,
        val isSelectedInEditMode: Boolean
    )
}
