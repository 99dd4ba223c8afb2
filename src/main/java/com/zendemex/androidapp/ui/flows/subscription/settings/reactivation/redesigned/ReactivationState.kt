/*
 * Holds the whole reactivation screen as one immutable value that the reducer replaces via copy,
 * with a shared starting value that shows loading before any data exists.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.State

/**
 * internalItems is the list the reducer edits; publicItems is rebuilt from it through the items
 * mapper on each section change, so the two stay in step.
 */
data class ReactivationState(
    val subscriptionId: Int,
    val internalItems: List<ReactivationUiModel.ReactivationListItem>,
    val publicItems: List<ReactivationUiModel>,
    val productTypeHandle: String,
    val selectedPlanType: ReactivationUiModel.PlanTypeOption,
    val selectedAddress: ReactivationUiModel.AddressOption,
    val isLoading: Boolean,
    val reactivationComplete: Boolean,
    val reactivationError: String
) : State {
    companion object {
        /**
         * Starts with isLoading true and blank ids and names; an empty reactivationError is also
         * what the reducer writes to clear an error.
         */
        val initialState = ReactivationState(
            subscriptionId = 0,
            internalItems = listOf(),
            publicItems = listOf(),
            productTypeHandle = "",
            selectedPlanType = ReactivationUiModel.PlanTypeOption(id = "", name = ""),
            selectedAddress = ReactivationUiModel.AddressOption(
                id = "",
                name = "",
                line1 = "",
                city = ""
            ),
            isLoading = true,
            reactivationComplete = false,
            reactivationError = ""
        )
    }
}
