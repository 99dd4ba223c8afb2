/*
 * Routes each NegativeFlowScreenCommand to the middleware that handles its subtype and returns
 * that middleware's event stream unchanged. The when is a returned expression without else, so it
 * compiles only while it covers every command subtype; a new command needs a branch here.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import io.reactivex.rxjava3.core.Observable

/**
 * loadDeliveryIssuesOptionsMiddleware handles LoadNegativeFlowOptionsScreen for every
 * NegativeOption, including INGREDIENTS and OTHER.
 */
class NegativeFlowMiddlewareDelegate(
    private val loadChatDataMiddleware: LoadChatDataMiddleware,
    private val loadDeliveryIssuesOptionsMiddleware: LoadNegativeFlowScreenMiddleware,
    private val loadNativeDialScreenMiddleware: LoadNativeDialScreenMiddleware,
) : MiddlewareDelegate<NegativeFlowScreenCommand, NegativeFlowScreenEvent.Internal> {

    /**
     * No merging, threading or error handling is added here. Scheduling and failures are whatever
     * the chosen middleware's Observable does.
     */
    override fun processCommands(command: NegativeFlowScreenCommand): Observable<NegativeFlowScreenEvent.Internal> {
        return when (command) {
            is NegativeFlowScreenCommand.LoadChatData -> loadChatDataMiddleware.execute(command)
            is NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen -> loadDeliveryIssuesOptionsMiddleware.execute(command)
            is NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber -> loadNativeDialScreenMiddleware.execute(command)
        }
    }
}
