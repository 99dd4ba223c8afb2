/*
 * Assembles the details shown in a recipe preview from six sources for one recipe in one
 * subscription week: the delivery date, the menu, the recipe itself, the preset, the selected
 * recipes and whether interactions are enabled. The parameter is split into recipe, week and
 * subscription ids, and each source is requested with the ids it needs. combineLatest joins the
 * sources. Each combined set of values then goes through map, which reads feature toggles and the
 * country from configuration at that moment. map feeds a mapper to build the recipe part, then
 * packs everything into one details object.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.details

import com.zendemex.core.food.menu.providers.api.PresetProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.food.recipepreview.domain.mapper.details.RecipePreviewRecipeInfoMapper
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewDetailsInfo
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function6

class GetRecipePreviewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val presetProvider: PresetProvider,
    private val recipePreviewRecipeInfoMapper: RecipePreviewRecipeInfoMapper,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<RecipeId, RecipePreviewDetailsInfo> {

    override fun observe(params: RecipeId): Observable<RecipePreviewDetailsInfo> {
        return loadRecipePreviewData(params)
    }

    private fun loadRecipePreviewData(
        recipe: RecipeId
    ): Observable<RecipePreviewDetailsInfo> {
        // Destructuring is positional, so these names follow the order of RecipeId's components;
        // if that order changed, the ids would be passed to the wrong params below.
        val (recipeId, weekId, subscriptionId) = recipe

        val deliveryDateObservable = getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId))
        val menuObservable = getMenuUseCase.observe(GetMenuUseCase.Params(subscriptionId, weekId))
        // The recipe and preset calls are converted to observables so they can join the
        // combination, and whatever they last emitted is reused for every later combination.
        val recipeObservable = getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeId)).toObservable()
        val presetObservable = presetProvider.getPreset().toObservable()
        // Selected recipes are keyed by a WeekId built from the week and subscription, while the
        // interaction flag below is keyed by the week string alone.
        val selectedRecipesObservable = getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId = WeekId(weekId, subscriptionId)))
        val interactionsObservable = saveStateComponent.observeInteractionsEnabled(weekId)

        // Nothing is emitted until all six sources have emitted at least once. After that, each
        // new value from any source rebuilds the whole details object with the latest values of
        // the others. An error from any source ends the stream, and a source that completes
        // without ever emitting means nothing is emitted.
        return Observable.combineLatest(
            deliveryDateObservable,
            menuObservable,
            recipeObservable,
            presetObservable,
            selectedRecipesObservable,
            interactionsObservable,
            Function6 { deliveryDate: DeliveryDate, menu: Menu, recipe: Recipe, preset: Preset, selectedRecipes: SelectedRecipes, isInteractionsEnabled: Boolean ->
                map(deliveryDate, menu, recipe, preset, selectedRecipes, isInteractionsEnabled)
            }
        )
    }

    private fun map(
        deliveryDate: DeliveryDate,
        menu: Menu,
        recipe: Recipe,
        preset: Preset,
        selectedRecipes: SelectedRecipes,
        isInteractionsEnabled: Boolean
    ): RecipePreviewDetailsInfo {
        // Toggles are read on each emission, not at subscription, so a toggle change shows up with
        // the next source emission.
        val features = configurationRepository.configuration.features
        val isAdditionalNutritionalEnabled = universalToggle.isFeatureEnabled(features.additionalNutritionalInfo)
        val isHidePerServingNutritionalEnabled = universalToggle.isFeatureEnabled(features.hidePerServingNutritionalInfo)
        val isAllergenDisclaimerEnabled =  universalToggle.isFeatureEnabled(features.allergensDisclaimer)
        // The number of people from the box specs is used here and again as servingSize below, so
        // both reflect the same delivery.
        val params = RecipePreviewRecipeInfoMapper.Params(
            recipe = recipe,
            menu = menu,
            selectedRecipes = selectedRecipes,
            deliveryStatus = deliveryDate.status,
            people = deliveryDate.boxSpecs.numberOfPeople,
            country = configurationRepository.country
        )

        val previewRecipeInfo = recipePreviewRecipeInfoMapper.apply(params)

        // Per-serving nutrition can only be hidden for addon recipes
        val hidePerServing = isHidePerServingNutritionalEnabled && previewRecipeInfo is RecipePreviewRecipeInfo.AddonRecipe

        // Cooking steps are shown only when the menu marks its meals as ready.
        return RecipePreviewDetailsInfo(
            country = configurationRepository.country,
            menuId = menu.id,
            recipe = previewRecipeInfo,
            preset = preset.handle,
            showCookingSteps = menu.meals.mealsReady,
            servingSize = deliveryDate.boxSpecs.numberOfPeople,
            showAdditionalNutritionalInfo = isAdditionalNutritionalEnabled,
            hidePerServingNutritionalInfo = hidePerServing,
            showAllergensDisclaimer = isAllergenDisclaimerEnabled,
            isInteractionsEnabled = isInteractionsEnabled
        )
    }

}
