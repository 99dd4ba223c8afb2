/*
 * Builds the recipes a subscriber has chosen for one week by joining the stored meal selection
 * with that week's menu and delivery date. Each selection emission is combined with the latest
 * menu and delivery date pair. It then splits into courses, which carry modular addons sized by
 * the box's number of people, and extras addons filtered by the Params flags. Selected meals whose
 * recipe id matches nothing in the menu are dropped.
 */
package com.zendemex.domain.menu.selection

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

internal class DefaultGetSelectedRecipesUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val selectionRepository: MealsSelectionRepository,
    private val selectedModularAddonsMapper: SelectedModularAddonsMapper
) : GetSelectedRecipesUseCase {

    override fun observe(params: GetSelectedRecipesUseCase.Params): Observable<SelectedRecipes> {
        // withLatestFrom emits only when the selection emits, and only after the menu and delivery
        // date pair has emitted once; earlier selections are discarded, and a menu change alone
        // triggers no output.
        return selectionRepository.getSelectedMeals(params.weekId.id, params.weekId.subscriptionId)
            .withLatestFrom(
                getMenuAndDeliveryDate(params.weekId),
                BiFunction { selectedMeals, menuAndDeliveryDate ->
                    val (menu, deliveryDate) = menuAndDeliveryDate
                    // Both lists are built from the same selected meals, so a recipe id found in
                    // courses and in addons appears in both.
                    val selectedCourses = getSelectedCoursesWithModularAddons(
                        selectedMeals = selectedMeals,
                        courses = menu.meals.courses,
                        numberOfPeople = deliveryDate.boxSpecs.numberOfPeople
                    )
                    val selectedAddons = getSelectedAddons(
                        selectedMeals = selectedMeals,
                        addons = menu.extras.addons,
                        filterPseudoCategory = params.filterPseudoCategoryAddon,
                        filterPausedAddons = params.filterPausedAddons
                    )

                    SelectedRecipes(
                        selectedCourses = selectedCourses,
                        selectedAddons = selectedAddons
                    )
                }
            )
    }

    private fun getMenuAndDeliveryDate(weekId: WeekId): Observable<Pair<Menu, DeliveryDate>> {
        // zip pairs by position: the nth menu goes with the nth delivery date, so an extra
        // emission on one side waits for the other.
        return Observable.zip(
            getMenuUseCase.observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id)),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))
        ) { menu, deliveryDate ->
            menu to deliveryDate
        }
    }

    private fun getSelectedCoursesWithModularAddons(
        selectedMeals: List<SelectedMeal>,
        courses: List<Course>,
        numberOfPeople: Int
    ): List<SelectedCourse> {
        // find takes the first course with a matching recipe id; meals with no match become null
        // and are dropped, so order follows selectedMeals.
        return selectedMeals.mapNotNull { selectedMeal ->
            courses.find { course -> course.recipe.id == selectedMeal.recipeId }?.let { course ->
                SelectedCourse(
                    course = course,
                    quantity = selectedMeal.quantity,
                    selectedModularAddon = selectedModularAddonsMapper.apply(course, selectedMeal, numberOfPeople)
                )
            }
        }
    }

    private fun getSelectedAddons(
        selectedMeals: List<SelectedMeal>,
        addons: List<Addon>,
        filterPseudoCategory: Boolean,
        filterPausedAddons: Boolean
    ): List<SelectedAddon> {
        // With filterPausedAddons true, quantity 0 or below is removed before matching (0 dropped,
        // 2 kept). With filterPseudoCategory true, pseudo-category addons never match, so a meal
        // matching only one is dropped.
        return selectedMeals
            .filter { !filterPausedAddons || it.quantity > 0 }
            .mapNotNull { selectedMeal ->
                addons.find { addon ->
                    addon.recipe.id == selectedMeal.recipeId && (!filterPseudoCategory || !addon.isPseudoCategory)
                }?.let { addon ->
                    SelectedAddon(
                        addon = addon,
                        quantity = selectedMeal.quantity,
                        preselectedQuantity = selectedMeal.preSelectedQuantity
                    )
                }
            }
    }
}
