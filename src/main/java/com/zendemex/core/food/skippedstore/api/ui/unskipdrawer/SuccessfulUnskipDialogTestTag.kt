package com.zendemex.core.food.skippedstore.api.ui.unskipdrawer

/**
 * Test tags of the successful unskip drawer's buttons.
 */
object SuccessfulUnskipDialogTestTag {
    const val VIEW_CART_BUTTON = "SUCCESSFUL_UNSKIP_VIEW_CART_BUTTON"
    const val KEEP_SHOPPING_BUTTON = "SUCCESSFUL_UNSKIP_KEEP_SHOPPING_BUTTON"
}
