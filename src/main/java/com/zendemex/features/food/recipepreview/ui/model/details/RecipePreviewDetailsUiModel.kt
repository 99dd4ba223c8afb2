/*
 * Gathers every section model the recipe preview details screen needs into one immutable value,
 * and provides an empty starting instance. The header is one of the sealed header variants, and
 * each other section keeps its own UI model type. The id and serving size are private, so callers
 * cannot read them as properties, but they still count in the generated equality, copy and
 * toString.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel

data class RecipePreviewDetailsUiModel(
    private val id: String,
    private val servingSize: Int,
    val recipeHeaderUiModel: RecipeHeaderUiModel,
    val recipePropertiesUiModel: RecipePropertiesUiModel,
    val descriptionUiModel: RecipeDescriptionUiModel,
    val tagsUiModel: List<RecipeTagUiModel>,
    val infoUiModel: RecipeInfoUiModel,
    val nutritionUiModel: NutritionUiModel,
    val ingredientsSectionUiModel: IngredientsSectionUiModel,
    val utensilsUiModel: UtensilsUiModel,
    val cookingSectionUiModel: CookingSectionUiModel,
    val customizationCarouselUiModel: RecipeCustomizationCarouselUiModel,
    val partnershipUiModel: PartnershipUiModel,
    val recipeParingUiModel: RecipeParingUiModel,
    val isEnabled: Boolean,
) {
    companion object {
        /**
         * Placeholder with a blank id, a serving size of zero and every section set to its empty
         * or None form. isEnabled stays true, so copies made from it remain enabled unless they
         * override it.
         */
        val EMPTY = RecipePreviewDetailsUiModel(
            id = "",
            servingSize = 0,
            recipeHeaderUiModel = RecipeHeaderUiModel.None,
            recipePropertiesUiModel = RecipePropertiesUiModel.EMPTY,
            descriptionUiModel = RecipeDescriptionUiModel.EMPTY,
            tagsUiModel = emptyList(),
            infoUiModel = RecipeInfoUiModel.None,
            nutritionUiModel = NutritionUiModel.EMPTY,
            ingredientsSectionUiModel = IngredientsSectionUiModel.EMPTY,
            utensilsUiModel = UtensilsUiModel.EMPTY,
            cookingSectionUiModel = CookingSectionUiModel.EMPTY,
            customizationCarouselUiModel = RecipeCustomizationCarouselUiModel.EMPTY,
            partnershipUiModel = PartnershipUiModel.EMPTY,
            recipeParingUiModel = RecipeParingUiModel.EMPTY,
            isEnabled = true,
        )
    }
}
