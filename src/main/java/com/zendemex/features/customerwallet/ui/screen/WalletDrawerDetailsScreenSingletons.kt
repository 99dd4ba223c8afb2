/*
 * Holds one shared lazy item body that adds a vertical gap of ZestSpacing.medium_1, so each use
 * reuses the same lambda instance.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing

internal object WalletDrawerDetailsScreenSingletons {
    @Suppress("unused")
    internal val lambda1: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
    }
}
