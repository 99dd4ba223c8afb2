/*
 * Builds new copies of an invite history card for reducers. One function sets a remind button on
 * the items with a given id in both the unclaimed and claimed lists. The other only hides the
 * show-claimed button. The given models are left as they are, and copies are returned.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryItemUiModel
import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel

object InviteHistoryReducerHelper {
    /**
     * If the id is in neither list, an equal copy comes back. Every matching item gets the button.
     * For example, id "a" with unclaimed items a and b and claimed item a updates two items.
     */
    fun getUpdatedInviteHistory(
        id: String,
        inviteHistory: InviteHistoryCardUiModel,
        remindButtonUiModel: RemindButtonUiModel
    ): InviteHistoryCardUiModel = with<InviteHistoryCardExpandedUiModel, InviteHistoryCardUiModel>(inviteHistory.expandedContentUiModel) {
        // Computing the claimed list first has no effect on the result, since the helper has no
        // side effects.
        val updatedClaimedHistoryItems =
            getUpdatedHistoryItemsWithRemindButton(id, this.claimedHistoryItems, remindButtonUiModel)
        inviteHistory.copy(
            expandedContentUiModel = this.copy(
                unClaimedHistoryItems = getUpdatedHistoryItemsWithRemindButton(
                    id = id,
                    items = this.unClaimedHistoryItems,
                    remindButtonUiModel = remindButtonUiModel
                ),
                claimedHistoryItems = updatedClaimedHistoryItems
            )
        )
    }

    /**
     * Only hides the show-claimed button of the expanded content. The history items and the other
     * fields are kept as they were.
     */
    fun getInviteHistoryWithClaimedInvites(inviteHistory: InviteHistoryCardUiModel) = inviteHistory.copy(
        expandedContentUiModel = inviteHistory.expandedContentUiModel.copy(
            isShowClaimedVisible = false
        )
    )

    /**
     * Keeps the list's order and size. Only items whose id equals the given id are replaced.
     */
    private fun getUpdatedHistoryItemsWithRemindButton(
        id: String,
        items: List<InviteHistoryItemUiModel>,
        remindButtonUiModel: RemindButtonUiModel
    ) = items.map {
        if (it.id == id) {
            it.copy(
                remindButtonUiModel = remindButtonUiModel
            )
        } else {
            it
        }
    }
}
