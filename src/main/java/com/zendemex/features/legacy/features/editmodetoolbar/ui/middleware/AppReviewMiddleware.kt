/*
 * Reacts to the result of the add-ons screen: only a saved selection leads to work, where review
 * eligibility for that week is checked together with the current value of the add-ons flag. When
 * eligible, it emits the intent that opens the app review dialog, followed by its analytics
 * intent. The flag only picks which entry point is tracked, and it is reset to false once the
 * stream ends, whether it emitted, stayed empty, failed or was disposed.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.calendar.HFCalendar
import com.zendemex.food.menu.api.WeekId
import com.zendemex.appreview.AppReviewTrackingHelper
import com.zendemex.appreview.domain.flag.IsAddOnsChangedFlag
import com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase.IsAppReviewEligibleInAddonsUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import io.reactivex.rxjava3.core.Observable

class AppReviewMiddleware(
    private val isAppReviewEligibleInAddonsUseCase: IsAppReviewEligibleInAddonsUseCase,
    private val isAddOnsSkippedFlag: IsAddOnsChangedFlag
) : BaseMviMiddleware<EditableMenuToolbarIntent.AddonsScreenResult, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getFilterType(): Class<EditableMenuToolbarIntent.AddonsScreenResult> = EditableMenuToolbarIntent.AddonsScreenResult::class.java

    override fun processIntent(intent: EditableMenuToolbarIntent.AddonsScreenResult, state: EditableMenuToolbarState): Observable<EditableMenuToolbarIntent> {
        // Any result other than SelectionSaved produces no intents and leaves the flag untouched.
        return when (intent.result) {
            AddonActivityResult.SelectionSaved -> handleSelectionSaved(intent.weekId)
            else -> Observable.empty()
        }
    }

    /**
     * zip pairs the single eligibility answer with the first flag value, so at most one pair is
     * produced; the use case receives the week id and the current calendar year-week as a string.
     */
    private fun handleSelectionSaved(id: WeekId): Observable<EditableMenuToolbarIntent> =
        Observable.zip(
            isAppReviewEligibleInAddonsUseCase.get(IsAppReviewEligibleInAddonsUseCase.Params(id, HFCalendar.YearWeek.now().toString())).toObservable(),
            isAddOnsSkippedFlag.observe(),
        ) { isEligible: Boolean, isAddOnsSkipped: Boolean ->
            isEligible to isAddOnsSkipped
        }
            .flatMap { (isEligible, isAddOnsSkipped) ->
                val entryPoint = if (isAddOnsSkipped) {
                    // A flag of true gives entry point Two and false gives One; for example,
                    // (eligible=true, flag=true) emits ShowAppReviewDialog, then the analytics
                    // intent with Two.
                    AppReviewTrackingHelper.EntryPoint.Two
                } else {
                    AppReviewTrackingHelper.EntryPoint.One
                }
                // An error from either source is turned into an empty stream below, so a failed
                // check never shows the dialog.
                if (isEligible) {
                    Observable.just(
                        EditableMenuToolbarIntent.ShowAppReviewDialog,
                        EditableMenuToolbarIntent.Analytics.ShowAppReviewDialog(id, entryPoint)
                    )
                } else {
                    Observable.empty()
                }
            }
            .onErrorResumeNext { Observable.empty() }
            .doFinally { isAddOnsSkippedFlag.update(false) }

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown {
        return EditableMenuToolbarIntent.Error.Unknown(throwable)
    }
}
