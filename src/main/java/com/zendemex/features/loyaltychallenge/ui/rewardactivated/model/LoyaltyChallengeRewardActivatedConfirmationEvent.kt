/*
 * Events for the confirmation screen. Ui events cover entry with a reward id, confirm click and
 * dialog dismissal. Internal events include Ignore and one that carries a loaded screen model.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.model

sealed class LoyaltyChallengeRewardActivatedConfirmationEvent {

    sealed class Ui : LoyaltyChallengeRewardActivatedConfirmationEvent() {

        data class Init(val rewardId: Long) : Ui()

        object OnConfirmClick : Ui()

        object DialogDismissed : Ui()
    }

    sealed class Internal : LoyaltyChallengeRewardActivatedConfirmationEvent() {

        object Ignore : Internal()

        data class InitialDataLoaded(
            val screenModel: LoyaltyChallengeRewardActivatedConfirmationUiModel,
        ) : Internal()
    }
}
