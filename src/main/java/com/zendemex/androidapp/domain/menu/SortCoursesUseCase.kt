/*
 * Chooses how to sort a menu's courses. When the menu-preferences toggle is off, the default
 * comparator is used. When it is on, the subscription and its preset are loaded first. Non-regular
 * subscriptions, and preset handles that match no preference, also get the default sort. Otherwise
 * the preset comparator is built from the matching preference's other list. Every path yields a
 * Single, but only the toggle-on path subscribes to the lookup, whose errors flow on to the
 * caller.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld
import com.zendemex.androidapp.data.menu.datasource.model.Preference
import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.domain.subscription.model.SubscriptionWithPreset
import com.zendemex.androidapp.util.isRegular
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SortCoursesUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * The toggle is checked when build is called, not when the returned Single is subscribed.
     */
    fun build(params: Params): Single<List<CourseRawOld>> =
        if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.menuPreferences)) {
            applyDefaultSort(params.courses)
        } else {
            getSubscriptionByIdWithPresetUseCase
                .build(GetSubscriptionByIdWithPresetUseCase.Params(params.subscriptionId, false))
                .flatMap { proceedApplySorting(params.courses, params.preferences, it) }
        }

    private fun proceedApplySorting(
        courses: List<CourseRawOld>,
        preferences: List<Preference>,
        subscriptionWithPreset: SubscriptionWithPreset
    ): Single<List<CourseRawOld>> = when {
        // The subscription type is checked first, so non-regular subscriptions ignore preferences
        // even when one matches the preset.
        !subscriptionWithPreset.subscription.isRegular -> applyDefaultSort(courses)
        shouldApplyDefaultSort(preferences, subscriptionWithPreset.preset) -> applyDefaultSort(courses)
        else -> sortByPreset(courses, preferences, subscriptionWithPreset.preset)
    }

    private fun applyDefaultSort(courses: List<CourseRawOld>) = Single.just(
        courses.sortedWith(DefaultCoursesSortComparator())
    )

    private fun sortByPreset(
        courses: List<CourseRawOld>,
        preferences: List<Preference>,
        preset: Preset
    ): Single<List<CourseRawOld>> {
        // If several preferences share the preset handle, the first one in list order decides the
        // sort.
        val pref: Preference? = preferences.firstOrNull { preset.handle == it.preset }

        return if (pref != null) {
            Single.just(
                courses.sortedWith(SortCoursesByPresetComparator(pref.other))
            )
        } else {
            Timber.e("Unable to  find ${preset.handle} preset in menu preferences")
            // With no matching preference, the courses come back in their input order rather than
            // the default sort.
            Single.just(courses)
        }
    }

    /**
     * Returns true when no preference names the preset's handle, which sends proceedApplySorting
     * to the default sort.
     */
    private fun shouldApplyDefaultSort(
        preferences: List<Preference>,
        preset: Preset
    ): Boolean = preferences.isEmpty() || !preferences.map { it.preset }.contains(preset.handle)

    class Params(
        val subscriptionId: String,
        val courses: List<CourseRawOld>,
        val preferences: List<Preference>
    )
}
