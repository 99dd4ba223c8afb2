/*
 * Builds the recipe preview's UI model from RecipePreviewData by passing each section to an
 * injected mapper and taking fixed labels from StringProvider. toModel reads the recipe, sold-out
 * flag and quantity from recipeData, then calls private helpers for the cooking-steps title,
 * nutrition, add-on modularity and recipe modularity. Modularity sections are built only for
 * CourseRecipe data. Other variants get Hidden or NoModularity. Configuration comes from
 * ConfigurationRepository: the signaletic toggle is read once and cached, and the country is read
 * again on every nutrition build.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipePreviewTagMapper
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnsModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ImageAlphaMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description.RecipeDescriptionMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientsSectionRecipePreviewMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper.RecipePartnershipUiModelMapper
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.i18n.StringProvider

class RecipePreviewMapper(
    private val recipeDescriptionMapper: RecipeDescriptionMapper,
    private val recipeInfoMapper: RecipeInfoMapper,
    private val recipeLabelMapper: RecipeLabelMapper,
    private val recipePropertiesMapper: RecipePropertiesMapper,
    private val recipePreviewTagMapper: RecipePreviewTagMapper,
    private val nutritionValuesMapper: NutritionValuesMapper,
    private val ingredientsSectionRecipePreviewMapper: IngredientsSectionRecipePreviewMapper,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val utensilMapper: UtensilMapper,
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addOnsModularityMapper: AddOnsModularityMapper,
    private val recipePartnershipUiModelMapper: RecipePartnershipUiModelMapper,
    private val recipeModularityMapper: RecipeModularityMapper
) {

    /**
     * Read on first access, then cached for this mapper's lifetime. Every later toModel call
     * reuses the value taken at that moment.
     */
    val recipeSignaletic: RecipeSignaleticToggle by lazy {
        configurationRepository.configuration.features.recipeSignaletic
    }

    /**
     * hasCarouselModularity affects only whether an add-on control can be enabled. Every other
     * field comes from recipePreviewData.
     */
    fun toModel(recipePreviewData: RecipePreviewData, hasCarouselModularity: Boolean): RecipePreviewUiModel {
        // Inside this block `this` is the RecipePreviewRecipeData. That is why the AddonRecipe
        // check and the modularity helpers below can use it directly.
        with(recipePreviewData.recipeData) {
            val recipe = recipe
            val isSoldOut = isSoldOut
            val quantity = quantity
            val allergensModel = recipePropertiesMapper.toAllergensModel(recipe)
            val description = recipeDescriptionMapper.toModel(recipe.description, recipe.descriptionHTML)
            val recipeTags = recipePreviewTagMapper.toModels(recipe.tags, recipePreviewData.preset)
            // The quantity is reduced to a single flag meaning at least one unit. For example,
            // quantity 2 and not sold out passes (false, true), and quantity 0 passes (false,
            // false). The label mapper below gets the same pair.
            val imageAlpha = imageAlphaMapper.map(isSoldOut, quantity > 0)
            val label = recipeLabelMapper.toModelForMenu(recipe.label, isSoldOut, quantity > 0)
            // Passes the lazily cached toggle, so the info section follows the configuration as it
            // was first read.
            val recipeInfoUiModel = recipeInfoMapper.toModel(recipe, recipeSignaletic)
            val imageUrl = UrlPresentation.fromValue(recipe.imageUrl)
            val utensils = utensilMapper.toUtensilStrings(recipe.utensils).toList()
            val allergensDisclaimer = stringProvider.getString("recipeDetails.recipe.allergensDisclaimer")
            // The same isMenuComplete flag also sets showCookingSteps below. This keeps the title
            // and the section's visibility in step.
            val cookingStepsTitle = getCookingStepsTitle(recipePreviewData.isMenuComplete)
            val utensilsTitle = stringProvider.getString("recipeDetails.recipe.utensils")
            val nutritionUiModel = getNutritionUiModel(recipePreviewData)
            // The ingredient section is scaled with both the chosen quantity and the preview's
            // serving size. isPartnership is true only for AddonRecipe data.
            val ingredients = ingredientsSectionRecipePreviewMapper.toModel(
                ingredients = recipe.toIngredients(),
                quantity = quantity,
                servingSize = recipePreviewData.servingSize,
                isPartnership = this is RecipePreviewRecipeData.AddonRecipe
            )
            // partnershipInfo is resolved on the recipe data through the with receiver.
            val recipePartnershipUiModel = recipePartnershipUiModelMapper.apply(partnershipInfo)

            return RecipePreviewUiModel(
                id = recipe.id,
                servingSize = recipe.servingSize,
                name = recipe.name,
                headline = recipe.headline,
                imageUrl = imageUrl,
                imageAlpha = imageAlpha,
                allergens = allergensModel,
                description = description,
                recipeTags = recipeTags,
                label = label,
                recipeInfo = recipeInfoUiModel,
                nutritionUiModel = nutritionUiModel,
                ingredients = ingredients,
                utensils = utensils,
                allergensDisclaimer = allergensDisclaimer,
                cookingSteps = cookingStepsTitle,
                utensilsTitle = utensilsTitle,
                showAdditionalNutritionalInfo = recipePreviewData.showAdditionalNutritionalInfo,
                showAllergensDisclaimer = recipePreviewData.showAllergensDisclaimer,
                showCookingSteps = recipePreviewData.isMenuComplete,
                addonsModularityUiModel = toAddonsModularityUiModel(this, hasCarouselModularity),
                recipeModularityUiModel = toRecipeModularityUiModel(this),
                partnershipUiModel = recipePartnershipUiModel
            )
        }
    }

    /**
     * Non-course data always yields Hidden. For course data, an AddOn result keeps the mapper's
     * fields, but it is enabled only if both the mapper and the caller allow it. For example,
     * isEnabled true with hasCarouselModularity false gives a disabled AddOn.
     */
    private fun toAddonsModularityUiModel(
        data: RecipePreviewRecipeData,
        hasCarouselModularity: Boolean
    ): AddOnsModularityUiModel =
        if (data is RecipePreviewRecipeData.CourseRecipe) {
            // This when is used as an expression with no else branch, so it must cover every
            // AddOnsModularityUiModel subtype. Adding a subtype requires a new branch here.
            when (val model = addOnsModularityMapper.toModel(data.addonModularityData)) {
                is AddOnsModularityUiModel.Hidden -> model
                is AddOnsModularityUiModel.AddOn -> model.copy(isEnabled = model.isEnabled && hasCarouselModularity)
            }
        } else {
            AddOnsModularityUiModel.Hidden
        }

    /**
     * Only CourseRecipe carries recipeModularityData. Every other variant maps to NoModularity.
     */
    private fun toRecipeModularityUiModel(
        recipePreviewData: RecipePreviewRecipeData
    ): RecipeModularityUiModel =
        if (recipePreviewData is RecipePreviewRecipeData.CourseRecipe) {
            recipeModularityMapper.toRecipeModularityUiModel(recipePreviewData.recipeModularityData)
        } else {
            RecipeModularityUiModel.NoModularity
        }

    /**
     * An incomplete menu gets a coming-soon heading in place of the cooking steps title.
     */
    private fun getCookingStepsTitle(isMenuComplete: Boolean): String {
        return if (isMenuComplete) {
            stringProvider.getString("recipeDetails.recipe.cookingSteps")
        } else {
            stringProvider.getString("recipePreview.fullRecipe.comingSoon")
        }
    }

    /**
     * Returns NutritionUiModel.EMPTY when the recipe has no nutrition entries, which skips every
     * label lookup. Otherwise the same entries feed both the per-serving list and the per-100g
     * list, formatted with the configured country and the locale derived from it.
     */
    private fun getNutritionUiModel(recipePreviewData: RecipePreviewData): NutritionUiModel {
        with(recipePreviewData.recipeData.recipe) {
            val country = configurationRepository.country
            val locale = country.toLocale()
            val nutritions = nutritionsList

            if (nutritions.isEmpty()) {
                return NutritionUiModel.EMPTY
            }

            // The per-100g conversion uses servingSize resolved on the recipe through the with
            // receiver. It is not recipePreviewData.servingSize, which is the value used to scale
            // the ingredients.
            return NutritionUiModel(
                labelFacts = stringProvider.getString("recipeDetails.recipe.nutritionFacts"),
                labelPerServing = stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
                labelPer100g = stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g"),
                nutritionValuesList = nutritionValuesMapper.toNutritionValuesPerServing(nutritions, country, locale),
                nutritionValuesPer100gList = nutritionValuesMapper.toNutritionValuesPer100g(
                    nutritions,
                    country,
                    locale,
                    servingSize
                ),
                disclaimer = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer")
            )
        }
    }
}
