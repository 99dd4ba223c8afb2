/*
 * Builds the footer state for one recipe in an editable week: its chosen quantity, its addon
 * subscription state and whether its controls are enabled. Menus from the menu use case pass
 * through a quantity-updating stream and are joined with the interaction flag and a one-shot
 * extra-info lookup. Each combination is mapped to an EditableMeal. The recipe is matched by id
 * against both the menu's addons and its courses, and the match decides the quantity and addon
 * fields.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.footer

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.recipepreview.domain.model.details.PreviewExtraInfo
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapperParams
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.usecase.Mapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

/**
 * This use case emits info for the editable footer.
 * It emits again whenever the selected quantities or the interaction state change.
 */
class GetPreviewFooterEditableInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getPreviewFooterExtraInfoUseCase: GetPreviewFooterExtraInfoUseCase,
    private val updateSelectedMenuQuantityUseCase: UpdateSelectedMenuQuantitiesUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val addonSubscriptionInfoMapper: Mapper<AddonSubscriptionInfoMapperParams, AddonSubscriptionInfo>,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<RecipeId, PreviewFooterInfo.EditableMeal> {

    override fun observe(params: RecipeId): Observable<PreviewFooterInfo.EditableMeal> {
        return loadRecipePreviewInfo(params)
    }

    private fun loadRecipePreviewInfo(
        recipe: RecipeId
    ): Observable<PreviewFooterInfo.EditableMeal> {
        // Menu and interaction state drive emissions together with the extra info.
        // Because of combineLatest, any menu or toggle emission that arrives before the extra
        // info Single succeeds is kept as the latest value and used once it succeeds.
        return Observable.combineLatest(
            getMenu(recipe),
            isInteractionsEnabled(weekId = recipe.weekId),
            getPreviewExtraInfo(recipe).toObservable(),
            Function3 { menu: Menu, isInteractionsEnabled: Boolean, previewExtraInfo: PreviewExtraInfo ->
                getRecipePreviewButtonsInfo(
                    recipeId = recipe.id,
                    menu = menu,
                    info = previewExtraInfo,
                    isInteractionsEnabled = isInteractionsEnabled
                )
            }
        )
    }

    /**
     * switchMap drops the quantity updates for
     * an older menu as soon as a newer menu arrives, so quantities always apply to the current
     * menu.
     */
    private fun getMenu(recipe: RecipeId): Observable<Menu> =
        getMenuUseCase.observe(
            GetMenuUseCase.Params(
                subscriptionId = recipe.subscriptionId,
                week = recipe.weekId
            )
        ).switchMap { menu ->
            subscribeToMealSelectorUpdates(recipe, menu)
        }

    /**
     * Repeated equal flag values are dropped, so the footer is rebuilt only when interactivity
     * actually flips.
     */
    private fun isInteractionsEnabled(weekId: String): Observable<Boolean> {
        return saveStateComponent.observeInteractionsEnabled(weekId)
            .distinctUntilChanged()
    }

    /**
     * This Single emits once; if it fails, the combined footer stream fails too.
     */
    private fun getPreviewExtraInfo(recipe: RecipeId): Single<PreviewExtraInfo> =
        getPreviewFooterExtraInfoUseCase.get(recipe)

    /**
     * Each menu is handed to the quantity use case. The menus that use case emits, not the
     * original, are what the footer sees, and the week id is derived from the RecipeId by
     * toWeekId.
     */
    private fun subscribeToMealSelectorUpdates(recipe: RecipeId, menu: Menu): Observable<Menu> =
        updateSelectedMenuQuantityUseCase.observe(
            UpdateSelectedMenuQuantitiesUseCase.Params(
                weekId = recipe.toWeekId(),
                menu = menu
            )
        )

    private fun getRecipePreviewButtonsInfo(
        recipeId: String,
        menu: Menu,
        info: PreviewExtraInfo,
        isInteractionsEnabled: Boolean
    ): PreviewFooterInfo.EditableMeal {
        // The recipe is looked up in both lists; isAddon is true whenever an addon matches, even
        // if a course matches too.
        val addon = getAddonByRecipeId(menu, recipeId)
        val course = getCourseById(menu, recipeId)

        // isEnabled and the addon subscription info both take the same interaction flag, so both
        // report the same enabled state.
        return PreviewFooterInfo.EditableMeal(
            recipeId = recipeId,
            menu = menu,
            productSpecs = info.deliveryDate.boxSpecs,
            subscription = info.subscription,
            isSoldOut = info.isSoldOut,
            isAddon = addon != null,
            maxMeals = info.maxMeals,
            mealsToProductTypes = info.mealsToProductTypes,
            isSeamlessOneOffEnabled = info.isSeamlessOneOffEnabled,
            country = configurationRepository.country,
            addonSubscriptionInfo = getAddonSubscriptionInfo(info, addon, isInteractionsEnabled),
            mealQuantity = when {
                // Addon quantity wins over course quantity. A course with no selection counts as
                // 0, and a recipe in neither list also gives 0. For example, an addon with
                // quantityChosen 2 yields 2, and a course whose selection is null yields 0.
                addon != null -> addon.quantityChosen
                course != null -> course.selection?.quantity ?: 0
                else -> 0
            },
            isEnabled = isInteractionsEnabled
        )
    }

    /**
     * firstOrNull returns the first addon with a matching recipe id, so any later duplicates are
     * ignored, and it returns null when none matches.
     */
    private fun getAddonByRecipeId(menu: Menu, recipeId: String): Addon? =
        menu.extras.addons.firstOrNull { it.recipe.id == recipeId }

    private fun getCourseById(menu: Menu, recipeId: String): Course? =
        menu.meals.courses.firstOrNull { it.recipe.id == recipeId }

    /**
     * For a non-addon recipe every addon field is null; only the subscription date taken from the
     * first delivery date and the enabled flag carry values into the mapper.
     */
    private fun getAddonSubscriptionInfo(
        info: PreviewExtraInfo,
        addon: Addon?,
        isInteractionsEnabled: Boolean
    ): AddonSubscriptionInfo =
        AddonSubscriptionInfoMapperParams(
            quantityChosen = addon?.quantityChosen,
            preselectedQuantity = addon?.preselectedQuantity,
            isPreSelectable = addon?.isPreselectable,
            addonSubscriptionDate = info.firstDeliveryDate.defaultDeliveryDate,
            isSoldOut = addon?.isSoldOut,
            isEnabled = isInteractionsEnabled
        ).let(addonSubscriptionInfoMapper::apply)

}
