/*
 * Describes navigation to delivery editing: the week and subscription, where it was opened from,
 * which screen opens first, and an optional callback for the outcome. By default it opens the
 * general edit screen, does not force the onboarding dialog and has no callback.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class EditDeliveryRoute(
    val weekId: String,
    val subscriptionId: String,
    val entryPoint: EntryPoint,
    val destination: Destination = Destination.EditDelivery,
    val forceShowOnboardingDialog: Boolean = false,
    val onResult: ((EditDeliveryResult) -> Unit)? = null,
) : Route {

    /**
     * Five outcome kinds, which carry values such as the affected week or the new SKU.
     */
    sealed class EditDeliveryResult : Serializable {
        object ChooseMeals : EditDeliveryResult()
        data class DeliveryDonated(val weekId: String) : EditDeliveryResult()
        data class DeliveryRescheduled(
            val currentDeliveryDate: String,
            val newDeliveryDate: String,
            val successMessage: String,
            val isOneOffAction: Boolean = false,
        ) : EditDeliveryResult() {
            /**
             * Read-only alias of isOneOffAction, which defaults to false.
             */
            val isOneOff: Boolean get() = isOneOffAction
        }
        data class DeliverySkipped(val weekId: String) : EditDeliveryResult()
        data class DeliveryResized(val newSku: String) : EditDeliveryResult()
    }

    sealed class Destination : Serializable {
        object EditDelivery : Destination()
        /**
         * Every parameter has a default, so RescheduleDelivery() gives an empty title, filter ALL
         * and confirmation allowed.
         */
        data class RescheduleDelivery(
            val title: String = "",
            val isPermanentSwitchEligible: Boolean = false,
            val utilizationFilter: UtilizationFilter = UtilizationFilter.ALL,
            val allowConfirmation: Boolean = true,
        ) : Destination()
        object ResizeDelivery : Destination()
    }

    enum class UtilizationFilter {
        ALL,
        LOW_HIGH,
    }

    enum class EntryPoint {
        HOME,
        MY_DELIVERIES,
    }
}
