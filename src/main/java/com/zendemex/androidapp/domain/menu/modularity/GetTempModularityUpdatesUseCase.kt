/*
 * Combines the stored temporary course-index change for a week with that week's menu and reports
 * whether the course at the new index is not yet selected. Each value from the modularity
 * repository is paired with the single menu taken from the menu use case, so only new modularity
 * values re-run the check once both sources have emitted.
 */
package com.zendemex.androidapp.domain.menu.modularity

import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.repository.ModularityRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetTempModularityUpdatesUseCase(
    private val modularityRepository: ModularityRepository,
    private val getMenuUseCase: GetMenuUseCase
) {

    fun build(params: Params): Observable<Response> {
        return Observable.combineLatest(
            modularityRepository.readModularityData(params.weekId),
            getMenuSingle(params.subscriptionId, params.weekId),
            BiFunction { courseIndices, menu ->
                val course = menu.meals.courses.find { it.index == courseIndices.newIndex }
                // True only when a course with newIndex exists and is not selected; if no course
                // matches, as may happen with EmptyModularity's -1, the result is false.
                val ifModularityCourseWasChanged = course != null && !course.isSelected
                Response(
                    modularityModel = courseIndices,
                    ifModularityCourseWasChanged = ifModularityCourseWasChanged
                )
            }
        )
    }

    private fun getMenuSingle(subscriptionId: String, weekId: String): Observable<Menu> {
        // Only the first emitted menu is used.
        return getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, weekId)).firstOrError().toObservable()
    }

    class Params(
        val subscriptionId: String,
        val weekId: String
    )

    data class Response(
        val modularityModel: ModularityDataModel,
        val ifModularityCourseWasChanged: Boolean,
    )
}
