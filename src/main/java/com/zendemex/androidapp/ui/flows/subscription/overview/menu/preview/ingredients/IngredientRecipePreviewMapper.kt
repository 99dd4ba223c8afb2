/*
 * Turns a recipe's ingredients into display rows for the recipe preview, keeping only ingredients
 * that have an id and whose shipped flag matches the requested one. For each kept ingredient, the
 * injected allergen and amount mappers supply its allergen text and amount text. Both texts then
 * feed a spoken accessibility description built from a localized template. A missing or empty
 * allergen or yield list gives an empty string without calling those mappers, and an empty amount
 * makes the description fall back to the bare name.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.domain.recipe.repository.model.RecipeYield
import com.zendemex.i18n.StringProvider

class IngredientRecipePreviewMapper(
    private val stringProvider: StringProvider,
    private val ingredientAllergenMapper: IngredientAllergenMapper,
    private val ingredientAmountMapper: IngredientAmountMapper
) {

    /**
     * Input order is kept, and a null ingredient list gives an empty result. The section mapper
     * calls this once per shipped state, so each ingredient lands in at most one of the two lists.
     */
    fun toModel(
        ingredients: List<RecipeIngredient>?,
        allergens: List<RecipeAllergen>?,
        yields: List<RecipeYield>?,
        servingSize: Int,
        quantity: Int,
        showShipped: Boolean,
        isAddon: Boolean
    ): List<IngredientRecipePreviewUiModel> {
        return (ingredients ?: emptyList()).asSequence()
            .filterNot { it.id.isNullOrEmpty() || it.shipped != showShipped }
            .map { ingredient ->

                val allergensCollection = getAllergens(ingredient, allergens)
                val amountWithUnitCollection = getAmountWithUnit(ingredient, yields, servingSize, quantity, isAddon)

                // The id!! below relies on the filter above, which drops null or empty ids.
                IngredientRecipePreviewUiModel(
                    id = ingredient.id!!,
                    name = ingredient.name,
                    imageUrl = UrlPresentation.fromValue(ingredient.imageUrl),
                    allergens = allergensCollection,
                    amountWithUnit = amountWithUnitCollection,
                    accessibilityDescription = getAccessibility(
                        allergensCollection,
                        amountWithUnitCollection,
                        ingredient.name
                    )
                )
            }.toList()
    }

    private fun getAllergens(ingredient: RecipeIngredient, list: List<RecipeAllergen>?): String {
        if (list == null || list.isEmpty()) {
            return ""
        }
        return ingredientAllergenMapper.get(ingredient, list)
    }

    private fun getAmountWithUnit(
        ingredient: RecipeIngredient,
        list: List<RecipeYield>?,
        servingSize: Int,
        quantity: Int,
        isAddon: Boolean
    ): String {
        if (list == null || list.isEmpty()) {
            return ""
        }
        return ingredientAmountMapper.get(ingredient, list, servingSize, quantity, isAddon)
    }

    /**
     * The localized template's [UNIT] and [INGREDIENT] tokens are replaced with the amount and the
     * ingredient name.
     */
    private fun getAccessibility(allergens: String, amountWithUnit: String, name: String): String {
        val amountWithUnitText: String = if (amountWithUnit.isNotEmpty()) {
            stringProvider.getString("ingredientsList.ingredient.unit.accessibility")
                .replace("[UNIT]", amountWithUnit)
                .replace("[INGREDIENT]", name)
        } else {
            name
        }

        val allergensText: String = if (allergens.isNotEmpty()) {
            ", $allergens"
        } else {
            ""
        }

        // Example: with no amount, name Rice and allergens Milk, this gives "Rice , Milk".
        return "$amountWithUnitText $allergensText"
    }

    companion object
}
