/*
 * Defines every event the wallet drawer can receive as a closed hierarchy, so a `when` over it can
 * be exhaustive. Ui events carry user actions and screen setup, while Internal events report the
 * outcome of loading main or details data and a follow-up unskip step.
 */
package com.zendemex.features.customerwallet.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitType

sealed class WalletDrawerEvent {

    sealed class Ui : WalletDrawerEvent() {

        /**
         * Both ids arrive as plain strings here, while the state keeps the week as a WeekId value.
         */
        data class Init(val subscriptionId: String, val weekId: String) : Ui()
        /**
         * The source is private, so handlers outside the class cannot read it, yet it still counts
         * in the generated equals and hashCode.
         */
        data class CloseWalletDrawer(private val source: ScreenType) : Ui()
        data class SelectButtonClick(
            val source: ScreenType,
            val selectButtonActionType: SelectButtonActionType,
            val benefitType: BenefitType
        ) : Ui()

        data class UnskipAndSelectButtonClick(
            val source: ScreenType,
            val benefitType: BenefitType
        ) : Ui()

        data class DetailsButtonClick(
            val selectButtonActionType: SelectButtonActionType,
            val benefitType: BenefitType
        ) : Ui()

        data class BackButtonClick(val benefitType: BenefitType) : Ui()
        /**
         * A data object has one instance with a readable toString, so matching needs no payload.
         */
        data object GoToWalletClick : Ui()
        data object OnErrorMessageSeen : Ui()

    }

    sealed class Internal : WalletDrawerEvent() {
        data class InitialDataLoaded(val screenModel: WalletDrawerUiModel) : Internal()
        /**
         * Error outcomes carry no details, only the fact that loading failed.
         */
        object InitialDataLoadedError : Internal()
        data class DetailsDataLoaded(val detailsUiModel: WalletDrawerDetailsUiModel) : Internal()
        object DetailsDataLoadedError : Internal()

        object ProceedUnskipDelivery : Internal()
    }
}
