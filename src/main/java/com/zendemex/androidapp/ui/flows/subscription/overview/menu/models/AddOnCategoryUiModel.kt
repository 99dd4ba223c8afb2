/*
 * Models one add-on category card: text, an image URL and a style enum that sets its colors and
 * image scaling.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import android.widget.ImageView
import com.zendemex.base.presentation.model.ListItemUiModel

data class AddOnCategoryUiModel(
    val groupType: String,
    val title: String,
    val totalItems: String,
    val imageUrl: String,
    val style: AddonCategoryStyle
) : ListItemUiModel {
    /**
     * Keyed by groupType rather than title.
     */
    override val id: String = groupType

    // Colors are color resource ids
    enum class AddonCategoryStyle(
        val titleTextColor: Int,
        val quantityTextColor: Int,
        val cardBackgroundColor: Int,
        val imageBackgroundColor: Int,
        val imageViewScaleType: ImageView.ScaleType
    ) {
        /**
         * Uses one color for both texts and one for both backgrounds; MATRIX leaves scaling to the
         * image matrix.
         */
        EXPERIMENT(
            2131100030,
            2131100030,
            2131100026,
            2131100026,
            ImageView.ScaleType.MATRIX
        ),
        /**
         * CENTER_CROP fills the view, cropping any overflow.
         */
        DEFAULT(
            2131099987,
            2131099985,
            2131099975,
            2131099981,
            ImageView.ScaleType.CENTER_CROP
        ),
    }
}
