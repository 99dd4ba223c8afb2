/*
 * Hides optionsListView by marking it gone, so it no longer takes up any layout space.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isGone
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class OptionsListViewAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {
    override fun invoke() {
        binding.optionsListView.isGone = true
    }
}
