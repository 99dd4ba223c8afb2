/*
 * No-argument callback that calls onEditableOrderSummaryFloatingCTAButtonClick on the stored
 * MyMenuFragment every time it runs.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class EditableOrderSummaryFloatingCtaClick(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.onEditableOrderSummaryFloatingCTAButtonClick()
    }
}
