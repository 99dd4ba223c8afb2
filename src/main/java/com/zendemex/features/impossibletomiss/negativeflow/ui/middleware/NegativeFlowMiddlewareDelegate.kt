/*
 * Routes each negative-flow command to the middleware that handles it and returns that
 * middleware's event stream. The delegate keeps no state of its own and only picks a handler by
 * command type. So which events come back, when they arrive and how errors surface all depend on
 * the chosen middleware.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class NegativeFlowMiddlewareDelegate(
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val checkCertEligibilityMiddleware: CheckCertEligibilityMiddleware,
    private val loadChatDataMiddleware: LoadChatDataMiddleware,
    private val loadContactSupportWebpageDataMiddleware: LoadContactSupportWebpageDataMiddleware,
    private val loadDeliveryIssuesOptionsMiddleware: LoadNegativeFlowScreenMiddleware,
    private val loadNativeDialScreenMiddleware: LoadNativeDialScreenMiddleware
) : MiddlewareDelegate<NegativeFlowScreenCommand, NegativeFlowScreenEvent.Internal> {

    /**
     * The when has no else branch and names every subclass of the sealed command type, so a new
     * command will not compile until it is routed here. LoadNegativeFlowOptionsScreen goes to the
     * field named loadDeliveryIssuesOptionsMiddleware.
     */
    override fun processCommands(command: NegativeFlowScreenCommand): Observable<NegativeFlowScreenEvent.Internal> = when (command) {
        is NegativeFlowScreenCommand.SendTrackingEvent -> analyticsMiddleware.execute(command)
        is NegativeFlowScreenCommand.CheckCertEligibility -> checkCertEligibilityMiddleware.execute(command)
        is NegativeFlowScreenCommand.LoadChatData -> loadChatDataMiddleware.execute(command)
        is NegativeFlowScreenCommand.LoadContactSupportWebpage -> loadContactSupportWebpageDataMiddleware.execute(command)
        is NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber -> loadNativeDialScreenMiddleware.execute(command)
        is NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen -> loadDeliveryIssuesOptionsMiddleware.execute(command)
    }
}
