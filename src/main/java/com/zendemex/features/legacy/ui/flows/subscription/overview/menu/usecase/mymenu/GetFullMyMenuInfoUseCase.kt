/*
 * Builds the complete "my menu" screen model for one week by merging many live sources and turning
 * them into menu items. observe merges menu core info, addon category type, filters,
 * view-interface state, editable mode, recipe and variation selection, the extra-meal promo card,
 * addon tags and wallet pill data into one CombinedInfo snapshot. switchMap then passes each
 * snapshot to getFullMyMenuInfo, which loads my-menu settings, asks EditableMenuItemsProvider for
 * the items and wraps them in FullMyMenuInfo. A newer snapshot cancels work still running for an
 * older one, so subscribers only see results built from the latest state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

import android.annotation.SuppressLint
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.features.customerwallet.domain.model.WalletPillData
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.FullMyMenuInfo
import com.zendemex.features.menuviewinterface.ui.feature.binder.MenuViewInterfaceBinder
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceState
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.domain.usecase.GetExtraMealsPromoCardInfoUseCase
import com.zendemex.food.recipemodularity.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityState
import com.zendemex.food.recipetags.domain.usecase.GetAddonTagsResultUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Observes the menu model for the WeekId it is given. Nothing is emitted until every merged source
 * has emitted at least once, because combineLatest waits for a first value from each.
 */
@SuppressLint("VisibleForTests")
class GetFullMyMenuInfoUseCase(
    private val getMyMenuInfoUseCase: GetMyMenuInfoUseCase,
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val getAddonsCategoryTypeUseCase: GetAddonsCategoryTypeUseCase,
    private val getFiltersInfoUseCase: GetFiltersInfoUseCase,
    private val getAddonTagsResultUseCase: GetAddonTagsResultUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val menuViewInterfaceBinder: MenuViewInterfaceBinder,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getExtraMealsPromoCardInfoUseCase: GetExtraMealsPromoCardInfoUseCase,
    private val getMyMenuWalletPillInfoUseCase: GetMyMenuWalletPillInfoUseCase,
    private val selectedVariationFlag: SelectedVariationFlag,
    private val editableMenuItemsProvider: EditableMenuItemsProvider,
) : ObservableUseCase<WeekId, FullMyMenuInfo> {
    /**
     * Read from the configuration on first use and then cached for the life of this instance, so
     * later configuration changes are not picked up here.
     */
    private val recipeSignaletic by lazy { configurationRepository.configuration.features.recipeSignaletic }

    /**
     * One snapshot of every merged input plus the requested week. It is a plain class without
     * value equality, so equal snapshots are not filtered out and each one triggers a rebuild.
     */
    class CombinedInfo(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val maxMeals: Int,
        val addonCategoryType: AddonCategoryType,
        val filtersInfo: FiltersInfo,
        val addonTagsResult: GetAddonTagsResultUseCase.Result,
        val menuViewInterfaceState: MenuViewInterfaceState,
        val editableMenuMode: EditableMenuMode,
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState,
        val weekId: WeekId,
        val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
        val walletData: WalletPillData
    )

    /**
     * Declared as a data class so equality compares both fields. This lets distinctUntilChanged in
     * getMenuSelectionInfo drop a pair that equals the previous one.
     */
    private data class CombinedSelection(val selectedRecipes: SelectedRecipes, val selectedVariations: RecipeModularityState)

    /**
     * The lambda receives values by position, so its parameters must stay in the same order as the
     * sources listed above. There are nine sources, the most RxJava's typed combineLatest
     * overloads accept, so adding another would mean switching to the array or iterable form. Only
     * the view-interface binding is deduplicated here. The other sources pass every emission
     * through, so each one causes a full rebuild.
     */
    override fun observe(params: WeekId): Observable<FullMyMenuInfo> = Observable
        .combineLatest(
            getMenuCoreInfoUseCase.observe(params),
            getAddonsCategoryTypeUseCase.observe(Unit),
            getFiltersInfoUseCase.observe(params),
            menuViewInterfaceBinder.bind(params).distinctUntilChanged(),
            editableMenuModeHandler.observeMode(params),
            getMenuSelectionInfo(params),
            getExtraMealsPromoCardInfoUseCase.observe(params),
            getAddonTagsResultUseCase.get(Unit).toObservable(),
            getMyMenuWalletPillInfoUseCase.observe(params)
        ) { menuCoreInfo,
            addonCategoryType,
            filtersInfo,
            menuViewInterfaceState,
            editableMenuMode,
            selectionResult,
            mealsPromoCardInfo,
            addonTagsResult,
            walletData ->
            CombinedInfo(
                deliveryDate = menuCoreInfo.deliveryDate,
                menu = menuCoreInfo.menu,
                maxMeals = menuCoreInfo.maxMeals,
                addonCategoryType = addonCategoryType,
                filtersInfo = filtersInfo,
                addonTagsResult = addonTagsResult,
                menuViewInterfaceState = menuViewInterfaceState,
                editableMenuMode = editableMenuMode,
                selectedRecipes = selectionResult.selectedRecipes,
                selectedVariations = selectionResult.selectedVariations,
                weekId = params,
                extraMealsPromoCardInfo = mealsPromoCardInfo,
                walletData = walletData
            )
        }
        .switchMap { weekInfo -> getFullMyMenuInfo(weekInfo) }

    /**
     * Merges recipe selection with variation selection so the outer combineLatest sees them as one
     * source. When both parts still equal the previous pair, nothing new is emitted and no rebuild
     * follows.
     */
    private fun getMenuSelectionInfo(id: WeekId): Observable<CombinedSelection> {
        // Deduplicated before combining, so a repeated identical selection does not re-emit a pair
        // on its own.
        val recipesSelected = getSelectedRecipesUseCase.observe(
            GetSelectedRecipesUseCase.Params(
                weekId = id
            )
        ).distinctUntilChanged()
        // The flag takes the raw week id and subscription id separately instead of the WeekId
        // object.
        val selectedVariations = selectedVariationFlag
            .observeSelectedVariations(weekId = id.id, subscriptionId = id.subscriptionId)
        // The outer distinctUntilChanged also covers repeated variation states, because the pair
        // compares equal whenever both parts are unchanged.
        return Observable.combineLatest(recipesSelected, selectedVariations, ::CombinedSelection).distinctUntilChanged()
    }

    /**
     * Runs once per snapshot. The my-menu settings for the week supply the preset name and the
     * feature switches. Everything else comes from the snapshot, except recipeSignaletic, which
     * comes from the cached field, and country, which is read from the repository when the result
     * is mapped. concatMap handles each settings value in order. isMegaAddonsEnabled is true when
     * either source enables it: for example, settings say false but the market carousel is
     * enabled, so the result is true. isRecommendedByChefsEnabled follows the selected-recipes
     * carousel flag.
     */
    @SuppressLint("RxImmutableObjectsCheck")
    private fun getFullMyMenuInfo(
        combinedInfo: CombinedInfo
    ): Observable<FullMyMenuInfo> = getMyMenuInfoUseCase
        .get(combinedInfo.weekId)
        .concatMap { myMenuInfo ->
            editableMenuItemsProvider(
                params = EditableMenuItemsProvider.Params(
                    deliveryDate = combinedInfo.deliveryDate,
                    menu = combinedInfo.menu,
                    presetName = myMenuInfo.presetName,
                    maxMeals = combinedInfo.maxMeals,
                    addonCategoryType = combinedInfo.addonCategoryType,
                    areAddonSectionsEnabled = myMenuInfo.isAddonSectionsEnabled,
                    filtersInfo = combinedInfo.filtersInfo,
                    isCollectionsAndFilteringEnabled = myMenuInfo.isCollectionsAndFilteringEnabled,
                    tagsResult = combinedInfo.addonTagsResult,
                    menuViewInterfaceState = combinedInfo.menuViewInterfaceState,
                    editableMenuMode = combinedInfo.editableMenuMode,
                    selectedRecipes = combinedInfo.selectedRecipes,
                    selectedVariations = combinedInfo.selectedVariations,
                    extraMealsPromoCardInfo = combinedInfo.extraMealsPromoCardInfo,
                    weekId = combinedInfo.weekId,
                    recipeSignaletic = recipeSignaletic,
                    walletData = combinedInfo.walletData,
                    isAddonSubscriptionEnabled = myMenuInfo.isAddonSubscriptionEnabled,
                    recipeCustomizationFeature = myMenuInfo.recipeCustomizationFeature
                )
            )
                .map { menuItemInfoList ->
                    FullMyMenuInfo(
                        country = configurationRepository.country,
                        customerId = myMenuInfo.customerId,
                        presetName = myMenuInfo.presetName,
                        deliveryDate = combinedInfo.deliveryDate,
                        editableMenuMode = combinedInfo.editableMenuMode,
                        menuItemInfoList = menuItemInfoList,
                        editableOrderSummaryVariationInfo = myMenuInfo.editableOrderSummaryVariationInfo,
                        isMegaAddonsEnabled = myMenuInfo.isMegaAddonsEnabled || combinedInfo.menuViewInterfaceState.isMarketCarouselEnabled,
                        isCollectionsAndFilteringEnabled = myMenuInfo.isCollectionsAndFilteringEnabled,
                        isRecommendedByChefsEnabled = combinedInfo.menuViewInterfaceState.selectedRecipesCarouselEnabled
                    )
                }
        }.toObservable()
}
