/*
 * Routes each parent-category command to its middleware and returns that middleware's event stream
 * unchanged. LoadInitialData is the only branch.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent

import io.reactivex.rxjava3.core.Observable

class ParentCategoryMiddlewareDelegate(
    private val loadInitialDataMiddleware: ParentCategoryLoadInitialDataMiddleware
) : MiddlewareDelegate<ParentCategoryCommand, ParentCategoryEvent.Internal> {

    override fun processCommands(
        command: ParentCategoryCommand
    ): Observable<ParentCategoryEvent.Internal> {
        // The when is used as an expression with no else, so the compiler requires every command
        // subtype to be handled. A new command fails to compile until a branch is added here.
        return when (command) {
            is ParentCategoryCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
    }
}
