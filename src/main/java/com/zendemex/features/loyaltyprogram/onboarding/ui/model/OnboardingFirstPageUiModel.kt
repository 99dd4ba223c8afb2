/*
 * Content of the first onboarding page: a heading, a subheading and its information rows, usable
 * as a pager page.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel

data class OnboardingFirstPageUiModel(
    val title: String,
    val subtitle: String,
    val information: List<OnboardingInformation>
) : ZestPagerUiModel()
