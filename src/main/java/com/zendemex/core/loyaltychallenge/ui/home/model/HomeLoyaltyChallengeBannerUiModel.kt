/*
 * Immutable UI model holding the text and drawable resource for a loyalty challenge home banner.
 */
package com.zendemex.core.loyaltychallenge.ui.home.model

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

data class HomeLoyaltyChallengeBannerUiModel(
    val title: String,
    val message: String,
    @DrawableRes val imageResId: Int
) : UiModel
