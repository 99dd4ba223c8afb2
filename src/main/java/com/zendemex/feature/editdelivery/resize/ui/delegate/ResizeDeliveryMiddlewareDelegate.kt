/*
 * Routes each resize-delivery command to the middleware that handles it and returns that
 * middleware's stream of internal events. The when is used as an expression with no else branch,
 * so it must cover every ResizeDeliveryCommand subtype, and a new command will not compile until a
 * branch for it is added here.
 */
package com.zendemex.feature.editdelivery.resize.ui.delegate

import com.zendemex.feature.editdelivery.resize.ui.middleware.ConfirmResizeDeliveryMiddleware
import com.zendemex.feature.editdelivery.resize.ui.middleware.ResizeDeliveryAnalyticsMiddleware
import com.zendemex.feature.editdelivery.resize.ui.middleware.ResizeDeliveryLoadInitialMiddleware
import com.zendemex.feature.editdelivery.resize.ui.middleware.UpdatePriceMiddleware
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class ResizeDeliveryMiddlewareDelegate(
    private val analyticsMiddleware: ResizeDeliveryAnalyticsMiddleware,
    private val loadInitialMiddleware: ResizeDeliveryLoadInitialMiddleware,
    private val updatePriceMiddleware: UpdatePriceMiddleware,
    private val confirmResizeDeliveryMiddleware: ConfirmResizeDeliveryMiddleware
) : MiddlewareDelegate<ResizeDeliveryCommand, ResizeDeliveryEvent.Internal> {

    /**
     * Each branch passes the smart-cast command to exactly one middleware, so the events for a
     * command come from that middleware alone.
     */
    override fun processCommands(command: ResizeDeliveryCommand): Observable<ResizeDeliveryEvent.Internal> =
        when (command) {
            is ResizeDeliveryCommand.Analytics -> analyticsMiddleware.execute(command)
            is ResizeDeliveryCommand.LoadInitialData -> loadInitialMiddleware.execute(command)
            is ResizeDeliveryCommand.UpdatePrice -> updatePriceMiddleware.execute(command)
            is ResizeDeliveryCommand.ConfirmResize -> confirmResizeDeliveryMiddleware.execute(command)
        }
}
