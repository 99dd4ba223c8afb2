/*
 * Holds one rateable recipe row. It bundles the recipe card, rating, favorite and add-on
 * sub-models with an id and an add-on flag. It implements both ListItemUiModel and
 * MenuScrollItemModel, so the same object can sit in the rate list and be read by scroll tracking.
 * It is a plain class, so equals, hashCode and toString are written by hand and cover exactly the
 * six constructor properties; a new property has to be added to all three.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemModel
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

class RateRecipeUiModel(
    override val id: String,
    override val isAddon: Boolean,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeRatingUiModel: RecipeRatingUiModel,
    val recipeFavoriteUiModel: RecipeFavoriteUiModel,
    val addOnsModularityUiModel: AddOnsModularityUiModel,
) : ListItemUiModel, MenuScrollItemModel {

    companion object {
        /**
         * A single shared placeholder with an empty id, not an add-on, a favorite model built from
         * false and an empty string, and add-ons hidden.
         */
        val EMPTY =
            RateRecipeUiModel(
                id = "",
                isAddon = false,
                recipeCardUiModel = RecipeCardUiModel.EMPTY,
                recipeRatingUiModel = RecipeRatingUiModel.EMPTY,
                recipeFavoriteUiModel = RecipeFavoriteUiModel(false, ""),
                addOnsModularityUiModel = AddOnsModularityUiModel.Hidden,
            )
    }

    /**
     * An identity match returns true at once. Any other type returns false. After that the six
     * properties are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateRecipeUiModel) return false

        if (id != other.id) return false
        if (isAddon != other.isAddon) return false
        if (recipeCardUiModel != other.recipeCardUiModel) return false
        if (recipeRatingUiModel != other.recipeRatingUiModel) return false
        if (recipeFavoriteUiModel != other.recipeFavoriteUiModel) return false
        if (addOnsModularityUiModel != other.addOnsModularityUiModel) return false

        return true
    }

    /**
     * Folds the same six properties as equals, so equal instances always hash alike. For example,
     * with an id hash of h and isAddon true, the result after the second step is 31 * h + 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (if (isAddon) 1 else 0)
        result = 31 * result + recipeCardUiModel.hashCode()
        result = 31 * result + recipeRatingUiModel.hashCode()
        result = 31 * result + recipeFavoriteUiModel.hashCode()
        result = 31 * result + addOnsModularityUiModel.hashCode()

        return result
    }

    /**
     * Prints all six properties, nesting each sub-model's own toString.
     */
    override fun toString() =
        "RateRecipeUiModel(" +
                "id=$id, " +
                "isAddon=$isAddon, " +
                "recipeCardUiModel=$recipeCardUiModel, " +
                "recipeRatingUiModel=$recipeRatingUiModel, " +
                "recipeFavoriteUiModel=$recipeFavoriteUiModel, " +
                "addOnsModularityUiModel=$addOnsModularityUiModel" +
                ")"
}
