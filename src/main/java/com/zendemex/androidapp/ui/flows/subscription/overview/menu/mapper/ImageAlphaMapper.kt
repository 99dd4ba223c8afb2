/*
 * Chooses image opacity for a menu item: half-transparent only when it is sold out and not
 * selected, otherwise fully opaque.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

class ImageAlphaMapper {

    fun map(
        isSoldOut: Boolean,
        isSelected: Boolean
    ) = if (isSoldOut && !isSelected) {
        SOLD_OUT_ALPHA
    } else DEFAULT_ALPHA

    private companion object {
        const val SOLD_OUT_ALPHA = 0.5f
        const val DEFAULT_ALPHA = 1f
    }
}
