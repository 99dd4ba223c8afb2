/*
 * Handles the block-reactivation intent without reading any of its data. It keeps the old state
 * and sets a side effect that asks the screen to show a reactivation-unavailable popup. The popup
 * has a localized title, message and confirm text, plus a fixed image.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState

class BlockReactivationReducer(
    private val stringProvider: StringProvider
) : Reducer<ReactivationState, ReactivationIntents.BlockReactivationScreen> {

    /**
     * All other state fields are copied unchanged. Any side effect already pending is replaced by
     * this popup.
     */
    override fun invoke(
        old: ReactivationState,
        intent: ReactivationIntents.BlockReactivationScreen
    ): ReactivationState = old.copy(
        sideEffect = ReactivationState.ShowReactivationUnavailablePopup(
            noReactivationPopupData = ReactivationUiModel.ReactivationBlocked(
                title = stringProvider.getString("reactivation.noDelivery.popup.title"),
                body = stringProvider.getString("reactivation.noDelivery.popup.message"),
                icon = R.drawable.img_pause_space,
                okText = stringProvider.getString("settings.payment.changed.confirmation")
            )
        )
    )

}
