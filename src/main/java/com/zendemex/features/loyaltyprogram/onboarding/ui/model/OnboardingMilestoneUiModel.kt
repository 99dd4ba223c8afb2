/*
 * Content for one milestone: its emphasis level, the benefits it grants and the text saying how to
 * unlock it.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

data class OnboardingMilestoneUiModel(
    val highlightMode: HighlightMode,
    val title: String,
    val benefitsTitle: String,
    val benefits: List<String>,
    val unlockTitle: String,
    val unlockCondition: String
)
