/*
 * Describes one-off events for the reactivation fragment; the only case carries the model the
 * fragment shows as the blocked-reactivation popup.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.Effect

sealed class ReactivationEffect : Effect {
    data class ShowReactivationUnavailablePopup(val reactivationBlockedModel: ReactivationUiModel.ReactivationBlocked) :
        ReactivationEffect()
}
