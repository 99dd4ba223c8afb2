/*
 * Builds the full RecipePreviewUiModel for the recipe preview screen from a RecipePreviewInfo.
 * toModel reads the inner recipe, quantity and signaletic toggle once, then calls one injected
 * mapper per section and assembles their results into a single model. Most sections are built
 * independently, but the description needs the allergens from the properties result. Tags, recipe
 * info and ingredients also branch on whether the wrapper is an AddonRecipe. The modularity type
 * and add-on modularity switch go to the add-on, carousel and pairing mappers, while the recipe
 * modularity section comes from a private extension.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientsSectionUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.ModularityType
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewUiModel
import com.zendemex.food.recipeinfo.ui.mapper.RecipeInfoUiModelMapper
import com.zendemex.food.recipemodularity.ui.mapper.RecipeModularityMapper
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel
import com.zendemex.food.recipenutritionfacts.ui.mapper.NutritionUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.RecipePropertiesUiModelMapper
import com.zendemex.food.recipetags.ui.mapper.RecipePreviewTagMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsScreenSource

@Suppress("TooManyFunctions", "LongParameterList")
class RecipePreviewUiModelMapper(
    private val recipeDescriptionUiModelMapper: RecipeDescriptionUiModelMapper,
    private val recipeInfoUiModelMapper: RecipeInfoUiModelMapper,
    private val recipePropertiesUiModelMapper: RecipePropertiesUiModelMapper,
    private val recipePreviewTagMapper: RecipePreviewTagMapper,
    private val nutritionUiModelMapper: NutritionUiModelMapper,
    private val ingredientsSectionUiModelMapper: IngredientsSectionUiModelMapper,
    private val utensilUiModelMapper: UtensilStringsUiModelMapper,
    private val previewAddonModularityUiModelMapper: PreviewAddonModularityUiModelMapper,
    private val recipePartnershipUiModelMapper: RecipePartnershipUiModelMapper,
    private val recipeModularityMapper: RecipeModularityMapper,
    private val recipeHeaderUiModelMapper: RecipeHeaderUiModelMapper,
    private val recipeCookingSectionUiModelMapper: RecipeCookingSectionUiModelMapper,
    private val customizationCarouselUiMapper: PreviewCustomizationCarouselUiMapper,
    private val recipeParingUiModelMapper: PreviewRecipeParingUiModelMapper,
) {

    fun toModel(
        recipePreviewInfo: RecipePreviewInfo,
        modularityType: ModularityType,
        addOnModularityEnabled: Boolean,
    ): RecipePreviewUiModel {
        // recipe is the inner recipe of the preview wrapper, while quantity is read from the
        // wrapper itself.
        val recipe = recipePreviewInfo.recipe.recipe
        val quantity = recipePreviewInfo.recipe.quantity
        val signaleticTags = recipePreviewInfo.recipeSignaleticToggle
        // Only AddonRecipe carries a unit price per volume. For a course recipe the as? cast
        // yields null, which is passed on as addonUnitPrice.
        val unitPricePerVolumeInfo =
            (recipePreviewInfo.recipe as? RecipePreviewRecipeInfo.AddonRecipe)?.unitPricePerVolumeInfo
        // Computed once and reused for tag highlighting and for the ingredients section.
        val isAddon = recipePreviewInfo.recipe is RecipePreviewRecipeInfo.AddonRecipe

        // Allergens go in as an empty list, while the recipe's allergens fill allergicIngredients.
        // This call must come before the description mapping, which consumes its allergensUiModel.
        val recipePropertiesUiModel = recipePropertiesUiModelMapper.apply(
            allergens = emptyList(),
            allergicIngredients = recipe.allergens,
            showAllergensDisclaimer = recipePreviewInfo.showAllergensDisclaimer
        )
        val recipeDescriptionUiModel = recipeDescriptionUiModelMapper.toModel(
            description = recipe.description,
            descriptionHTML = recipe.descriptionHTML,
            recipeTitle = recipe.name,
            allergensUiModel = recipePropertiesUiModel.allergensUiModel
        )
        // Highlighting needs both an add-on recipe and the showHighlightedAddonTags flag, so a
        // course recipe never highlights even when the flag is true.
        val recipeTagUiModels = recipePreviewTagMapper.toModels(
            tags = recipe.tags,
            preset = recipePreviewInfo.preset,
            signaleticTags = signaleticTags,
            shouldHighlightAddonTags = isAddon && recipePreviewInfo.showHighlightedAddonTags
        )
        val recipeInfoUiModel = recipeInfoUiModelMapper.toModel(
            recipe = recipe,
            signaleticTags = signaleticTags,
            addonUnitPrice = unitPricePerVolumeInfo
        )
        val utensilsUiModel = utensilUiModelMapper.apply(
            recipe.utensils,
            UtensilsScreenSource.Preview
        )
        // Nutrition takes its list and serving size straight from the inner recipe, and the screen
        // argument is the fixed string recipe_preview.
        val nutritionUiModel = nutritionUiModelMapper.apply(
            recipePreviewInfo.recipe.recipe.nutritionsList,
            recipePreviewInfo.recipe.recipe.servingSize,
            recipePreviewInfo.country,
            recipePreviewInfo.hidePerServingNutritionalInfo,
            recipePreviewInfo.showAdditionalNutritionalInfo,
            screen = "recipe_preview"
        )
        // Unlike nutrition, ingredients take the info-level servingSize rather than the recipe's
        // own, together with the wrapper quantity.
        val ingredientsSectionUiModel = ingredientsSectionUiModelMapper.toModel(
            country = recipePreviewInfo.country,
            ingredients = recipe.toIngredients(),
            quantity = quantity,
            servingSize = recipePreviewInfo.servingSize,
            isAddon = isAddon
        )
        val recipePartnershipUiModel = recipePartnershipUiModelMapper.apply(
            recipePreviewInfo.recipe.partnershipInfo
        )
        val recipeCookingSectionUiModel = recipeCookingSectionUiModelMapper.apply(
            isMenuComplete = recipePreviewInfo.isMenuComplete
        )
        // Yields EMPTY unless the wrapper is a course recipe whose modularity the shared mapper
        // does not hide. A course recipe that is sold out with zero quantity also gives EMPTY.
        val addonModularityUiModel = previewAddonModularityUiModelMapper.apply(
            recipePreviewInfo.recipe,
            addOnModularityEnabled
        )
        // Not delegated to an injected mapper directly; the private extension below picks between
        // the modularity mapper and NoModularity.
        val recipeModularityUiModel = recipePreviewInfo.recipe.toRecipeModularityUiModel()
        // The carousel and pairing mappers receive the same wrapper, modularity type and switch,
        // so both react to the same inputs.
        val customizationCarouselUiModel =
            customizationCarouselUiMapper.apply(recipePreviewInfo.recipe, modularityType, addOnModularityEnabled)
        val recipeParingUiModel = recipeParingUiModelMapper.apply(
            recipePreviewInfo.recipe,
            modularityType,
            addOnModularityEnabled
        )
        // id and servingSize come from the inner recipe. The header is the only section mapped
        // inline here, and it is mapped from the whole wrapper.
        return RecipePreviewUiModel(
            id = recipe.id,
            servingSize = recipe.servingSize,
            recipeHeaderUiModel = recipeHeaderUiModelMapper.apply(recipePreviewInfo.recipe),
            recipePropertiesUiModel = recipePropertiesUiModel,
            descriptionUiModel = recipeDescriptionUiModel,
            recipeTags = recipeTagUiModels,
            recipeInfo = recipeInfoUiModel,
            nutritionUiModel = nutritionUiModel,
            ingredientsSectionUiModel = ingredientsSectionUiModel,
            utensilsUiModel = utensilsUiModel,
            cookingSectionUiModel = recipeCookingSectionUiModel,
            previewAddonModularityUiModel = addonModularityUiModel,
            recipeModularityUiModel = recipeModularityUiModel,
            customizationCarouselUiModel = customizationCarouselUiModel,
            partnershipUiModel = recipePartnershipUiModel,
            recipeParingUiModel = recipeParingUiModel,
        )
    }

    /**
     * Produces a modularity model only for a course recipe whose customization is a Selector. Any
     * other customization, or an AddonRecipe, gives NoModularity.
     */
    private fun RecipePreviewRecipeInfo.toRecipeModularityUiModel(): RecipeModularityUiModel =
        if (this is RecipePreviewRecipeInfo.CourseRecipe) {
            // Held in a local val so the is check below smart-casts it, letting the next line read
            // its info.
            val customization = customizationInfo
            if (customization is RecipePreviewRecipeInfo.CourseRecipe.RecipePreviewCustomizationInfo.Selector) {
                recipeModularityMapper.toRecipeModularityUiModel(customization.info)
            } else {
                RecipeModularityUiModel.NoModularity
            }
        } else {
            RecipeModularityUiModel.NoModularity
        }
}
