/*
 * Pre-save check that reads the selection changes for the trigger's week. It finishes with
 * DoneNoChanges when the menu has not changed and continues otherwise.
 */
package com.zendemex.core.food.presaveverification.handler

import com.zendemex.core.food.presaveverification.PreSaveResult
import com.zendemex.core.food.presaveverification.extension.week
import com.zendemex.core.food.presaveverification.handler.base.Either
import com.zendemex.core.food.presaveverification.handler.base.PreSaveHandler
import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase

import io.reactivex.rxjava3.core.Single

internal class SelectionUnchangedHandler(
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
) : PreSaveHandler() {
    override fun doHandle(trigger: Trigger): Single<Either> {
        // Only the first emission of the observed changes is used; if the stream completes without
        // one, firstOrError fails the Single.
        return getSelectionChangesUseCase.observe(trigger.week).firstOrError().map {
            when (it.hasMenuChanged().not()) {
                true -> Either.Finish(PreSaveResult.DoneNoChanges)
                false -> Either.Continue
            }
        }
    }

    override fun shouldHandle(trigger: Trigger): Boolean {
        // Applies to every trigger kind.
        return true
    }
}
