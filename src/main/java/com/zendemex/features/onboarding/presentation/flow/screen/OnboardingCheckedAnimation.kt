package com.zendemex.features.onboarding.presentation.flow.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.onboarding.R

/**
 * Check mark shown on a selected preference item.
 */
@Composable
internal fun OnboardingCheckedAnimation(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_preference_onboarding_check_box),
        contentDescription = null,
        modifier = modifier.padding(ZestSpacing.extraExtraSmall),
        tint = Color.Unspecified
    )
}
