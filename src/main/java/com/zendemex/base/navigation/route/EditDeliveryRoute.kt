package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class EditDeliveryRoute(
    val weekId: String,
    val subscriptionId: String,
    val entryPoint: EntryPoint,
    val forceShowOnboardingDialog: Boolean = false,
    val onResult: ((EditDeliveryResult) -> Unit)? = null,
) : Route {

    /**
     * Serializable sealed results; a caller handling them with when must cover all five subtypes.
     */
    sealed class EditDeliveryResult : Serializable {
        object ChooseMeals : EditDeliveryResult()
        data class DeliveryDonated(val weekId: String) : EditDeliveryResult()
        data class DeliveryRescheduled(
            val currentDeliveryDate: String,
            val newDeliveryDate: String,
            val successMessage: String,
        ) : EditDeliveryResult()
        data class DeliverySkipped(val weekId: String) : EditDeliveryResult()
        data class DeliveryResized(val newSku: String) : EditDeliveryResult()
    }

    enum class EntryPoint {
        HOME,
        MY_DELIVERIES,
    }
}
