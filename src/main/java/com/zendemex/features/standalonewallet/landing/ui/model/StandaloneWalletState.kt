/*
 * Holds one immutable snapshot of the standalone wallet screen. It covers which screen is shown,
 * the week, a UI model for each section, the navigation flags and the discount-error model. As a
 * data class it is changed through copy, which yields a new snapshot. EMPTY is the default value,
 * in which every section uses its own EMPTY model.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel
import com.zendemex.food.menu.api.WeekId

/**
 * isInitiated is private, so code outside the class cannot read it, yet it still takes part in
 * equals, hashCode and copy.
 */
data class StandaloneWalletState(
    val currentScreen: ScreenType,
    private val isInitiated: Boolean,
    val weekId: WeekId,
    val uiModel: StandaloneWalletUiModel,
    val benefitsUiModel: WalletBenefitUiModel,
    val onboardingUiModel: OnboardingSectionUiModel,
    val discountDetailsUiModel: DiscountDetailsUiModel,
    val noDiscountsUiModel: NoDiscountsUiModel,
    val faqSectionUiModel: FaqSectionUiModel,
    val moreBenefitsUiModel: MoreBenefitsUiModel,
    val contactUiModel: WalletContactUiModel,
    val navigateToMarket: Boolean,
    val navigateToPremiumMeals: Boolean,
    val navigateToLoyaltyScreen: LoyaltyScreen,
    val applyDiscountErrorUiModel: ApplyDiscountErrorUiModel,
) {
    companion object {
        /**
         * Starts on ScreenType.MAIN with navigateToMarket and navigateToPremiumMeals false,
         * navigateToLoyaltyScreen at LoyaltyScreen.NONE and isInitiated false.
         */
        val EMPTY = StandaloneWalletState(
            currentScreen = ScreenType.MAIN,
            isInitiated = false,
            weekId = WeekId("", ""),
            uiModel = StandaloneWalletUiModel.EMPTY,
            benefitsUiModel = WalletBenefitUiModel.EMPTY,
            onboardingUiModel = OnboardingSectionUiModel.EMPTY,
            discountDetailsUiModel = DiscountDetailsUiModel.EMPTY,
            noDiscountsUiModel = NoDiscountsUiModel.EMPTY,
            faqSectionUiModel = FaqSectionUiModel.EMPTY,
            moreBenefitsUiModel = MoreBenefitsUiModel.EMPTY,
            contactUiModel = WalletContactUiModel.EMPTY,
            navigateToMarket = false,
            navigateToPremiumMeals = false,
            navigateToLoyaltyScreen = LoyaltyScreen.NONE,
            applyDiscountErrorUiModel = ApplyDiscountErrorUiModel.EMPTY,
        )
    }
}
