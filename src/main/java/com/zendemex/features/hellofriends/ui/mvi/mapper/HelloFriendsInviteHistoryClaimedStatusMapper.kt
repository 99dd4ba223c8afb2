/*
 * Maps a redeemed flag to a claimed or unclaimed status for two invite-history lists, freebie and
 * HelloShare. Both share the same unclaimed text and the green checkmark icon, and they differ
 * only in the key for the claimed text. Strings are looked up on every call, so the current
 * localization is used each time.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import androidx.compose.runtime.Stable
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.ClaimedStatusUiModel
import com.zendemex.localisation.StringProvider

@Stable
class HelloFriendsInviteHistoryClaimedStatusMapper internal constructor(
    private val stringProvider: StringProvider,
) {
    fun getFreebieHistoryClaimedStatus(isRedeemed: Boolean): ClaimedStatusUiModel =
        if (isRedeemed) {
            ClaimedStatusUiModel.Claimed(
                R.drawable.ic_checkmark_green,
                stringProvider.getString(CLAIMED_STATUS),
            )
        } else {
            // The unclaimed status has no icon and uses the same key as the HelloShare history
            // below.
            ClaimedStatusUiModel.UnClaimed(stringProvider.getString(UN_CLAIMED_STATUS))
        }

    fun getHelloShareHistoryClaimedStatus(isRedeemed: Boolean): ClaimedStatusUiModel =
        if (isRedeemed) {
            // Redeemed HelloShare invites show the credit-earned text instead of the freebie
            // claimed text.
            ClaimedStatusUiModel.Claimed(
                R.drawable.ic_checkmark_green,
                stringProvider.getString(CREDIT_CLAIMED_STATUS),
            )
        } else {
            ClaimedStatusUiModel.UnClaimed(stringProvider.getString(UN_CLAIMED_STATUS))
        }

    companion object {
        private const val CLAIMED_STATUS = "hellofriends.freebieHistory.claimed.text"
        private const val UN_CLAIMED_STATUS = "hellofriends.inviteHistory.unClaimed.text"
        private const val CREDIT_CLAIMED_STATUS = "hellofriends.helloShareHistory.creditEarned.text"
    }
}
