/*
 * Screen-level events for the hello friends home: setup, scroll requests, component reloads and
 * notices that a popup, feedback or invite launch was seen.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.features.hellofriends.ui.model.HelloFriendsScrollPosition
import com.zendemex.route.screen.HelloFriendsScreen

sealed class Home : Ui() {
    data class Init(val entryPointSource: HelloFriendsScreen.EntryPointSource) : Home()

    /**
     * scrollPosition is null only for None, so callers can read it without matching the subtype.
     */
    sealed class ScrollTo(open val scrollPosition: HelloFriendsScrollPosition?) : Home() {
        data object None : ScrollTo(null)

        data class Position(override val scrollPosition: HelloFriendsScrollPosition) : ScrollTo(scrollPosition)
    }

    /**
     * isUpdate and hasProgress have defaults, but rewardUUID has none and must be passed even when
     * it is null.
     */
    data class ReloadComponents(
        val entryPointSource: HelloFriendsScreen.EntryPointSource,
        val isUpdate: Boolean = false,
        val rewardUUID: String?,
        val hasProgress: Boolean? = null
    ) : Home()

    /**
     * completedActions is a plain count; no range is enforced here.
     */
    data class UpdateChallengeCompletedActions(val completedActions: Int) : Home()

    data object ResetNakedWineLaunchData : Home()

    data object OnFeedbackSeen : Home()

    data object OnInviteMethodLaunched : Home()

    data object OnManualCreditPopupSeen : Home()

    data object OnRewardPopUpSeen : Home()
}
