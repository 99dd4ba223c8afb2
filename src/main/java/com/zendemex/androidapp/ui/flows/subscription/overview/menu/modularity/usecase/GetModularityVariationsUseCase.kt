/*
 * Builds the list of variations shown for one course. It reads the first snapshot of the week's
 * selected meals, drops sold-out variations that are not selected, and maps each remaining one to
 * a display model. That model carries the cost from SurchargeMapper, a selection flag and the
 * selected quantity. Params carries the course whose variations are read and the week used for the
 * selection lookup.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.repository.model.Course
import io.reactivex.rxjava3.core.Single

class GetModularityVariationsUseCase(
    private val selectionRepository: SelectionRepository,
    private val surchargeMapper: SurchargeMapper,
) {
    /**
     * Only the first emission of the selected-meals stream is used. If that stream completes
     * without emitting, firstOrError makes the Single fail with NoSuchElementException.
     */
    fun build(params: Params): Single<List<ModularityInfo.Variation>> {
        return selectionRepository
            .getSelectedMeals(params.weekId.id, params.weekId.subscriptionId)
            .firstOrError()
            .map { selectedMeals -> getVariations(selectedMeals, params) }
    }

    /**
     * A sold-out variation is kept only when it is already selected. The return inside also exits
     * getVariations itself, so a course with null or no remaining variations yields an empty list.
     */
    private fun getVariations(selectedMeals: List<SelectedMeal>, params: Params): List<ModularityInfo.Variation> {
        return params.inputCourse.variations?.variations
            ?.filterNot { it.isSoldOut && !it.isSelected }
            .orEmpty()
            .also { if (it.isEmpty()) return emptyList() }
            .let { variations ->
                // The first variation already in the selection is active; otherwise the input course's own index.
                val activeIndex = variations.find { selectedMeals.map { it.recipeId }.contains(it.recipeId) }?.index
                    ?: params.inputCourse.index

                variations.map { variation ->
                    val cost = surchargeMapper.mapSurcharge(variation.extraCharge).extraCost
                    // A variation is flagged when its index equals activeIndex. If nothing is in
                    // the selection and the course index matches no variation index, no variation
                    // is flagged.
                    val isSelected = variation.index == activeIndex
                    // Example: take variations at index 3 (sold out, unselected), 4 and 5, with
                    // the recipe at 5 selected twice. Index 3 is dropped and activeIndex is 5, so
                    // variation 5 gets true and quantity 2, and variation 4 gets false and 0.
                    val quantity = selectedMeals.find { it.recipeId == variation.recipeId }?.quantity ?: 0

                    ModularityInfo.Variation(
                        index = variation.index,
                        formattedCost = cost,
                        isSelected = isSelected,
                        isSoldOut = variation.isSoldOut,
                        quantity = quantity,
                        title = variation.title,
                        recipeId = variation.recipeId,
                        name = variation.recipeName,
                    )
                }
            }
    }

    data class Params(
        val inputCourse: Course,
        val weekId: WeekId,
    )
}
