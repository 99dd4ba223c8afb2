/*
 * Defines the side effects the resize-delivery screen asks its middlewares to run, each carrying
 * the week and, where needed, the people and meal counts.
 */
package com.zendemex.feature.editdelivery.resize.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class ResizeDeliveryCommand {

    /**
     * Handled by ResizeDeliveryLoadInitialMiddleware.
     */
    data class LoadInitialData(val weekId: WeekId) : ResizeDeliveryCommand()

    /**
     * Handled by UpdatePriceMiddleware, which passes these counts to the price calculation.
     */
    data class UpdatePrice(
        val weekId: WeekId,
        val numberOfPeople: Int,
        val numberOfMeals: Int
    ) : ResizeDeliveryCommand()

    data class ConfirmResize(
        val weekId: WeekId,
        val numberOfPeople: Int,
        val numberOfMeals: Int
    ): ResizeDeliveryCommand()

    /**
     * Grouping under Analytics lets one type check route every analytics command.
     */
    sealed class Analytics : ResizeDeliveryCommand() {
        data class SendConfirmResizeClicked(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId,
            val numberOfPeople: Int,
            val numberOfMeals: Int
        ) : Analytics()
    }
}
