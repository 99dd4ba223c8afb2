/*
 * Holds the title, description text and image resource id for a home loyalty-program banner.
 */
package com.zendemex.core.loyaltyprogram.home.ui.model

import com.zendemex.base.presentation.model.UiModel

data class HomeLoyaltyProgramBannerUiModel(
    val title: String,
    val description: String,
    val imageResId: Int
) : UiModel
