/*
 * Handles the early check-in post-selection intent by running the post-meal-choice actions use
 * case. It passes the intent week's subscription id as the subscription and the week id as the
 * current delivery date id. The returned stream only signals completion.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.features.legacy.features.checkin.early.domain.usecase.PerformPostMealChoiceActionsUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class PerformPostMealChoiceActionsMiddleware(
    private val performPostMealChoiceActionsUseCase: PerformPostMealChoiceActionsUseCase
) : BaseMviMiddleware<
    EditableMenuToolbarIntent.PerformEarlyCheckInPostSelectionActions,
    EditableMenuToolbarIntent,
    EditableMenuToolbarState
    >() {

    override fun processIntent(
        intent: EditableMenuToolbarIntent.PerformEarlyCheckInPostSelectionActions,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> =
        performPostMealChoiceActionsUseCase.execute(
            PerformPostMealChoiceActionsUseCase.Params(
                subscriptionId = intent.weekId.subscriptionId,
                currentDeliveryDateId = intent.weekId.id
            )
        )
            .onErrorComplete()
            .toObservable()

    override fun getErrorHandler(throwable: Throwable) = EditableMenuToolbarIntent.Error.Unknown(throwable)

    override fun getFilterType(): Class<EditableMenuToolbarIntent.PerformEarlyCheckInPostSelectionActions> =
        EditableMenuToolbarIntent.PerformEarlyCheckInPostSelectionActions::class.java
}
