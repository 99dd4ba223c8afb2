/*
 * Drives a recipe search filter screen. It has a master list of four categories, with indices 0
 * cooking time, 1 energy, 2 ingredients and 3 cuisines, and a details view for one category at a
 * time. onStart seeds a working map of selections from the active filters. Each category click
 * sets the shown index and strategy, opens the details view and snapshots that category's
 * selection. Filter edits swap deep-copied models into the working map. Apply marks the category's
 * filters as applied, back restores the snapshot, and accept hands the working map to the view.
 * Ingredient and cuisine options load asynchronously from the recipe repository.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.SearchFiltersContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.MultiFilterSelectionItemUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.RecipeCuisine
import com.zendemex.domain.recipe.repository.model.RecipeIngredientFamily
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.legacy.presentation.BasePresenter

/**
 * Integer keys 0 to 3 tie the map entries, the screen names and the category strategies together,
 * so a new category needs matching cases in every index-based branch below.
 */
class SearchFiltersPresenter(
    private val recipeRepository: RecipeRepository,
    private val multiFilterSelectionMapper: MultiFilterSelectionMapper,
    private val trackingHelper: SearchFiltersTrackingHelper,
    private val cookingTimeFilterCategory: CookingTimeFilterCategory,
    private val energyFilterCategory: EnergyFilterCategory,
    private val ingredientsFilterCategory: IngredientsFilterCategory,
    private val cuisinesFilterCategory: CuisinesFilterCategory,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<SearchFiltersContract.View>() {

    companion object {
        /**
         * Any index outside 0 to 3 throws, including the -1 used for the master view, so this must
         * only be called while a category is shown.
         */
        fun getScreenNameForFilter(filterCategoryIndex: Int) = when (filterCategoryIndex) {
            0 -> "Refine Search Cooking Time"
            1 -> "Refine Search Energy"
            2 -> "Refine Search Ingredients"
            3 -> "Refine Search Cuisines"
            else -> throw IllegalStateException(
                "Index $filterCategoryIndex is not defined in FilterCategory"
            )
        }
    }

    /**
     * Filters the screen was opened with. The presenter only assigns this map in onStart, and
     * onDismiss reads it to decide whether to ask for confirmation.
     */
    internal lateinit var indexToActiveFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>
    /**
     * Working selection per category index, created in onStart. Because it is lateinit, any action
     * before onStart throws.
     */
    internal lateinit var indexToSelectedFilterListMap: MutableMap<Int, ActiveRecipeFiltersUiModel>

    /**
     * Deep copy of the shown category's selection, taken when its details view opens.
     * onBackPressed puts it back; it stays null if that category had no entry.
     */
    private var selectedFiltersMapInitialCopy: ActiveRecipeFiltersUiModel? = null
    private var showThermomix: Boolean = false
    /**
     * Strategy of the category being shown, or null on the master view. While null, onUpdateFilter
     * leaves the copied model unchanged.
     */
    private var updateFilterListStrategy: RecipeFilterCategoryStrategy? = null

    /**
     * Equals -1 while the master view is shown and 0 to 3 while a category's details are shown.
     */
    internal var detailsShownFilterIndex = -1
        private set

    override fun onPostAttach() {
        super.onPostAttach()

        trackingHelper.sendOpenScreenEvent("Refine Search")
    }

    // region Actions

    fun onStart(
        activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        showThermomix: Boolean
    ) {
        // The map is new, but the models put into it are the same instances as the caller's.
        indexToSelectedFilterListMap = mutableMapOf<Int, ActiveRecipeFiltersUiModel>().apply {
            activeFiltersMap.forEach { entry -> put(entry.key, entry.value) }
        }
        indexToActiveFilterListMap = activeFiltersMap
        this.showThermomix = showThermomix
        // initMasterView reads only the working map and showThermomix, so it can run before the
        // details state is reset.
        initMasterView()
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    /**
     * A filter was chosen. Updating the list of all selected filters in UI.
     */
    fun onUpdateFilter(recipeFilter: RecipeFilterUiModel) {
        // Requires an open details view whose category already has an entry in the working map;
        // otherwise the !! throws.
        val originalModel: ActiveRecipeFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex]!!
        // The edit goes to a deep copy that then replaces the entry, so a model that the working
        // map shares with the caller's map, or with the view, is not changed in place.
        val updatedModel: ActiveRecipeFiltersUiModel = originalModel.deepCopy()
        updateFilterListStrategy?.updateSelectedFilterList(updatedModel, recipeFilter)
        indexToSelectedFilterListMap[detailsShownFilterIndex] = updatedModel
        view?.updateContent(updatedModel)
        updateSelectedFiltersLayout()
    }

    fun onRemoveActiveFilter(recipeFilter: RecipeFilterUiModel) {
        val activeFiltersMap: ActiveRecipeFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex]!!.deepCopy()
        // Like onUpdateFilter, this removes from a deep copy and swaps it into the map.
        activeFiltersMap.recipeFilterList.remove(recipeFilter)
        indexToSelectedFilterListMap[detailsShownFilterIndex] = activeFiltersMap
        view?.updateContent(activeFiltersMap)
        updateSelectedFiltersLayout()
    }

    /**
     * Empties only the shown category, then returns to the master view so that row shows no
     * selection.
     */
    fun onClear() {
        val activeFiltersMap = ActiveRecipeFiltersUiModel()
        indexToSelectedFilterListMap[detailsShownFilterIndex] = activeFiltersMap
        initMasterView()
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    /**
     * Marks the filters in place. This keeps them when cleanNonAppliedSelectedFilters runs later.
     */
    fun onApply() {
        val activeFiltersMap: ActiveRecipeFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex]!!
        activeFiltersMap.recipeFilterList.forEach { it.isApplied = true }
        initMasterView()
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    /**
     * Passes the working map, including categories that were changed but never applied.
     */
    fun onAccept() {
        view?.acceptFilters(indexToSelectedFilterListMap, showThermomix)
    }

    fun onDismiss() {
        // Dismisses directly when every original category is empty, and otherwise asks first. For
        // example, {0: empty, 3: one cuisine} asks for confirmation.
        if (view == null) return
        if (isFilterMapEmpty(indexToActiveFilterListMap)) {
            view?.dismissFilters(showThermomix)
        } else {
            view?.confirmDismissFilters(showThermomix)
        }
    }

    /**
     * The strategy and index are set first because openDetailsView and updateSelectedFiltersLayout
     * read them. The snapshot is taken last, from the entry as it stands.
     */
    fun onCookingTimeClick() {
        updateFilterListStrategy = cookingTimeFilterCategory
        detailsShownFilterIndex = 0
        openDetailsView()
        updateDetailsView()
        updateSelectedFiltersLayout()
        storeSelectedFiltersMapCopy()
    }

    /**
     * Clears the row from the master view without opening details, writing index 0 directly.
     */
    fun onCookingTimeClearClick() {
        val activeFiltersMap = ActiveRecipeFiltersUiModel()
        indexToSelectedFilterListMap[0] = activeFiltersMap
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
        val activeFiltersMap = ActiveRecipeFiltersUiModel()
        indexToSelectedFilterListMap[1] = activeFiltersMap
        view?.resetEnergyFilterRow()
    }

    /**
     * Skips updateDetailsView because the options arrive later through onIngredientFamiliesLoaded,
     * which passes the current selection to the view.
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
        val activeFiltersMap = ActiveRecipeFiltersUiModel()
        indexToSelectedFilterListMap[2] = activeFiltersMap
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
        val activeFiltersMap = ActiveRecipeFiltersUiModel()
        indexToSelectedFilterListMap[3] = activeFiltersMap
        view?.resetCuisinesFilterRow()
    }

    fun onThermomixCheckChanged(showThermomix: Boolean) {
        this.showThermomix = showThermomix
    }

    fun onBackPressed() {
        if (view == null) return
        // Leaving the details view drops non-applied filters, then restoreSelectedFiltersMap
        // replaces the entry with the snapshot, or removes the entry when no snapshot was stored.
        if (detailsShownFilterIndex != -1) {
            view?.createMasterView()

            cleanNonAppliedSelectedFilters()
            restoreSelectedFiltersMap()

            updateFilterListStrategy = null
            detailsShownFilterIndex = -1
        } else {
            view?.exitDialog()
        }
    }

    // endRegion

    // region Helpers

    private fun updateSelectedFiltersLayout() {
        // Runs the !! before the view check, so it needs an entry for the shown index even when no
        // view is attached.
        val currentFilter: ActiveRecipeFiltersUiModel = indexToSelectedFilterListMap[detailsShownFilterIndex]!!
        if (view == null) return
        // A null message from the strategy, or no strategy at all, skips every button and message
        // update.
        val selectedFiltersMessage = updateFilterListStrategy?.getSelectedFiltersMessageForDetailsView(currentFilter)
            ?: return
        view?.setSelectedFiltersMessage(selectedFiltersMessage)
        view?.setClearButtonEnabled(currentFilter.recipeFilterList.isNotEmpty())
        view?.setApplyButtonEnabled(currentFilter.recipeFilterList.isNotEmpty())
    }

    /**
     * Also returns true for an empty map.
     */
    private fun isFilterMapEmpty(indexToActiveFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
        indexToActiveFilterListMap.forEach { entry ->
            if (!entry.value.isEmpty()) return false
        }
        return true
    }

    private fun fetchIngredientFamilies() {
        // The subscription is handed to disposeLater. Results and errors reach
        // onIngredientFamiliesLoaded or onFetchFailure.
        val disposable = recipeRepository.getIngredientFamilies()
            .withDefaultSchedulers()
            .subscribe(
                this::onIngredientFamiliesLoaded,
                this::onFetchFailure
            )
        disposeLater(disposable)
    }

    private fun fetchCuisines() {
        val disposable = recipeRepository.getCuisines()
            .withDefaultSchedulers()
            .subscribe(
                this::onCuisinesLoaded,
                this::onFetchFailure
            )
        disposeLater(disposable)
    }

    private fun onIngredientFamiliesLoaded(ingredientsList: List<RecipeIngredientFamily>) {
        view?.let {
            val multiSelectionFilter: List<MultiFilterSelectionItemUiModel> =
                multiFilterSelectionMapper.ingredientFamilyToMultiSelectionModel(ingredientsList)
            // Always pairs the options with index 2, whatever category is shown when the load
            // finishes, and throws if that entry is missing.
            it.updateMultiSelectionFilter(multiSelectionFilter, indexToSelectedFilterListMap[2]!!)
        }
    }

    private fun onCuisinesLoaded(cuisineList: List<RecipeCuisine>) {
        view?.let {
            val multiSelectionFilter: List<MultiFilterSelectionItemUiModel> =
                multiFilterSelectionMapper.cuisineToMultiSelectionModel(cuisineList)
            // Same as the ingredients case, but with index 3.
            it.updateMultiSelectionFilter(multiSelectionFilter, indexToSelectedFilterListMap[3]!!)
        }
    }

    private fun onFetchFailure(throwable: Throwable) {
        // Fetch errors go to the view as a message from ErrorHandleUtils, so the screen stays
        // open.
        view?.showFilterError(errorHandleUtils.getErrorMessage(throwable))
    }

    private fun openDetailsView() {
        trackingHelper.sendOpenScreenEvent(getScreenNameForFilter(detailsShownFilterIndex))
        view?.createDetailsView(detailsShownFilterIndex)
    }

    private fun updateDetailsView() {
        // Sends nothing if the shown category has no entry yet.
        indexToSelectedFilterListMap[detailsShownFilterIndex]?.let {
            view?.updateSingleSelectionFilter(it)
        }
    }

    /**
     * Builds a new model with copies of only the filters marked as applied, then replaces the
     * shown category's entry with it.
     */
    private fun cleanNonAppliedSelectedFilters() {
        val currentFilters = indexToSelectedFilterListMap[detailsShownFilterIndex]!!
        val appliedFilters = ActiveRecipeFiltersUiModel()

        currentFilters.recipeFilterList.forEach { recipeFilter ->
            if (recipeFilter.isApplied) {
                appliedFilters.recipeFilterList.add(recipeFilter.copy())
            }
        }

        indexToSelectedFilterListMap[detailsShownFilterIndex] = appliedFilters
    }

    private fun storeSelectedFiltersMapCopy() {
        // Deep copy, so later edits to the working entry do not reach the snapshot. With no entry,
        // the field keeps its current value, which is null after any restore.
        indexToSelectedFilterListMap[detailsShownFilterIndex]?.let {
            selectedFiltersMapInitialCopy = it.deepCopy()
        }
    }

    /**
     * Clears the snapshot afterwards, so the next details view starts without a stale copy.
     */
    private fun restoreSelectedFiltersMap() {
        selectedFiltersMapInitialCopy?.let {
            indexToSelectedFilterListMap[detailsShownFilterIndex] = it
        } ?: indexToSelectedFilterListMap.remove(detailsShownFilterIndex)

        selectedFiltersMapInitialCopy = null
    }

    /**
     * Only categories with an entry get a row description. The Thermomix row is refreshed only
     * when its feature toggle is enabled, and the whole refresh is skipped without a view.
     */
    private fun initMasterView() {
        view?.let {
            it.createMasterView()

            indexToSelectedFilterListMap[0]?.let {
                view?.invalidateCookingTimeFilterRowWithDescription(
                    cookingTimeFilterCategory.getSelectedFiltersMessageForMasterView(it)
                )
            }
            indexToSelectedFilterListMap[1]?.let {
                view?.invalidateEnergyFilterRowWithDescription(
                    energyFilterCategory.getSelectedFiltersMessageForMasterView(it)
                )
            }
            indexToSelectedFilterListMap[2]?.let {
                view?.invalidateIngredientsFilterRowWithDescription(
                    ingredientsFilterCategory.getSelectedFiltersMessageForMasterView(it)
                )
            }
            indexToSelectedFilterListMap[3]?.let {
                view?.invalidateCuisinesFilterRowWithDescription(
                    cuisinesFilterCategory.getSelectedFiltersMessageForMasterView(it)
                )
            }
            if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)) {
                view?.invalidateThermomixFilterRowWithValue(showThermomix)
            }
        }
    }

    // endRegion
}
