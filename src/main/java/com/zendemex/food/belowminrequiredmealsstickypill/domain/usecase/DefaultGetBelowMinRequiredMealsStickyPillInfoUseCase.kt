/*
 * Decides whether the below-minimum pill shows and how many meals it reports as missing. Outside
 * edit mode it emits Hidden once. In edit mode it reads the auto-save flag and the week's minimum
 * once. It then maps every emitted selected-course count against those two values and turns any
 * upstream error into Hidden.
 */
package com.zendemex.food.belowminrequiredmealsstickypill.domain.usecase

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCaseParams
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
) : GetBelowMinRequiredMealsStickyPillInfoUseCase {

    override fun observe(params: GetBelowMinRequiredMealsStickyPillInfoUseCaseParams): Observable<BelowMinRequiredMealsStickyPillInfo> =
        if (params.isEditMode) {
            getBelowMinRequiredMealsStickyPillInfo(params)
        } else {
            Observable.just(BelowMinRequiredMealsStickyPillInfo.Hidden)
        }

    /**
     * The flag is read eagerly when this chain is built, and the minimum comes from a Single, so
     * both stay fixed for the subscription while only the selected count updates live.
     * onErrorReturnItem emits Hidden and then completes, so a failure from either source also ends
     * further count updates.
     */
    private fun getBelowMinRequiredMealsStickyPillInfo(
        params: GetBelowMinRequiredMealsStickyPillInfoUseCaseParams,
    ): Observable<BelowMinRequiredMealsStickyPillInfo> =
        Single.zip(
            Single.just(autoSaveFeatureFlagState.isEnabled()),
            getMinCoursesUseCase.get(params.weekId),
        ) { isAutoSaveEnabled, deliveryCourseSize -> isAutoSaveEnabled to deliveryCourseSize }
            .flatMapObservable { (isAutoSaveEnabled, deliveryCourseSize) ->
                getSelectedCoursesCountUseCase.observe(params.weekId)
                    .map { numberOfSelectedMeals ->
                        if (isAutoSaveEnabled && numberOfSelectedMeals < deliveryCourseSize) {
                            // Example: a minimum of 5 with 3 selected gives Visible(2, hasAction).
                            // With 5 or more selected, or with auto-save disabled, the pill falls
                            // to Hidden whatever the count.
                            BelowMinRequiredMealsStickyPillInfo.Visible(deliveryCourseSize - numberOfSelectedMeals, params.hasAction)
                        } else {
                            BelowMinRequiredMealsStickyPillInfo.Hidden
                        }
                    }
            }
            .onErrorReturnItem(BelowMinRequiredMealsStickyPillInfo.Hidden)
}
