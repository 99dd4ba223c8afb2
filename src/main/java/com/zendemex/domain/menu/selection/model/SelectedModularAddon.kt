/*
 * Pairs a modular addon with the quantity counted for it.
 */
package com.zendemex.domain.menu.selection.model

import com.zendemex.domain.menu.model.Addon

public data class SelectedModularAddon(
    public val addon: Addon,
    public val quantity: Int
)
