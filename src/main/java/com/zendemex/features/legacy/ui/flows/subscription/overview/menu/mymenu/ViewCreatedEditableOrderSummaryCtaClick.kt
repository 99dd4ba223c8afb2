/*
 * Zero-argument callback that calls the fragment's onEditableOrderSummaryFloatingCTAButtonClick,
 * always passing true as its argument.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ViewCreatedEditableOrderSummaryCtaClick(private val fragment: MyMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.onEditableOrderSummaryFloatingCTAButtonClick(true)
    }
}
