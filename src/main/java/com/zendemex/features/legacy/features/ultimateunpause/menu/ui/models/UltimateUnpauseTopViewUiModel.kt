/*
 * Banner list item; when it is first in the list, the header is placed right after it.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class UltimateUnpauseTopViewUiModel(
    val title: String,
    val descriptionAsHtml: String,
    val ctaText: String,
    val walletPillText: String,
    val showWalletPill: Boolean = false,
) : ListItemUiModel {
    /**
     * The title serves as the list id, so banners with equal titles get equal ids.
     */
    override val id: String
        get() = title

    companion object {
        val EMPTY = UltimateUnpauseTopViewUiModel("", "", "", "")
    }
}
