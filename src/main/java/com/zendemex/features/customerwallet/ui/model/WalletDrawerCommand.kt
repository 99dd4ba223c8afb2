/*
 * Defines the commands for the customer wallet drawer: load its initial and details data, unskip a
 * delivery, or log an analytics event. Because the class is sealed, a `when` over a command can
 * cover every case with no else branch.
 */
package com.zendemex.features.customerwallet.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.food.menu.api.WeekId

sealed class WalletDrawerCommand {

    /**
     * Takes the subscription and week as plain strings, while the other commands take the week as
     * a WeekId.
     */
    data class LoadInitialData(val subscriptionId: String, val weekId: String) : WalletDrawerCommand()

    /**
     * Carries the action type and benefit type that WalletDrawerDetailsUiModel also holds.
     */
    data class LoadDetailsData(
        val weekId: WeekId,
        val selectButtonActionType: SelectButtonActionType,
        val benefitType: BenefitType,
    ) : WalletDrawerCommand()

    /**
     * Has no parameters, so a single object instance stands for every request.
     */
    object UnskipDelivery : WalletDrawerCommand()

    /**
     * Nested sealed group, so a `when` can match all logging commands in one branch or each one
     * separately.
     */
    sealed class Analytics : WalletDrawerCommand() {

        data class LogWalletDrawerDisplay(
            val source: ScreenType,
            val weekId: WeekId,
            val benefitTypes: List<BenefitType>,
        ) : Analytics()

        /**
         * offerPosition is a plain Int with no range check here.
         */
        data class LogDetailsButtonClick(
            val source: ScreenType,
            val weekId: WeekId,
            val benefitType: BenefitType,
            val offerPosition: Int,
        ) : Analytics()

        data class LogSelectButtonClick(
            val source: ScreenType,
            val weekId: WeekId,
            val benefitType: BenefitType,
            val offerPosition: Int,
        ) : Analytics()

        data class LogBackButtonClick(
            val source: ScreenType,
            val weekId: WeekId,
            val benefitType: BenefitType,
            val offerPosition: Int,
        ) : Analytics()

        /**
         * The only click event with no source screen.
         */
        data class LogGoToWalletClick(
            val weekId: WeekId,
            val benefitType: BenefitType,
        ) : Analytics()

        data class LogUnskipAndSelectButtonClick(
            val source: ScreenType,
            val weekId: WeekId,
            val benefitType: BenefitType,
        ) : Analytics()
    }
}
