/*
 * Marks the main and error supported-weeks views gone, which clears them for the empty-state view;
 * this class leaves the empty view's own visibility unchanged.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isGone
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class SupportedWeeksEmptyViewAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksView.isGone = true
            supportedWeeksErrorView.isGone = true
        }
    }
}
