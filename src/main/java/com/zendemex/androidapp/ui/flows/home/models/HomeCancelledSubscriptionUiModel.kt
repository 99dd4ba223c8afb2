/*
 * Pairs a subscription ID with the previous-plan component model for a cancelled subscription.
 * EMPTY has a blank ID and reuses that component's own EMPTY model.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.androidapp.ui.flows.home.component.PreviousSubscriptionPlan.UiModel as PreviousSubscriptionPlanUiModel
import com.zendemex.base.presentation.model.UiModel

data class HomeCancelledSubscriptionUiModel(
    val subscriptionId: String,
    val uiModel: PreviousSubscriptionPlanUiModel
) : UiModel {

    companion object {
        val EMPTY = HomeCancelledSubscriptionUiModel(
            subscriptionId = "",
            uiModel = PreviousSubscriptionPlanUiModel.EMPTY
        )
    }
}
