/*
 * Identifies one addon for tracking: the recipe it belongs to, its SKU and the addon's own recipe
 * id. Instances compare by all three strings.
 */
package com.zendemex.food.addonsmodularity.domain.model

class ModularityAddonTrackingModel(
    val recipeId: String,
    val addonSku: String,
    val addonRecipeId: String
) {
    override fun toString(): String {
        return "ModularityAddonTrackingModel(recipeId=$recipeId, addonSku=$addonSku, addonRecipeId=$addonRecipeId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModularityAddonTrackingModel) return false

        if (recipeId != other.recipeId) return false
        if (addonSku != other.addonSku) return false
        if (addonRecipeId != other.addonRecipeId) return false
        // All three fields must match. Swapping recipeId and addonRecipeId gives an unequal
        // object.
        return true
    }

    override fun hashCode(): Int {
        var result = recipeId.hashCode()
        // The multiply-by-31 chaining makes field order matter, so ("a", "b") and ("b", "a") hash
        // differently.
        result = 31 * result + addonSku.hashCode()
        result = 31 * result + addonRecipeId.hashCode()
        return result
    }
}
