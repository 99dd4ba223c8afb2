/*
 * Routes each follow-up screen command to the one middleware that handles its type and returns
 * that middleware's stream of internal intents. The six middlewares come in through the
 * constructor, and the delegate keeps no state of its own. It only picks the handler, and the
 * loading, mapping and tracking all happen inside the middlewares.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.DeliveryCheckInFollowUpAnalyticsMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.LoadDeliveryFollowUpChatInfoMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.LoadDeliveryFollowUpInfoMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.LoadSupportInfoMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.SendDeliveryCheckInFollowUpSeenMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware.SubmitFollowUpFeedbackMiddleware
import io.reactivex.rxjava3.core.Observable

internal class DeliveryCheckInFollowUpMiddlewareDelegate(
    private val loadDeliveryFollowUpInfoMiddleware: LoadDeliveryFollowUpInfoMiddleware,
    private val submitFollowUpFeedbackMiddleware: SubmitFollowUpFeedbackMiddleware,
    private val loadSupportInfoMiddleware: LoadSupportInfoMiddleware,
    private val loadDeliveryFollowUpChatInfoMiddleware: LoadDeliveryFollowUpChatInfoMiddleware,
    private val sendDeliveryCheckInFollowUpSeenMiddleware: SendDeliveryCheckInFollowUpSeenMiddleware,
    private val analyticsMiddleware: DeliveryCheckInFollowUpAnalyticsMiddleware
) : MiddlewareDelegate<DeliveryCheckInFollowUpCommand, DeliveryCheckInFollowUpIntent.Internal> {

    /**
     * The returned Observable is whatever the chosen middleware returns, so it may emit one intent
     * or none. The analytics branch, for one, returns an empty stream.
     */
    override fun processCommands(command: DeliveryCheckInFollowUpCommand): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        // The when is used as an expression with no else branch, so it must cover every command
        // type. Adding a new command subtype means adding a branch here, or the code will not
        // compile.
        return when (command) {
            is DeliveryCheckInFollowUpCommand.LoadContent -> loadDeliveryFollowUpInfoMiddleware.execute(command)
            is DeliveryCheckInFollowUpCommand.SubmitFeedback -> submitFollowUpFeedbackMiddleware.execute(command)
            is DeliveryCheckInFollowUpCommand.LoadSupportInfo -> loadSupportInfoMiddleware.execute(command)
            is DeliveryCheckInFollowUpCommand.LoadChatURLInfo -> loadDeliveryFollowUpChatInfoMiddleware.execute(command)
            is DeliveryCheckInFollowUpCommand.SendDeliveryCheckInFollowUpSeen ->
                sendDeliveryCheckInFollowUpSeenMiddleware.execute(command)

            is DeliveryCheckInFollowUpCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
