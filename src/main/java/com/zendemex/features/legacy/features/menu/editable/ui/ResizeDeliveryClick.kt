/*
 * No-argument callback that calls onResizeDeliveryClick on the stored MyMenuFragment each time.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ResizeDeliveryClick(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.onResizeDeliveryClick()
    }
}
