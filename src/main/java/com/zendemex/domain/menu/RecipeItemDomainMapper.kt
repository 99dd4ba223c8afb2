/*
 * Maps menu courses and add-ons to RecipeItem through two toModel overloads. Course items carry no
 * add-on metadata and get modularity data from AddonModularityDataMapper. Add-on items carry their
 * group type and no modularity data.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.mapper.AddonModularityDataMapper
import com.zendemex.domain.menu.model.AddonMetadata
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.model.toRecipeInfo
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course

class RecipeItemDomainMapper(
    private val addonModularityDataMapper: AddonModularityDataMapper
) {

    /**
     * The status passed to the modularity mapper is fixed at DELIVERED, while people and the
     * enabled flag pass straight through.
     */
    fun toModel(course: Course, addOnModularityEnabled: Boolean, people: Int) = RecipeItem(
        id = course.recipe.id,
        isInTheBox = course.isSelected,
        quantity = course.selection.quantity,
        isSoldOut = course.isSoldOut,
        recipeInfo = course.recipe.toRecipeInfo(),
        addonMetadata = null,
        addonModularityData = addonModularityDataMapper.apply(
            addonModularityData = course.modularAddon,
            isAddonModularityEnabled = addOnModularityEnabled,
            people = people,
            status = DeliveryDate.Status.DELIVERED
        )
    )

    /**
     * Quantity comes from quantityChosen rather than a selection object, and groupType is stored
     * unchanged in AddonMetadata.
     */
    fun toModel(addon: Addon, groupType: String) = RecipeItem(
        id = addon.recipe.id,
        isInTheBox = addon.isSelected,
        quantity = addon.quantityChosen,
        isSoldOut = addon.isSoldOut,
        recipeInfo = addon.recipe.toRecipeInfo(),
        addonMetadata = AddonMetadata(groupType = groupType),
        addonModularityData = null
    )
}
