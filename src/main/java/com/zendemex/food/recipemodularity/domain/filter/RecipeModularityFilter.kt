/*
 * Collapses each group of alternative course variations in a mixed recipe list into a single
 * entry. Items are grouped by their default variation index, and the provider picks the selected
 * variation for each group. The list is then walked again: plain items pass through, and each
 * group's slot is filled by its selected variation at the position of the remotely selected or
 * default member. The other members of the group are dropped, and the unwrapped payloads are
 * returned in list order.
 */
package com.zendemex.food.recipemodularity.domain.filter

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityListItem
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityState
import com.zendemex.food.recipemodularity.domain.provider.SelectedVariationProvider

private typealias GroupId = Int

class RecipeModularityFilter(private val getSelectedVariation: SelectedVariationProvider) {
    // Each modularity group is collapsed into its selected variation, placed at the group's position.
    operator fun <T : Any> invoke(
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>,
        items: List<RecipeModularityListItem<T>>
    ): List<T> {
        // Positions recorded here are indexes into items, and the later walk compares against
        // them.
        val modularityGroups = findModularityGroups(items)
        val selectedVariations = getSelectedVariations(modularityGroups, state, selectedCourses)

        return items
            .mapIndexedNotNull { position, item ->
                when (item) {
                    is RecipeModularityListItem.WithoutModularity -> item
                    is RecipeModularityListItem.WithRecipeModularity -> {
                        val groupId = getGroupId(item.info.courseModularity)
                        // Items whose group was not recorded are kept as they are.
                        val variations = modularityGroups.getOrElse(groupId) { return@mapIndexedNotNull item }
                        // Example: group [B at 1 (default), C at 2], and the provider picks C.
                        // Position 1 then yields C and position 2 is dropped, so C takes B's slot.
                        val selectedVariationPosition = getModularityGroupPosition(variations)
                        // The whole group is dropped if no member is remotely selected or default,
                        // or if the provider's index matches no member.
                        if (position == selectedVariationPosition) selectedVariations[groupId]?.item else null
                    }
                }
            }
            .map { item -> item.item }
    }

    private fun <T> findModularityGroups(list: List<RecipeModularityListItem<T>>): Map<GroupId, List<Variation<T>>> =
        list
            .mapIndexedNotNull { index, item ->
                (item as? RecipeModularityListItem.WithRecipeModularity)
                    ?.info
                    ?.courseModularity
                    ?.let { modularity ->
                        getGroupId(modularity) to
                            Variation(index, item as RecipeModularityListItem.WithRecipeModularity<T>)
                    }
            }
            .groupBy { (groupId, _) -> groupId }
            .mapValues { (_, pairs) -> pairs.map { it.second } }

    private fun <T> getSelectedVariations(
        map: Map<GroupId, List<Variation<T>>>,
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>
    ): Map<GroupId, Variation<T>> = map
        .mapNotNull { (groupId, variations) ->
            val selection = variations.firstOrNull()?.modularity ?: return@mapNotNull null
            val selectedIndex = getSelectedVariationIndex(selection, state, selectedCourses)
            val selectedVariation = variations.find { it.courseIndex == selectedIndex } ?: return@mapNotNull null
            groupId to selectedVariation
        }
        .toMap()

    private fun getSelectedVariationIndex(
        selection: CourseModularity,
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>
    ) = getSelectedVariation(selection, state, selectedCourses).courseIndex

    private fun getModularityGroupPosition(variations: List<Variation<*>>) =
        (
                variations.find { it.isRemotelySelected }
                    ?: variations.find { it.courseIndex == getDefaultVariationIndex(it.modularity) }
                )
            ?.position

    private fun getGroupId(modularity: CourseModularity?) = getDefaultVariationIndex(modularity)

    /**
     * Modularities without a default variation all map to -1, so they share one group.
     */
    private fun getDefaultVariationIndex(modularity: CourseModularity?) = modularity?.defaultVariation?.index ?: -1

    private data class Variation<T>(val position: Int, val item: RecipeModularityListItem.WithRecipeModularity<T>) {
        val courseIndex get() = item.info.courseIndex
        val modularity get() = item.info.courseModularity
        /**
         * Stored once at construction. It is true when this item's own course index is flagged as
         * selected in its modularity's variation list.
         */
        val isRemotelySelected = item.info.courseModularity.variations.find { courseIndex == it.index }?.isSelected ?: false
    }
}
