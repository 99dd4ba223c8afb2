/*
 * Builds a live stream of the data a browse screen needs to edit one week's meal selection.
 * observe joins six reactive sources (core menu info, selected recipes, subscription with preset,
 * selected variations, the saved-pill state and the menu) into one CombinedInfo snapshot each time
 * any source emits. The menu first passes through the quantity-update use case. Each snapshot is
 * sent to one of three item providers, chosen by the origin screen. That provider's mixed item
 * list is split into recipes and cross-selling subcategories inside a BrowseEditableWeekInfo.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuCoreInfo
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.selection.model.mealsCount
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.model.SubscriptionWithPreset
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function6

class GetEditableRecipeInfoUseCase constructor(
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val updateSelectedMenuQuantityUseCase: UpdateSelectedMenuQuantitiesUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val selectedVariationFlag: SelectedVariationFlag,
    private val rootEditableWeekItemsProvider: RootEditableWeekItemsProvider,
    private val categoryEditableWeekItemsProvider: CategoryEditableWeekItemsProvider,
    private val crossSellingEditableWeekItemsProvider: CrossSellingEditableWeekItemsProvider,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent
) : ObservableUseCase<GetEditableRecipeInfoUseCase.Params, BrowseEditableWeekInfo> {

    /**
     * Input for one subscription stream. parentId defaults to empty and is passed only to the root
     * and category providers. subcategoryId defaults to null and is read only on the
     * ParentCategory screen.
     */
    data class Params(
        val weekId: WeekId,
        val parentId: String = "",
        val subcategoryId: String? = null,
        val screen: Origin
    )

    /**
     * combineLatest emits nothing until every one of the six sources has emitted at least once.
     * After that, any new value from one source re-emits, paired with the latest values of the
     * other five. If a source completes without emitting, the result completes empty.
     */
    @Suppress("MagicNumber")
    override fun observe(params: Params): Observable<BrowseEditableWeekInfo> {
        val coreInfoObservable = getMenuCoreInfoUseCase.observe(params.weekId)
        val selectionInfoObservable = getMenuSelectionInfo(params.weekId)
        /**
         * The subscription lookup is converted to an Observable so it can join combineLatest
         * alongside the other streams.
         */
        val subscriptionObservable = getSubscriptionByIdWithPresetUseCase.get(
            GetSubscriptionByIdWithPresetUseCase.Params(params.weekId.subscriptionId)
        ).toObservable()
        val selectedVariationObservable = selectedVariationFlag.observeSelectedVariations(
            weekId = params.weekId.id,
            subscriptionId = params.weekId.subscriptionId
        )
        val pillComponentObservable = menuSelectionSavedPillComponent.observe(params.weekId.id)
        val menuObservable = getMenu(params.weekId)

        /**
         * Each emission is rebuilt from scratch. For example, when the user changes a selection,
         * selectedRecipes emits and a new CombinedInfo is created with the cached menu,
         * subscription and other values. That snapshot is then mapped through a provider again.
         */
        return Observable.combineLatest(
            coreInfoObservable,
            selectionInfoObservable,
            subscriptionObservable,
            selectedVariationObservable,
            pillComponentObservable,
            menuObservable,
            Function6 { coreInfo: MenuCoreInfo,
                        selectedRecipes: SelectedRecipes,
                        subscriptionWithPreset: SubscriptionWithPreset,
                        selectedVariations: RecipeModularityState,
                        pillState: SaveState,
                        menu: Menu ->
                CombinedInfo(
                    deliveryDate = coreInfo.deliveryDate,
                    menu = menu,
                    maxMeals = coreInfo.maxMeals,
                    subscriptionWithPreset = subscriptionWithPreset,
                    selectedRecipes = selectedRecipes,
                    selectedVariations = selectedVariations,
                    weekId = params.weekId,
                    parentId = params.parentId,
                    subcategoryId = params.subcategoryId,
                    editableOrderSummaryInfo = selectedRecipes.toEditableOrderSummaryInfo(params.weekId),
                    screen = params.screen,
                    isNotSaving = pillState != SaveState.SAVING
                )
            }
        ).map { info ->
            getEditableRecipeInfo(info)
        }
    }

    /**
     * Builds the menu stream for one week. Every menu emitted is passed through
     * UpdateSelectedMenuQuantitiesUseCase, and combineLatest sees only that use case's output.
     */
    private fun getMenu(weekId: WeekId): Observable<Menu> {
        val paramsMenuUseCase = GetMenuUseCase.Params(
            subscriptionId = weekId.subscriptionId,
            week = weekId.id,
            false
        )
        // switchMap drops the quantity-update subscription for the previous menu whenever a new
        // menu arrives. This prevents updates built on a stale menu from reaching the screen.
        return getMenuUseCase.observe(paramsMenuUseCase)
            .switchMap { subscribeToMealSelectorUpdates(weekId, it) }
    }

    /**
     * Re-derives the menu against the week's selected quantities. The returned stream can emit
     * many times for a single input menu.
     */
    private fun subscribeToMealSelectorUpdates(weekId: WeekId, menu: Menu): Observable<Menu> {
        val paramsSelectedMenuQuantityUseCase = UpdateSelectedMenuQuantitiesUseCase.Params(
            weekId = weekId,
            menu = menu
        )
        return updateSelectedMenuQuantityUseCase.observe(paramsSelectedMenuQuantityUseCase)
    }

    /**
     * The selection stream for one week.
     */
    private fun getMenuSelectionInfo(params: WeekId): Observable<SelectedRecipes> {
        // distinctUntilChanged skips a SelectedRecipes value that equals the previous one. This
        // stops combineLatest from rebuilding identical screen data on repeated emissions.
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
            .distinctUntilChanged()
    }

    /**
     * selectedMealsCount comes from mealsCount on the same selection.
     */
    private fun SelectedRecipes.toEditableOrderSummaryInfo(weekId: WeekId) =
        SummaryInfo.EditableOrderSummaryInfo(
            weekId = weekId.id,
            selectedMealsCount = this.mealsCount
        )

    /**
     * Chooses the provider by origin screen. Root and CategoryDrawer share the root provider.
     * Because `when` is used as an expression, adding a new Origin value will not compile until it
     * gets a branch here.
     */
    private fun getEditableRecipeInfo(
        info: CombinedInfo
    ): BrowseEditableWeekInfo {
        return when (info.screen) {
            Origin.Root -> invokeRootProvider(info)
            Origin.CategoryDrawer -> invokeRootProvider(info)
            Origin.CrossSelling -> invokeCrossSellingProvider(info)
            Origin.ParentCategory -> invokeParentCategoryProvider(info)
        }
    }

    // Falls back to the root items when no subcategory is selected.
    private fun invokeParentCategoryProvider(info: CombinedInfo): BrowseEditableWeekInfo {
        // A non-null subcategoryId routes to the category provider with that id. A null
        // subcategoryId skips straight to the root provider. For example, ParentCategory with
        // subcategoryId null gives root items.
        info.subcategoryId?.let { subCategoryId ->
            val result = invokeCategoryProvider(info, subCategoryId)
            if (result != null) {
                return result
            }
        }
        return invokeRootProvider(info)
    }

    /**
     * The cross-selling provider receives only the menu, delivery date, selection and interaction
     * flag. It gets no meal limit, variations, preset or week id.
     */
    private fun invokeCrossSellingProvider(info: CombinedInfo): BrowseEditableWeekInfo {
        val items = crossSellingEditableWeekItemsProvider(
            CrossSellingEditableWeekItemsProvider.Params(
                menu = info.menu,
                deliveryDate = info.deliveryDate,
                selectedRecipes = info.selectedRecipes,
                isInteractionEnabled = info.isNotSaving
            )
        )
        // This builds the same result shape as the other two provider paths. Changes to
        // BrowseEditableWeekInfo must be made in all three places.
        return with(info) {
            BrowseEditableWeekInfo(
                deliveryDate = deliveryDate,
                country = configurationRepository.country,
                subscriptionPreset = subscriptionWithPreset.subscription.preset,
                customerId = subscriptionWithPreset.subscription.customer.id,
                mainCategoryId = menu.categoriesToBrowse.mainCategoryId,
                editableMenuItemList = items.filterIsInstance<EditableWeekRecipeInfo>(),
                crossSellingSubcategories = items.filterIsInstance<CrossSellingSubcategory>(),
                editableOrderSummaryInfo = editableOrderSummaryInfo,
                selectedRecipes = info.selectedRecipes
            )
        }
    }

    /**
     * Builds items for the Root and CategoryDrawer screens, and serves as the fallback for
     * ParentCategory.
     */
    @Suppress("LongParameterList")
    private fun invokeRootProvider(info: CombinedInfo): BrowseEditableWeekInfo {
        val items = rootEditableWeekItemsProvider(
            RootEditableWeekItemsProvider.Params(
                deliveryDate = info.deliveryDate,
                menu = info.menu,
                subscriptionPreset = info.subscriptionWithPreset.preset.name,
                maxMealSize = info.maxMeals,
                selectedRecipes = info.selectedRecipes,
                selectedVariations = info.selectedVariations,
                weekId = info.weekId,
                parentId = info.parentId,
                isInteractionEnabled = info.isNotSaving
            )
        )
        return with(info) {
            BrowseEditableWeekInfo(
                deliveryDate = deliveryDate,
                country = configurationRepository.country,
                subscriptionPreset = subscriptionWithPreset.subscription.preset,
                customerId = subscriptionWithPreset.subscription.customer.id,
                mainCategoryId = menu.categoriesToBrowse.mainCategoryId,
                editableMenuItemList = items.filterIsInstance<EditableWeekRecipeInfo>(),
                crossSellingSubcategories = items.filterIsInstance<CrossSellingSubcategory>(),
                editableOrderSummaryInfo = editableOrderSummaryInfo,
                selectedRecipes = info.selectedRecipes
            )
        }
    }

    /**
     * Takes the same inputs as the root provider plus the resolved subcategory id, which is
     * non-null here because the caller unwraps it.
     */
    @Suppress("LongParameterList")
    private fun invokeCategoryProvider(info: CombinedInfo, subCategoryId: String): BrowseEditableWeekInfo {
        val items = categoryEditableWeekItemsProvider(
            CategoryEditableWeekItemsProvider.Params(
                deliveryDate = info.deliveryDate,
                menu = info.menu,
                subscriptionPreset = info.subscriptionWithPreset.preset.name,
                maxMealSize = info.maxMeals,
                selectedRecipes = info.selectedRecipes,
                selectedVariations = info.selectedVariations,
                weekId = info.weekId,
                parentId = info.parentId,
                subcategoryId = subCategoryId,
                isInteractionEnabled = info.isNotSaving
            )
        )
        // The country is read from configurationRepository on each call rather than taken from the
        // combined streams. A change in it alone therefore does not trigger a new emission.
        return with(info) {
            BrowseEditableWeekInfo(
                deliveryDate = deliveryDate,
                country = configurationRepository.country,
                subscriptionPreset = subscriptionWithPreset.subscription.preset,
                customerId = subscriptionWithPreset.subscription.customer.id,
                mainCategoryId = menu.categoriesToBrowse.mainCategoryId,
                editableMenuItemList = items.filterIsInstance<EditableWeekRecipeInfo>(),
                crossSellingSubcategories = items.filterIsInstance<CrossSellingSubcategory>(),
                editableOrderSummaryInfo = editableOrderSummaryInfo,
                selectedRecipes = info.selectedRecipes
            )
        }
    }

    /**
     * Snapshot of the latest value from each of the six sources plus the request's Params. It is
     * rebuilt on every combineLatest emission and exists only to carry those values into the
     * provider methods. editableOrderSummaryInfo is derived from selectedRecipes when the snapshot
     * is built, so the two always come from the same selection.
     */
    @Suppress("UnnecessaryAbstractClass", "LongParameterList")
    internal data class CombinedInfo(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val maxMeals: Int,
        val subscriptionWithPreset: SubscriptionWithPreset,
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState,
        val weekId: WeekId,
        val parentId: String,
        val subcategoryId: String?,
        val editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo,
        val screen: Origin,
        val isNotSaving: Boolean
    )
}
