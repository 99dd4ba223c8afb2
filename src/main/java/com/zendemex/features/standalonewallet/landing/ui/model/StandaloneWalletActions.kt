/*
 * Bundles the wallet landing screen's click, swipe and selection handlers into one object, so a
 * caller can pass every user-event callback together. The class only holds the lambdas and runs
 * none of them itself.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType

/**
 * Details clicks also carry a BenefitSource, which select clicks lack; both pass the action type,
 * benefit type and an Int value.
 */
class StandaloneWalletActions(
    val onDetailsButtonClick: (
        buttonActionType: SelectButtonActionType,
        discountType: BenefitType,
        source: BenefitSource,
        value: Int,
    ) -> Unit,
    val onSelectButtonClick: (
        actionType: SelectButtonActionType,
        discountType: BenefitType,
        value: Int,
    ) -> Unit,
    val onAddDiscountClick: (Unit) -> Unit,
    val onMoreBenefitsCardClick: (MoreBenefitsUiModel.MoreBenefitsCard) -> Unit,
    val onContactCtaClicked: (position: String, title: String) -> Unit,
    val onOnboardingCardSwiped: (index: Int, benefitType: String) -> Unit,
    val onFaqItemClicked: (questionTitle: Int) -> Unit,
)
