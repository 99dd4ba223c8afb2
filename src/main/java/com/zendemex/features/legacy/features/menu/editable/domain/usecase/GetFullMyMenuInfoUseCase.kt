/*
 * Builds the editable menu screen state for one week by merging many reactive sources into one
 * snapshot, then turning each snapshot into a list of menu items. observe combines nine streams
 * into a CombinedInfo: menu core data, addon category type, filters, view interface state, edit
 * mode, recipe and variation selection, extra-meal promo card, wallet pill and saved-pill state.
 * Each new snapshot switches to a fresh my-menu lookup and item build, and any build still running
 * for an older snapshot is dropped. No FullMyMenuInfo comes out until every source has emitted at
 * least once.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillInfoUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.model.FullMyMenuInfo
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.menuviewinterface.ui.feature.binder.MenuViewInterfaceBinder
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceState
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.domain.usecase.GetExtraMealsPromoCardInfoUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds no mutable state of its own. Every call to observe builds an independent stream from the
 * injected sources, so two subscribers trigger two separate sets of upstream subscriptions.
 */
class GetFullMyMenuInfoUseCase(
    private val getMyMenuInfoUseCase: GetMyMenuInfoUseCase,
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val getAddonsCategoryTypeUseCase: GetAddonsCategoryTypeUseCase,
    private val getFiltersInfoUseCase: GetFiltersInfoUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val menuViewInterfaceBinder: MenuViewInterfaceBinder,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getExtraMealsPromoCardInfoUseCase: GetExtraMealsPromoCardInfoUseCase,
    private val getCustomerWalletPillInfoUseCase: GetCustomerWalletPillInfoUseCase,
    private val selectedVariationFlag: SelectedVariationFlag,
    private val editableMenuItemsProvider: EditableMenuItemsProvider,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val skippedStoreFeatureFlagState: SkippedStoreFeatureFlagState
) : ObservableUseCase<WeekId, FullMyMenuInfo> {

    /**
     * The WeekId is passed to most sources as is. The saved-pill component gets only params.id,
     * and the selection flag gets the id and subscriptionId separately inside
     * getMenuSelectionInfo.
     */
    override fun observe(params: WeekId): Observable<FullMyMenuInfo> {
        val menuCoreInfoObservable = getMenuCoreInfoUseCase.observe(params)
        val addonsCategoryTypeObservable = getAddonsCategoryTypeUseCase.observe(Unit)
        val filtersInfoObservable = getFiltersInfoUseCase.observe(params)
        // Identical consecutive view interface states are dropped here, so re-emissions of an
        // equal state do not force another full menu rebuild further down.
        val menuViewInterfaceStateObservable =
            menuViewInterfaceBinder.bind(params).distinctUntilChanged()

        // combineLatest emits again whenever any one of the nine sources emits, reusing the latest
        // values of the others. switchMap then unsubscribes from the build for the previous
        // snapshot, so only the newest combination can reach the screen.
        return Observable
            .combineLatest(
                menuCoreInfoObservable,
                addonsCategoryTypeObservable,
                filtersInfoObservable,
                menuViewInterfaceStateObservable,
                editableMenuModeHandler.observeMode(params),
                getMenuSelectionInfo(params),
                getExtraMealsPromoCardInfoUseCase.observe(params),
                getCustomerWalletPillInfoUseCase.observe(params),
                menuSelectionSavedPillComponent.observe(params.id)
            ) { menuCoreInfo,
                addonsCategoryType,
                filtersInfo,
                menuViewInterfaceState,
                editableMenuMode,
                combinedSelection,
                extraMealsPromoCardInfo,
                pillInfoResult,
                saveState ->
                CombinedInfo(
                    deliveryDate = menuCoreInfo.deliveryDate,
                    menu = menuCoreInfo.menu,
                    maxMeals = menuCoreInfo.maxMeals,
                    addonCategoryType = addonsCategoryType,
                    filtersInfo = filtersInfo,
                    menuViewInterfaceState = menuViewInterfaceState,
                    editableMenuMode = editableMenuMode,
                    selectedRecipes = combinedSelection.selectedRecipes,
                    selectedVariations = combinedSelection.selectedVariations,
                    weekId = params,
                    extraMealsPromoCardInfo = extraMealsPromoCardInfo,
                    pillResult = pillInfoResult,
                    saveState = saveState
                )
            }
            .switchMap { getFullMyMenuInfo(it) }
    }

    /**
     * Merges selected recipes and selected variations into one stream, so the main combine sees
     * them as a single source. The final distinctUntilChanged relies on CombinedSelection's
     * data-class equality. If either input re-emits a value equal to the last one, no duplicate
     * pair is passed on.
     */
    private fun getMenuSelectionInfo(params: WeekId): Observable<CombinedSelection> {
        return Observable.combineLatest(
            getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
                .distinctUntilChanged(),
            selectedVariationFlag.observeSelectedVariations(
                weekId = params.id,
                subscriptionId = params.subscriptionId
            ),
            BiFunction<SelectedRecipes, RecipeModularityState, CombinedSelection> { selectedRecipes, selectedVariations ->
                CombinedSelection(selectedRecipes = selectedRecipes, selectedVariations = selectedVariations)
            }
        ).distinctUntilChanged()
    }

    /**
     * Loads the week's my-menu info and feeds it, together with the snapshot, into the item
     * provider. The chain is converted with toObservable at the end, so it can be returned from
     * the switchMap in observe.
     */
    private fun getFullMyMenuInfo(info: CombinedInfo): Observable<FullMyMenuInfo> {
        return getMyMenuInfoUseCase.get(info.weekId)
            .concatMap { myMenuInfo ->
                val params = EditableMenuItemsProvider.Params(
                    deliveryDate = info.deliveryDate,
                    menu = info.menu,
                    subscriptionPreset = myMenuInfo.subscriptionPreset,
                    maxMealSize = info.maxMeals,
                    addonCategoryType = info.addonCategoryType,
                    isAddonSectionsEnabled = myMenuInfo.isAddonSectionsEnabled,
                    filtersInfo = info.filtersInfo,
                    isCollectionsAndFilteringEnabled = myMenuInfo.isCollectionsAndFilteringEnabled,
                    menuViewInterfaceState = info.menuViewInterfaceState,
                    editableMenuMode = info.editableMenuMode,
                    selectedRecipes = info.selectedRecipes,
                    selectedVariations = info.selectedVariations,
                    extraMealsPromoCardInfo = info.extraMealsPromoCardInfo,
                    weekId = info.weekId,
                    pillResult = info.pillResult,
                    isInteractionEnabled = info.saveState != SaveState.SAVING,
                    isSkippedStoreEnabled = skippedStoreFeatureFlagState.isEnabled()
                )

                // Each list the provider emits is mapped on its own, so a provider that emits
                // several times produces several FullMyMenuInfo values for the same snapshot.
                editableMenuItemsProvider.invoke(params)
                    .map { menuItemInfoList ->
                        // The collections item is split off from the regular menu items
                        val (collectionsInfo, menuItems) = menuItemInfoList
                            .partition { it is CollectionsInfo }

                        // Country is read from the configuration repository when each result is
                        // built. For a list [CollectionsInfo C, item A, item B], collectionsInfo
                        // becomes C and editableMenuItemList becomes [A, B]. With no
                        // CollectionsInfo in the list, collectionsInfo is null and every item
                        // stays in the list. Only the first match is kept if more than one is
                        // present.
                        FullMyMenuInfo(
                            country = configurationRepository.country,
                            customerId = myMenuInfo.customerId,
                            subscriptionPreset = myMenuInfo.subscriptionPreset,
                            deliveryDate = info.deliveryDate,
                            editableMenuMode = info.editableMenuMode,
                            collectionsInfo = collectionsInfo.firstOrNull() as? CollectionsInfo,
                            editableMenuItemList = menuItems,
                            isMegaAddonsEnabled = myMenuInfo.isMegaAddonsEnabled,
                            singleWeekFeatureAvailabilityInfo = info.menuViewInterfaceState.singleWeekFeatureAvailabilityInfo
                        )
                    }
            }
            .toObservable()
    }

    /**
     * The data-class equals is what lets distinctUntilChanged in getMenuSelectionInfo drop
     * repeated selection pairs.
     */
    private data class CombinedSelection(
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState
    )

    /**
     * A flat snapshot of one combineLatest emission. It carries the week id so getFullMyMenuInfo
     * needs no other input. No duplicate filtering is applied to it, so every combined emission
     * starts a new build.
     */
    data class CombinedInfo(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val maxMeals: Int,
        val addonCategoryType: AddonCategoryType,
        val filtersInfo: FiltersInfo,
        val menuViewInterfaceState: MenuViewInterfaceState,
        val editableMenuMode: EditableMenuMode,
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState,
        val weekId: WeekId,
        val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
        val pillResult: GetCustomerWalletPillDetailsUseCase.PillResult,
        val saveState: SaveState
    )
}
