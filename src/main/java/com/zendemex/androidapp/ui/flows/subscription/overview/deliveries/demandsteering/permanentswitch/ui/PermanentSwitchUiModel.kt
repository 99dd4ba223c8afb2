/*
 * Holds the icon, texts, button labels and option list that a permanent-switch screen renders,
 * plus a placeholder value with blank texts and no options.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.base.presentation.model.UiModel

data class PermanentSwitchUiModel(
    @get:DrawableRes
    val iconResourceId: Int,
    val title: String,
    val subtitle: String,
    val backButton: String,
    val confirmButton: String,
    val options: List<PermanentSwitchOptionUiModel>
) : UiModel {
    companion object {
        /**
         * EMPTY keeps a real drawable id, so rendering the placeholder still finds a valid icon
         * while every text is blank.
         */
        val EMPTY = PermanentSwitchUiModel(
            iconResourceId = R.drawable.ic_select_box,
            title = "",
            subtitle = "",
            backButton = "",
            confirmButton = "",
            options = emptyList()
        )
    }
}
