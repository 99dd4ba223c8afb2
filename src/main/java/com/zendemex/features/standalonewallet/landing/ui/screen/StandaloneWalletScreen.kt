/*
 * Renders the standalone wallet landing screen as a fixed toolbar above a scrolling list of
 * sections. Each section reads its own slice of StandaloneWalletState and sends user events back
 * through StandaloneWalletActions or onBackPressed, so the screen itself holds no state.
 */
package com.zendemex.features.standalonewallet.landing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.helpsection.ui.screen.FaqSection
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletActions
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletState
import com.zendemex.features.standalonewallet.landing.ui.view.WalletContactSection
import com.zendemex.features.standalonewallet.landing.ui.view.WalletDiscountSection
import com.zendemex.features.standalonewallet.landing.ui.view.WalletMoreBenefitsSection
import com.zendemex.features.standalonewallet.landing.ui.view.WalletOnboardingSection

@Composable
fun StandaloneWalletScreen(
    onBackPressed: () -> Unit,
    standaloneWalletActions: StandaloneWalletActions,
    state: StandaloneWalletState
) {
    // The neutral200 background is on the outer column, so it sits behind both the toolbar and the
    // list.
    Column(
        modifier = Modifier.background(ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is outside the LazyColumn, so it stays in place while the sections scroll.
        // Its title comes from state.uiModel.
        ActionBar(state.uiModel.title, onBackPressed)
        // Each section is one lazy item, and the item order sets the screen order: onboarding,
        // discounts, more benefits, FAQ, then contact.
        LazyColumn {
            item {
                // Onboarding gets only the swipe callback, not the whole actions object.
                WalletOnboardingSection(
                    onboardingSectionUiModel = state.onboardingUiModel,
                    onOnboardingCardSwiped = standaloneWalletActions.onOnboardingCardSwiped
                )
            }
            item {
                // This section receives both the benefits model and the no-discounts model,
                // leaving the choice between them to the section.
                WalletDiscountSection(
                    standaloneWalletUiModel = state.uiModel,
                    walletBenefitUiModel = state.benefitsUiModel,
                    noDiscountsUiModel = state.noDiscountsUiModel,
                    standaloneWalletActions = standaloneWalletActions
                )
            }
            item {
                // The small_2 top padding here and on the FAQ item separates each from the section
                // above.
                WalletMoreBenefitsSection(
                    moreBenefitsUiModel = state.moreBenefitsUiModel,
                    standaloneWalletActions = standaloneWalletActions,
                    modifier = Modifier.padding(top = ZestSpacing.small_2)
                )
            }
            item {
                // The shared FAQ section gets only the FAQ click handler.
                FaqSection(
                    modifier = Modifier.padding(top = ZestSpacing.small_2),
                    faqSectionUiModel = state.faqSectionUiModel,
                    onFaqItemClicked = standaloneWalletActions.onFaqItemClicked,
                )
            }
            item {
                WalletContactSection(
                    walletContactUiModel = state.contactUiModel,
                    standaloneWalletActions = standaloneWalletActions
                )
            }
        }
    }
}

/**
 * Wraps ZestToolbar with the primary colour preset, and its navigation icon calls onBackPressed.
 */
@Composable
private fun ActionBar(title: String, onBackPressed: () -> Unit) {
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}
