package com.zendemex.features.faqdetails.ui.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Loading placeholder shown as the only list item while FAQ content is fetched.
 */
fun LazyListScope.helloFriendsProgress() {
    item {
        // fillMaxSize inside a lazy item is bounded by the item's own constraints, not the parent
        // viewport.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
