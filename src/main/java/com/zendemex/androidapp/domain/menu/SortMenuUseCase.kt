/*
 * Sorts a menu's courses and addons as two independent Singles and zips them into a copy of the
 * menu with both lists replaced. Each side logs its own error and falls back to its unsorted
 * input. A failure in one sort therefore neither fails the zip nor discards the other sorted list.
 * All other menu fields carry over unchanged through copy.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.AddonRawOld
import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld
import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import com.zendemex.androidapp.data.menu.datasource.model.Preference
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

class SortMenuUseCase(
    private val sortAddonsUseCase: SortAddonsUseCase,
    private val sortCoursesUseCase: SortCoursesUseCase
) {
    /**
     * zip emits only after both sources succeed, and both have error fallbacks attached.
     */
    fun build(params: Params): Single<MenuRawOld> = Single.zip(
        sortCourses(params.subscriptionId, params.menu.courses, params.menu.preferences),
        sortAddons(params.menu.addons),
        BiFunction<List<CourseRawOld>, List<AddonRawOld>, MenuRawOld> { courses, addons ->
            params.menu.copy(courses = courses, addons = addons)
        }
    )

    private fun sortAddons(addons: List<AddonRawOld>): Single<List<AddonRawOld>> =
        sortAddonsUseCase.build(SortAddonsUseCase.Params(addons))
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(addons)

    private fun sortCourses(
        subscriptionId: String,
        courses: List<CourseRawOld>,
        preferences: List<Preference>
    ): Single<List<CourseRawOld>> =
        sortCoursesUseCase.build(
            SortCoursesUseCase.Params(subscriptionId, courses, preferences)
        ).doOnError { Timber.e(it) }
            .onErrorReturnItem(courses)

    data class Params(
        val subscriptionId: String,
        val menu: MenuRawOld
    )
}
