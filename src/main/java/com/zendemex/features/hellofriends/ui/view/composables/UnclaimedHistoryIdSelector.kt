/*
 * Maps a list position and an invite history item to that item's id as a function object, ignoring
 * the position.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import com.zendemex.features.hellofriends.ui.model.InviteHistoryItemUiModel

object UnclaimedHistoryIdSelector : (Int, InviteHistoryItemUiModel) -> Any {
    override fun invoke(index: Int, historyItem: InviteHistoryItemUiModel): Any {
        return historyItem.id
    }
}
