/*
 * Pairs one include tag with a flag saying whether it's enabled.
 */
package com.zendemex.domain.customerwallet.model

data class IncludeFeature(
    val includeTag: String,
    val isEnabled: Boolean
)
