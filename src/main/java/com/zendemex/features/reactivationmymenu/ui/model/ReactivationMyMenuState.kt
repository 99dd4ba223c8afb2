/*
 * Holds the whole screen state for the reactivation menu as one immutable MVI state: the header,
 * the deactivated delivery cards and the urgency banner.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.mvi.State
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel

data class ReactivationMyMenuState(
    private val subscriptionId: String,
    val reactivationMenuHeaderUiModel: ReactivationMenuHeaderUiModel,
    val deactivatedDeliveriesUiModel: DeactivatedDeliveriesUiModel,
    val urgencyBannerUiModel: UrgencyBannerUiModel
) : State {

    companion object {
        /**
         * Starting state, with the global button disabled, no recipe cards, and empty header and
         * banner models.
         */
        val Empty = ReactivationMyMenuState(
            subscriptionId = "",
            reactivationMenuHeaderUiModel = ReactivationMenuHeaderUiModel(
                isGlobalReactivationButtonEnabled = false,
                uiModel = ReactivationSectionUiModel.EMPTY
            ),
            deactivatedDeliveriesUiModel = DeactivatedDeliveriesUiModel(listOf()),
            urgencyBannerUiModel = UrgencyBannerUiModel.EMPTY
        )
    }
}
