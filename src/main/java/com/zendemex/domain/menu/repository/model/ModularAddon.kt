/*
 * Pairs an Addon with a display title and a flag for whether it is currently selected.
 */
package com.zendemex.domain.menu.repository.model

data class ModularAddon(
    val title: String,
    val addon: Addon,
    val isSelected: Boolean
)
