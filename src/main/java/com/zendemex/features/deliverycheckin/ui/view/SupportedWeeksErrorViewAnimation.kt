/*
 * Marks the main and empty supported-weeks views gone, which clears them for the error view; this
 * class does not change the error view's own visibility.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isGone
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class SupportedWeeksErrorViewAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksView.isGone = true
            supportedWeeksEmptyView.isGone = true
        }
    }
}
