/*
 * Builds the recipe preview screen's UI model from a RecipePreviewDetailsInfo by handing each
 * screen section to an injected sub-mapper and assembling the results. toModel first unpacks the
 * preview recipe, its inner recipe and quantity, and checks whether it is an addon. Those values
 * are then fed to the tag, info and ingredients mappers. The properties model is built before the
 * others because its allergens are reused by the description model. The caller's edit flag is
 * combined with the info's interaction flag before it reaches the interactive sections.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewDetailsInfo
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientsSectionUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.NutritionUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.RecipePropertiesUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewDetailsUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipeInfoExtendedUiModelMapper
import com.zendemex.food.recipetags.api.ui.mapper.RecipePreviewTagMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsScreenSource
import com.zendemex.route.RecipePreviewBottomSheetRoute

/**
 * Holds only the injected sub-mappers and no per-call state, so one instance can map any number of
 * previews.
 */
class RecipePreviewDetailsUiModelMapper(
    private val recipeDescriptionUiModelMapper: RecipeDescriptionUiModelMapper,
    private val recipeInfoExtendedUiModelMapper: RecipeInfoExtendedUiModelMapper,
    private val recipePropertiesUiModelMapper: RecipePropertiesUiModelMapper,
    private val recipePreviewTagMapper: RecipePreviewTagMapper,
    private val nutritionUiModelMapper: NutritionUiModelMapper,
    private val ingredientsSectionUiModelMapper: IngredientsSectionUiModelMapper,
    private val utensilUiModelMapper: UtensilStringsUiModelMapper,
    private val recipePartnershipUiModelMapper: RecipePartnershipUiModelMapper,
    private val recipeHeaderUiModelMapper: RecipeHeaderUiModelMapper,
    private val recipeCookingSectionUiModelMapper: RecipeCookingSectionUiModelMapper,
    private val customizationCarouselUiMapper: PreviewCustomizationCarouselUiMapper,
    private val recipeParingUiModelMapper: PreviewRecipeParingUiModelMapper
) {

    /**
     * The customization carousel and the pairing section get isEditable only when interactions are
     * also enabled. For example, isEditable = true with isInteractionsEnabled = false passes false
     * to both, and isEnabled is false.
     */
    fun toModel(
        recipePreviewDetailsInfo: RecipePreviewDetailsInfo,
        isEditable: Boolean,
        headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle
    ): RecipePreviewDetailsUiModel {
        // The preview wrapper carries quantity, partnership info and addon data, while the inner
        // recipe holds the catalogue fields such as id, tags and nutrition.
        val previewRecipe = recipePreviewDetailsInfo.recipe
        val recipe = previewRecipe.recipe
        val quantity = previewRecipe.quantity
        // The addon flag changes how tags and ingredients are built.
        val isAddonRecipe = previewRecipe is RecipePreviewRecipeInfo.AddonRecipe
        // The safe cast yields null for any non-addon recipe, so the info mapper gets a unit price
        // only for addons.
        val unitPricePerVolumeInfo = (previewRecipe as? RecipePreviewRecipeInfo.AddonRecipe)?.unitPricePerVolumeInfo
        // This is computed once, up front, so the description below can reuse its allergens model
        // instead of mapping allergens twice.
        val propertiesUiModel = getPropertiesUiModel(recipePreviewDetailsInfo)

        // The top-level servingSize comes from the recipe itself, while the ingredients section
        // uses the serving size from the details info. The cooking section receives
        // showCookingSteps as its isMenuComplete argument.
        return RecipePreviewDetailsUiModel(
            id = recipe.id,
            servingSize = recipe.servingSize,
            recipeHeaderUiModel = recipeHeaderUiModelMapper.apply(previewRecipe, headerStyle),
            recipePropertiesUiModel = propertiesUiModel,
            descriptionUiModel = getDescriptionUiModel(recipePreviewDetailsInfo, propertiesUiModel),
            tagsUiModel = recipePreviewTagMapper.toModels(
                tags = recipe.tags,
                preset = recipePreviewDetailsInfo.preset,
                isAddon = isAddonRecipe
            ),
            infoUiModel = recipeInfoExtendedUiModelMapper.toModel(
                recipe = recipe,
                addonUnitPrice = unitPricePerVolumeInfo
            ),
            nutritionUiModel = nutritionUiModelMapper.apply(
                nutritionsList = recipe.nutritionsList,
                servingSize = recipe.servingSize,
                country = recipePreviewDetailsInfo.country,
                hidePerServingNutritionalInfo = recipePreviewDetailsInfo.hidePerServingNutritionalInfo,
                showAdditionalNutritionalInfo = recipePreviewDetailsInfo.showAdditionalNutritionalInfo,
                testTagPrefix = "recipe_preview"
            ),
            ingredientsSectionUiModel = ingredientsSectionUiModelMapper.toModel(
                country = recipePreviewDetailsInfo.country,
                ingredients = recipe.toIngredients(),
                quantity = quantity,
                servingSize = recipePreviewDetailsInfo.servingSize,
                isAddon = isAddonRecipe
            ),
            utensilsUiModel = utensilUiModelMapper.apply(
                utensils = recipe.utensils,
                screen = UtensilsScreenSource.Preview
            ),
            cookingSectionUiModel = recipeCookingSectionUiModelMapper.apply(
                isMenuComplete = recipePreviewDetailsInfo.showCookingSteps
            ),
            customizationCarouselUiModel = customizationCarouselUiMapper.apply(
                info = previewRecipe,
                isEditable = isEditable && recipePreviewDetailsInfo.isInteractionsEnabled
            ),
            partnershipUiModel = recipePartnershipUiModelMapper.apply(
                partnershipInfo = previewRecipe.partnershipInfo
            ),
            recipeParingUiModel = recipeParingUiModelMapper.apply(
                info = previewRecipe,
                isEditable = isEditable && recipePreviewDetailsInfo.isInteractionsEnabled
            ),
            isEnabled = recipePreviewDetailsInfo.isInteractionsEnabled
        )
    }

    /**
     * Passes an empty list as the first argument, so only the recipe's allergens and the
     * disclaimer flag shape the result.
     */
    private fun getPropertiesUiModel(
        recipePreviewDetailsInfo: RecipePreviewDetailsInfo
    ): RecipePropertiesUiModel {
        return recipePropertiesUiModelMapper.apply(
            emptyList(),
            recipePreviewDetailsInfo.recipe.recipe.allergens,
            recipePreviewDetailsInfo.showAllergensDisclaimer
        )
    }

    /**
     * Takes the already built properties model so the description shows the same allergens model
     * as the properties section.
     */
    private fun getDescriptionUiModel(
        recipePreviewDetailsInfo: RecipePreviewDetailsInfo,
        recipePropertiesUiModel: RecipePropertiesUiModel
    ): RecipeDescriptionUiModel {
        // Both the plain and the HTML description are forwarded, and the recipe name goes
        // alongside them.
        return recipeDescriptionUiModelMapper.toModel(
            recipePreviewDetailsInfo.recipe.recipe.description,
            recipePreviewDetailsInfo.recipe.recipe.descriptionHTML,
            recipePreviewDetailsInfo.recipe.recipe.name,
            recipePropertiesUiModel.allergensUiModel
        )
    }

    private companion object
}
