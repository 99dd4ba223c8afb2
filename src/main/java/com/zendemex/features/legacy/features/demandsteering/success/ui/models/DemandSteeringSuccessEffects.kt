/*
 * One-off effects for the demand steering success screen: close it, or close it and show a message
 * with button text.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.models

import com.zendemex.base.presentation.mvi.Effect

sealed class DemandSteeringSuccessEffects : Effect {
    object Close : DemandSteeringSuccessEffects()
    data class CloseAndShowMessage(val message: String, val buttonText: String) : DemandSteeringSuccessEffects()
}
