/*
 * Routes each reschedule-delivery command to the one middleware that handles that command type,
 * and returns that middleware's stream of internal events unchanged. The delegate keeps no state
 * of its own beyond the seven injected middlewares, so calls may arrive in any order and each is
 * dispatched on its own. Analytics, initial loading, day selection, price message updates,
 * confirmation processing, confirmation-screen loading and the final confirm all pass through the
 * same entry point.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.delegate

import com.zendemex.feature.editdelivery.reschedule.ui.middleware.ConfirmRescheduleDeliveryMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.ProcessRescheduleDeliveryConfirmationMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryAnalyticsMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryConfirmationLoadInitialMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.RescheduleDeliveryLoadInitialMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.SelectDeliveryDayMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.middleware.UpdateDeliveryPriceMessageMiddleware
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Each constructor parameter serves exactly one command branch below, so adding a middleware means
 * adding both a parameter here and a branch in processCommands.
 */
class RescheduleDeliveryMiddlewareDelegate(
    private val analyticsMiddleware: RescheduleDeliveryAnalyticsMiddleware,
    private val rescheduleDeliveryLoadInitialMiddleware: RescheduleDeliveryLoadInitialMiddleware,
    private val selectDeliveryDayMiddleware: SelectDeliveryDayMiddleware,
    private val updateDeliveryPriceMessageMiddleware: UpdateDeliveryPriceMessageMiddleware,
    private val processRescheduleDeliveryConfirmationMiddleware: ProcessRescheduleDeliveryConfirmationMiddleware,
    private val rescheduleDeliveryConfirmationLoadInitialMiddleware: RescheduleDeliveryConfirmationLoadInitialMiddleware,
    private val confirmRescheduleDeliveryMiddleware: ConfirmRescheduleDeliveryMiddleware
) : MiddlewareDelegate<RescheduleDeliveryCommand, RescheduleDeliveryEvent.Internal> {
    /**
     * Returns whatever Observable the chosen middleware's execute produces, so any emissions,
     * completion and errors come from that middleware.
     */
    override fun processCommands(command: RescheduleDeliveryCommand): Observable<RescheduleDeliveryEvent.Internal> {
        // Because this when is used as an expression with no else branch, the compiler requires a
        // branch for every command subtype, so a new command will not build until it is routed
        // here.
        return when (command) {
            is RescheduleDeliveryCommand.Analytics -> analyticsMiddleware.execute(command)
            is RescheduleDeliveryCommand.LoadInitialData -> rescheduleDeliveryLoadInitialMiddleware.execute(command)
            is RescheduleDeliveryCommand.SelectDeliveryDay -> selectDeliveryDayMiddleware.execute(command)
            is RescheduleDeliveryCommand.UpdateDeliveryPriceMessage -> updateDeliveryPriceMessageMiddleware.execute(command)
            is RescheduleDeliveryCommand.ProcessRescheduleDeliveryConfirmation -> processRescheduleDeliveryConfirmationMiddleware.execute(command)
            is RescheduleDeliveryCommand.LoadConfirmationInitialData -> rescheduleDeliveryConfirmationLoadInitialMiddleware.execute(command)
            is RescheduleDeliveryCommand.ConfirmRescheduleDelivery -> confirmRescheduleDeliveryMiddleware.execute(command)
        }
    }
}
