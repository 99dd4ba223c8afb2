/*
 * Turns an incoming intent into a one-off effect, or into none. Only BlockReactivationScreen
 * produces an effect: a popup whose texts are looked up through the injected stringProvider. Every
 * other intent yields null, and the state argument is never read.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.EffectHandler

class ReactivationEffectHandler(
    private val stringProvider: StringProvider
) : EffectHandler<ReactivationIntents, ReactivationState, ReactivationEffect> {
    override fun invoke(
        intent: ReactivationIntents,
        state: ReactivationState
    ): ReactivationEffect? {
        // Null means "no effect" for every intent other than BlockReactivationScreen.
        return when (intent) {
            ReactivationIntents.BlockReactivationScreen -> createShowReactivationUnavailablePopup()
            else -> null
        }
    }

    /**
     * The strings are looked up again on each call, and the button text reuses a settings
     * confirmation key; the icon is fixed to the large error drawable.
     */
    private fun createShowReactivationUnavailablePopup(): ReactivationEffect.ShowReactivationUnavailablePopup =
        ReactivationEffect.ShowReactivationUnavailablePopup(
            ReactivationUiModel.ReactivationBlocked(
                title = stringProvider.getString("reactivation.noDelivery.popup.title"),
                message = stringProvider.getString("reactivation.noDelivery.popup.message"),
                iconResId = R.drawable.ic_error_big,
                buttonText = stringProvider.getString("settings.payment.changed.confirmation")
            )
        )
}
