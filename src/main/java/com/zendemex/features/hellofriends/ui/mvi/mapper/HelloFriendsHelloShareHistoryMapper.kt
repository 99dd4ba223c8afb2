/*
 * Builds the HelloShare invite history card model from an InviteHistory.
 * isFreebieIntoHelloShareEnabled switches the icons, posters and texts between freebie-style and
 * HelloShare-style content. apply assembles fixed expand and collapse labels, a collapsed header,
 * and expanded content chosen by inviteHistory.count, either populated or empty. Items go through
 * one builder that takes claimed status from claimedStatusMapper's HelloShare variant and
 * remind-button state from remindButtonMapper. Every text is read from stringProvider by key.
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
 * HelloFriendsHelloShareHistoryMapper is responsible for mapping the [InviteHistory] domain model
 * to HelloShare history card [InviteHistoryCardUiModel]
 */
class HelloFriendsHelloShareHistoryMapper(
    private val remindButtonMapper: HelloFriendsInviteHistoryRemindButtonMapper,
    private val claimedStatusMapper: HelloFriendsInviteHistoryClaimedStatusMapper,
    private val stringProvider: StringProvider
) {

    /**
     * The flag is passed down to both the collapsed and the expanded builders. As a result, the
     * header and the body always use the same variant.
     */
    fun apply(
        inviteHistory: InviteHistory,
        isFreebieIntoHelloShareEnabled: Boolean
    ): InviteHistoryCardUiModel = InviteHistoryCardUiModel(
        false,
        expandableCardUiModel = ExpandableCardUiModel(
            expandedClickLabel = stringProvider.getString("hellofriends.inviteHistory.expanded.action"),
            collapsedClickLabel = stringProvider.getString("hellofriends.inviteHistory.collapsed.action"),
        ),
        collapsedContentUiModel = when {
            // With the flag on, the header is built exactly as in the freebie history card: gift
            // icon, freebie keys and the [BOX_COUNT] placeholder. With the flag off, it uses the
            // tag icon and the [INVITE_COUNT] placeholder.
            isFreebieIntoHelloShareEnabled -> getCollapsedUiModelForFreebieIntoHelloShare(inviteHistory.count)
            else -> getCollapsedUiModelForHelloShare(inviteHistory.count)
        },
        expandedContentUiModel = getHelloShareHistoryCardExpandedUiModel(
            inviteHistory = inviteHistory,
            isFreebieIntoHelloShareEnabled = isFreebieIntoHelloShareEnabled
        )
    )

    private fun getCollapsedUiModelForFreebieIntoHelloShare(sentInviteCount: Int) =
        InviteHistoryCardCollapsedUiModel(
            icon = R.drawable.ic_gift_outline_24,
            title = when {
                // A count of 4 puts "4" in place of "[BOX_COUNT]". A count of 0 or less uses the
                // no-freebie-sent title.
                sentInviteCount > 0 -> stringProvider
                    .getString("hellofriends.freebieHistory.collapsed.FreebieSent.title")
                    .replace("[BOX_COUNT]", sentInviteCount.toString())

                else -> stringProvider.getString("hellofriends.freebieHistory.collapsed.NoFreebieSent.title")
            }
        )

    private fun getCollapsedUiModelForHelloShare(sentInviteCount: Int) =
        InviteHistoryCardCollapsedUiModel(
            icon = R.drawable.ic_tag_outline_24,
            title = when {
                // A count of 4 puts "4" in place of "[INVITE_COUNT]". A count of 0 or less uses
                // the no-invite-sent title.
                sentInviteCount > 0 -> stringProvider
                    .getString("hellofriends.helloShareHistory.collapsed.InviteSent.title")
                    .replace("[INVITE_COUNT]", sentInviteCount.toString())

                else -> stringProvider.getString("hellofriends.helloShareHistory.collapsed.NoInviteSent.title")
            }
        )

    private fun getHelloShareHistoryCardExpandedUiModel(
        inviteHistory: InviteHistory,
        isFreebieIntoHelloShareEnabled: Boolean
    ) = when {
        // Only a positive invite count selects the populated body, even if both invite lists are
        // empty.
        inviteHistory.count > 0 -> getExpandedUiModelWithHistory(inviteHistory, isFreebieIntoHelloShareEnabled)
        else -> getEmptyExpandedUiModel(isFreebieIntoHelloShareEnabled)
    }

    private fun getExpandedUiModelWithHistory(
        inviteHistory: InviteHistory,
        isFreebieIntoHelloShareEnabled: Boolean
    ): InviteHistoryCardExpandedUiModel {
        // The empty model here depends only on the flag, not on any count. Both variants use an
        // all-discounts-claimed description, while the poster and key follow the flag.
        val emptyHistoryUiModel = when {
            isFreebieIntoHelloShareEnabled -> getEmptyUnclaimedHistoryUiModelForFreebieIntoHelloShare()

            else -> getEmptyUnclaimedHistoryUiModelForHelloShare()
        }

        // The claimed toggle uses the credit-earned text. It shows only when at least one claimed
        // invite exists. Unclaimed and claimed invites keep their list order.
        return InviteHistoryCardExpandedUiModel(
            emptyHistoryUiModel = emptyHistoryUiModel,
            unClaimedHistoryItems = inviteHistory.unClaimedInvites.map { invite ->
                getInviteHistoryItemUiModel(invite)
            },
            claimedHistoryItems = inviteHistory.claimedInvites.map { invite ->
                getInviteHistoryItemUiModel(invite)
            },
            showClaimedButtonText = stringProvider.getString("hellofriends.helloShareHistory.creditEarnedCTA"),
            isShowClaimedVisible = inviteHistory.claimedInvites.isNotEmpty()
        )
    }

    private fun getEmptyUnclaimedHistoryUiModelForFreebieIntoHelloShare() = EmptyHistoryUiModel(
        poster = R.drawable.ic_hellofriends_freebie_history,
        description = stringProvider.getString("hellofriends.freebieIntoHelloShareHistory.allDiscountsClaimed.description")
    )

    private fun getEmptyUnclaimedHistoryUiModelForHelloShare() = EmptyHistoryUiModel(
        poster = R.drawable.ic_hellofriends_hello_share_history,
        description = stringProvider.getString("hellofriends.helloShareHistory.allDiscountsClaimed.description")
    )

    /**
     * Used when the invite count is zero or less: both lists are empty and the toggle is hidden.
     * Only the no-invite-sent poster and description change with the flag.
     */
    private fun getEmptyExpandedUiModel(
        isFreebieIntoHelloShareEnabled: Boolean
    ): InviteHistoryCardExpandedUiModel {
        return InviteHistoryCardExpandedUiModel(
            emptyHistoryUiModel = when {
                isFreebieIntoHelloShareEnabled -> getEmptyHistoryUiModelForFreebieIntoHelloShare()
                else -> getEmptyHistoryUiModelForHelloShare()
            },
            unClaimedHistoryItems = emptyList(),
            claimedHistoryItems = emptyList(),
            showClaimedButtonText = stringProvider.getString("hellofriends.helloShareHistory.creditEarnedCTA"),
            isShowClaimedVisible = false
        )
    }

    private fun getEmptyHistoryUiModelForFreebieIntoHelloShare() = EmptyHistoryUiModel(
        poster = R.drawable.ic_hellofriends_freebie_history,
        description = stringProvider.getString("hellofriends.freebieIntoHelloShareHistory.noInviteSent.description")
    )

    private fun getEmptyHistoryUiModelForHelloShare() = EmptyHistoryUiModel(
        poster = R.drawable.ic_hellofriends_hello_share_history,
        description = stringProvider.getString("hellofriends.helloShareHistory.noInviteSent.description")
    )

    /**
     * Every item gets the same tooltip text. isRedeemed feeds both the HelloShare claimed status
     * and the remind button.
     */
    private fun getInviteHistoryItemUiModel(historyItem: InviteHistoryItem) = InviteHistoryItemUiModel(
        id = historyItem.id,
        email = historyItem.email,
        toolTipText = stringProvider.getString("hellofriends.inviteHistory.RemindButton.toolTip.text"),
        claimedStatusUiModel = claimedStatusMapper.getHelloShareHistoryClaimedStatus(historyItem.isRedeemed),
        remindButtonUiModel = getInviteHistoryItemRemindButtonUiModel(
            isRedeemed = historyItem.isRedeemed,
            isEligibleForResend = historyItem.isEligibleForResend
        )
    )

    private fun getInviteHistoryItemRemindButtonUiModel(
        isRedeemed: Boolean,
        isEligibleForResend: Boolean
    ) = when {
        // Redeemed wins over eligibility, so a redeemed item's button is hidden even when it is
        // eligible for resend. Only unredeemed items get the enabled or disabled variant.
        isRedeemed -> RemindButtonUiModel.Hidden
        isEligibleForResend -> remindButtonMapper.getEnabledRemindButtonUiModel()
        else -> remindButtonMapper.getDisabledRemindButtonUiModel()
    }

    companion object
}
