/*
 * Holds an id, an add-on modularity model and a details string, with value equality over all three
 * fields; EMPTY is a blank instance whose modularity model is Hidden.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel

class PreviewAddonModularityUiModel(
    val id: String,
    val addOnsModularityUiModel: AddOnsModularityUiModel,
    val addonModularityRecipeDetails: String
) {
    companion object {
        /**
         * Shared placeholder with empty strings; because equals compares values, any instance with
         * an empty id, empty details and a Hidden model equals it.
         */
        val EMPTY = PreviewAddonModularityUiModel(
            id = "",
            addOnsModularityUiModel = AddOnsModularityUiModel.Hidden,
            addonModularityRecipeDetails = ""
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewAddonModularityUiModel) return false

        if (id != other.id) return false
        if (addOnsModularityUiModel != other.addOnsModularityUiModel) return false
        if (addonModularityRecipeDetails != other.addonModularityRecipeDetails) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, in the same order that equals
     * compares them, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + addOnsModularityUiModel.hashCode()
        result = 31 * result + addonModularityRecipeDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewAddonModularityUiModel(id=$id, addOnsModularityUiModel=$addOnsModularityUiModel, addonModularityRecipeDetails=$addonModularityRecipeDetails)"
    }
}
