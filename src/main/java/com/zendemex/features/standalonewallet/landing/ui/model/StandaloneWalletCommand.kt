/*
 * Defines the closed set of commands the standalone wallet landing screen can issue: loading data,
 * reaching the wallet, applying a discount, and a nested group of analytics events. Because the
 * hierarchy is sealed, a `when` over it can be exhaustive, so adding a subtype forces every such
 * `when` to handle it. Parameterless commands are data objects, each a single shared instance,
 * while the rest are data classes compared by their constructor values.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.StandaloneWalletRoute

sealed class StandaloneWalletCommand {

    data object LoadInitialData : StandaloneWalletCommand()
    data object LoadBenefits : StandaloneWalletCommand()
    /**
     * selectButtonActionType is private, so callers cannot read it, yet as a data class
     * constructor property it still takes part in equals, hashCode, toString and copy.
     */
    data class LoadDetailsData(
        val discountIndex: Int,
        private val selectButtonActionType: SelectButtonActionType,
        val benefitType: BenefitType,
        val benefitSource: BenefitSource,
        val multiWeekBenefitCount: Int
    ) : StandaloneWalletCommand()

    data class WalletReached(
        val entryPoint: StandaloneWalletRoute.EntryPoint
    ) : StandaloneWalletCommand()

    data object HandleLoyaltyRewardClick : StandaloneWalletCommand()
    data class ApplyDiscount(val promiseId: String, val benefitType: BenefitType) : StandaloneWalletCommand()

    /**
     * Analytics events remain StandaloneWalletCommand instances, so a `when` can match the whole
     * group with one `is Analytics` branch.
     */
    sealed class Analytics : StandaloneWalletCommand() {
        /**
         * benefitIndex defaults to 0, so LogPageDisplay(weekId) refers to the first benefit.
         */
        data class LogPageDisplay(
            val weekId: WeekId,
            val benefitIndex: Int = 0
        ) : Analytics()

        data class LogOfferDisplay(
            val weekId: WeekId,
            val benefitIndex: Int
        ) : Analytics()

        /**
         * Given only weekId, the defaults describe a click on the first offer, not on more
         * details, shown on ScreenType.MAIN.
         */
        data class LogOfferClick(
            val weekId: WeekId,
            val benefitIndex: Int = 0,
            val moreDetailsClick: Boolean = false,
            val screenType: ScreenType = ScreenType.MAIN
        ) : Analytics()

        data class LogPopupDisplay(
            val weekId: WeekId,
            val benefitIndex: Int
        ) : Analytics()

        data class LogPopupClick(
            val weekId: WeekId,
            val benefitIndex: Int
        ) : Analytics()

        data class LogClick(
            val weekId: WeekId,
            val element: String
        ) : Analytics()

        data class LogError(
            val weekId: WeekId,
            val errorKey: String
        ) : Analytics()

        data object LogLoyaltyProgramCardClick : Analytics()

        data class LogOnFaqItemClick(
            val weekId: WeekId,
            val faqIndex: Int
        ) : Analytics()

        data class LogOnboardingCardSwipe(
            val weekId: WeekId,
            val cardAlias: String,
            val cardPosition: Int
        ) : Analytics()

        /**
         * These start and end markers carry no data, so any timing between them has to be measured
         * wherever they are handled.
         */
        data object LogWalletLoadStart : Analytics()
        data object LogWalletLoadEnd : Analytics()
        data object LogReplaceDiscountStart : Analytics()
        data object LogReplaceDiscountEnd : Analytics()
    }
}
