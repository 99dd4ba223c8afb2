/*
 * Combines two per-week sources into one count: the required minimum of courses, and one value
 * read from the live stream of selected courses.
 */
package com.zendemex.features.food.discard.selection.autosave.domain.usecase

import com.zendemex.food.discard.selection.api.domain.usecase.GetMissingMealsQuantityUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Meals still to pick before the week's minimum is reached; never below zero.
 */
class DefaultGetMissingMealsQuantityUseCase(
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase
) : GetMissingMealsQuantityUseCase {

    /**
     * Zip emits once both sources deliver, and firstOrError fails if the count stream ends empty.
     * With a minimum of 5, 3 selected gives 2 and 7 selected gives -2, raised to 0.
     */
    override fun get(params: WeekId): Single<Int> =
        Single.zip(
            getMinCoursesUseCase.get(params),
            getSelectedCoursesCountUseCase.observe(params).firstOrError()
        ) { minCourses, selectedCourses -> (minCourses - selectedCourses).coerceAtLeast(0) }
}
