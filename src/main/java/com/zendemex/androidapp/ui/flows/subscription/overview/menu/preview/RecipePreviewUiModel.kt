/*
 * Holds the display-ready data for one recipe preview screen. It gathers text, an image with its
 * alpha, and sub-models for allergens, description, tags, info, nutrition, ingredients, modularity
 * and partnership. Three flags decide whether nutrition info, the allergen disclaimer and cooking
 * steps are shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagPreviewUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description.RecipeDescriptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientsSectionRecipePreviewUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * Because this is a data class, the private servingSize still takes part in equals, hashCode and
 * copy, so two models that differ only in serving size are unequal. labelUiModel and
 * partnershipUiModel are typed as the general UiModel, so any implementation of it can be
 * supplied.
 */
data class RecipePreviewUiModel(
    val id: String,
    private val servingSize: Int,
    val title: String,
    val headline: String,
    val imageUrl: UrlPresentation,
    val imageAlpha: Float,
    val allergensUiModel: RecipePropertiesUiModel,
    val descriptionUiModel: RecipeDescriptionUiModel,
    val tagsUiModel: List<RecipeTagPreviewUiModel>,
    val labelUiModel: UiModel,
    val infoUiModel: RecipeInfoUiModel,
    val nutritionUiModel: NutritionUiModel,
    val ingredientsSectionRecipePreviewUiModel: IngredientsSectionRecipePreviewUiModel,
    val utensils: List<String>,
    val allergensDisclaimer: String,
    val startCookingSectionTitle: String,
    val utensilsTitle: String,
    val showNutritionalInfo: Boolean,
    val showAllergensDisclaimer: Boolean,
    val enableCookingSteps: Boolean,
    val addOnsModularityUiModel: AddOnsModularityUiModel,
    val recipeModularityUiModel: RecipeModularityUiModel,
    val partnershipUiModel: UiModel,
)
