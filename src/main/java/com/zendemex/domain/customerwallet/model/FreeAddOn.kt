/*
 * Plain holder of three boolean flags describing a free add-on.
 */
package com.zendemex.domain.customerwallet.model

data class FreeAddOn(
    val enabled: Boolean,
    val isForLife: Boolean,
    val isMultiWeek: Boolean
)
