/*
 * Holds a recipe id, week id, subscription id, a FlowType and an optional callback that takes an
 * AddonsSubscriptionResult. The FlowType objects each carry a string tag and are both Serializable
 * and Routes. Result is a Serializable sealed hierarchy with one data subclass.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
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
            val preSelectedQuantity: Int
        ) : Result() {
            companion object {
                /**
                 * A shared result with empty ids and both quantities set to 0.
                 */
                val EMPTY = AddonsSubscriptionResult("", "", "", 0, 0)
            }
        }
    }
}
