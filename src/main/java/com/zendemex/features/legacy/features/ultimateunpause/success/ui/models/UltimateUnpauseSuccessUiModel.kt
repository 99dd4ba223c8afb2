/*
 * Holds the four display strings of the success screen as an MVI State, with a shared EMPTY
 * instance built from empty strings.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.models

import com.zendemex.base.presentation.mvi.State

data class UltimateUnpauseSuccessUiModel(
    val title: String,
    val description: String,
    val buttonText: String,
    val cutoffText: String
) : State {
    companion object {
        val EMPTY = UltimateUnpauseSuccessUiModel(
            "",
            "",
            "",
            ""
        )
    }
}
