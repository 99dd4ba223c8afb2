/*
 * One-off outcomes the success screen can emit: close, or close and show a message with button
 * text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import com.zendemex.base.presentation.Effect

sealed class DemandSteeringSuccessEffects : Effect {

    object Close : DemandSteeringSuccessEffects()

    data class CloseAndShowMessage(val message: String, val buttonText: String) : DemandSteeringSuccessEffects()
}
