/*
 * Builds the ordered list of UI models for a subscription's weekly menu screen from one Menu and a
 * set of flags. build turns add-ons into editable info and has the recipe mapper produce the base
 * models. It then runs a fixed sequence of helpers that each insert into or rearrange one shared
 * mutable list, so every step sees what earlier steps left. When sorting is on, a pill is added
 * and unselected recipes are reordered. Last, courses the modularity helper marks are removed, and
 * the result is wrapped in a one-item Observable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.extension.doWithSafeFirst
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon.AddonCarouselDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon.AddonDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnEditableMenuInfoMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ExtraMealsPromoCardMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.MenuRecipeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.MenuSortingPillUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.ExtraMealsPromoCardInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.MenuSortingPillInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtraMealsPromoCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PreferenceHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter.SorterFactory
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu.GetFullMyMenuInfoUseCase
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.modularity.ModularityHelper
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetMenuUiModelsUseCase(
    private val menuRecipeMapper: MenuRecipeMapper,
    private val modularityHelper: ModularityHelper,
    private val addonDecorator: AddonDecorator,
    private val addonCarouselDecorator: AddonCarouselDecorator,
    private val menuPreferenceDecorator: MenuPreferenceDecorator,
    private val weeklyBannerDecorator: WeeklyBannerDecorator,
    private val addonEditableMenuInfoMapper: AddOnEditableMenuInfoMapper,
    private val extraMealsPromoCardMapper: ExtraMealsPromoCardMapper,
    private val menuSortingPillUiModelMapper: MenuSortingPillUiModelMapper,
    private val sorterFactory: SorterFactory,
    private val addonCategoryDataHelper: AddonCategoryDataHelper,
) {

    /**
     * All work runs eagerly before Observable.just is called, so an exception from any mapper or
     * decorator is thrown from build itself rather than emitted as an error.
     */
    fun build(params: Params): Observable<MyMenuUiModels> {

        val deliveryDate = params.deliveryDate
        val subscriptionPreset = params.subscriptionPreset
        val maxMealsPerWeek = params.maxMealSize
        val recipeModularityVersion = params.recipeModularityVersion
        val extraMealsPromoCardInfo = params.extraMealsPromoCardInfo

        // The same limit is packed into every add-on's Triple, and the resulting list is shared by
        // the add-on decorator, the carousel decorator and the returned result.
        val addonSelectionLimit = params.menu.extras.selectionLimit
        val addonItemsUiInfo = params.menu.extras.addons.map { addon ->
            addonEditableMenuInfoMapper.apply(
                Triple(addonSelectionLimit, addon, params.isWeeklySalesStrikethroughPriceEnabled)
            )
        }

        // Any return value is ignored; the call is made only for its effect on the helper, before
        // any decoration runs.
        addonCategoryDataHelper.buildCategoriesData(
            addons = params.menu.extras.addons,
            isAddonSectionsEnabled = params.isAddonSectionsEnabled
        )

        // Copied into a mutable list because every step below inserts, replaces or removes items
        // in place; recipe transitions are always requested from here.
        val myMenuUiModels: MutableList<UiModel> = menuRecipeMapper.toModels(
            deliveryDate = deliveryDate,
            menu = params.menu,
            subscriptionPreset = subscriptionPreset,
            includeRecipeTransition = true,
            maxMealsPerWeek = maxMealsPerWeek,
            recipeModularityVersion = recipeModularityVersion,
            sortingType = params.menuSortingInfo.currentSortingType,
            isAddOnModularityEnabled = params.isAddOnModularityEnabled
        ).toMutableList()

        // The order of these calls matters, since each helper finds its insertion points in the
        // list the previous ones produced.
        applyWeeklyBannerDecoration(myMenuUiModels, deliveryDate)
        applyAddOnsDecoration(myMenuUiModels, deliveryDate, addonItemsUiInfo, params.isAddonsCarouselEnabled)
        addExtraMealsPromoCard(myMenuUiModels, maxMealsPerWeek, deliveryDate, extraMealsPromoCardInfo)
        applyMenuPreferenceDecoration(myMenuUiModels, deliveryDate, params.menu)
        // The carousel flag is already forwarded to the add-on decorator above; the carousel
        // itself is only added when the flag is set.
        if (params.isAddonsCarouselEnabled) {
            applyAddOnsCarouselDecoration(myMenuUiModels, addonItemsUiInfo)
        }
        if (params.menuSortingInfo.isSortingEnabled) {
            // The pill is added before sorting; sorting only swaps unselected non-add-on recipes,
            // so the pill keeps its place.
            addSortingPill(myMenuUiModels, params)
            applySorting(myMenuUiModels, params)
        }
        // Runs last, so hidden courses are removed after banners, cards and sorting are already
        // placed.
        val things = applyModularityFilters(
            version = recipeModularityVersion,
            uiModels = myMenuUiModels,
            menu = params.menu,
        )
        return Observable.just(MyMenuUiModels(things.models, things.hiddenModels, addonItemsUiInfo))
    }

    private fun addSortingPill(
        myMenuUiModels: MutableList<UiModel>,
        params: Params
    ) {
        val sortingPillModel = menuSortingPillUiModelMapper.apply(
            currentSelectedSortingType = params.menuSortingInfo.currentSortingType,
            shouldShowNewBadge = params.menuSortingInfo.shouldShowNewBadge,
        )
        // The action receives an index and inserts after it: with a preference header at index 3,
        // the pill goes to index 4 and later items shift down by one.
        myMenuUiModels.doWithSafeFirst(
            predicate = { it is PreferenceHeaderUiModel },
            action = { myMenuUiModels.add(it.inc(), sortingPillModel) },
        )
    }

    private fun applySorting(
        myMenuUiModels: MutableList<UiModel>,
        params: Params
    ) {
        val sorter = sorterFactory.getSorter(params.menuSortingInfo.currentSortingType)

        // Unselected recipes that are not add-ons are the only ones sorting may move; selected
        // recipes and add-ons stay fixed.
        val deSelectedMenuModels =
            myMenuUiModels
                .filterIsInstance<MenuRecipeUiModel>()
                .filter { it.isSelected.not() && it.isAddon.not() }
                .map { it.recipeId }

        // The sorter sees only the domain recipes of those models, in the menu's course order.
        val sortedRecipes = sorter.sort(
            params.menu
                .meals
                .courses
                .map { it.recipe }
                .filter { deSelectedMenuModels.contains(it.id) },
        )

        // Maps each recipe id to its rank in the sorter's output, e.g. sorter output [B, A] gives
        // B→0, A→1.
        val idToNewIndexByRank =
            sortedRecipes.withIndex().associate { (index, recipe) -> recipe.id to index }

        // A model whose id has no rank compares as null, which compareBy places before ranked
        // ones; the sort is stable, so ties keep their relative order.
        val sortedDeSelectedMenuModels = myMenuUiModels
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.isSelected.not() && it.isAddon.not() }
            .sortedWith(compareBy { idToNewIndexByRank[it.recipeId] })

        // Unselected recipes are replaced in sorted order; every other item keeps its position.
        var sortedIndex = 0
        myMenuUiModels.indices
            .forEachIndexed { index, _ ->
                val menuRecipe = myMenuUiModels[index]
                if (menuRecipe is MenuRecipeUiModel && menuRecipe.isSelected.not() && menuRecipe.isAddon.not()) {
                    // Both lists use the same filter, so their counts match and sortedIndex stays
                    // in range. Example: [header, A, S(selected), B] with ranking B, A becomes
                    // [header, B, S, A].
                    myMenuUiModels[index] = sortedDeSelectedMenuModels[sortedIndex]
                    sortedIndex++
                }
            }
    }

    private fun applyWeeklyBannerDecoration(
        myMenuUiModels: MutableList<UiModel>,
        deliveryDate: DeliveryDate
    ) {
        // Mutates the list in place; it is the first decoration, applied to the mapper's output
        // directly.
        weeklyBannerDecorator.decorate(myMenuUiModels, deliveryDate)
    }

    private fun applyMenuPreferenceDecoration(
        myMenuUiModels: MutableList<UiModel>,
        deliveryDate: DeliveryDate,
        menu: Menu,
    ) {
        menuPreferenceDecorator.decorate(myMenuUiModels, deliveryDate, menu)
    }

    private fun applyAddOnsCarouselDecoration(
        uiModels: MutableList<UiModel>,
        addonItemsUiInfo: List<AddOnEditableMenuInfo>
    ) {
        // Receives the same add-on info list that applyAddOnsDecoration used.
        addonCarouselDecorator.decorate(uiModels, addonItemsUiInfo)
    }

    private fun applyAddOnsDecoration(
        myMenuUiModels: MutableList<UiModel>,
        deliveryDate: DeliveryDate,
        addonItemsUiInfo: List<AddOnEditableMenuInfo>,
        isAddonsCarouselEnabled: Boolean,
    ) {
        // The fourth argument is always true from this use case.
        addonDecorator.decorate(
            myMenuUiModels,
            deliveryDate,
            addonItemsUiInfo,
            true,
            isAddonsCarouselEnabled,
        )
    }

    private fun addExtraMealsPromoCard(
        myMenuUiModels: MutableList<UiModel>,
        maxMealsPerWeek: Int,
        deliveryDate: DeliveryDate,
        extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
    ) {
        val model =
            extraMealsPromoCardMapper.toExtraMealsPromoCardUiModel(
                maxMealsPerWeek,
                deliveryDate,
                extraMealsPromoCardInfo
            )
        // Only the PromoCardUiModel variant is inserted; any other result of the mapper means no
        // card is shown.
        if (model is ExtraMealsPromoCardUiModel.PromoCardUiModel) {
            // Adding at the matching index puts the card directly before the first unselected
            // recipe, e.g. a first unselected recipe at index 5 moves to 6 and the card takes 5.
            myMenuUiModels.doWithSafeFirst(
                predicate = { it is MenuRecipeUiModel && it.isSelected.not() },
                action = { myMenuUiModels.add(it, model) })
        }
    }

    private fun applyModularityFilters(
        version: RecipeModularityVersion,
        uiModels: MutableList<UiModel>,
        menu: Menu
    ): GetFullMyMenuInfoUseCase.ModularityAllTheThings {
        val uiModelsHiddenModularityMeal = mutableListOf<MenuRecipeUiModel>()
        val uiModelsRecipe = uiModels.filterIsInstance(MenuRecipeUiModel::class.java)
        // Ids of the courses the helper reports as hidden; only recipe models with these ids are
        // affected.
        val mealsIdHideModularity = modularityHelper.getCoursesToHide(menu.meals.courses).map { it.recipe.id }
        uiModelsRecipe.filter { mealsIdHideModularity.contains(it.recipeId) }.forEach { uiModelHiddenModularityMeal ->
            uiModelsHiddenModularityMeal.add(uiModelHiddenModularityMeal)
        }
        // Removal is in place, so the models list returned below is the same list object, now
        // without the hidden recipes.
        uiModels.removeAll(uiModelsHiddenModularityMeal)
        // With version NONE the hidden recipes are still removed from the visible list, but the
        // hidden list is reported as empty.
        val uiModelsHiddenModularityMeals = if (version != RecipeModularityVersion.NONE) {
            uiModelsHiddenModularityMeal
        } else {
            emptyList()
        }
        return GetFullMyMenuInfoUseCase.ModularityAllTheThings(uiModels, uiModelsHiddenModularityMeals)
    }

    /**
     * maxMealSize is used as the weekly meal cap for both the recipe mapper and the promo card.
     */
    class Params(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val subscriptionPreset: String,
        val maxMealSize: Int,
        val recipeModularityVersion: RecipeModularityVersion,
        val menuSortingInfo: MenuSortingPillInfo,
        val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
        val isAddOnModularityEnabled: Boolean,
        val isWeeklySalesStrikethroughPriceEnabled: Boolean,
        val isAddonsCarouselEnabled: Boolean,
        val isAddonSectionsEnabled: Boolean
    )

    /**
     * Holds the visible models, the recipes removed by modularity filtering (empty when modularity
     * is NONE) and the add-on info built at the start of build.
     */
    data class MyMenuUiModels(
        val myMenuUiModels: List<UiModel>,
        val uiModelsHiddenModularityMeals: List<MenuRecipeUiModel>,
        val addonInfoList: List<AddOnEditableMenuInfo>
    )
}
