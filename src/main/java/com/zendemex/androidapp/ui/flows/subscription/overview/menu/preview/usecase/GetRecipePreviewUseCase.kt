/*
 * Builds the recipe preview model by combining delivery date, menu, recipe, subscription preset,
 * selected meals, addon modularity state and modularity version for the recipe id currently
 * followed. Whenever the followed id changes after a swap, loading restarts for the new id.
 * Whenever any combined source emits, the preview is rebuilt from the latest value of every
 * source. Feature toggles for nutritional info and the allergens disclaimer are read again on each
 * rebuild.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper.RecipePreviewRecipeDomainMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase
import com.zendemex.domain.recipe.GetRecipeByIdUseCase
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.model.SubscriptionWithPreset
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetRecipePreviewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val recipePreviewRecipeDomainMapper: RecipePreviewRecipeDomainMapper,
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase,
    private val modularityAddonsSelectionRepository: ModularityAddonsSelectionRepository,
    private val selectionRepository: SelectionRepository,
    private val getRecipeModularityVersionUseCase: GetRecipeModularityVersionUseCase,
    private val getModularRecipeIdUseCase: GetModularRecipeIdUseCase
) {

    /**
     * switchMap drops the load for the previous id when a swap yields a new one, so data of a
     * swapped-out recipe stops reaching subscribers.
     */
    fun build(params: RecipeId): Observable<RecipePreviewData> {
        return getModularRecipeIdUseCase.build(params)
            .switchMap { loadRecipePreviewData(it) }
    }

    private fun loadRecipePreviewData(
        id: RecipeId
    ): Observable<RecipePreviewData> {
        // This is positional destructuring, so the three names take RecipeId's first three
        // components in their declared order.
        val (recipeId, weekId, subscriptionId) = id
        // combineLatest emits nothing until all eight sources have emitted at least once. After
        // that, every later emission from any source, such as a change in selected meals or addon
        // selections, re-runs map with the latest values of the others. If any source fails, the
        // whole stream fails.
        return Observable.combineLatest(
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, weekId)),
            getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, weekId)),
            getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(recipeId))
                .toObservable(),
            getSubscriptionByIdWithPresetUseCase.build(GetSubscriptionByIdWithPresetUseCase.Params(subscriptionId, false))
                .toObservable(),
            selectionRepository.getSelectedMeals(weekId, subscriptionId),
            isAddOnsModularityEnabledUseCase.build(Unit).toObservable(),
            modularityAddonsSelectionRepository.getSelectedModularityAddons(weekId, subscriptionId)
                .map { addons -> addons.any { it.recipeId == recipeId } },
            getRecipeModularityVersion(),
            ::map
        )
    }

    /**
     * Parameter order must match the order of the sources in combineLatest, because the function
     * is passed by reference as the combiner.
     */
    private fun map(
        date: DeliveryDate,
        menu: Menu,
        recipe: Recipe,
        preset: SubscriptionWithPreset,
        list: List<SelectedMeal>,
        isAddOnsModularityEnabled: Boolean,
        isRecipeAddonSelected: Boolean,
        version: RecipeModularityVersion
    ): RecipePreviewData {

        // Feature keys come from the configuration at each call, so a re-combination also re-reads
        // them and re-checks the toggles.
        with(configurationRepository.configuration.features) {
            val additionalNutritionalInfoEnabled = universalToggle.isFeatureEnabled(additionalNutritionalInfo)
            val allergensDisclaimerEnabled = universalToggle.isFeatureEnabled(allergensDisclaimer)
            // The delivery date's people count goes both into the recipe mapper and into
            // peopleCount, so the two always agree.
            return RecipePreviewData(
                recipe = recipePreviewRecipeDomainMapper.apply(
                    RecipePreviewRecipeDomainMapper.Params(
                        recipe = recipe,
                        subscriptionMenu = menu,
                        selectedMeals = list,
                        version = version,
                        isAddOnsModularityEnabled = isAddOnsModularityEnabled,
                        deliveryDateStatus = date.status,
                        isRecipeAddonSelected = isRecipeAddonSelected,
                        numberOfPeople = date.boxSpecs.numberOfPeople
                    )
                ),
                presetHandle = preset.preset.handle,
                mealsReady = menu.meals.mealsReady,
                peopleCount = date.boxSpecs.numberOfPeople,
                additionalNutritionalInfo = additionalNutritionalInfoEnabled,
                allergensDisclaimer = allergensDisclaimerEnabled
            )
        }
    }

    /**
     * Converts the use case's result to an Observable so it can join combineLatest.
     */
    private fun getRecipeModularityVersion(): Observable<RecipeModularityVersion> {
        return getRecipeModularityVersionUseCase.build(Unit).toObservable()
    }
}
