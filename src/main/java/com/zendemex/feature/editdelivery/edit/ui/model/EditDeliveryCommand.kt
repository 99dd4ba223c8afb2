/*
 * Lists the commands the edit-delivery screen sends to its middlewares. Nested sealed groups let a
 * handler be typed to one subtype, as the tracer middleware takes only Tracing.
 */
package com.zendemex.feature.editdelivery.edit.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class EditDeliveryCommand {

    sealed class Tracing : EditDeliveryCommand() {
        data class StartPauseWeekTracing(
            val weekId: WeekId,
            val entryPoint: EditDeliveryRoute.EntryPoint
        ) : Tracing()

        /**
         * This command carries no data, so a single object serves, and handlers match it without
         * an is check.
         */
        object PauseWeekTracingRequestUnsuccessful : Tracing()
    }

    sealed class Analytics : EditDeliveryCommand() {
        data class LogSkipButtonClick(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId
        ) : Analytics()

        data class SendRescheduleClicked(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId
        ) : Analytics()

        data class SendResizeClicked(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId
        ) : Analytics()

        data class SendDonateBoxClicked(val weekId: WeekId) : Analytics()

        data class SendShowOnboardingDialog(val weekId: WeekId) : Analytics()
    }

    data class LoadEditDeliveryInitialData(val weekId: WeekId) : EditDeliveryCommand()

    /**
     * The week id is private, so handlers cannot read it, but it still counts in the data class
     * equals and hashCode.
     */
    data class ValidateSkipDelivery(private val weekId: WeekId) : EditDeliveryCommand()

    /**
     * Only forceShow is readable by handlers; the week id stays private yet still counts in
     * equality.
     */
    data class ProcessOnboarding(private val weekId: WeekId, val forceShow: Boolean) : EditDeliveryCommand()

    data class SkipDelivery(val weekId: WeekId) : EditDeliveryCommand()
}
