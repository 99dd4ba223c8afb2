/*
 * Turns the experiment variation into a stream of summary results for one week. The variation is
 * read once for each observe call. Its value then decides whether the stream is a single Disabled
 * or follows the live selected-meals count.
 */
package com.zendemex.menu.editableordersummary.core.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.GetEditableOrderSummaryVariationInfoUseCase
import com.zendemex.domain.menu.usecase.GetSelectedMealsCountUseCase
import com.zendemex.menu.editableordersummary.core.domain.model.EditableOrderSummaryResult
import io.reactivex.rxjava3.core.Observable

class DefaultGetEditableOrderSummaryResultUseCase(
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase,
    private val getSelectedMealsCountUseCase: GetSelectedMealsCountUseCase
) : GetEditableOrderSummaryResultUseCase {
    override fun observe(params: WeekId): Observable<EditableOrderSummaryResult> {
        // An error from either use case ends the returned stream with that error.
        return getEditableOrderSummaryVariationInfoUseCase.get(Unit)
            .flatMapObservable { editableOrderSummaryInfo ->
                if (editableOrderSummaryInfo is EditableOrderSummaryVariationInfo.Disabled) {
                    // This emits one Disabled value and then completes, without reading the meal
                    // count.
                    Observable.just(EditableOrderSummaryResult.Disabled)
                } else {
                    // Each new count becomes a fresh Enabled. For example, counts of 2 and then 3
                    // give Enabled(2) and then Enabled(3).
                    getSelectedMealsCountUseCase.observe(params).map {
                        EditableOrderSummaryResult.Enabled(it)
                    }
                }
            }
    }
}
