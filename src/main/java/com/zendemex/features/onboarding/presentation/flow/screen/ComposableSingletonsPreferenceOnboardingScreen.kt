/*
 * Holds one shared composable lambda that draws the preference onboarding check box icon inside an
 * animated visibility scope.
 */
package com.zendemex.features.onboarding.presentation.flow.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.onboarding.R

/**
 * Callers that read this field share one lambda instance. The icon has a null content description,
 * and Color.Unspecified leaves the drawable's own colors untinted.
 */
internal object `ComposableSingletons$PreferenceOnboardingScreenKt` {
    // Check box icon shown inside the animated visibility block
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_preference_onboarding_check_box),
            null,
            Modifier.padding(ZestSpacing.extraExtraSmall),
            Color.Unspecified,
        )
    }
}
