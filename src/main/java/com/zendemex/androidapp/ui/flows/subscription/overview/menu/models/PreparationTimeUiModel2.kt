/*
 * Holds a preparation time label and an optional drawable icon, plus an empty-text default
 * instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import androidx.annotation.DrawableRes

data class PreparationTimeUiModel2(
    val text: String,
    @DrawableRes val icon: Int = 0
) {

    companion object {
        val EMPTY = PreparationTimeUiModel2(text = "")
    }
}
