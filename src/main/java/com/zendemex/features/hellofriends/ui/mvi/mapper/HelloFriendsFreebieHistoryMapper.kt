/*
 * Builds the freebie invite history card model from an InviteHistory and the number of freebies
 * still left to send. apply combines fixed expand and collapse click labels, a collapsed header
 * titled by the sent-invite count, and expanded content that is either the populated history or an
 * empty state. In the populated state, unclaimed and claimed invites go through the same item
 * builder, which takes claimed status from claimedStatusMapper and remind-button state from
 * remindButtonMapper. All text comes from stringProvider by key, and count placeholders are filled
 * by plain string replacement.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.domain.model.InviteHistory
import com.zendemex.features.hellofriends.domain.model.InviteHistoryItem
import com.zendemex.features.hellofriends.ui.model.EmptyHistoryUiModel
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryItemUiModel
import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel
import com.zendemex.localisation.StringProvider

/**
 * HelloFriendsFreebieHistoryMapper is responsible for mapping the [InviteHistory] domain model to
 * freebie history card [InviteHistoryCardUiModel]
 */
class HelloFriendsFreebieHistoryMapper(
    private val remindButtonMapper: HelloFriendsInviteHistoryRemindButtonMapper,
    private val claimedStatusMapper: HelloFriendsInviteHistoryClaimedStatusMapper,
    private val stringProvider: StringProvider
) {

    /**
     * Two separate counts feed the card. inviteHistory.count drives the collapsed title and the
     * choice of expanded state. freebieCount only reaches the message shown when no unclaimed
     * items remain in the populated state.
     */
    fun apply(inviteHistory: InviteHistory, freebieCount: Int): InviteHistoryCardUiModel {
        return InviteHistoryCardUiModel(
            false,
            expandableCardUiModel = ExpandableCardUiModel(
                expandedClickLabel = stringProvider.getString("hellofriends.inviteHistory.expanded.action"),
                collapsedClickLabel = stringProvider.getString("hellofriends.inviteHistory.collapsed.action"),
            ),
            collapsedContentUiModel = getFreebieHistoryCardCollapsedUiModel(inviteHistory.count),
            expandedContentUiModel = getFreebieHistoryCardExpandedUiModel(inviteHistory, freebieCount)
        )
    }

    private fun getFreebieHistoryCardCollapsedUiModel(sentInviteCount: Int): InviteHistoryCardCollapsedUiModel {
        return InviteHistoryCardCollapsedUiModel(
            icon = R.drawable.ic_gift_outline_24,
            title = when {
                // Any positive count fills the [BOX_COUNT] placeholder; for example, count 3 turns
                // "[BOX_COUNT]" into "3". Zero and negative counts both fall to the
                // no-freebie-sent title.
                sentInviteCount > 0 -> stringProvider
                    .getString("hellofriends.freebieHistory.collapsed.FreebieSent.title")
                    .replace("[BOX_COUNT]", sentInviteCount.toString())

                else -> stringProvider.getString("hellofriends.freebieHistory.collapsed.NoFreebieSent.title")
            }
        )
    }

    /**
     * The branch depends on inviteHistory.count, not on the lists. A positive count with both
     * lists empty still takes the populated path.
     */
    private fun getFreebieHistoryCardExpandedUiModel(inviteHistory: InviteHistory, freebieCount: Int) = when {
        inviteHistory.count > 0 -> getExpandedUiModelWithHistory(inviteHistory, freebieCount)
        else -> getEmptyExpandedUiModel()
    }

    /**
     * The empty-history model is still supplied here, built from freebieCount. The claimed toggle
     * shows only when claimedInvites has at least one entry. Both lists are mapped item by item in
     * their given order.
     */
    private fun getExpandedUiModelWithHistory(inviteHistory: InviteHistory, freebieCount: Int) =
        InviteHistoryCardExpandedUiModel(
            emptyHistoryUiModel = getEmptyHistoryUiModel(freebieCount),
            unClaimedHistoryItems = inviteHistory.unClaimedInvites.map { invite ->
                getFreebieHistoryItemUiModel(invite)
            },
            claimedHistoryItems = inviteHistory.claimedInvites.map { invite ->
                getFreebieHistoryItemUiModel(invite)
            },
            showClaimedButtonText = stringProvider.getString("hellofriends.freebieHistory.showClaimedCTA"),
            isShowClaimedVisible = inviteHistory.claimedInvites.isNotEmpty()
        )

    private fun getEmptyHistoryUiModel(freebieCount: Int) = EmptyHistoryUiModel(
        poster = R.drawable.ic_hellofriends_freebie_history,
        description = when {
            // A count of 2 gives the freebies-left text with "[BOX_COUNT]" replaced by "2". A
            // count of 0 or less gives the all-freebies-claimed text.
            freebieCount > 0 -> stringProvider
                .getString("hellofriends.freebieHistory.freebieLeft.description")
                .replace("[BOX_COUNT]", freebieCount.toString())

            else -> stringProvider.getString("hellofriends.freebieHistory.allFreebiesClaimed.description")
        }
    )

    /**
     * Used when the invite count is zero or less. No items are listed, and the claimed toggle is
     * hidden. The button text is still fetched, so the model has the same fields filled as in the
     * populated state.
     */
    private fun getEmptyExpandedUiModel(): InviteHistoryCardExpandedUiModel = InviteHistoryCardExpandedUiModel(
        emptyHistoryUiModel = EmptyHistoryUiModel(
            poster = R.drawable.ic_hellofriends_freebie_history,
            description = stringProvider.getString("hellofriends.freebieHistory.noFreebieSent.description")
        ),
        unClaimedHistoryItems = emptyList(),
        claimedHistoryItems = emptyList(),
        showClaimedButtonText = stringProvider.getString("hellofriends.freebieHistory.showClaimedCTA"),
        isShowClaimedVisible = false
    )

    /**
     * Each item gets the same tooltip text. isRedeemed drives both the claimed status and the
     * remind button, so the two stay consistent.
     */
    private fun getFreebieHistoryItemUiModel(historyItem: InviteHistoryItem) = InviteHistoryItemUiModel(
        id = historyItem.id,
        email = historyItem.email,
        toolTipText = stringProvider.getString("hellofriends.inviteHistory.RemindButton.toolTip.text"),
        claimedStatusUiModel = claimedStatusMapper.getFreebieHistoryClaimedStatus(historyItem.isRedeemed),
        remindButtonUiModel = getFreebieHistoryItemRemindButtonUiModel(
            isRedeemed = historyItem.isRedeemed,
            isEligibleForResend = historyItem.isEligibleForResend
        )
    )

    private fun getFreebieHistoryItemRemindButtonUiModel(
        isRedeemed: Boolean,
        isEligibleForResend: Boolean
    ) = when {
        // Redeemed is checked first, so an item that is both redeemed and eligible for resend gets
        // a hidden button rather than an enabled one. Only unredeemed items reach the enabled or
        // disabled variants from remindButtonMapper.
        isRedeemed -> RemindButtonUiModel.Hidden
        isEligibleForResend -> remindButtonMapper.getEnabledRemindButtonUiModel()
        else -> remindButtonMapper.getDisabledRemindButtonUiModel()
    }

    companion object
}
