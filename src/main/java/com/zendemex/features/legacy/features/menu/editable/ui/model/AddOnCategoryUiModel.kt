/*
 * Describes one add-on category card: its title, item count text, image and the color resources
 * used to draw it, with neutral colors by default.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import androidx.annotation.ColorRes
import com.zendemex.features.legacy.R
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class AddOnCategoryUiModel(
    private val groupType: String,
    val title: String,
    val totalItems: String,
    val imageUrl: UrlPresentation,
    @ColorRes val titleTextColor: Int = R.color.neutral_800,
    @ColorRes val quantityTextColor: Int = R.color.neutral_700,
    @ColorRes val cardBackgroundColor: Int = R.color.neutral_100,
    @ColorRes val imageBackgroundColor: Int = R.color.neutral_400
) : ListItemUiModel {
    /**
     * groupType is used only here, so two cards with the same groupType share an id even when
     * their titles differ.
     */
    override val id: String
        get() = "${AddOnCategoryUiModel::class.simpleName}_$groupType"

    companion object {
        /**
         * Blank texts, no image and the default colors.
         */
        val EMPTY = AddOnCategoryUiModel("", "", "", UrlPresentation.None)
    }
}
