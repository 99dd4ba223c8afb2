/*
 * Decides whether the meal choices prepared for saving differ from the menu currently loaded for a
 * subscription week. build waits for six sources: courses, add-ons and modular add-ons prepared
 * for saving, the modularity toggle, the first menu and the first delivery date. Three private
 * comparisons check these against the menu, and any difference counts. A paused delivery always
 * yields false.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import com.zendemex.domain.menu.repository.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.save.HasMenuChangedUseCase.Params.ChangesType.ALL_MEALS

import io.reactivex.rxjava3.core.Single

class HasMenuChangedUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCoursesForSavingUseCase: GetCoursesForSavingUseCase,
    private val getAddonsForSavingUseCase: GetAddonsForSavingUseCase,
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase,
    private val getModularAddonsForSavingUseCase: GetModularAddonsForSavingUseCase
) {

    /**
     * With ADDONS_ONLY, the course comparison returns false, so only add-on differences count.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val changesType: ChangesType = ALL_MEALS
    ) {
        enum class ChangesType {
            ALL_MEALS,
            ADDONS_ONLY
        }
    }

    fun build(params: Params): Single<Boolean> {
        // Single.zip emits only after all six sources succeed, and an error from any of them fails
        // the result. firstOrError fails if the menu or delivery stream completes without
        // emitting.
        return Single.zip(
            getCoursesForSavingUseCase.build(GetCoursesForSavingUseCase.Params(params.subscriptionId, params.weekId)),
            getAddonsForSavingUseCase.build(GetAddonsForSavingUseCase.Params(params.subscriptionId, params.weekId)),
            isAddOnsModularityEnabledUseCase.build(Unit),
            getModularAddonsForSavingUseCase.build(WeekId(params.weekId, params.subscriptionId)),
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId)).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId)).firstOrError()
        ) { coursesToSave, addonsToSave, isAddOnsModularityEnabled, modularAddonsToSave, menu, deliveryDate ->
            val isPausedDelivery = deliveryDate.status == DeliveryDate.Status.PAUSED
            val hasChangedAddons = hasAddonsChanged(addonsToSave, menu)
            val hasChangedModularityAddons = hasModularityAddonsChanged(isAddOnsModularityEnabled, modularAddonsToSave, menu)
            val hasCourseChanged = hasCoursesChanged(params, coursesToSave, menu)

            (hasCourseChanged || hasChangedAddons || hasChangedModularityAddons) && !isPausedDelivery
        }
    }

    /**
     * Elvis binds tighter than !=, so an add-on missing from addonsToSave is compared as quantity
     * 0. A menu add-on with quantityChosen 2 and no matching id reports a change. Saved entries
     * whose id matches no menu add-on are never checked.
     */
    private fun hasAddonsChanged(addonsToSave: List<AddonToSave>, menu: Menu): Boolean =
        menu.extras.addons
            .any { addon -> addon.quantityChosen != addonsToSave.find { it.id == addon.recipe.id }?.quantity ?: 0 }

    private fun hasModularityAddonsChanged(
        isEnabled: Boolean,
        modularAddonsToSave: List<AddonToSave>,
        menu: Menu
    ): Boolean {
        // When modularity is off, differences in modular add-ons are ignored.
        if (!isEnabled) return false
        // Add-ons are matched by index, and their linked course indexes are compared as ordered
        // lists. A missing save entry counts as an empty list, and [1, 2] against [2, 1] reports a
        // change.
        return menu.extras.modularityAddons
            .any { addon -> addon.linkedCourses.mapTo(arrayListOf()) { it.index } != modularAddonsToSave.find { it.index == addon.index }?.linkedCourses?.map { it.index } ?: emptyList<Int>() }
    }

    private fun hasCoursesChanged(
        params: Params,
        coursesToSave: List<CourseToSave>,
        menu: Menu
    ) = when (params.changesType) {
        ALL_MEALS -> {
            // Courses are matched by index, and a missing save entry counts as quantity 0. So a
            // course with selection quantity 1 and no save entry is a change.
            menu.meals.courses.any {
                it.selection.quantity != coursesToSave.find { item -> item.index == it.index }?.quantity ?: 0
            }
        }
        else -> {
            false
        }
    }
}
