/*
 * Reports, per week, whether the stored recipe selection differs from the quantities the menu
 * currently shows for courses, addons and modular addons. Each distinct selection emission is
 * paired with the latest menu and delivery date, and updates to the menu or delivery date alone
 * emit nothing. A paused delivery forces all three flags to false.
 */
package com.zendemex.domain.menu.selection

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.menu.api.domain.usecase.MenuChanges
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.domain.menu.usecase.GetMenuUseCase

import io.reactivex.rxjava3.core.Observable

class DefaultGetSelectionChangesUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
) : GetSelectionChangesUseCase {

    override fun observe(params: WeekId): Observable<MenuChanges> {
        // withLatestFrom drops selection emissions that arrive before both the menu and the
        // delivery date have emitted at least once.
        return getSelectedRecipesUseCase.observe(params = GetSelectedRecipesUseCase.Params(params))
            .distinctUntilChanged()
            .withLatestFrom(
                getMenuAndDeliveryDate(params)
            ) { selectedMenu, (menu, deliveryDate) ->
                val isDeliveryInPausedStatus = deliveryDate.status == DeliveryDate.Status.PAUSED
                return@withLatestFrom MenuChanges(
                    coursesChanged =
                    !isDeliveryInPausedStatus && selectedMenu.selectedCourses.haveCoursesChanged(menu),
                    addonsChanged =
                    !isDeliveryInPausedStatus && selectedMenu.selectedAddons.haveAddonsChanged(menu),
                    modularAddonsChanged =
                    !isDeliveryInPausedStatus && selectedMenu.selectedCourses.haveModularityAddonsChanged(menu)
                )
            }
    }

    /**
     * combineLatest re-emits when either source emits, so the pair holds the newest menu and
     * delivery date.
     */
    private fun getMenuAndDeliveryDate(id: WeekId) =
        Observable.combineLatest(
            getMenuUseCase.observe(GetMenuUseCase.Params(id.subscriptionId, id.id)),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(id.subscriptionId, id.id)),
            ::Pair
        )

    private fun List<SelectedCourse>.haveCoursesChanged(menu: Menu) =
        menu.meals.courses.any { course ->
            val quantity = firstOrNull { it.course.recipe.id == course.recipe.id }?.quantity ?: 0
            course.selection.quantity != quantity
        }

    private fun List<SelectedAddon>.haveAddonsChanged(menu: Menu) =
        menu.extras.addons.any { addon ->
            val quantity = firstOrNull { it.addon.recipe.id == addon.recipe.id }?.quantity ?: 0
            addon.quantityChosen != quantity
        }

    private fun List<SelectedCourse>.haveModularityAddonsChanged(menu: Menu) =
        menu.meals.courses.any { course ->
            val selectedCourse = firstOrNull { it.course.recipe.id == course.recipe.id }
            // Modular addon differences only count for courses selected with a quantity above
            // zero.
            val selectedCourseQuantity = (selectedCourse?.quantity ?: 0) > 0
            isModularAddonChanged(
                selectedModularAddons = selectedCourse?.selectedModularAddon,
                modularAddons = course.modularAddons
            ) && selectedCourseQuantity
        }

    private fun isModularAddonChanged(
        selectedModularAddons: List<SelectedModularAddon>?,
        modularAddons: List<ModularAddon>?
    ) = if (!modularAddons.isNullOrEmpty() && selectedModularAddons != null) {
        val selectedAddonsIndexes = selectedModularAddons.map { it.addon.index }
        val selectedModularAddonsIndexes = modularAddons.filter { it.isSelected }.map { it.addon.index }
        selectedAddonsIndexes != selectedModularAddonsIndexes
    } else false
}
