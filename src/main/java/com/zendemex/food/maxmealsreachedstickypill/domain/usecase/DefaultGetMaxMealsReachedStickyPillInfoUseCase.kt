/*
 * Decides whether the max-meals-reached pill shows for a week by emitting Visible or Hidden.
 * Outside edit mode, or with the auto-save flag off, it emits a single Hidden. Otherwise it
 * combines the selected course count stream with the week's maximum meal size, and errors become a
 * logged Hidden.
 */
package com.zendemex.food.maxmealsreachedstickypill.domain.usecase

import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCase
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCaseParams
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

internal class DefaultGetMaxMealsReachedStickyPillInfoUseCase(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMaxCoursesUseCase: GetMaxMealSizeUseCase,
) : GetMaxMealsReachedStickyPillInfoUseCase {
    override fun observe(params: GetMaxMealsReachedStickyPillInfoUseCaseParams): Observable<MaxMealsReachedStickyPillInfo> {
        return when {
            !params.isEditMode -> Observable.just(MaxMealsReachedStickyPillInfo.Hidden)
            // Edit mode is checked first, so the feature flag is only read while editing.
            autoSaveFeatureFlagState.isEnabled() -> getMaxMealsReachedStickyPillInfo(params.weekId)
            else -> Observable.just(MaxMealsReachedStickyPillInfo.Hidden)
        }
    }

    /**
     * combineLatest emits only after both sources have emitted, then again each time either one
     * emits.
     */
    private fun getMaxMealsReachedStickyPillInfo(params: WeekId): Observable<MaxMealsReachedStickyPillInfo> =
        Observable.combineLatest(
            getSelectedCoursesCountUseCase.observe(params),
            getMaxCoursesUseCase.get(params).toObservable(),
            BiFunction { selectedRecipes: Int, maxAllowedRecipes: Int ->
                when {
                    // Reaching the limit exactly counts: with a maximum of 4, selecting 4 shows
                    // the pill and selecting 3 hides it.
                    selectedRecipes >= maxAllowedRecipes -> MaxMealsReachedStickyPillInfo.Visible
                    else -> MaxMealsReachedStickyPillInfo.Hidden
                }
            },
        ).onErrorReturn { throwable ->
            Timber.e("Error in getting MaxMealsReachedStickyPillInfo:$throwable")
            // onErrorReturn emits Hidden and then completes, so count changes after a failure give
            // no further updates.
            MaxMealsReachedStickyPillInfo.Hidden
        }
}
