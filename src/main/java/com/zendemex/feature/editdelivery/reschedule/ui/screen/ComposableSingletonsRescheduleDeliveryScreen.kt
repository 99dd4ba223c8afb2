/*
 * Holds six composable lambdas that each emit one empty Spacer inside a lazy list item. As
 * top-level values, each lambda is created once and reused on every recomposition. The first four
 * share one size, and the last two use other spacing tokens.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing

// Spacer items placed between the sections of the reschedule delivery list.

internal val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.medium_2))
}

/**
 * This is the same size as the first item but a separate value, so changing one gap leaves the
 * others unchanged.
 */
internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.medium_2))
}

internal val thirdSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.medium_2))
}

internal val fourthSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.medium_2))
}

/**
 * Uses medium_1 rather than medium_2, so this gap differs from the four above.
 */
internal val fifthSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.medium_1))
}

/**
 * Spacer size sets width and height to small_2; in a vertical list the height is what separates
 * the items.
 */
internal val sixthSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ZestSpacing.small_2))
}
