/*
 * Runs the pre-save checks for a trigger by handing it to a chain of three handlers and returning
 * the chain's Single result.
 */
package com.zendemex.core.food.presaveverification

import com.zendemex.core.food.presaveverification.handler.AgeVerificationHandler
import com.zendemex.core.food.presaveverification.handler.BoxDowngradeHandler
import com.zendemex.core.food.presaveverification.handler.SelectionUnchangedHandler
import com.zendemex.core.food.presaveverification.handler.base.PreSaveHandlerChain
import com.zendemex.core.food.presaveverification.trigger.Trigger

import io.reactivex.rxjava3.core.Single

internal class DefaultPreSaveProcessor(
    private val boxDowngradeHandler: BoxDowngradeHandler,
    private val selectionUnchangedHandler: SelectionUnchangedHandler,
    private val ageVerificationHandler: AgeVerificationHandler,
) : PreSaveProcessor {
    /**
     * A fresh chain is built on every call, with the handlers in this fixed order: box downgrade,
     * then unchanged selection, then age verification.
     */
    override fun invoke(trigger: Trigger): Single<PreSaveResult> =
        PreSaveHandlerChain(
            boxDowngradeHandler,
            selectionUnchangedHandler,
            ageVerificationHandler,
        ).handle(trigger)
}
