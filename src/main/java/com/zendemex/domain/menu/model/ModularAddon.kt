/*
 * Wraps an addon with a title and a flag for whether it is selected.
 */
package com.zendemex.domain.menu.model

data class ModularAddon(
    val title: String,
    val addon: Addon,
    val isSelected: Boolean
)
