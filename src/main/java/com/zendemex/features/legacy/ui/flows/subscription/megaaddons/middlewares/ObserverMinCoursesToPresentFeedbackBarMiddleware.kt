/*
 * Works out, for the add-ons screen, whether fewer courses are selected than the week requires,
 * and turns that into a UI intent. On an ObserveCoursesMiddleware intent it joins three inputs:
 * the week's minimum course count, the live recipe selection and the below-minimum pill info. On
 * each joined emission it does one of two things. With the auto-save flag on, it maps the pill
 * info into ShowBelowMinimumMealsMessage. Otherwise it emits UpdateFeedbackBar with a warning
 * model or null. Failures become AddonsIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ObserveCoursesMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.MinimumCoursesFeedbackBarUiModel
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCaseParams
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

class ObserverMinCoursesToPresentFeedbackBarMiddleware(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val stringProvider: StringProvider,
    private val getBelowMinRequiredMealsStickyPillInfoUseCase: GetBelowMinRequiredMealsStickyPillInfoUseCase,
    private val belowMinRequiredMealsStickyPillUiModelMapper: Mapper<BelowMinRequiredMealsStickyPillInfo, MenuStickyPillUiModel>,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : BaseMviMiddleware<ObserveCoursesMiddleware, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<ObserveCoursesMiddleware> {
        return ObserveCoursesMiddleware::class.java
    }

    override fun processIntent(
        intent: ObserveCoursesMiddleware,
        state: AddonsState
    ): Observable<AddonsIntents> {
        val params = GetSelectedRecipesUseCase.Params(weekId = intent.weekId)

        // combineLatest emits nothing until all three sources have produced a value. After that,
        // each new selection or pill-info emission re-runs the map with the latest values of the
        // other sources. The minimum count comes from a one-shot get converted with toObservable,
        // so it does not change for the life of this stream.
        return Observable.combineLatest(
            getMinCoursesUseCase.get(intent.weekId).toObservable(),
            getSelectedRecipesUseCase.observe(params),
            getBelowMinRequiredMealsStickyPillInfoUseCase.observe(
                GetBelowMinRequiredMealsStickyPillInfoUseCaseParams(
                    weekId = intent.weekId,
                    isEditMode = true,
                    hasAction = true
                )
            ),
            { minAmountOfCourses, selectedMealsInfo, belowMinInfo ->
                Triple(minAmountOfCourses, selectedMealsInfo, belowMinInfo)
            }
        ).map { (minAmountOfCourses, selectedMealsInfo, belowMinInfo) ->
            val selectedCoursesCount = selectedMealsInfo.selectedCourses.sumOf { it.quantity }

            // The flag is queried again on every joined emission, not once when the intent
            // arrives.
            if (autoSaveFeatureFlagState.isEnabled()) {
                AddonsIntents.ShowBelowMinimumMealsMessage(
                    uiModel = belowMinRequiredMealsStickyPillUiModelMapper.apply(
                        input = belowMinInfo
                    )
                )
            } else {
                // Worked case: with a minimum of 3, selected quantities 1 and 1 sum to 2, and 2 <
                // 3, so the warning model is sent. Quantities 2 and 1 sum to 3, which is not below
                // 3, so null is sent. Quantities are summed, so one recipe picked twice counts as
                // two courses.
                AddonsIntents.UpdateFeedbackBar(
                    uiModel = displayFeedbackBar(
                        shouldDisplayFeedbackBar = selectedCoursesCount < minAmountOfCourses
                    )
                )
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error {
        return AddonsIntents.Error(throwable)
    }

    /**
     * Builds the warning-styled bar with localised message and button text only when asked.
     * Otherwise it returns null, which is what UpdateFeedbackBar receives once the minimum is met.
     */
    private fun displayFeedbackBar(shouldDisplayFeedbackBar: Boolean): MinimumCoursesFeedbackBarUiModel? {
        return if (shouldDisplayFeedbackBar) {
            MinimumCoursesFeedbackBarUiModel(
                zestFeedbackBarStyle = ZestFeedbackBarStyle.Warning,
                messageText = stringProvider.getString("myMenu.editableOrderSummary.minMealsSize"),
                buttonText = stringProvider.getString("myMenu.editableOrderSummary.addons.selectMeals"),
            )
        } else {
            null
        }
    }
}
