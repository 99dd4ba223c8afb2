/*
 * Turns a recipe's ingredient list into display models for one group, either the shipped or the
 * non-shipped ingredients. Each kept ingredient gets allergen text from IngredientAllergenMapper
 * and an amount text from IngredientAmountMapper. It also gets a sized image URL and an
 * accessibility description built from those two texts. The work runs over a lazy sequence that
 * toList materialises.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.data.configuration.model.Country
import com.zendemex.design.extensions.toPx
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.localisation.StringProvider

class IngredientUiModelMapper(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val ingredientAllergenMapper: IngredientAllergenMapper,
    private val ingredientAmountMapper: IngredientAmountMapper,
    private val imageUrlBuilder: ImageUrlBuilder,
) {

    /**
     * A null ingredient list yields an empty list. Ingredients with an empty id are dropped, and
     * only those whose shipped flag equals showShipped are kept.
     */
    fun toModel(
        country: Country,
        ingredientList: List<RecipeIngredient>?,
        allergenList: List<RecipeAllergen>?,
        recipeYieldList: List<RecipeYield>?,
        servingSize: Int,
        quantity: Int,
        showShipped: Boolean,
        isAddon: Boolean,
    ): List<IngredientUiModel> = ingredientList.orEmpty().asSequence()
        .filterNot { it.id == "" || it.shipped != showShipped }
        .map { ingredient ->
            val allergens = getAllergens(ingredient, allergenList)
            // The amount text is computed once and used both for display and for the accessibility
            // description.
            val amountWithUnit = getAmountWithUnit(
                country = country,
                ingredient = ingredient,
                recipeYieldList = recipeYieldList,
                servingSize = servingSize,
                quantity = quantity,
                isAddon = isAddon,
            )
            // imageUrl falls back to "" when the builder returns null.
            IngredientUiModel(
                id = ingredient.id,
                name = ingredient.name,
                imageUrl = ingredient.imageUrl.toRecipeImageUrl().orEmpty(),
                allergens = allergens,
                amountWithUnit = amountWithUnit,
                accessibilityDescription = getAccessibility(
                    allergens = allergens,
                    amountWithUnit = amountWithUnit,
                    ingredientName = ingredient.name,
                ),
            )
        }
        .toList()

    /**
     * A null or empty recipe allergen list short-circuits to "", so the allergen mapper only ever
     * receives a non-empty list.
     */
    private fun getAllergens(
        ingredient: RecipeIngredient,
        allergenList: List<RecipeAllergen>?,
    ) = if (allergenList.isNullOrEmpty()) "" else ingredientAllergenMapper.get(ingredient, allergenList)

    /**
     * Same guard for yields: without any yield the amount mapper is not called and the amount text
     * is "".
     */
    private fun getAmountWithUnit(
        country: Country,
        ingredient: RecipeIngredient,
        recipeYieldList: List<RecipeYield>?,
        servingSize: Int,
        quantity: Int,
        isAddon: Boolean,
    ) = if (recipeYieldList.isNullOrEmpty()) {
        ""
    } else {
        ingredientAmountMapper.get(
            country = country,
            ingredient = ingredient,
            recipeYieldList = recipeYieldList,
            servingSize = servingSize,
            selectedQuantity = quantity,
            isAddon = isAddon,
        )
    }

    private fun getAccessibility(allergens: String, amountWithUnit: String, ingredientName: String): String {
        val ingredient = if (amountWithUnit.isNotEmpty()) {
            // The localised template has its "[UNIT]" and "[INGREDIENT]" placeholders substituted;
            // a placeholder missing from the template simply leaves that value out.
            stringProvider.getString("ingredientsList.ingredient.unit.accessibility")
                .replace("[UNIT]", amountWithUnit)
                .replace("[INGREDIENT]", ingredientName)
        } else {
            // Without an amount, the bare ingredient name is used instead of the template.
            ingredientName
        }

        // With allergens the result is the ingredient text, a space, a comma and the allergens.
        // Without allergens it is the ingredient text followed by a single space.
        return "$ingredient ${if (allergens.isNotEmpty()) ", $allergens" else ""}"
    }

    private fun String?.toRecipeImageUrl(): String? {
        // The same dimension resource is converted to pixels for both width and height, so the
        // requested image is square.
        val ingredientImageSize = R.dimen.ingredient_image_view_size
        return imageUrlBuilder
            .width(ingredientImageSize.toPx(context))
            .height(ingredientImageSize.toPx(context))
            .optimise(true)
            .build(this)
    }

    companion object
}
