/*
 * Defines the one-shot effects this screen can emit: navigate to the success screen, or show an
 * error message.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models

import com.zendemex.base.presentation.mvi.Effect
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseChangeDeliveryDateEffects : Effect {

    /**
     * The old delivery values arrive as preformatted strings; only the new date stays a
     * ZonedDateTime.
     */
    data class NavigateToSuccess(
        val amountAvailableOptions: Int,
        val oldDeliveryDate: String,
        val oldDeliveryWindow: String,
        val oldDeliveryFee: String,
        val newDeliveryDate: ZonedDateTime
    ) : UltimateUnpauseChangeDeliveryDateEffects()

    data class ShowError(val message: String) : UltimateUnpauseChangeDeliveryDateEffects()
}
