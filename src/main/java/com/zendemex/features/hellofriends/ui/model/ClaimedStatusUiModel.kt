/*
 * Display states for a claimed status: Claimed carries an icon and text, UnClaimed carries text
 * only, and Hidden carries no data.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes

sealed class ClaimedStatusUiModel {
    data class Claimed(@DrawableRes val icon: Int, val statusText: String) : ClaimedStatusUiModel()
    data class UnClaimed(val statusText: String) : ClaimedStatusUiModel()
    data object Hidden : ClaimedStatusUiModel()
}
