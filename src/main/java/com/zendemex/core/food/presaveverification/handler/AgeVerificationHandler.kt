/*
 * Pre-save check that asks whether age verification must be shown for the trigger's week and
 * subscription. It returns Finish with ShowAgeVerification when the use case emits true, and
 * Continue when it emits false.
 */
package com.zendemex.core.food.presaveverification.handler

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSaveAgeVerificationUseCase
import com.zendemex.core.food.presaveverification.PreSaveResult
import com.zendemex.core.food.presaveverification.handler.base.Either
import com.zendemex.core.food.presaveverification.handler.base.PreSaveHandler
import com.zendemex.core.food.presaveverification.trigger.AgeVerifiedTrigger
import com.zendemex.core.food.presaveverification.trigger.Trigger

import io.reactivex.rxjava3.core.Single

internal class AgeVerificationHandler(
    private val shouldShowSaveAgeVerificationUseCase: ShouldShowSaveAgeVerificationUseCase,
) : PreSaveHandler() {
    override fun shouldHandle(trigger: Trigger): Boolean {
        // Skipped for an AgeVerifiedTrigger, so a save that has already passed verification is not
        // asked again.
        return trigger !is AgeVerifiedTrigger
    }

    override fun doHandle(trigger: Trigger): Single<Either> {
        // The use case is queried with the trigger's weekId and subscriptionId, and an error from
        // it fails the returned Single.
        return shouldShowSaveAgeVerificationUseCase[
            ShouldShowSaveAgeVerificationUseCase.Params(
                trigger.weekId,
                trigger.subscriptionId,
            ),
        ].map {
            when (it) {
                true -> Either.Finish(PreSaveResult.ShowAgeVerification)
                false -> Either.Continue
            }
        }
    }
}
