/*
 * One onboarding page with an id, an icon drawable, a title and a description. It extends
 * ZestPagerUiModel, so it can be passed wherever that pager model type is expected.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.design.component.pager.ZestPagerUiModel

data class OnboardingUiModel(
    val id: String,
    @DrawableRes val iconResourceId: Int,
    val title: String,
    val description: String
) : ZestPagerUiModel()
