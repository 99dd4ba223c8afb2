/*
 * Marks only the supported-weeks error view gone and leaves the main and empty views as they are.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isGone
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class SupportedWeeksHideErrorAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksErrorView.isGone = true
        }
    }
}
