/*
 * Events split into Ui inputs and Internal outcomes; every subtype is a stateless object except
 * InitialDataLoaded.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.model

sealed class LoyaltyChallengeRewardInformationEvent {

    sealed class Ui : LoyaltyChallengeRewardInformationEvent() {
        object Init : Ui()
        object DialogDismissed : Ui()
        object OnConfirmClick : Ui()
    }

    sealed class Internal : LoyaltyChallengeRewardInformationEvent() {
        object Ignore : Internal()
        /**
         * The only event with a payload: a complete screen model.
         */
        data class InitialDataLoaded(val screenModel: LoyaltyChallengeRewardInformationUiModel) : Internal()
    }
}
