/*
 * Click callbacks for the browse toolbar, each one a no-op unless given.
 */
package com.zendemex.features.browsebycategories.ui.toolbar.model

import androidx.compose.runtime.Immutable

@Immutable
data class ToolbarActions(
    val onCloseClick: () -> Unit = {},
    val onShowDrawerClick: () -> Unit = {},
    val onSelectedItemsBadgeClick: () -> Unit = {},
)
