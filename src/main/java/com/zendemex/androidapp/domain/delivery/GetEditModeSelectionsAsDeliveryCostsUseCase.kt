/*
 * Fetches the menu for a subscription and week and turns the user's edit-mode selections into
 * delivery-cost courses and addons. Menu items that nobody selected are dropped. Each kept item is
 * paired with the first selection for the same recipe id. The quantity comes from the selection,
 * and the charge, label, sku and quantity options come from the menu item.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase

import io.reactivex.rxjava3.core.Single

class GetEditModeSelectionsAsDeliveryCostsUseCase(private val getMenuUseCase: GetMenuUseCase) {

    data class Params(
        val subscriptionId: String,
        val week: String,
        internal val selectedCourses: List<EditModeSelection>,
        internal val selectedAddons: List<EditModeSelection>
    )

    fun build(params: Params): Single<DeliveryCostContent> {
        /**
         * Only the first menu emitted is used. If the stream completes without emitting,
         * firstOrError makes the Single fail with NoSuchElementException.
         */
        return getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.week))
            .firstOrError()
            .map { menu ->
                DeliveryCostContent(
                    menu.meals.courses.mapSelectionsToDeliveryCostCourse(params.selectedCourses),
                    menu.extras.addons.mapSelectionsToDeliveryCostAddon(params.selectedAddons)
                )
            }
    }

    private fun List<Course>.mapSelectionsToDeliveryCostCourse(selections: List<EditModeSelection>): List<DeliveryCostCourse> {
        val recipeIds = selections.map { it.recipeId }

        // The result keeps menu order, not selection order, and selections whose recipe is absent
        // from the menu are silently lost. The !! below cannot throw because the filter kept only
        // courses that have a matching selection. If two selections share a recipe id, only the
        // first one's quantity is used.
        return filter { recipeIds.contains(it.recipe.id) }
            .map { course ->
                val selection = selections.firstOrNull { selection ->
                    selection.recipeId == course.recipe.id
                }!!

                mapToDeliveryCostCourse(course, selection)
            }
    }

    private fun mapToDeliveryCostCourse(course: Course, selection: EditModeSelection) =
        DeliveryCostCourse(
            index = course.index,
            charge = course.charge,
            quantity = selection.quantity,
            label = course.recipe.label,
            recipeId = selection.recipeId
        )

    private fun List<Addon>.mapSelectionsToDeliveryCostAddon(selections: List<EditModeSelection>): List<DeliveryCostAddon> {
        val recipeIds = selections.map { it.recipeId }

        // Works like the course mapping: the result follows menu order, unmatched selections are
        // dropped, the !! is covered by the filter, and a duplicate recipe id takes the first
        // selection.
        return filter { recipeIds.contains(it.recipe.id) }
            .map { addon ->
                val selection = selections.firstOrNull { selection ->
                    selection.recipeId == addon.recipe.id
                }!!

                mapToDeliveryCostAddon(addon, selection)
            }
    }

    private fun mapToDeliveryCostAddon(addon: Addon, selection: EditModeSelection) =
        DeliveryCostAddon(
            handle = addon.sku,
            index = addon.index,
            quantity = selection.quantity,
            recipeName = addon.recipe.name,
            recipeId = selection.recipeId,
            quantityOptions = addon.quantityOptions
        )
}
