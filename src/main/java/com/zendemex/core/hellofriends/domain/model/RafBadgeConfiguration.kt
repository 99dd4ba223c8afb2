/*
 * Badge visibility state, with an optional number that may be null.
 */
package com.zendemex.core.hellofriends.domain.model

data class RafBadgeConfiguration(
    val isVisible: Boolean,
    val number: Int?,
)
