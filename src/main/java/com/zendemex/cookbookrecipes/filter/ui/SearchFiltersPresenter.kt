/*
 * Drives a recipe search filter screen that switches between a master view listing four filter
 * categories and a details view for one category at a time. Working selections live in
 * indexToSelectedFilterListMap, keyed by category index, while detailsShownFilterIndex and
 * updateFilterListStrategy record which category is open and which strategy edits it. onStart must
 * run before any other handler, since it fills the lateinit maps they all read. Opening a category
 * snapshots its entry; apply and clear return to the master view keeping the edits, while back
 * puts the snapshot back. Ingredient families and cuisines are fetched from RecipeRepository when
 * their category opens and reach the view as multi-selection models.
 */
package com.zendemex.cookbookrecipes.filter.ui

import com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper
import com.zendemex.cookbookrecipes.filter.ui.view.RecipeFilterCategoryStrategy
import com.zendemex.cookbookrecipes.recipes.domain.SearchFiltersTrackingHelper
import com.zendemex.cookbookrecipes.recipes.ui.mapper.RecipeFilterErrorMapper
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class SearchFiltersPresenter(
    private val recipeRepository: RecipeRepository,
    private val multiFilterSelectionMapper: MultiFilterSelectionMapper,
    private val trackingHelper: SearchFiltersTrackingHelper,
    cookingTimeFilterCategory: CookingTimeFilterCategory,
    energyFilterCategory: EnergyFilterCategory,
    ingredientsFilterCategory: IngredientsFilterCategory,
    cuisinesFilterCategory: CuisinesFilterCategory,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val errorMapper: RecipeFilterErrorMapper
) : BasePresenter<SearchFiltersContract.View>() {

    /**
     * Working selection per category index, edited by the details view and handed to the view on
     * accept; entries may be absent for categories with no selection.
     */
    internal lateinit var indexToSelectedFilterListMap: MutableMap<Int, ActiveRecipeFiltersUiModel>
    /**
     * The filters passed to onStart, kept unchanged; only onDismiss reads it, to decide whether
     * leaving needs a confirmation.
     */
    internal lateinit var indexToActiveFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>
    /**
     * Deep copy of the open category's entry taken when its details view opens, written back by
     * onBackPressed and then cleared.
     */
    private var selectedFiltersMapInitialCopy: ActiveRecipeFiltersUiModel? = null
    private var showThermomix: Boolean = false

    /**
     * Strategy of the open category; null while the master view is shown, so strategy calls
     * through ?. do nothing then.
     */
    private var updateFilterListStrategy: RecipeFilterCategoryStrategy? = null

    // Filter category indices: 0 cooking time, 1 energy, 2 ingredients, 3 cuisines; -1 while no details view is shown.
    private var detailsShownFilterIndex = -1

    /**
     * Held as the common strategy type so each can be assigned to updateFilterListStrategy when
     * its category opens.
     */
    private val cookingTimeFilterCategory: RecipeFilterCategoryStrategy = cookingTimeFilterCategory
    private val energyFilterCategory: RecipeFilterCategoryStrategy = energyFilterCategory
    private val ingredientsFilterCategory: RecipeFilterCategoryStrategy = ingredientsFilterCategory
    private val cuisinesFilterCategory: RecipeFilterCategoryStrategy = cuisinesFilterCategory

    /**
     * Sends the screen-open tracking event once the view has been attached.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        trackingHelper.sendOpenScreenEvent("Refine Search")
    }

    /**
     * Expects a map keyed by the category indices 0 to 3.
     */
    fun onStart(
        activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        showThermomix: Boolean
    ) {
        // A fresh mutable map is built so later puts and removes leave the caller's map untouched;
        // the value objects themselves are shared, not copied.
        indexToSelectedFilterListMap = mutableMapOf()
        activeFiltersMap.forEach { indexToSelectedFilterListMap[it.key] = it.value }
        indexToActiveFilterListMap = activeFiltersMap
        this.showThermomix = showThermomix
        initMasterView()
        // Resets to the master-view state, so no category is open after a restart.
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    /**
     * Requires a category to be open: with detailsShownFilterIndex at -1 or no entry for it, the
     * non-null cast throws. The strategy decides how recipeFilter changes the copied list, and the
     * copy is what gets stored and shown.
     */
    fun onUpdateFilter(recipeFilter: RecipeFilterUiModel) {
        val selectedFiltersUiModel =
            (indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel).deepCopy()
        updateFilterListStrategy?.updateSelectedFilterList(
            selectedFiltersUiModel,
            recipeFilter
        )
        indexToSelectedFilterListMap[detailsShownFilterIndex] =
            selectedFiltersUiModel
        view?.updateContent(selectedFiltersUiModel)
        updateSelectedFiltersLayout()
    }

    fun onRemoveActiveFilter(recipeFilter: RecipeFilterUiModel) {
        // Like onUpdateFilter, this edits a deep copy and swaps it into the map, so no other holder
        // of the stored instance sees the change.
        val selectedFiltersUiModel =
            (indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel).deepCopy()
        selectedFiltersUiModel.recipeFilterList.remove(recipeFilter)
        indexToSelectedFilterListMap[detailsShownFilterIndex] = selectedFiltersUiModel
        view?.updateContent(selectedFiltersUiModel)
        updateSelectedFiltersLayout()
    }

    /**
     * Drops the whole selection of the open category, then returns to the master view, whose row
     * for that index now shows an empty model.
     */
    fun onClear() {
        indexToSelectedFilterListMap[detailsShownFilterIndex] = ActiveRecipeFiltersUiModel()
        initMasterView()
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    /**
     * Marks every filter of the open category as applied in place, so a later
     * cleanNonAppliedSelectedFilters keeps them; the snapshot is not restored on this path.
     */
    fun onApply() {
        val selectedFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel
        selectedFiltersUiModel.recipeFilterList.forEach { it.isApplied = true }
        initMasterView()
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    fun onAccept() {
        // Hands over the working map, not the start map, together with the current Thermomix
        // choice.
        view?.acceptFilters(indexToSelectedFilterListMap, showThermomix)
    }

    /**
     * Example: start map {0: empty, 2: one ingredient} is not empty, so the user is asked to
     * confirm; an empty map or all-empty entries dismisses at once.
     */
    fun onDismiss() {
        val view = view ?: return
        if (isFilterMapEmpty(indexToActiveFilterListMap)) view.dismissFilters(showThermomix)
        else view.confirmDismissFilters(showThermomix)
    }

    fun onCookingTimeClick() {
        updateFilterListStrategy = cookingTimeFilterCategory
        // Index must be set before openDetailsView, which uses it for the screen name and the
        // details layout.
        detailsShownFilterIndex = 0
        openDetailsView()
        updateDetailsView()
        updateSelectedFiltersLayout()
        // Snapshot is taken last, after the view has been built from the current entry.
        storeSelectedFiltersMapCopy()
    }

    /**
     * Cleared from the master view: only the cooking time entry and row are reset, with no change
     * to the open category or the snapshot.
     */
    fun onCookingTimeClearClick() {
        indexToSelectedFilterListMap[0] = ActiveRecipeFiltersUiModel()
        view?.resetCookingTimeFilterRow()
    }

    fun onEnergyClick() {
        updateFilterListStrategy = energyFilterCategory
        detailsShownFilterIndex = 1
        openDetailsView()
        updateDetailsView()
        updateSelectedFiltersLayout()
        storeSelectedFiltersMapCopy()
    }

    fun onEnergyClearClick() {
        indexToSelectedFilterListMap[1] = ActiveRecipeFiltersUiModel()
        view?.resetEnergyFilterRow()
    }

    /**
     * Unlike cooking time and energy, no updateDetailsView call here; the content comes later from
     * onIngredientFamiliesLoaded via updateMultiSelectionFilter.
     */
    fun onIngredientsClick() {
        updateFilterListStrategy = ingredientsFilterCategory
        detailsShownFilterIndex = 2
        fetchIngredientFamilies()
        openDetailsView()
        updateSelectedFiltersLayout()
        storeSelectedFiltersMapCopy()
    }

    fun onIngredientsClearClick() {
        indexToSelectedFilterListMap[2] = ActiveRecipeFiltersUiModel()
        view?.resetIngredientsFilterRow()
    }

    fun onCuisinesClick() {
        updateFilterListStrategy = cuisinesFilterCategory
        detailsShownFilterIndex = 3
        fetchCuisines()
        openDetailsView()
        updateSelectedFiltersLayout()
        storeSelectedFiltersMapCopy()
    }

    fun onCuisinesClearClick() {
        indexToSelectedFilterListMap[3] = ActiveRecipeFiltersUiModel()
        view?.resetCuisinesFilterRow()
    }

    /**
     * Stored only; it reaches the view through onAccept and onDismiss.
     */
    fun onThermomixCheckChanged(checked: Boolean) {
        showThermomix = checked
    }

    /**
     * Result and error callbacks run through the presenter's methods; the subscription is passed
     * to disposeLater.
     */
    private fun fetchIngredientFamilies() {
        recipeRepository.getIngredientFamilies()
            .withDefaultSchedulers()
            .subscribe(
                this::onIngredientFamiliesLoaded,
                this::onFetchFailure
            ).disposeLater()
    }

    private fun fetchCuisines() {
        recipeRepository.getCuisines()
            .withDefaultSchedulers()
            .subscribe(
                this::onCuisinesLoaded,
                this::onFetchFailure
            ).disposeLater()
    }

    /**
     * Reads entry 2 when the data arrives, not when the fetch started, and the non-null cast needs
     * that entry to exist.
     */
    private fun onIngredientFamiliesLoaded(recipeIngredientFamilyList: List<RecipeIngredientFamily>) {
        view?.updateMultiSelectionFilter(
            multiFilterSelectionMapper.ingredientFamilyToMultiSelectionModel(
                recipeIngredientFamilyList
            ),
            indexToSelectedFilterListMap[2] as ActiveRecipeFiltersUiModel
        )
    }

    private fun onCuisinesLoaded(cuisineCollectionOfItems: List<RecipeCuisine>) {
        view?.updateMultiSelectionFilter(
            multiFilterSelectionMapper.cuisineToMultiSelectionModel(
                cuisineCollectionOfItems
            ),
            indexToSelectedFilterListMap[3] as ActiveRecipeFiltersUiModel
        )
    }

    /**
     * The error mapper turns the throwable into what the view shows; the details view stays open.
     */
    private fun onFetchFailure(throwable: Throwable) {
        view?.showFilterError(errorMapper(throwable))
    }

    /**
     * In a details view this discards the unapplied edits and restores the entry to its snapshot,
     * or removes the entry when no snapshot is held; on the master view it closes the dialog.
     */
    fun onBackPressed() {
        val view = view ?: return
        if (detailsShownFilterIndex != -1) {
            // Only recreates the master view here, without the row descriptions that
            // initMasterView sets.
            view.createMasterView()
            cleanNonAppliedSelectedFilters()
            restoreSelectedFiltersMap()
            updateFilterListStrategy = null
            // Back to the master-view state, matching onStart, onClear and onApply.
            detailsShownFilterIndex = -1
        } else {
            view.exitDialog()
        }
    }

    /**
     * The cast runs before the view check, so an absent entry for the open index throws even with
     * no view attached.
     */
    private fun updateSelectedFiltersLayout() {
        val selectedFiltersUiModel =
            indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel
        val view = view ?: return

        updateFilterListStrategy?.let { strategy ->
            strategy.getSelectedFiltersMessageForDetailsView(selectedFiltersUiModel)?.let {
                view.setSelectedFiltersMessage(it)
                view.setClearButtonEnabled(selectedFiltersUiModel.recipeFilterList.isNotEmpty())
                view.setApplyButtonEnabled(selectedFiltersUiModel.recipeFilterList.isNotEmpty())
            }
        }
    }

    /**
     * True for an empty map as well; ActiveRecipeFiltersUiModel.isEmpty decides each entry.
     */
    private fun isFilterMapEmpty(filterListMap: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
        for ((_, value) in filterListMap) {
            if (!value.isEmpty()) {
                return false
            }
        }
        return true
    }

    private fun openDetailsView() {
        // getScreenNameForFilter throws for indices outside 0 to 3, so this must follow setting
        // detailsShownFilterIndex.
        trackingHelper.sendOpenScreenEvent(getScreenNameForFilter(detailsShownFilterIndex))
        view?.createDetailsView(detailsShownFilterIndex)
    }

    /**
     * Skipped when the open category has no entry, leaving the single-selection content as the
     * view built it.
     */
    private fun updateDetailsView() {
        indexToSelectedFilterListMap[detailsShownFilterIndex]?.let {
            view?.updateSingleSelectionFilter(it)
        }
    }

    /**
     * Example: [A applied, B not applied] becomes a new model holding only a copy of A; the old
     * model object is not changed.
     */
    private fun cleanNonAppliedSelectedFilters() {
        val selectedFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel
        val updatedSelectedFiltersUiModel = ActiveRecipeFiltersUiModel()

        selectedFiltersUiModel.recipeFilterList
            .filter { it.isApplied }
            .forEach { updatedSelectedFiltersUiModel.recipeFilterList.add(it.copy()) }

        indexToSelectedFilterListMap[detailsShownFilterIndex] = updatedSelectedFiltersUiModel
    }

    /**
     * When the open category has no entry, nothing is stored and the previous value of
     * selectedFiltersMapInitialCopy stays as it was.
     */
    private fun storeSelectedFiltersMapCopy() {
        indexToSelectedFilterListMap[detailsShownFilterIndex]?.also {
            selectedFiltersMapInitialCopy = it.deepCopy()
        }
    }

    /**
     * The stored deep copy goes in as-is; with no copy held, the entry for the open index is
     * removed instead.
     */
    private fun restoreSelectedFiltersMap() {
        selectedFiltersMapInitialCopy?.let {
            indexToSelectedFilterListMap[detailsShownFilterIndex] = it
        } ?: indexToSelectedFilterListMap.remove(detailsShownFilterIndex)

        selectedFiltersMapInitialCopy = null
    }

    /**
     * Does nothing without an attached view. Each category row is described only when its index
     * has an entry, and the Thermomix row is set only when the configured feature toggle is
     * enabled.
     */
    private fun initMasterView() {
        val view = view ?: return
        view.createMasterView()
        if (indexToSelectedFilterListMap[0] != null) {
            view.invalidateCookingTimeFilterRowWithDescription(
                cookingTimeFilterCategory.getSelectedFiltersMessageForMasterView(
                    indexToSelectedFilterListMap[0]!!
                )
            )
        }
        if (indexToSelectedFilterListMap[1] != null) {
            view.invalidateEnergyFilterRowWithDescription(
                energyFilterCategory.getSelectedFiltersMessageForMasterView(
                    indexToSelectedFilterListMap[1]!!
                )
            )
        }
        if (indexToSelectedFilterListMap[2] != null) {
            view.invalidateIngredientsFilterRowWithDescription(
                ingredientsFilterCategory.getSelectedFiltersMessageForMasterView(
                    indexToSelectedFilterListMap[2]!!
                )
            )
        }
        if (indexToSelectedFilterListMap[3] != null) {
            view.invalidateCuisinesFilterRowWithDescription(
                cuisinesFilterCategory.getSelectedFiltersMessageForMasterView(
                    indexToSelectedFilterListMap[3]!!
                )
            )
        }

        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix))
            view.invalidateThermomixFilterRowWithValue(showThermomix)
    }

    companion object {
        /**
         * Maps category indices 0 to 3 to tracking screen names and throws IllegalStateException
         * for any other index, including -1.
         */
        fun getScreenNameForFilter(index: Int): String =
            when (index) {
                0 -> "Refine Search Cooking Time"
                1 -> "Refine Search Energy"
                2 -> "Refine Search Ingredients"
                3 -> "Refine Search Cuisines"
                else -> error("Index $index is not defined in FilterCategory")
            }
    }
}
