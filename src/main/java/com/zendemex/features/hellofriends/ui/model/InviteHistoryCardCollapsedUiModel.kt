/*
 * Holds the icon resource and title for the collapsed invite-history card.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class InviteHistoryCardCollapsedUiModel(
    @param:DrawableRes val icon: Int,
    val title: String
) {
    companion object {
        /**
         * Keeps a real drawable but a blank title, so the icon still resolves.
         */
        val EMPTY: InviteHistoryCardCollapsedUiModel = InviteHistoryCardCollapsedUiModel(
            icon = R.drawable.ic_tag_outline_24,
            title = ""
        )
    }
}
