/*
 * Decides which step follows meal selection for an OrderConfirmationStep intent. It reads whether
 * the meal choice review step is enabled, then emits DisplayOrderConfirmationStep when it is and
 * SaveMealSelectionVerification when it is not. Failures are logged with Timber and then mapped to
 * AddonsIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.IsMealChoiceReviewStepEnabledUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.DisplayOrderConfirmationStep
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.OrderConfirmationStep
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.SaveMealSelectionVerification
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

/**
 * This class is used to decide if the Order Confirmation step should be displayed or it to go directly to the next step,
 * which is saving the meal selections.
 */
class OrderConfirmationStepMiddleware(
    private val isMealChoiceReviewStepEnabledUseCase: IsMealChoiceReviewStepEnabledUseCase
) : BaseMviMiddleware<OrderConfirmationStep, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<OrderConfirmationStep> = OrderConfirmationStep::class.java

    /**
     * Errors reach this handler after doOnError in processIntent has already logged them.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error? = AddonsIntents.Error(throwable)

    override fun processIntent(intent: OrderConfirmationStep, state: AddonsState): Observable<AddonsIntents> {
        // The use case result is turned into an Observable, so each boolean it yields maps to
        // exactly one intent. For example, true gives DisplayOrderConfirmationStep and false gives
        // SaveMealSelectionVerification.
        return isMealChoiceReviewStepEnabledUseCase.get(Unit)
            .toObservable()
            .map { isFeatureEnabled ->
                if (isFeatureEnabled) {
                    // When the review step is enabled, the user is shown the confirmation screen
                    // first.
                    DisplayOrderConfirmationStep
                } else {
                    // When the review step is disabled, the confirmation screen is skipped and the
                    // flow goes straight to saving the meal selections.
                    SaveMealSelectionVerification
                }
            }
            .doOnError(Timber::e)
    }
}
