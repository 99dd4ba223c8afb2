/*
 * Holds what an expanded invite history card shows: unclaimed and claimed items in separate lists,
 * an empty-history model, and the show-claimed button's label and visibility.
 */
package com.zendemex.features.hellofriends.ui.model

data class InviteHistoryCardExpandedUiModel(
    val emptyHistoryUiModel: EmptyHistoryUiModel,
    val unClaimedHistoryItems: List<InviteHistoryItemUiModel>,
    val claimedHistoryItems: List<InviteHistoryItemUiModel>,
    val showClaimedButtonText: String,
    val isShowClaimedVisible: Boolean
) {
    companion object {
        /**
         * EMPTY is a blank default with no items, an empty button label and the show-claimed
         * button hidden.
         */
        val EMPTY = InviteHistoryCardExpandedUiModel(
            emptyHistoryUiModel = EmptyHistoryUiModel.EMPTY,
            unClaimedHistoryItems = emptyList(),
            claimedHistoryItems = emptyList(),
            showClaimedButtonText = "",
            isShowClaimedVisible = false
        )
    }
}
