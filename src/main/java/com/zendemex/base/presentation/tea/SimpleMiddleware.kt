/*
 * Declares a command handler that returns an observable stream of events.
 */
package com.zendemex.base.presentation.tea

import io.reactivex.rxjava3.core.Observable

interface SimpleMiddleware<Command, Event : Any> {
    fun execute(command: Command): Observable<Event>
}
