/*
 * Holds one immutable snapshot of the drawer: screen model, navigation destination, subscription
 * result and a finished flag, compared by value as a data class.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

import com.zendemex.features.food.addonssubscription.legacy.subscribe.navigation.SubscribeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.route.AddonSubscriptionRoute

data class AddonsSubscriptionState(
    val screenModel: AddonsSubscriptionDrawerUiModel,
    val destination: Destination<*, *>,
    val result: AddonSubscriptionRoute.Result.AddonsSubscriptionResult,
    val isFlowFinished: Boolean
) {

    companion object {

        /**
         * EMPTY is the default: empty model and result, the subscribe destination, and the flow
         * not finished.
         */
        val EMPTY = AddonsSubscriptionState(
            screenModel = AddonsSubscriptionDrawerUiModel.EMPTY,
            destination = SubscribeDestination,
            result = AddonSubscriptionRoute.Result.AddonsSubscriptionResult.EMPTY,
            isFlowFinished = false,
        )
    }
}
