/*
 * Pre-save check that asks whether a box downgrade confirmation is needed for the trigger's week
 * and subscription. It returns Finish with ShowBoxDowngradeConfirmation on true and Continue on
 * false.
 */
package com.zendemex.core.food.presaveverification.handler

import com.zendemex.core.food.presaveverification.PreSaveResult
import com.zendemex.core.food.presaveverification.handler.base.Either
import com.zendemex.core.food.presaveverification.handler.base.PreSaveHandler
import com.zendemex.core.food.presaveverification.trigger.StartTrigger
import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.food.seamlessboxdowngrade.api.ShouldShowBoxDowngradeConfirmationUseCase

import io.reactivex.rxjava3.core.Single

internal class BoxDowngradeHandler(
    private val shouldShowBoxDowngradeConfirmationUseCase: ShouldShowBoxDowngradeConfirmationUseCase,
) : PreSaveHandler() {
    override fun shouldHandle(trigger: Trigger): Boolean {
        // Only a StartTrigger is checked, so triggers of other kinds pass through without the
        // downgrade query.
        return trigger is StartTrigger
    }

    override fun doHandle(trigger: Trigger): Single<Either> {
        return shouldShowBoxDowngradeConfirmationUseCase[
            ShouldShowBoxDowngradeConfirmationUseCase.Params(
                trigger.weekId,
                trigger.subscriptionId,
            ),
        ].map {
            // Example: for a StartTrigger where the use case emits true, the result is
            // Finish(ShowBoxDowngradeConfirmation). An error from the use case fails the returned
            // Single.
            when (it) {
                true -> Either.Finish(PreSaveResult.ShowBoxDowngradeConfirmation)
                false -> Either.Continue
            }
        }
    }
}
