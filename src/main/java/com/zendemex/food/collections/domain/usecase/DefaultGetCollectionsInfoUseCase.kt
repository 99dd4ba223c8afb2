/*
 * Builds the collections tab list: the all-meals tab first, then one tab per recipe collection.
 * Collections are narrowed and reordered by the handles from GetCollectionsHandlesUseCase. Each
 * tab is marked selected when its id is among the selected filter ids, and it counts its recipes
 * found in the visible meal ids.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.food.collections.domain.model.CollectionsInfo
import io.reactivex.rxjava3.core.Single

internal class DefaultGetCollectionsInfoUseCase(
    private val getCollectionsHandlesUseCase: GetCollectionsHandlesUseCase
) : GetCollectionsInfoUseCase {

    override fun get(params: GetCollectionsInfoUseCase.Params): Single<CollectionsInfo> {
        val selectedFiltersIds = params.filtersInfo.selectedFilters.map { it.id }
        // Shared selection test: the all-meals tab checks FilterContent.ALL_MEALS.id, and each
        // collection checks its own id.
        val isSelected = { id: String -> selectedFiltersIds.contains(id) }
        val allMealTab = createAllMealsTab(params.visibleMealsIds.size, isSelected)

        return getRecipeCollection(params.collections)
            .map { collections -> collections.toInfo(params.visibleMealsIds, isSelected) }
            .map { infos -> CollectionsInfo(listOf(allMealTab) + infos) }
    }

    private fun createAllMealsTab(allMealsCount: Int, isSelected: (String) -> Boolean): CollectionsInfo.Tab {
        return CollectionsInfo.Tab.AllMeals(
            isSelected = isSelected(FilterContent.ALL_MEALS.id),
            mealsCount = allMealsCount
        )
    }

    /**
     * This method filters and sorts the collections from ID's from feature toggle
     */
    private fun getRecipeCollection(collections: List<RecipeCollection>): Single<List<RecipeCollection>> {
        return getCollectionsHandlesUseCase.get(Unit).map {
            // An empty handle list means no narrowing, so all collections pass through in their
            // given order.
            if (it.isEmpty()) collections
            else collections.filterAndSortByIds(it)
        }
    }

    internal fun List<RecipeCollection>.filterAndSortByIds(collectionsHandles: List<String>): List<RecipeCollection> {
        // Define the desired order of IDs upfront
        val orderById = collectionsHandles.withIndex().associateBy({ it.value }, { it.index })

        // Ids missing from the handles are dropped, and the rest follow handle order, so handles
        // [c, a] applied to [a, b, c] give [c, a].
        return filter { collectionsHandles.contains(it.id) }
            // Sort the list based on the order of the ids
            .sortedBy { orderById[it.id] }
    }

    private fun List<RecipeCollection>.toInfo(
        visibleMealsIds: Set<String>,
        isSelected: (String) -> Boolean
    ): List<CollectionsInfo.Tab> =
        map { collection ->
            val mealsCount = collection.recipes.filter { visibleMealsIds.contains(it) }.size
            // A collection with no visible recipes still gets a tab, with a count of zero.
            CollectionsInfo.Tab.Collection(collection, isSelected(collection.id), mealsCount)
        }
}
