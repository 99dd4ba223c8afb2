/*
 * Pairs a chosen extra addon with its chosen and preselected quantities.
 */
package com.zendemex.domain.menu.selection.model

import com.zendemex.domain.menu.model.Addon

public data class SelectedAddon(
    public val addon: Addon,
    public val quantity: Int,
    public val preselectedQuantity: Int
)
