/*
 * Produces the collections view of a menu: course entries are filtered by the selected filters,
 * then a CollectionsInfo header and a message item are inserted at the front. invoke records the
 * recipe ids of all course entries before filtering, so the collections info use case sees the
 * unfiltered set, while the message is chosen from the filtered list. The result arrives through
 * the use case's Single.
 */
package com.zendemex.food.collections.domain

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.CollectionsMessageInfo
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.GetCollectionsInfoUseCase
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import io.reactivex.rxjava3.core.Single

class DefaultCollectionsFilteringProvider(
    private val collectionsFilter: CollectionsFilter,
    private val getCollectionsInfoUseCase: GetCollectionsInfoUseCase
) : CollectionsFilteringProvider {

    /**
     * Collects the recipe id of every course entry, and repeated ids collapse into one entry in
     * the set.
     */
    private fun getVisibleMealsIds(editableMenuItemList: List<EditableMenuItem>): Set<String> =
        editableMenuItemList.filterIsInstance<EditableWeekCourseInfo>()
            .map { editableWeekCourseInfo -> editableWeekCourseInfo.recipeInfo.id }.toSet()

    override fun invoke(
        editableMenuItemList: List<EditableMenuItem>,
        collections: List<RecipeCollection>,
        filtersInfo: FiltersInfo
    ): Single<List<EditableMenuItem>> {
        val selectedFilters = filtersInfo.selectedFilters
        // Computed before filtering, so ids of entries that the filters remove are still included.
        val visibleMealsIds = getVisibleMealsIds(editableMenuItemList)
        return applyCollectionFilters(
            editableMenuItemList = editableMenuItemList,
            selectedFilters = selectedFilters,
        ).toMutableList()
            .addCollections(
                visibleMealsIds = visibleMealsIds,
                collections = collections,
                filtersInfo = filtersInfo
            )
    }

    private fun applyCollectionFilters(
        editableMenuItemList: List<EditableMenuItem>,
        selectedFilters: List<FilterContent>
    ): List<EditableMenuItem> {
        val accepted = collectionsFilter.filter(
            CollectionsFilter.Params(
                editableMenuItemList = editableMenuItemList,
                filtersContent = selectedFilters
            )
        )
        // Keeps the input order; each item is checked with a linear scan of accepted, so the cost
        // grows with the square of the list size.
        return editableMenuItemList.filter { accepted.contains(it) }
    }

    /**
     * Mutates the receiver list when the Single emits, and emits that same list instance.
     */
    private fun MutableList<EditableMenuItem>.addCollections(
        visibleMealsIds: Set<String>,
        collections: List<RecipeCollection>,
        filtersInfo: FiltersInfo
    ): Single<List<EditableMenuItem>> =
        getCollectionsInfoUseCase.get(
            GetCollectionsInfoUseCase.Params(
                filtersInfo = filtersInfo,
                collections = collections,
                visibleMealsIds = visibleMealsIds
            )
        ).map { collectionsInfo ->
            val collectionsMessageInfo: CollectionsMessageInfo = getCollectionsMessageInfo(
                editableMenuItemList = this,
                collections = collections,
                selectedFilters = filtersInfo.selectedFilters
            )
            // The message was computed before these inserts, so it reflects only the filtered
            // entries.
            this.also {
                // Inserting at index 0 and then at index 1 puts the header first and the message
                // second, ahead of the filtered entries.
                it.add(0, collectionsInfo)
                it.add(1, collectionsMessageInfo)
            }
        }

    private fun getCollectionsMessageInfo(
        editableMenuItemList: List<EditableMenuItem>,
        collections: List<RecipeCollection>,
        selectedFilters: List<FilterContent>
    ): CollectionsMessageInfo {
        // For example, if filtering removed every course entry, the empty-collection message is
        // chosen.
        val areCollectionRecipesVisible = editableMenuItemList.filterIsInstance<EditableWeekCourseInfo>().isNotEmpty()

        return if (areCollectionRecipesVisible) {
            // Only the first selected filter is matched against collection ids; with no selection
            // or no matching id, the description is null.
            val mainFilter = selectedFilters.firstOrNull()
            val collectionDescription = collections.firstOrNull {
                it.id == mainFilter?.id
            }?.description
            CollectionsMessageInfo.CollectionDescription(collectionDescription)
        } else {
            CollectionsMessageInfo.EmptyCollection
        }
    }
}
