package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing

/**
 * Holds a single shared spacer item body so each recomposition of the list reuses it rather than
 * creating a new lambda; its height is ZestSpacing.small_2.
 */
object ComposableSingletonsCrossSellingScreenKt {
    // Spacer list item placed between sections of the cross selling screen
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
    }
}
