/*
 * Commands that the discount communication flow can issue: start a trace, skip a delivery, load
 * initial data, or send analytics. Every command except the tracing object is scoped by a WeekId.
 */
package com.zendemex.feature.editdelivery.discount.ui.model

import com.zendemex.domain.delivery.model.WeekId

sealed class DiscountCommunicationCommand {
    object StartPauseWeekTracing : DiscountCommunicationCommand()
    data class SkipDelivery(val weekId: WeekId) : DiscountCommunicationCommand()
    data class LoadInitialData(val weekId: WeekId) : DiscountCommunicationCommand()

    /**
     * This nested sealed subtype lets a single when branch match all four analytics commands at
     * once.
     */
    sealed class Analytics : DiscountCommunicationCommand() {
        data class SendDiscountCommunicationSkipSuccess(val weekId: WeekId) : Analytics()
        data class SendEditDeliveryChooseMealsClicked(val weekId: WeekId) : Analytics()
        data class SendEditDeliverySkipAnywayClicked(val weekId: WeekId) : Analytics()
        data class LogSkipButtonClick(val weekId: WeekId) : Analytics()
    }
}
