/*
 * Holds the icon, title and subtitle text that describe one reactivation tip.
 */
package com.zendemex.core.reactivationtipcarousel.domain.model

public data class ReactivationTip(
    val icon: String,
    val title: String,
    val subtitle: String
)
