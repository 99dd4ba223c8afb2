/*
 * Routes each drawer command to the middleware that handles it and returns that middleware's event
 * stream. The when is exhaustive over the sealed command class, so any new command subclass needs
 * a branch here before this compiles.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerEvent

import io.reactivex.rxjava3.core.Observable

class CategoryDrawerMiddlewareDelegate(
    private val loadInitialDataMiddleware: CategoryDrawerLoadInitialDataMiddleware,
): MiddlewareDelegate<CategoryDrawerCommand, CategoryDrawerEvent.Internal> {

    override fun processCommands(command: CategoryDrawerCommand): Observable<CategoryDrawerEvent.Internal> =
        when (command) {
            is CategoryDrawerCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
}
