package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.appreview.AppReviewTrackingHelper
import com.zendemex.appreview.domain.flag.IsAddOnsChangedFlag
import com.zendemex.calendar.HFCalendar
import com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase.IsAppReviewEligibleInAddonsUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Turns a saved add-ons selection into an app review prompt when the week is eligible, and clears
 * the add-ons skipped flag once that check ends.
 */
class EditableMenuAppReviewMiddleware(
    private val isAppReviewEligibleInAddonsUseCase: IsAppReviewEligibleInAddonsUseCase,
    private val isAddOnsSkippedFlag: IsAddOnsChangedFlag,
) :
    BaseMviMiddleware<EditableMenuToolbarIntent.AddonsScreenResult, EditableMenuToolbarIntent,
        EditableMenuToolbarState
        >() {

    // Only AddonsScreenResult intents reach processIntent, so it needs no type check.
    override fun getFilterType(): Class<EditableMenuToolbarIntent.AddonsScreenResult> =
        EditableMenuToolbarIntent.AddonsScreenResult::class.java

    override fun processIntent(
        intent: EditableMenuToolbarIntent.AddonsScreenResult,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> {
        // Only SelectionSaved starts the review check; any other result emits nothing and leaves
        // the skipped flag as it is.
        return when (intent.result) {
            AddonActivityResult.SelectionSaved -> {
                handleSelectionSaved(intent.weekId)
            }
            else -> Observable.empty()
        }
    }

    override fun getErrorHandler(
        throwable: Throwable
    ): EditableMenuToolbarIntent.Error.Unknown = EditableMenuToolbarIntent.Error.Unknown(throwable)

    private fun handleSelectionSaved(weekId: WeekId): Observable<EditableMenuToolbarIntent> {
        // The current year-week string is passed with the selected weekId so the use case can
        // compare the two.
        val today = HFCalendar.YearWeek.now().toString()
        // The single-value eligibility source pairs with the first flag emission, so zip emits at
        // most one pair and then completes.
        return Observable.zip(
            isAppReviewEligibleInAddonsUseCase
                .get(IsAppReviewEligibleInAddonsUseCase.Params(weekId, today))
                .toObservable(),
            isAddOnsSkippedFlag.observe(),
        ) { isAppReviewEligible, isAddOnsSkipped ->
            isAppReviewEligible to isAddOnsSkipped
        }
            .flatMap { (appReviewEligible, isAddOnsSkipped) ->
                val entryPoint = if (isAddOnsSkipped) {
                    // For example, eligible true and skipped true emits ShowAppReviewDialog, then
                    // the analytics intent with EntryPoint.Two.
                    AppReviewTrackingHelper.EntryPoint.Two
                } else {
                    AppReviewTrackingHelper.EntryPoint.One
                }
                if (appReviewEligible) {
                    // The dialog intent is emitted before its analytics intent, in that order.
                    Observable.just(
                        EditableMenuToolbarIntent.ShowAppReviewDialog,
                        EditableMenuToolbarIntent.Analytics
                            .ShowAppReviewDialog(weekId, entryPoint)
                    )
                } else {
                    Observable.empty()
                }
            }
            .onErrorResumeNext {
                // Errors from either source end the stream with no intents instead of passing the
                // error downstream, and doFinally still resets the flag.
                Observable.empty()
            }
            .doFinally {
                // the skipped flag is consumed once per addons result
                isAddOnsSkippedFlag.update(false)
            }
    }
}
