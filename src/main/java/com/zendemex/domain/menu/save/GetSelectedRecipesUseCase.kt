/*
 * Combines the menu, the selected meals, the modular addon selection and the delivery into one
 * stream of selected recipes for a subscription week. combineLatest waits until every source has
 * emitted once, then recomputes the whole result on each new value from any source. Selected meals
 * are resolved against menu courses and addons by recipe id. Modular addons come from the mapper,
 * which uses the resolved courses and the box's number of people.
 */
package com.zendemex.domain.menu.save

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import io.reactivex.rxjava3.core.Observable

class GetSelectedRecipesUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: SelectionRepository,
    private val modularityAddonsSelectionRepository: ModularityAddonsSelectionRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val selectedModularAddonsMapper: SelectedModularAddonsMapper,
) {

    /**
     * distinctUntilChanged compares SelectedRecipes with its data class equals, so a source
     * emission that yields an equal result is not passed downstream.
     */
    fun build(params: WeekId): Observable<SelectedRecipes> {
        return Observable.combineLatest(
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.id)),
            selectionRepository.getSelectedMeals(params.id, params.subscriptionId),
            modularityAddonsSelectionRepository.getSelectedModularityAddons(
                params.id,
                params.subscriptionId
            ),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.id
                )
            )
        ) { menu, selectedMeals, selectedAddonsModularity, delivery ->
            val selectedCourses = selectedMeals.mapNotNull { selectedMenuItem ->
                menu.meals.courses.firstOrNull { course ->
                    course.recipe.id == selectedMenuItem.recipeId
                }?.let { result ->
                    SelectedCourse(
                        course = result,
                        quantity = selectedMenuItem.quantity
                    )
                }
            }

            // The same selected meals are matched again, this time against addons. A meal whose
            // recipe id is in neither list is dropped, and one found in both appears in both.
            val selectedAddons = selectedMeals.mapNotNull { selectedMenuItem ->
                menu.extras.addons.firstOrNull { addon ->
                    addon.recipe.id == selectedMenuItem.recipeId
                }?.let { result ->
                    SelectedAddon(
                        addon = result,
                        quantity = selectedMenuItem.quantity
                    )
                }
            }

            // The mapper receives the already resolved courses and the people count from the
            // delivery's box specs, so a change in any of the four sources reruns it.
            val modularAddons =
                selectedModularAddonsMapper.apply(
                    selectedAddonsModularity,
                    selectedCourses,
                    delivery.boxSpecs.numberOfPeople
                )

            SelectedRecipes(selectedCourses, selectedAddons, modularAddons)
        }.distinctUntilChanged()
    }

    data class SelectedRecipes(
        val selectedCourses: List<SelectedCourse>,
        val selectedAddons: List<SelectedAddon>,
        val selectedModularAddons: List<SelectedModularAddon>,
    )

    data class SelectedCourse(
        val course: Course,
        val quantity: Int,
    )

    data class SelectedAddon(
        val addon: Addon,
        val quantity: Int,
    )

    data class SelectedModularAddon(
        val addon: Addon,
        val quantity: Int,
        val linkedCourses: List<Course>,
    )
}
