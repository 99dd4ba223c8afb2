/*
 * Declares the two effects this model emits: one carrying week and subscription ids, and one
 * closing the dialog.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.models

import com.zendemex.base.presentation.mvi.Effect

sealed class UltimateUnpauseSuccessEffect : Effect {
    data class OpenMenuForWeek(val weekId: String, val subscriptionId: String) : UltimateUnpauseSuccessEffect()

    object CloseDialog : UltimateUnpauseSuccessEffect()
}
