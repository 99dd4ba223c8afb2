/*
 * Runs a recipe search filter dialog that has a master list of four filter categories and a
 * details screen for each one. onStart fills a working map of selections, keyed by category index,
 * from the caller's active filters. Opening a category sets detailsShownFilterIndex and the
 * matching strategy, takes a snapshot of that category's selection and shows its details. Edits
 * replace the entry with a changed copy. Apply marks items as applied, and back restores the
 * snapshot; both return to the master view with index -1. Ingredient and cuisine options load
 * asynchronously from the repository, and onAccept hands the working map and the Thermomix flag to
 * the view.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.SearchFiltersContract
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

class SearchFiltersPresenter(
    private val recipeRepository: RecipeRepository,
    private val multiFilterSelectionMapper: MultiFilterSelectionMapper,
    private val trackingHelper: SearchFiltersTrackingHelper,
    cookingTimeFilterCategory: CookingTimeFilterCategory,
    energyFilterCategory: EnergyFilterCategory,
    ingredientsFilterCategory: IngredientsFilterCategory,
    cuisinesFilterCategory: CuisinesFilterCategory,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val errorHandler: ErrorHandler
) : BasePresenter<SearchFiltersContract.View>() {

    /**
     * Working selections per category index, edited through the details view and passed out by
     * onAccept. Several methods cast the entry at detailsShownFilterIndex to a non-null model, so
     * that entry must exist while a category is shown.
     */
    internal lateinit var indexToSelectedFilterListMap: MutableMap<Int, ActiveRecipeFiltersUiModel>
    /**
     * The selections as given to onStart. Only onDismiss reads it, to decide whether dismissing
     * needs a confirmation.
     */
    internal lateinit var indexToActiveFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>
    private var showThermomix = false
    /**
     * Snapshot of the open category's selection, taken when the category opens. onBackPressed puts
     * it back, and restoreSelectedFiltersMap sets it to null afterwards.
     */
    private var selectedFiltersMapInitialCopy: ActiveRecipeFiltersUiModel? = null
    /**
     * Strategy of the open category, null on the master view. With null, onUpdateFilter stores its
     * copy unchanged and updateSelectedFiltersLayout updates nothing.
     */
    private var updateFilterListStrategy: RecipeFilterCategoryStrategy? = null

    // Filter indices: 0 cooking time, 1 energy, 2 ingredients, 3 cuisines; -1 while no details view is shown
    private var detailsShownFilterIndex = -1
    /**
     * Each category is kept as a RecipeFilterCategoryStrategy, so the same field can be assigned
     * to updateFilterListStrategy when its details view opens.
     */
    private val cookingTimeFilterCategory: RecipeFilterCategoryStrategy = cookingTimeFilterCategory
    private val energyFilterCategory: RecipeFilterCategoryStrategy = energyFilterCategory
    private val ingredientsFilterCategory: RecipeFilterCategoryStrategy = ingredientsFilterCategory
    private val cuisinesFilterCategory: RecipeFilterCategoryStrategy = cuisinesFilterCategory

    override fun onPostAttach() {
        super.onPostAttach()
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
    }

    fun onStart(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        // A new mutable map takes the entries, so adding or removing keys never changes
        // activeFiltersMap. The entry objects are shared, though, so in-place changes such as
        // onApply's isApplied flags show up in both maps.
        indexToSelectedFilterListMap = mutableMapOf()
        activeFiltersMap.forEach { (index, filter) -> indexToSelectedFilterListMap[index] = filter }
        indexToActiveFilterListMap = activeFiltersMap
        this.showThermomix = showThermomix

        initMasterView()

        // set default strategy and index
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    fun onUpdateFilter(recipeFilter: RecipeFilterUiModel) {
        // The change to the list (adding, toggling, replacing) is left to the category strategy,
        // which edits a deep copy. The copy then replaces the stored entry.
        val selectedFilterList =
            (indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel).deepCopy()
        updateFilterListStrategy?.updateSelectedFilterList(selectedFilterList, recipeFilter)

        // update selected filter list
        indexToSelectedFilterListMap[detailsShownFilterIndex] = selectedFilterList

        // update filter list adapter
        view?.updateContent(selectedFilterList)

        // Refreshes the message and button states for the changed list.
        updateSelectedFiltersLayout()
    }

    fun onRemoveActiveFilter(recipeFilter: RecipeFilterUiModel) {
        // Like onUpdateFilter, this removes from a deep copy and swaps it into the map, so the
        // caller's map is left as it is.
        val selectedFilterList =
            (indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel).deepCopy()
        // Removal relies on RecipeFilterUiModel equality. If no item is equal, nothing is removed,
        // but the view is still refreshed.
        selectedFilterList.recipeFilterList.remove(recipeFilter)
        indexToSelectedFilterListMap[detailsShownFilterIndex] = selectedFilterList

        // update filter list adapter
        view?.updateContent(selectedFilterList)

        updateSelectedFiltersLayout()
    }

    fun onClear() {
        // The key is kept with an empty model rather than removed, so initMasterView still redraws
        // that row, now with an empty selection.
        indexToSelectedFilterListMap[detailsShownFilterIndex] = ActiveRecipeFiltersUiModel()
        initMasterView()

        // set default strategy and index
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    fun onApply() {
        val selectedFilterList = indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel
        // Marking every item as applied means that a later back press in this category keeps them
        // when cleanNonAppliedSelectedFilters runs.
        selectedFilterList.recipeFilterList.forEachIndexed { index, _ ->
            selectedFilterList.recipeFilterList[index].isApplied = true
        }
        initMasterView()

        // set default strategy and index
        updateFilterListStrategy = null
        detailsShownFilterIndex = -1
    }

    fun onAccept() {
        // Passes the whole working map, including categories that were never opened.
        view?.acceptFilters(indexToSelectedFilterListMap, showThermomix)
    }

    fun onDismiss() {
        view?.let {
            // Checks the original active filters, not the working edits. If onStart got only empty
            // entries, the dialog is dismissed at once even after new selections are made.
            if (isFilterMapEmpty(indexToActiveFilterListMap)) {
                it.dismissFilters(showThermomix)
            } else {
                it.confirmDismissFilters(showThermomix)
            }
        }
    }

    fun onCookingTimeClick() {
        updateFilterListStrategy = cookingTimeFilterCategory
        detailsShownFilterIndex = 0

        // The details view is created before it is filled and before the message and buttons are
        // set. The snapshot is taken last, from the entry as it is on opening.
        openDetailsView()
        updateDetailsView()
        updateSelectedFiltersLayout()
        storeSelectedFiltersMapCopy()
    }

    fun onCookingTimeClearClick() {
        // Resets category 0 straight from the master view without opening details. The key stays,
        // holding an empty model.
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

    fun onIngredientsClick() {
        updateFilterListStrategy = ingredientsFilterCategory
        detailsShownFilterIndex = 2

        // No updateDetailsView call here. The options reach the view through
        // onIngredientFamiliesLoaded, which reads entry 2 when the result arrives.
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

    fun onThermomixCheckChanged(showThermomix: Boolean) {
        // Only stored here. It is sent with accept or dismiss and drawn by initMasterView.
        this.showThermomix = showThermomix
    }

    fun onBackPressed() {
        view?.let {
            // cancel the chosen filter list for details view
            when (detailsShownFilterIndex) {
                -1 -> it.exitDialog()
                else -> {
                    // Only createMasterView is called, not initMasterView, so the rows are not
                    // redrawn with descriptions here.
                    it.createMasterView()
                    cleanNonAppliedSelectedFilters()
                    // Runs after the cleanup, so when a snapshot exists it replaces the cleaned
                    // entry.
                    restoreSelectedFiltersMap()

                    // set default strategy and index
                    updateFilterListStrategy = null
                    detailsShownFilterIndex = -1
                }
            }
        }
    }

    private fun updateSelectedFiltersLayout() {
        // The description is null when no strategy is set, and then the view is left as it is.
        val selectedFilterList = indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel
        view?.let {
            var description = updateFilterListStrategy?.getSelectedFiltersMessageForDetailsView(selectedFilterList)
            if (description != null) {
                it.setSelectedFiltersMessage(description)
                // Clear and Apply are enabled only while at least one filter is selected.
                it.setClearButtonEnabled(selectedFilterList.recipeFilterList.isNotEmpty())
                it.setApplyButtonEnabled(selectedFilterList.recipeFilterList.isNotEmpty())
            }
        }
    }

    /**
     * True for an empty map or for one where every entry isEmpty. Returns false at the first
     * non-empty entry; for example, {0: empty, 2: one cuisine} gives false.
     */
    private fun isFilterMapEmpty(map: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
        map.forEach { (_, filter) ->
            if (!filter.isEmpty()) {
                return false
            }
        }
        return true
    }

    private fun fetchIngredientFamilies() {
        // The subscription is registered through disposeLater. Errors go to onFetchFailure, which
        // shows a message instead of the options.
        recipeRepository.getIngredientFamilies()
            .withDefaultSchedulers()
            .subscribe(
                { ingredientFamilies -> onIngredientFamiliesLoaded(ingredientFamilies) },
                { fetchThrowable -> onFetchFailure(fetchThrowable) }
            ).disposeLater()
    }

    private fun fetchCuisines() {
        recipeRepository.getCuisines()
            .withDefaultSchedulers()
            .subscribe(
                { cuisines -> onCuisinesLoaded(cuisines) },
                { fetchThrowable -> onFetchFailure(fetchThrowable) }
            ).disposeLater()
    }

    private fun onIngredientFamiliesLoaded(ingredientFamilies: List<RecipeIngredientFamily>) {
        view?.let {
            // The mapper turns families into selectable options. The view receives them together
            // with the current selection of category 2, so it can mark the chosen ones.
            val multiFilterList = multiFilterSelectionMapper.ingredientFamilyToMultiSelectionModel(ingredientFamilies)
            val selectedFilterList = indexToSelectedFilterListMap[2] as ActiveRecipeFiltersUiModel
            it.updateMultiSelectionFilter(multiFilterList, selectedFilterList)
        }
    }

    private fun onCuisinesLoaded(cuisines: List<RecipeCuisine>) {
        view?.let {
            val multiFilterList = multiFilterSelectionMapper.cuisineToMultiSelectionModel(cuisines)
            val selectedFilterList = indexToSelectedFilterListMap[3] as ActiveRecipeFiltersUiModel
            it.updateMultiSelectionFilter(multiFilterList, selectedFilterList)
        }
    }

    private fun onFetchFailure(fetchThrowable: Throwable) {
        // ErrorHandler turns the throwable into the message that is shown.
        view?.showFilterError(errorHandler.getErrorMessage(fetchThrowable))
    }

    private fun openDetailsView() {
        // The tracked screen name follows the index, which must be 0 to 3 or
        // getScreenNameForFilter throws.
        trackingHelper.sendOpenScreenEvent(getScreenNameForFilter(detailsShownFilterIndex))
        view?.createDetailsView(detailsShownFilterIndex)
    }

    private fun updateDetailsView() {
        // Unlike the other paths, this returns quietly when the category has no entry yet.
        val selectedFilterList = indexToSelectedFilterListMap[detailsShownFilterIndex] ?: return
        view?.updateSingleSelectionFilter(selectedFilterList)
    }

    /**
     * clean non-applied filters for current filter (by onBackPressed)
     */
    private fun cleanNonAppliedSelectedFilters() {
        val oldSelectedFilters = indexToSelectedFilterListMap[detailsShownFilterIndex] as ActiveRecipeFiltersUiModel

        // Keeps copies of the applied items only, in their order. For example, [A applied, B not
        // applied] becomes [A].
        val newSelectedFilters = ActiveRecipeFiltersUiModel()
        oldSelectedFilters.recipeFilterList.forEach {
            if (it.isApplied) {
                newSelectedFilters.recipeFilterList.add(it.copy())
            }
        }
        indexToSelectedFilterListMap[detailsShownFilterIndex] = newSelectedFilters
    }

    /**
     * store a copy of selected filters map, in case need to undo next time
     */
    private fun storeSelectedFiltersMapCopy() {
        // With no entry, no snapshot is taken and the previous value is kept.
        indexToSelectedFilterListMap[detailsShownFilterIndex]?.let {
            selectedFiltersMapInitialCopy = it.deepCopy()
        }
    }

    /**
     * undo the changes for current filter (by onBackPressed)
     */
    private fun restoreSelectedFiltersMap() {
        if (selectedFiltersMapInitialCopy != null) {
            indexToSelectedFilterListMap[detailsShownFilterIndex] = selectedFiltersMapInitialCopy!!
        } else {
            // With no snapshot the key is removed, so initMasterView will skip that row.
            indexToSelectedFilterListMap.remove(detailsShownFilterIndex)
        }

        selectedFiltersMapInitialCopy = null
    }

    private fun initMasterView() {
        // Does nothing while no view is attached.
        val view = view ?: return
        view.createMasterView()
        // Only categories that have an entry get their row description refreshed.
        if (indexToSelectedFilterListMap[0] != null) {
            val description = cookingTimeFilterCategory.getSelectedFiltersMessageForMasterView(indexToSelectedFilterListMap[0]!!)
            view.invalidateCookingTimeFilterRowWithDescription(description)
        }
        if (indexToSelectedFilterListMap[1] != null) {
            val description = energyFilterCategory.getSelectedFiltersMessageForMasterView(indexToSelectedFilterListMap[1]!!)
            view.invalidateEnergyFilterRowWithDescription(description)
        }
        if (indexToSelectedFilterListMap[2] != null) {
            val description = ingredientsFilterCategory.getSelectedFiltersMessageForMasterView(indexToSelectedFilterListMap[2]!!)
            view.invalidateIngredientsFilterRowWithDescription(description)
        }
        if (indexToSelectedFilterListMap[3] != null) {
            val description = cuisinesFilterCategory.getSelectedFiltersMessageForMasterView(indexToSelectedFilterListMap[3]!!)
            view.invalidateCuisinesFilterRowWithDescription(description)
        }
        // The Thermomix row is drawn only when the configuration's feature flag is enabled by the
        // toggle.
        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)) {
            view.invalidateThermomixFilterRowWithValue(showThermomix)
        }
    }

    companion object {
        private const val SCREEN_NAME = "Refine Search"
        private const val SCREEN_NAME_COOKING = "Refine Search Cooking Time"
        private const val SCREEN_NAME_ENERGY = "Refine Search Energy"
        private const val SCREEN_NAME_INGREDIENTS = "Refine Search Ingredients"
        private const val SCREEN_NAME_CUISINES = "Refine Search Cuisines"

        /**
         * Maps a category index to its tracking name; for example, 2 gives "Refine Search
         * Ingredients". Any other index, including -1, throws IllegalStateException.
         */
        fun getScreenNameForFilter(index: Int) =
            when (index) {
                0 -> SCREEN_NAME_COOKING
                1 -> SCREEN_NAME_ENERGY
                2 -> SCREEN_NAME_INGREDIENTS
                3 -> SCREEN_NAME_CUISINES
                else -> throw IllegalStateException("Index $index is not defined in FilterCategory")
            }
    }
}
