/*
 * Decides whether a list of addons counts as on sale by inspecting the label id of each addon's
 * recipe.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel

class AddonCategoryTypeHelper {

    /**
     * Returns true only for a non-empty list in which every label id contains "percentage" or
     * "absolute". An addon with no label makes the whole result false.
     */
    fun isCategoryOnSale(addonList: List<AddonInfoModel>) =
        if (addonList.isEmpty()) {
            false
        } else {
            addonList.all { addonInfoModel ->
                val recipeDetailTag = addonInfoModel.addon.recipe.label?.id
                recipeDetailTag?.contains(PERCENTAGE) == true || recipeDetailTag?.contains(ABSOLUTE) == true
            }
        }

    companion object {
        const val PERCENTAGE = "percentage"
        const val ABSOLUTE = "absolute"
    }
}
