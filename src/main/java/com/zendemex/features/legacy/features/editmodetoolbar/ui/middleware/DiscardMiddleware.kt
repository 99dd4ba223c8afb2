/*
 * Handles the two steps of discarding edited meal choices for a week. A DiscardSelection intent
 * reads the current menu mode once. It then either leaves add-on editing or asks for confirmation,
 * choosing the dialog by the auto-save flag. A Confirmed intent discards the selection through the
 * meal selector and then emits a payment-method check for the same week. Errors are wrapped in an
 * Unknown error intent.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DiscardMiddleware(
    private val mealSelector: MealSelector,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : BaseMviMiddleware<EditableMenuToolbarIntent.Discard, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getFilterType(): Class<EditableMenuToolbarIntent.Discard> =
        EditableMenuToolbarIntent.Discard::class.java

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    override fun processIntent(
        intent: EditableMenuToolbarIntent.Discard,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> =
        when (intent) {
            is EditableMenuToolbarIntent.Discard.DiscardSelection -> {
                handleDiscardSelection(intent.weekId)
            }
            is EditableMenuToolbarIntent.Discard.Confirmed -> {
                handleDiscardConfirmed(intent.weekId)
            }
        }

    /**
     * firstOrError takes only the current mode, so later mode changes don't re-run the branch. If
     * observeMode completes without a value, the stream errors instead.
     */
    private fun handleDiscardSelection(weekId: WeekId): Observable<EditableMenuToolbarIntent> = editableMenuModeHandler.observeMode(weekId)
        .firstOrError()
        .flatMapObservable { menuMode ->
            when {
                // Checked first, so in add-on editing the discard only returns to EDIT mode and
                // shows no dialog, whatever the auto-save flag says.
                menuMode.isEditAddons() -> {
                    editableMenuModeHandler.setMode(weekId, EditableMenuMode.EDIT)
                    Observable.empty()
                }

                autoSaveFeatureFlagState.isEnabled() -> {
                    Observable.just(EditableMenuToolbarIntent.ShowConfirmDiscardWithRequiredMeals)
                }

                else -> {
                    Observable.just(EditableMenuToolbarIntent.ShowConfirmDiscardDialog)
                }
            }
        }

    /**
     * andThen holds back CheckPaymentMethodUpdate until perform has returned. If perform throws,
     * no check intent is emitted and the stream errors. Nothing runs until subscription.
     */
    private fun handleDiscardConfirmed(weekId: WeekId): Observable<EditableMenuToolbarIntent> = Completable.fromCallable {
        mealSelector.perform(
            MealSelector.Action.DiscardChanges(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }.andThen(Observable.just(EditableMenuToolbarIntent.CheckPaymentMethodUpdate(weekId)))
}
