/*
 * Holds the browse toolbar's click callbacks, each defaulting to a no-op lambda.
 */
package com.zendemex.core.browsebycategories.widgets.toolbar.model

data class BrowseToolbarActions(
    val onCloseClick: () -> Unit = {},
    val onShowDrawerClick: () -> Unit = {},
    val onSelectedItemsBadgeClick: () -> Unit = {},
)
