/*
 * Describes every event the wallet screen can handle. `Ui` covers user actions and screen
 * displays, and `Internal` covers results of loading data or applying a discount. Both branches
 * are sealed, so a `when` over them can be exhaustive without an else branch. Adding a subtype
 * then makes every such `when` fail to compile until it handles the new case. Subtypes declared as
 * `object` are single instances with no data, so they compare equal to themselves only.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.StandaloneWalletRoute

sealed class StandaloneWalletEvent {

    sealed class Ui : StandaloneWalletEvent() {
        /**
         * Carries the route entry point the screen was opened with.
         */
        data class Init(val entryPoint: StandaloneWalletRoute.EntryPoint) : Ui()
        /**
         * `discountIndex` identifies which discount was tapped, and the benefit type and source
         * travel with it.
         */
        data class DetailsButtonClick(
            val discountIndex: Int,
            val selectButtonActionType: SelectButtonActionType,
            val benefitType: BenefitType,
            val benefitSource: BenefitSource
        ) : Ui()
        object BackButtonClick : Ui()
        object AddDiscountButtonClick : Ui()
        data class SelectButtonClick(
            val source: ScreenType,
            val selectButtonActionType: SelectButtonActionType,
            val benefitType: BenefitType,
            val discountIndex: Int
        ) : Ui()
        /**
         * Reports a swipe with the card's alias and its position in the onboarding cards.
         */
        data class OnOnboardingCardSwipe(val cardAlias: String, val cardPosition: Int) : Ui()
        data class OnFaqItemClick(val index: Int) : Ui()
        object ReferFriendsCardClick : Ui()
        object LoyaltyChallengeCardClick : Ui()
        object LoyaltyProgramCardClick : Ui()
        /**
         * Pairs the promise id with the discount's index and benefit type.
         */
        data class ApplyDiscountClick(
            val promiseId: String,
            val discountIndex: Int,
            val benefitType: BenefitType
        ) : Ui()
        /**
         * Sent once the error has been shown to the user.
         */
        object OnApplyDiscountErrorSeen : Ui()
        data class ApplyDiscountPopUpDisplay(val discountIndex: Int) : Ui()
        object OnLoyaltyScreenShown : Ui()
        object OnAppliedDiscountScreenShown : Ui()
    }

    sealed class Internal : StandaloneWalletEvent() {
        /**
         * Bundles every section model for the first render in one event.
         */
        data class InitialDataLoaded(
            val uiModel: StandaloneWalletUiModel,
            val onboardingSectionUiModel: OnboardingSectionUiModel,
            val noDiscountsUiModel: NoDiscountsUiModel,
            val faqSectionUiModel: FaqSectionUiModel,
            val moreBenefitsUiModel: MoreBenefitsUiModel,
            val contactUiModel: WalletContactUiModel
        ) : Internal()
        /**
         * Tags the loaded benefits with the week they belong to.
         */
        data class BenefitsDataLoaded(val weekId: WeekId, val benefitsUiModel: WalletBenefitUiModel) : Internal()
        object BenefitsDataLoadedError : Internal()
        data class DiscountDetailsDataLoaded(val discountDetailsUiModel: DiscountDetailsUiModel) : Internal()
        data class DiscountApplied(val benefitType: BenefitType) : Internal()
        /**
         * Wraps the error model whose message describes the failure.
         */
        data class DiscountAppliedError(val applyDiscountErrorUiModel: ApplyDiscountErrorUiModel) : Internal()
        object NavigateToLoyaltyChallenge : Internal()
        object NavigateToLoyaltyProgram : Internal()
        object Ignored : Internal()
    }
}
