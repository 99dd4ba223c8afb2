/*
 * Produces the floating button state for one week's menu. It reads the minimum meal count once,
 * then maps each selected-course count that arrives into a prompt for the meals still missing or a
 * confirm state. Repeated equal states are dropped before they reach subscribers.
 */
package com.zendemex.menu.floatingcta.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.BrowseConfirmOrder
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.SelectNumberOfMeals
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Asks for the meals still missing until the minimum is met, then offers to confirm the browse
 * selection.
 */
class GetBrowseFloatingButtonMealsSelectionInfoUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase
) : ObservableUseCase<WeekId, MenuFloatingCTAButtonType> {

    /**
     * The minimum is read once per subscription and is not re-read while the count stream keeps
     * emitting.
     */
    override fun observe(params: WeekId): Observable<MenuFloatingCTAButtonType> =
        getMinCoursesUseCase.get(params)
            .flatMapObservable { minNumberOfMeals ->
                getSelectedCoursesCountUseCase.observe(params)
                    .map { selectedCourses ->
                        if (selectedCourses < minNumberOfMeals) {
                            // For example, a minimum of 3 with 1 selected gives
                            // SelectNumberOfMeals(2). The argument is always positive on this
                            // branch.
                            SelectNumberOfMeals(minNumberOfMeals - selectedCourses)
                        } else {
                            // Reached once the selection meets or exceeds the minimum, for example
                            // 3 or 4 selected against a minimum of 3.
                            BrowseConfirmOrder
                        }
                    }
            }
            .distinctUntilChanged()
}
