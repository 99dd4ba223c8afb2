/*
 * Decides what follows an order confirmation step intent. It reads five values at once: the review
 * step toggle, the mega add-ons toggle, the first selected add-ons count for the week, the first
 * editable menu mode and the week's add-ons answer. These are combined and used to emit either
 * DisplayOrderConfirmationStep or a PreSaveVerification.Start for the same week, which carries
 * isFromEditableOrderSummary through. Exactly one intent is emitted on success.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.IsMealChoiceReviewStepEnabledUseCase
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetSelectedAddonsCountUseCase
import com.zendemex.domain.menu.usecase.IsCurrentWeekHasAddOnsUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Suppress("MaxLineLength")
class OrderConfirmationStepMiddleware(
    private val isMealChoiceReviewStepEnabledUseCase: IsMealChoiceReviewStepEnabledUseCase,
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val getSelectedAddonsEnabledUseCase: GetSelectedAddonsCountUseCase,
    private val editableMenuModeStatus: EditableMenuModeStatus,
    private val isCurrentWeekHasAddOnsUseCase: IsCurrentWeekHasAddOnsUseCase
) : BaseMviMiddleware<
    EditableMenuToolbarIntent.OrderConfirmationStep,
    EditableMenuToolbarIntent,
    EditableMenuToolbarState
    >() {

    override fun getFilterType(): Class<EditableMenuToolbarIntent.OrderConfirmationStep> = EditableMenuToolbarIntent.OrderConfirmationStep::class.java

    // Single.zip waits for all five sources, and if any of them errors the whole stream errors
    // with no intent emitted. firstOrError takes the current first value of each of the two
    // observed streams and errors if that stream completes without emitting.
    override fun processIntent(
        intent: EditableMenuToolbarIntent.OrderConfirmationStep,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> =
        Single.zip(
            isMealChoiceReviewStepEnabledUseCase.get(Unit),
            isMegaAddonsEnabledUseCase.get(Unit),
            getSelectedAddonsEnabledUseCase.observe(intent.weekId).firstOrError(),
            editableMenuModeStatus.observeMode().firstOrError(),
            isCurrentWeekHasAddOnsUseCase.get(intent.weekId)
        ) { isDisplayOrderConfirmationStepEnabled, isMegaAddonEnabled, selectedAddonsCount, mode, isCurrentWeekHasNoAddOns ->
            CombineData(
                isDisplayOrderConfirmationStepEnabled,
                isMegaAddonEnabled,
                selectedAddonsCount,
                mode,
                isCurrentWeekHasNoAddOns
            )
        }.map { combineData ->
            if (shouldDisplayOrderConfirmationStep(
                    combineData.isDisplayOrderConfirmationStepEnabled,
                    combineData.isMegaAddonEnabled,
                    combineData.selectedAddonsCount,
                    combineData.editableMenuMode,
                    combineData.isCurrentWeekHasNoAddOns
                )
            ) {
                // Example: toggle on, mega add-ons off and a count of 2 satisfy the first
                // condition, so the confirmation step is displayed.
                EditableMenuToolbarIntent.DisplayOrderConfirmationStep
            } else {
                // Example: toggle on, mega add-ons on, count 3, a mode other than edit add-ons and
                // a fifth value of true meet none of the three conditions, so verification starts
                // directly.
                EditableMenuToolbarIntent.PreSaveVerification.Start(intent.weekId, isFromEditableOrderSummary = intent.isFromEditableOrderSummary)
            }
        }.toObservable()

    // True only when the review step toggle is on and at least one of these holds: mega add-ons
    // are off with a positive add-ons count, the mode is edit add-ons, or the last flag is false.
    // With the toggle off the result is false whatever the other values are.
    private fun shouldDisplayOrderConfirmationStep(
        isDisplayOrderConfirmationStepEnabled: Boolean,
        isMegaAddonEnabled: Boolean,
        selectedAddonsCount: Int,
        editableMenuMode: EditableMenuMode,
        isCurrentWeekHasNoAddOns: Boolean
    ) = isDisplayOrderConfirmationStepEnabled &&
        (
            (!isMegaAddonEnabled && selectedAddonsCount > 0) ||
                editableMenuMode.isEditAddons() ||
                !isCurrentWeekHasNoAddOns
            )

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown = EditableMenuToolbarIntent.Error.Unknown(throwable)

    // Holds the five zipped values by name so that the map step can pass them to
    // shouldDisplayOrderConfirmationStep in the order that function expects.
    private data class CombineData(
        val isDisplayOrderConfirmationStepEnabled: Boolean,
        val isMegaAddonEnabled: Boolean,
        val selectedAddonsCount: Int,
        val editableMenuMode: EditableMenuMode,
        val isCurrentWeekHasNoAddOns: Boolean
    )
}
