/*
 * Rebuilds a MenuRaw with saved course and add-on choices applied, producing copies rather than
 * changing the input. update maps each meal through updateMeals, marks the menu as not new and
 * rewrites each add-on group, choosing the pairing or plain path by whether groupType is
 * "modularity". Meals match courses by index; add-ons match by index and by the same side of the
 * "modularity" split. Entries with no match lose their quantity or selection.
 */
package com.zendemex.data.menu.datasource.menu

import com.zendemex.data.menu.datasource.model.AddOnRaw
import com.zendemex.data.menu.datasource.model.AddOnSelectionCourseRaw
import com.zendemex.data.menu.datasource.model.AddOnSelectionRaw
import com.zendemex.data.menu.datasource.model.AddOnsRaw
import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.MealSelectionRaw
import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave

/**
 * MenuRaw Selection Updater: update MenuRaw and add-ons selection with changes.
 */
class MenuRawSelectionUpdater {

    fun update(menu: MenuRaw, addons: List<AddonToSave>, courses: List<CourseToSave>): MenuRaw {
        return menu.copy(
            meals = updateMeals(menu.meals, courses),
            isNew = false,
            addOns = menu.addOns?.update(addons)
        )
    }

    private fun updateMeals(meals: List<MealRaw>, courses: List<CourseToSave>): List<MealRaw> {
        return meals.map { meal ->
            meal.copy(
                selection = courses.find { it.index == meal.index }.let { course ->
                    when {
                        // With no saved course, a meal that had no limit ends with no selection at
                        // all.
                        course == null && meal.selection?.limit == null -> null
                        // With no saved course but a limit, the limit is kept and quantity reset,
                        // e.g. limit 2, quantity 1 becomes limit 2, quantity 0.
                        course == null -> meal.selection?.copy(quantity = 0)
                        else -> MealSelectionRaw(
                            limit = meal.selection?.limit,
                            quantity = course.quantity
                        )
                    }
                }
            )
        }
    }

    private fun AddOnsRaw.update(selections: List<AddonToSave>): AddOnsRaw {
        return copy(
            groups = groups.map { group ->
                group.copy(
                    addOns = if (group.groupType == "modularity") {
                        // A group whose addOns is null stays null on either path.
                        group.addOns?.updateAddonsPairing(selections)
                    } else {
                        group.addOns?.updateAddons(selections)
                    }
                )
            }
        )
    }

    private fun List<AddOnRaw>.updateAddonsPairing(selections: List<AddonToSave>): List<AddOnRaw> {
        // The first selection with a matching index wins, and an add-on with no match gets a null
        // selection, clearing any earlier one.
        return map { addon ->
            addon.copy(
                selection = selections
                    .find { it.index == addon.index && it.groupType == "modularity" }
                    ?.toSelectionRaw()
            )
        }
    }

    private fun List<AddOnRaw>.updateAddons(selections: List<AddonToSave>): List<AddOnRaw> {
        return map { addon ->
            addon.copy(
                selection = selections
                    .find { it.index == addon.index && it.groupType != "modularity" }
                    ?.toSelectionRaw()
            )
        }
    }

    /**
     * skipped is true only when a preselected quantity was dropped to zero, e.g.
     * preselectedQuantity 1 and quantity 0.
     */
    private fun AddonToSave.toSelectionRaw() = AddOnSelectionRaw(
        skipped = preselectedQuantity > 0 && quantity == 0,
        oneOffQuantity = quantity,
        preselectedQuantity = preselectedQuantity,
        courses = linkedCourses?.map { AddOnSelectionCourseRaw(index = it.index) }
    )
}
