/*
 * Decides whether to open checkout for a week during meal selection. A per-week feature check and
 * the order-summary-dialog setting are combined into one Boolean. postProcessing turns true into a
 * ShowCheckoutFragment intent for the same week and turns false into nothing.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.domain.chargeatmealselection.ChargeAtMealSelectionFeatureChecker
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ChargeAtMealSelectionMiddleware(
    private val chargeAtMealSelectionFeature: ChargeAtMealSelectionFeatureChecker,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase
) : OneTimeMviMiddleware<EditableMenuToolbarIntent.ChargeAtMealSelection, EditableMenuToolbarIntent, EditableMenuToolbarState, Boolean>() {

    override fun getFilterType(): Class<EditableMenuToolbarIntent.ChargeAtMealSelection> =
        EditableMenuToolbarIntent.ChargeAtMealSelection::class.java

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    /**
     * combineLatest emits only after both sources have emitted, then again on each later emission
     * of either one. Example: the feature is available and the dialog is not shown automatically,
     * which gives true. If the dialog is shown automatically, the result is false even when the
     * feature is available.
     */
    override fun executeOnce(
        intent: EditableMenuToolbarIntent.ChargeAtMealSelection,
        state: EditableMenuToolbarState
    ): Observable<Boolean> = Observable.combineLatest(
        showOrderSummaryDialogAutomatically(intent.weekId),
        chargeAtMealSelectionFeature.isAvailableForWeek(intent.weekId).toObservable(),
        { showOrderSummaryDialog, isFeatureAvailable ->
            isFeatureAvailable && !showOrderSummaryDialog
        }
    )

    /**
     * A false result completes without emitting any intent.
     */
    override fun postProcessing(
        data: Boolean,
        intent: EditableMenuToolbarIntent.ChargeAtMealSelection,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> = if (!data) {
        Observable.empty()
    } else {
        Observable.just(EditableMenuToolbarIntent.ShowCheckoutFragment(weekId = intent.weekId))
    }

    /**
     * Maps the WeekId onto the use case params: its subscriptionId, and its id as the
     * deliveryDateId.
     */
    private fun showOrderSummaryDialogAutomatically(weekId: WeekId): Observable<Boolean> =
        showOrderSummaryDialogAutomaticallyUseCase.observe(
            ShowOrderSummaryDialogAutomaticallyUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id
            )
        )
}
