/*
 * Provides two loading indicators for lazy lists. One is a reusable item lambda that centers the
 * design-system indicator across the full width. The other is an extension that adds one item
 * holding a Material circular indicator centered in a full-size box.
 */
package com.zendemex.features.faqdetails.ui.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator

/**
 * This holds only item content, so callers must pass it to an item call themselves. The box's
 * TopStart alignment is overridden for the indicator by its own Center alignment.
 */
internal val helloFriendsProgressLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        ZestProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            style = ZestProgressStyle.Styles.withBackground
        )
    }
}

fun LazyListScope.helloFriendsProgress() {
    item {
        // In a vertical lazy list the item height is unbounded, so fillMaxSize in effect fills
        // only the width there.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
