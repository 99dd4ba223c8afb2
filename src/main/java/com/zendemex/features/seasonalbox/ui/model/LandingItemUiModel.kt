/*
 * Display text, image and button label for one pager item, tied to a product handle and typed as
 * ZestPagerUiModel.
 */
package com.zendemex.features.seasonalbox.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel

internal data class LandingItemUiModel(
    val productHandle: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val productTitle: String,
    val productDescription: String,
    val cutoffDateText: String,
    val buttonTitle: String
) : ZestPagerUiModel()
