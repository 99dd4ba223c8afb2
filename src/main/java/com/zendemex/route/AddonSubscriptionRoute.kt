/*
 * Navigation route for an addon on a recipe and week. FlowType selects subscribe, unsubscribe or
 * quantity change. onResult, when it is set, receives an AddonsSubscriptionResult.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class AddonSubscriptionRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val type: FlowType,
    val onResult: ((Result.AddonsSubscriptionResult) -> Unit)?,
) : Route {

sealed class FlowType(val type: String) : Serializable, Route {
        object Subscribe : FlowType("Subscribed")
        object UnSubscribe : FlowType("UnSubscribe")
        object QuantityChange : FlowType("QuantityChange")
    }

    sealed class Result : Serializable {
        data class AddonsSubscriptionResult(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
            val quantity: Int,
            val preSelectedQuantity: Int,
        ) : Result() {
            /**
             * EMPTY is one shared instance whose IDs are empty and whose two quantities are both
             * zero.
             */
            companion object {
                val EMPTY = AddonsSubscriptionResult("", "", "", 0, 0)
            }
        }
    }

}
