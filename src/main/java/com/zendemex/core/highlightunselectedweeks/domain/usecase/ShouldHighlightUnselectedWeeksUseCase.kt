/*
 * Builds a stream of highlight info for one subscription and week by chaining the meal-selection
 * status into the highlight-state lookup. Every new Boolean emitted by IsAfterMealSelectionUseCase
 * starts a single-shot lookup. The result is paired with the negated status, and the stream stays
 * open as long as the status stream does.
 */
package com.zendemex.core.highlightunselectedweeks.domain.usecase

import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnselectedWeeksInfo
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class ShouldHighlightUnselectedWeeksUseCase(
    private val isAfterMealSelectionUseCase: IsAfterMealSelectionUseCase,
    private val getHighlightWeeksWithoutMealSelectionUseCase: GetHighlightWeeksWithoutMealSelectionUseCase
) : ObservableUseCase<ShouldHighlightUnselectedWeeksUseCase.Params, HighlightUnselectedWeeksInfo> {

    /**
     * switchMap disposes a lookup that is still pending when a new status arrives, so a state
     * fetched for an earlier status is never paired with a newer one. For example, a status of
     * false yields info whose first field is true.
     */
    override fun observe(params: Params): Observable<HighlightUnselectedWeeksInfo> =
        getIsAfterMealSelection(params)
            .switchMap { isAfterMealSelection ->
                getHighlightWeeksWithoutMealSelection(isAfterMealSelection)
                    .map { highlightWeekState ->
                        HighlightUnselectedWeeksInfo(
                            !isAfterMealSelection,
                            highlightWeekState
                        )
                    }
            }

    private fun getIsAfterMealSelection(params: Params): Observable<Boolean> =
        isAfterMealSelectionUseCase.observe(IsAfterMealSelectionUseCase.Params(params.subscriptionId, params.week))

    /**
     * The Single from the lookup becomes an Observable that emits one item and completes, so each
     * status value produces at most one info item.
     */
    private fun getHighlightWeeksWithoutMealSelection(isAfterMealSelection: Boolean): Observable<HighlightUnSelectedWeekState> =
        getHighlightWeeksWithoutMealSelectionUseCase.get(
            GetHighlightWeeksWithoutMealSelectionUseCase.Params(
                isAfterMealSelection = isAfterMealSelection
            )
        ).toObservable()

    data class Params(internal val subscriptionId: String, internal val week: String)
}
