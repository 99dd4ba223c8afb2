/*
 * Routes each command from the add-ons subscription store to the middleware that handles it, and
 * returns that middleware's stream of internal events unchanged. Load commands go to the
 * initial-data middleware, and click commands go to the click middleware.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.delegate

import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionClickEventMiddleware
import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionLoadInitialDataMiddleware
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class AddonsSubscriptionMiddlewareDelegate(
    private val loadInitialDataMiddleware: AddonsSubscriptionLoadInitialDataMiddleware,
    private val clickEventMiddleware: AddonsSubscriptionClickEventMiddleware
) : MiddlewareDelegate<AddonsSubscriptionCommand, AddonsSubscriptionEvent.Internal> {

    override fun processCommands(command: AddonsSubscriptionCommand): Observable<AddonsSubscriptionEvent.Internal> {
        // As an expression with no else branch, this when must cover every command subtype, so a
        // new command type will not compile until it gets a branch here.
        return when (command) {
            is AddonsSubscriptionCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is AddonsSubscriptionCommand.OnClick -> clickEventMiddleware.execute(command)
        }
    }
}
