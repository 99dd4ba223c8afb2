/*
 * Handles the add-meal nudge click by asking the browse-by-categories use case where to send the
 * user, then emitting a redirect followed by an analytics tracking intent. The redirect goes to
 * browse by categories when the use case reports enabled and to the unselected meals otherwise.
 * The tracking event depends on whether the click came from the nudge's error state.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase.Result
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.AddMeal
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class AddMealNudgeClickedMiddleware(
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
) : BaseMviMiddleware<AddMeal, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    private fun getRedirectIntent(redirectIntent: Result): EditableOrderSummaryIntent.Internal =
        when (redirectIntent.isEnabled()) {
            true -> EditableOrderSummaryIntent.Internal.RedirectToBrowseByCategories
            false -> EditableOrderSummaryIntent.Internal.RedirectToUnselectedMeals
        }

    /**
     * Chooses the analytics event from the clicked intent's flag. For example, isErrorStateClicked
     * true tracks AddExtraMealsNudgeErrorStateClicked and false tracks AddExtraMealsNudgeClicked.
     */
    private fun getTrackingIntent(trackingIntent: AddMeal): EditableOrderSummaryIntent.TrackAnalyticEvents =
        when (trackingIntent.isErrorStateClicked) {
            true -> EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddExtraMealsNudgeErrorStateClicked)
            false -> EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddExtraMealsNudgeClicked)
        }

    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * The redirect always comes before the tracking intent in the emitted order. Tracking waits on
     * the use case, so a failed lookup also suppresses the click event.
     */
    override fun processIntent(
        intent: AddMeal,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        shouldShowBrowseByCategoriesUseCase.get(Unit)
                .flatMapObservable { Observable.just(getRedirectIntent(it), getTrackingIntent(intent)) }

    override fun getFilterType(): Class<AddMeal> = AddMeal::class.java
}
