/*
 * Routes each drawer command to the middleware that handles its type and returns that middleware's
 * stream of Internal events unchanged. Load commands go to the initial data middleware and
 * analytics commands go to the analytics middleware.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware

import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class CategoryDrawerMiddlewareDelegate(
    private val loadInitialDataMiddleware: CategoryDrawerLoadInitialDataMiddleware,
    private val analyticsMiddleware: CategoryDrawerAnalyticsMiddleware
) : MiddlewareDelegate<CategoryDrawerCommand, CategoryDrawerEvent.Internal> {
    /**
     * The when has no else branch because CategoryDrawerCommand is sealed, so adding a command
     * subtype fails to compile until it gets a branch here.
     */
    override fun processCommands(command: CategoryDrawerCommand): Observable<CategoryDrawerEvent.Internal> =
        when (command) {
            is CategoryDrawerCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is CategoryDrawerCommand.AnalyticsCommand -> analyticsMiddleware.execute(command)
        }
}
