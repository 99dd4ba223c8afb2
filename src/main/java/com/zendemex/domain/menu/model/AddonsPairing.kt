/*
 * Groups modular add-ons under a headline, and either one may be null.
 */
package com.zendemex.domain.menu.model

data class AddonsPairing(
    val headline: String?,
    val addons: List<ModularAddon>?,
)
