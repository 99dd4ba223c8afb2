/*
 * Holds what a challenge card shows: an info card, an optional second card, steps, a button setup,
 * a progress state, ids, remaining days and an optional sharing target. EMPTY supplies a default
 * with blank ids, no steps, zero days and the in-progress state.
 */
package com.zendemex.features.challengeservice.ui.model

import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.route.SharingPanelRoute

data class HelloFriendsChallengeCardUiModel(
    val infoCard: HelloFriendsCardInfoUiModel,
    val helloFriendsCard: HelloFriendsCardInfoUiModel?,
    val steps: List<HelloFriendsChallengeStepUiModel>,
    val buttonConfiguration: HelloFriendsCardInfoUiModel.ButtonConfiguration,
    val state: ChallengeState,
    val challengeId: String,
    val handle: String,
    val remainingDays: Int,
    val sharingChallenge: SharingPanelRoute.SharingChallenge.CreditChallenge? = null,
) {

    /**
     * Being sealed, its subclasses are limited to this package and module, which lets a `when`
     * over it be checked for exhaustiveness.
     */
    sealed class ChallengeState {
        data object ChallengeInProgress : ChallengeState()
        data object ChallengeComplete : ChallengeState()
    }

    companion object {
        /**
         * helloFriendsCard is null and sharingChallenge keeps its null default, so readers of this
         * value must handle both being absent.
         */
        val EMPTY = HelloFriendsChallengeCardUiModel(
            infoCard = HelloFriendsCardInfoUiModel.EMPTY,
            helloFriendsCard = null,
            steps = listOf(),
            buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration.EMPTY,
            state = ChallengeState.ChallengeInProgress,
            challengeId = "",
            handle = "",
            remainingDays = 0,
        )
    }
}
