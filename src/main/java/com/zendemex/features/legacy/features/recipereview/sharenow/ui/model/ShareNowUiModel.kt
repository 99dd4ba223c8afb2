/*
 * Holds what the share-now view draws: text and drawable resource ids, plus Metadata with the
 * comment and nullable image path, which the view itself never reads.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

data class ShareNowUiModel(
    val metadata: Metadata,
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int,
    val shareButtonTitle: String,
    @DrawableRes val shareButtonIcon: Int
) : UiModel {

    data class Metadata(
        val comment: String,
        val imagePath: String?
    )
}
