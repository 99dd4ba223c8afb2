/*
 * Collapses a recipe list so each modularity group yields only the variation chosen for it. Items
 * are grouped by their modularity's default variation index, along with their list positions. A
 * SelectedVariationProvider then gives, per group, the selected course index from the state and
 * selected courses. A final in-order pass keeps plain items, puts the chosen variation at the
 * group's earliest slot, drops the rest, and unwraps each entry to its payload.
 */
package com.zendemex.food.recipecustomization.domain.filter

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityListItem
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider

class RecipeModularityFilter(
    private val getSelectedVariation: SelectedVariationProvider,
) {

    // Of each modularity group only the selected variation is kept, at the group's first position.
    operator fun <T> invoke(
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>,
        items: List<RecipeModularityListItem<T>>,
    ): List<T> {
        // Maps group id to its variations in list order; only items with a non-null modularity are
        // included, so every list is non-empty.
        val allVariations = findModularityGroups(items = items)
        // A group whose selected index matches none of its members has no entry here, so the whole
        // group disappears from the result.
        val selectedVariations = getSelectedVariations(
            allVariations = allVariations,
            variationsState = state,
            selectedCourses = selectedCourses,
        )
        // Example: A at 0, X at 1 and Y at 2 both in group 5 with course indices 1 and 2, B at 3;
        // with index 2 selected the result is A, Y, B.
        return items.mapIndexedNotNull { position, item ->
            when (item) {
                is RecipeModularityListItem.WithoutModularity -> item
                is RecipeModularityListItem.WithRecipeModularity -> {
                    val modularity = item.info.courseModularity
                    val groupId = getGroupId(modularity = modularity)
                    // An item whose group id has no entry is kept unchanged.
                    val variations = allVariations[groupId] ?: return@mapIndexedNotNull item
                    val groupPosition = variations.getModularityGroupPosition()
                    if (groupPosition == position) {
                        selectedVariations[groupId]?.item
                    } else {
                        null
                    }
                }
            }
        }.map { it.item }
    }

    private fun <T> findModularityGroups(
        items: List<RecipeModularityListItem<T>>,
    ) = items.mapIndexedNotNull { position, item ->
        (item as? RecipeModularityListItem.WithRecipeModularity)
            ?.info
            ?.courseModularity
            ?.let { modularity ->
                getGroupId(modularity) to Variation(position, item)
            }
    }.groupBy(
        keySelector = { (modularityId, _) -> modularityId },
    ) { (_, variation) -> variation }

    private fun <T> getSelectedVariations(
        allVariations: Map<Int, List<Variation<T>>>,
        variationsState: RecipeModularityState,
        selectedCourses: List<SelectedCourse>,
    ) = allVariations.mapNotNull { (groupId, variations) ->
        variations.firstOrNull()?.modularity?.let { modularity ->
            val selectedIndex = getSelectedVariationIndex(
                modularity = modularity,
                recipeModularityState = variationsState,
                selectedCourses = selectedCourses,
            )
            // The provider's index is matched against each item's own course index, not its list
            // position.
            variations.firstOrNull { it.courseIndex == selectedIndex }
                ?.let { variation -> groupId to variation }
        }
    }.toMap()

    private fun getSelectedVariationIndex(
        modularity: CourseModularity,
        recipeModularityState: RecipeModularityState,
        selectedCourses: List<SelectedCourse>,
    ): Int = getSelectedVariation(
        courseModularity = modularity,
        state = recipeModularityState,
        selectedCourses = selectedCourses,
    ).courseIndex

    private fun List<Variation<*>>.getModularityGroupPosition(): Int? = minOfOrNull { it.position }

    /**
     * Items share a group when their default variation index is equal; a missing modularity or
     * default variation gives -1.
     */
    private fun getGroupId(modularity: CourseModularity?): Int = getDefaultVariationIndex(modularity)

    private fun getDefaultVariationIndex(modularity: CourseModularity?): Int = modularity
        ?.defaultVariation
        ?.index
        ?: -1

    /**
     * Pairs an item with its position in the input list so the group's earliest slot can be found.
     */
    private data class Variation<T>(
        val position: Int,
        val item: RecipeModularityListItem.WithRecipeModularity<T>,
    ) {

        val courseIndex: Int get() = item.info.courseIndex

        val modularity: CourseModularity? get() = item.info.courseModularity
    }
}
