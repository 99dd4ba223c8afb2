/*
 * Passes a trigger through the handlers in constructor order, skipping those whose shouldHandle is
 * false; the first Finish gives the result, and Continue tries the next.
 */
package com.zendemex.core.food.presaveverification.handler.base

import com.zendemex.core.food.presaveverification.PreSaveResult
import com.zendemex.core.food.presaveverification.trigger.Trigger

import io.reactivex.rxjava3.core.Single

/**
 * Runs the handlers in order until one finishes; when none does, the result is Done.
 */
internal class PreSaveHandlerChain(
    private vararg val handlers: PreSaveHandler,
) {
    fun handle(trigger: Trigger): Single<PreSaveResult> = handle(trigger, 0)

    private fun handle(trigger: Trigger, index: Int): Single<PreSaveResult> {
        // An index past the end, or an empty handler list, gives Done.
        val handler = handlers.getOrNull(index) ?: return Single.just(PreSaveResult.Done)
        if (!handler.shouldHandle(trigger)) return handle(trigger, index + 1)
        // The next handler runs only after this Single succeeds; an error ends the chain.
        return handler.doHandle(trigger).flatMap {
            when (it) {
                is Either.Finish -> Single.just(it.result)
                Either.Continue -> handle(trigger, index + 1)
            }
        }
    }
}
