/*
 * Holds everything the permanent switch screen renders as an immutable UiModel; its options list
 * feeds the state's isForAll lookup, which needs at least one selected entry.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

import androidx.annotation.DrawableRes
import com.zendemex.features.legacy.R
import com.zendemex.base.presentation.model.UiModel

data class PermanentSwitchUiModel(
    @DrawableRes val iconResourceId: Int,
    val title: String,
    val subtitle: String,
    val backButton: String,
    val confirmButton: String,
    val showProgress: Boolean,
    val options: List<PermanentSwitchOptionUiModel>
) : UiModel {
    companion object {
        /**
         * Keeps the calendar icon but has blank texts and no options, so nothing can be selected
         * yet.
         */
        val EMPTY = PermanentSwitchUiModel(
            iconResourceId = R.drawable.calendar_colour,
            title = "",
            subtitle = "",
            backButton = "",
            confirmButton = "",
            showProgress = false,
            options = emptyList()
        )
    }
}
