/*
 * Routes each screen command to the middleware that handles it and returns that middleware's event
 * stream as is.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.middleware

import com.zendemex.features.food.storefront.presentation.ui.root.model.Command
import com.zendemex.features.food.storefront.presentation.ui.root.model.Event
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class StorefrontMiddlewareDelegate constructor(
    private val loadInitialDataMiddleware: SimpleMiddleware<Command.LoadInitialData, Event>
) : MiddlewareDelegate<Command, Event> {

    override fun processCommands(command: Command): Observable<Event> {
        // This when is returned as a value, so it must cover every Command subtype. Adding a
        // command type means adding a branch here before the code compiles.
        return when (command) {
            is Command.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
    }
}
