/*
 * Routes each screen command to the middleware that handles it. Each middleware returns an
 * Observable of internal events, which is passed back unchanged. The delegate itself holds no
 * state.
 */
package com.zendemex.features.faqdetails.ui.middleware

import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand.Analytics
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand.LoadInitialData
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent.Internal
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class HelloFriendsFAQDetailsMiddlewareDelegate(
    private val loadInitialDataMiddleware: HelloFriendsFAQDetailsLoadInitialDataMiddleware,
    private val faqItemClickedMiddleware: HelloFriendsFAQItemClickedMiddleware,
    private val faqDetailsAnalyticsMiddleware: HelloFriendsFAQDetailsAnalyticsMiddleware
) : MiddlewareDelegate<HelloFriendsFAQDetailsCommand, Internal> {

    /**
     * The when is an expression with no else branch. The compiler therefore requires every command
     * subtype to be covered, and a new command will not compile until it gets a branch here.
     */
    override fun processCommands(command: HelloFriendsFAQDetailsCommand): Observable<Internal> = when (command) {
        is LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is HelloFriendsFAQDetailsCommand.FAQItemClicked -> faqItemClickedMiddleware.execute(command)
        is Analytics.FAQExpand -> faqDetailsAnalyticsMiddleware.execute(command)
    }
}
