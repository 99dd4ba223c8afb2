package com.zendemex.base.presentation.tea

import io.reactivex.rxjava3.core.Observable

/**
 * An interface for differentiating representation of async commands and its results
 */
interface MiddlewareDelegate<Command, Event : Any> {
    /**
     * Turns one command into a stream of resulting events, possibly asynchronous.
     */
    fun processCommands(command: Command): Observable<Event>
}
